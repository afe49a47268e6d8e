package com.peltalor.b2c.Model.TripDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of getUserTripList/ and of the booking and ticketing queues: one row per booking in
 * bookingDetails, with the itinerary, pricing and traveller rows of those bookings. Lists start
 * empty, not null.
 */
public class TripListResponse {

    @SerializedName("bookingDetails")
    @Expose
    private List<BookingDetail> bookingDetails = new ArrayList<>();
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
