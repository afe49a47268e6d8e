/*
 * Prepares and completes hotel room bookings through two GET requests, "DOTWGetRoomBookPrepare"
 * and "dotwFinalbooking". Each sends the caller's values plus a fixed ReqType of "XML". The
 * caller's callback goes to RetrofitHelper unwrapped, so it receives the raw String reply. Both
 * calls share one RetrofitHelper created lazily by setApi.
 */
package com.peltalor.b2c.BusinessLogic;

import com.peltalor.b2c.DatabaseHelper.ShadowDatabaseCallback;
import com.peltalor.b2c.NetworkService.RetrofitHelper;

import java.util.LinkedHashMap;

public class DOTWapiBL {
    static RetrofitHelper retrofitHelper;

    /**
     * Creates the helper on the first call only; later calls reuse it.
     */
    static void setApi() {
        if (retrofitHelper == null)
            retrofitHelper = new RetrofitHelper();
    }

    /**
     * Sends NoOfNights, which the final booking does not. RoomBookingCode and allocationDetails go
     * out in both requests.
     */
    public static void DOTWGetRoomBookPrepare(ShadowDatabaseCallback shadowDatabaseCallback, String Booking_SK, String HotelId,
                                              String NoOfRooms, String NoOfNights, String CheckIn, String CheckOut, String RoomTypeCode,
                                              String RoomBookingCode, String allocationDetails, String nationality) {
        setApi();
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("Booking_SK", Booking_SK);
        linkedHashMap.put("HotelId", HotelId);
        linkedHashMap.put("NoOfRooms", NoOfRooms);
        linkedHashMap.put("NoOfNights", NoOfNights);
        linkedHashMap.put("CheckIn", CheckIn);
        linkedHashMap.put("CheckOut", CheckOut);
        linkedHashMap.put("RoomTypeCode", RoomTypeCode);
        linkedHashMap.put("RoomBookingCode", RoomBookingCode);
        linkedHashMap.put("allocationDetails", allocationDetails);
        linkedHashMap.put("nationality", nationality);
        linkedHashMap.put("ReqType", "XML");

        retrofitHelper.callApiGETXML("DOTWGetRoomBookPrepare", String.class, shadowDatabaseCallback, linkedHashMap);

    }


    /**
     * Adds changedOccupancy, which the prepare request lacks. The parameters are put in a
     * different order from DOTWGetRoomBookPrepare, and the LinkedHashMap keeps that order.
     */
    public static void DOTWfinalbooking(ShadowDatabaseCallback shadowDatabaseCallback, String Booking_SK, String RoomBookingCode, String HotelId,   /// DOTWfinalbooking
                                        String NoOfRooms, String CheckIn, String CheckOut, String RoomTypeCode,
                                        String allocationDetails, String changedOccupancy, String nationality) {
        setApi();
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("Booking_SK", Booking_SK);
        linkedHashMap.put("RoomBookingCode", RoomBookingCode);
        linkedHashMap.put("HotelId", HotelId);
        linkedHashMap.put("NoOfRooms", NoOfRooms);
        linkedHashMap.put("CheckIn", CheckIn);
        linkedHashMap.put("CheckOut", CheckOut);
        linkedHashMap.put("RoomTypeCode", RoomTypeCode);
        linkedHashMap.put("allocationDetails", allocationDetails);
        linkedHashMap.put("changedOccupancy", changedOccupancy);
        linkedHashMap.put("nationality", nationality);
        linkedHashMap.put("ReqType", "XML");

        retrofitHelper.callApiGETXML("dotwFinalbooking", String.class, shadowDatabaseCallback, linkedHashMap);

    }

}
