/*
 * Gson-mapped pair of "datedet" and "price" values, both kept as text; Gson stores a numeric JSON
 * price as its string form, so callers must parse it themselves.
 */
package com.peltalor.b2c.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Hnpdetail implements Serializable {
    @Expose
    @SerializedName("datedet")
    private String datedet;
    @Expose
    @SerializedName("price")
    private String price;

    public String getDatedet() {
        return datedet;
    }

    public void setDatedet(String datedet) {
        this.datedet = datedet;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
