package com.peltalor.b2c.Model.FlightBookingDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of bookinglistservice getBookingDetailByTripID for a flight: the DataSet's five tables.
 * Table1 holds the flights, Table2 the fares; the other tables have no row model, so their rows
 * stay as Gson's maps.
 */
public class FlightBookingList implements Serializable {

    @SerializedName("Table")
    @Expose
    private List<Object> table;
    @SerializedName("Table1")
    @Expose
    private List<Table1> table1;
    @SerializedName("Table2")
    @Expose
    private List<Table2> table2;
    @SerializedName("Table3")
    @Expose
    private List<Object> table3;
    @SerializedName("Table4")
    @Expose
    private List<Object> table4;

    public List<Object> getTable() {
        return table;
    }

    public List<Table1> getTable1() {
        return table1;
    }

    public List<Table2> getTable2() {
        return table2;
    }

    public List<Object> getTable3() {
        return table3;
    }

    public List<Object> getTable4() {
        return table4;
    }
}
