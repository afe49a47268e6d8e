/*
 * Gson target for a response whose "Table" array is read into a list of MyProfileTable rows; the
 * list stays null when the key is absent.
 */
package com.peltalor.b2c.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetMyProfile {
    @Expose
    @SerializedName("Table")
    private List<MyProfileTable> myProfiletable = null;

    public List<MyProfileTable> getTable() {
        return myProfiletable;
    }

    public void setTable(List<MyProfileTable> myProfileTable) {
        this.myProfiletable = myProfileTable;
    }

}
