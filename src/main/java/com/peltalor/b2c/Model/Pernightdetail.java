/*
 * Pairs a room name with its list of Hnpdetail entries, which Gson fills from the roomname and
 * hnpdetails keys.
 */
package com.peltalor.b2c.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Pernightdetail implements Serializable {

    @SerializedName("roomname")
    @Expose
    private String roomname;
    /**
     * Starts null, not empty, and stays null when the reply omits the key, so callers must check
     * it before iterating.
     */
    @SerializedName("hnpdetails")
    @Expose
    private List<Hnpdetail> hnpdetails = null;

    public String getRoomname() {
        return roomname;
    }

    public void setRoomname(String roomname) {
        this.roomname = roomname;
    }

    public List<Hnpdetail> getHnpdetails() {
        return hnpdetails;
    }

    public void setHnpdetails(List<Hnpdetail> hnpdetails) {
        this.hnpdetails = hnpdetails;
    }
}
