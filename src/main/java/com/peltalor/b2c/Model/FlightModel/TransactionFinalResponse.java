/*
 * Groups the five row lists of one booking reply. Gson fills each list from its key, and the
 * getters return the live lists, so a caller that changes a returned list changes this object.
 */
package com.peltalor.b2c.Model.FlightModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Reply of getBookingDetailUsingBookingSk/ and getTicketingDetailUsingBookingSk/: one booking
 * with its block, itinerary, pricing and traveller rows. Lists start empty, not null.
 */
public class TransactionFinalResponse implements Serializable {

    /**
     * Gson builds this class through its implicit no-argument constructor, so these initializers
     * run. A key absent from the reply therefore leaves an empty list, but a key present with JSON
     * null still sets the field to null.
     */
    @SerializedName("bookingDetails")
    @Expose
    private List<BookingDetail> bookingDetails = new ArrayList<>();
    @SerializedName("bookingBlockDetails")
    @Expose
    private List<BookingBlockDetail> bookingBlockDetails = new ArrayList<>();
    @SerializedName("itineraryDetails")
    @Expose
    private List<ItineraryDetail> itineraryDetails = new ArrayList<>();
    @SerializedName("pricingDetails")
    @Expose
    private List<PricingDetail> pricingDetails = new ArrayList<>();
    @SerializedName("travellerInfo")
    @Expose
    private List<TravellerInfo> travellerInfo = new ArrayList<>();

    public List<BookingDetail> getBookingDetails() {
        return bookingDetails;
    }

    public List<BookingBlockDetail> getBookingBlockDetails() {
        return bookingBlockDetails;
    }

    public List<ItineraryDetail> getItineraryDetails() {
        return itineraryDetails;
    }

    public List<PricingDetail> getPricingDetails() {
        return pricingDetails;
    }

    public List<TravellerInfo> getTravellerInfo() {
        return travellerInfo;
    }
}
