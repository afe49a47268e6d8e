package com.peltalor.b2c.BusinessLogic;

import com.peltalor.b2c.DatabaseHelper.ShadowDatabaseCallback;
import com.peltalor.b2c.NetworkService.RetrofitHelper;

import java.util.LinkedHashMap;

public class   PaymentInfoBL {

    static RetrofitHelper retrofitHelper;

    /**
     * Create api
     */
    static void setApi() {
        if(retrofitHelper==null) {
            retrofitHelper=new RetrofitHelper();
        }
    }

    /**
     * Api call for flight payment
     * @param iShadowDatabaseCallback callback
     * @param bookingSK booking id
     * @param moduleSK module booking id
     * @param totalAmount payment amount
     * @param paymentStatus payment status
     * @param transactionId transaction id
     * @param refNumber reference number
     * @param message message
     * @param digest message digest
     * @param paymentType payment type
     */
    public static void flightPaymentInfo(ShadowDatabaseCallback iShadowDatabaseCallback, String bookingSK, String moduleSK, String totalAmount, String paymentStatus, String transactionId, String refNumber, String message, String digest, String paymentType)
    {
        setApi();

        LinkedHashMap<String, String> linkedHashMap=new LinkedHashMap<>();
        linkedHashMap.put("Booking_SK",bookingSK);
        linkedHashMap.put("Module_SK",moduleSK);
        linkedHashMap.put("TotalAmount",totalAmount);
        linkedHashMap.put("PaymentStatus",paymentStatus);
        linkedHashMap.put("TransactionId",transactionId);
        linkedHashMap.put("RefNum",refNumber);
        linkedHashMap.put("Message",message);
        linkedHashMap.put("Digest",digest);
        linkedHashMap.put("PayFrom",paymentType);
        linkedHashMap.put("ReqType","XML");
        retrofitHelper.callApiPOSTJSON("flightPaymentInfo",String.class,iShadowDatabaseCallback,linkedHashMap);
    }

    /**
     * Api call for hotel payment
     * @param iShadowDatabaseCallback callback
     * @param bookingSK booking id
     * @param moduleSK module id
     * @param totalAmount total payment amount
     * @param paymentStatus payment status
     * @param transactionId transaction id
     * @param refNumber reference number
     * @param message message
     * @param digest digest message
     * @param paymentType payment type
     */
    public static void hotelPaymentInfo(ShadowDatabaseCallback iShadowDatabaseCallback, String bookingSK, String moduleSK, String totalAmount, String paymentStatus, String transactionId, String refNumber, String message, String digest, String paymentType)
    {
        setApi();

        LinkedHashMap<String, String> linkedHashMap=new LinkedHashMap<>();
        linkedHashMap.put("Booking_SK",bookingSK);
        linkedHashMap.put("Module_SK",moduleSK);
        linkedHashMap.put("TotalAmount",totalAmount);
        linkedHashMap.put("PaymentStatus",paymentStatus);
        linkedHashMap.put("TransactionId",transactionId);
        linkedHashMap.put("RefNum",refNumber);
        linkedHashMap.put("Message",message);
        linkedHashMap.put("Digest",digest);
        linkedHashMap.put("PayFrom",paymentType);
        linkedHashMap.put("ReqType","XML");
        retrofitHelper.callApiPOSTJSON("hotelPaymentInfo",String.class,iShadowDatabaseCallback,linkedHashMap);
    }

}
