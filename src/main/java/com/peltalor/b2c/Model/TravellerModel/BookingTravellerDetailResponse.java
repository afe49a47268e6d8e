/*
 * Wraps the JSON array under the key bookingTravellerDetails so Gson can read it into a list of
 * BookingTravellerDetails objects.
 */
package com.peltalor.b2c.Model.TravellerModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BookingTravellerDetailResponse implements Serializable {
    //region bookingTravellerDetails
    @SerializedName("bookingTravellerDetails")
    @Expose
    private List<BookingTravellerDetails> bookingTravellerDetails = null;
    /**
     * Stays null when the key is missing, so check before iterating.
     */
    public List<BookingTravellerDetails> getBookingTravellerDetails() {
        return bookingTravellerDetails;
    }
    public void setBookingTravellerDetails(List<BookingTravellerDetails> bookingTravellerDetails) {
        this.bookingTravellerDetails = bookingTravellerDetails;
    }
    //endregion
}
