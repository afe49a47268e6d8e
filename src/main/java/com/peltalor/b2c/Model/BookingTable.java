package com.peltalor.b2c.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of bookinglistservice getBookingList / getBookingCancelList: the DataSet's "Table"
 * array, one BookingData per booking.
 */
public class BookingTable {

    @SerializedName("Table")
    @Expose
    private List<BookingData> table;
}
