/*
 * Gson wrapper for a response whose "Table" array holds city rows; the list stays null when that
 * key is missing.
 */
package com.peltalor.b2c.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CityTable {
    @SerializedName("Table")
    @Expose
    private List<Cities_DB> table = null;

    public List<Cities_DB> getTable() {
        return table;
    }

    public void setTable(List<Cities_DB> table) {
        this.table = table;
    }

}
