/*
 * Builds and sends payment gateway requests through two shared static RetrofitHelper instances.
 * pay and the two DPO token methods use retrofitHelper, which is built lazily once and then
 * reused. pay sends form fields plus a SHA-1 digest through callApiGETXML, and the token methods
 * POST XML that the caller builds. The two EBL methods first rebuild retrofitHelperPut from the
 * given URL and merchant credentials, then POST a JSON map of fields. Every method returns nothing
 * and reports only through the supplied ShadowDatabaseCallback.
 */
package com.peltalor.b2c.BusinessLogic;

import com.peltalor.b2c.DatabaseHelper.ShadowDatabaseCallback;
import com.peltalor.b2c.Model.EBLPaymentGateway.EblPaymentResponse;
import com.peltalor.b2c.NetworkService.RetrofitHelper;
import com.peltalor.b2c.Util.AeSimpleSHA1;
import com.peltalor.b2c.Util.SCONSTANTS;

import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;
import java.util.Date;
import java.util.LinkedHashMap;

public class PaymentBL {

    /**
     * Shared by pay, directPayOnlineGetToken and directPayOnlineVerifyToken, and stays null until
     * setApi first runs.
     */
    static RetrofitHelper retrofitHelper;

    /**
     * Used only by the EBL methods and replaced on each of their calls, so it holds whichever URL
     * and credentials were passed last.
     */
    static RetrofitHelper retrofitHelperPut;

    /**
     * Create api
     */
    static void setApi() {
        // SCONSTANTS.DPOurl is read only when the helper is first built, and later calls reuse
        // that instance.
        if (retrofitHelper == null) {
            retrofitHelper = new RetrofitHelper(SCONSTANTS.DPOurl);
        }
    }

    /**
     * Always rebuilds the helper so the latest url and credentials are used
     */
    static void setApiPut(String serviceURL, String username, String password) {
        retrofitHelperPut = null;
        if (retrofitHelperPut == null) {
            retrofitHelperPut = new RetrofitHelper(serviceURL, username, password);
        }
    }

    /**
     * Api for pay
     *
     * @param shadowDatabaseCallback callback
     * @param paymentAmount          amount to pay
     * @param paymentDescription     payment description
     * @param paymentEmail           payment email
     */
    public static void pay(ShadowDatabaseCallback shadowDatabaseCallback, String paymentAmount, String paymentDescription, String paymentEmail) {
        setApi();
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("merchantid", "YOUR_MERCHANT_ID");
        // Date.toString has one-second resolution, so two payments started within the same second
        // get the same txnid.
        String paymentId = "your_merchant_id" + new Date().toString();
        linkedHashMap.put("txnid", paymentId);
        linkedHashMap.put("amount", paymentAmount);
        linkedHashMap.put("ccy", "PHP");
        linkedHashMap.put("description", paymentDescription);
        linkedHashMap.put("email", paymentEmail);
        try {
            String digestString = AeSimpleSHA1.SHA1("YOUR_MERCHANT_ID:" + paymentId + ":" + paymentAmount + ":PHP:" + paymentDescription + ":" + paymentEmail + ":YOUR_SECRET_KEY");
            linkedHashMap.put("digest", digestString);
        } catch (NoSuchAlgorithmException e) {
            // Either hashing exception sends "fail" to the callback and returns before any request
            // is made.
            shadowDatabaseCallback.failure("fail");
            return;
        } catch (UnsupportedEncodingException e) {
            shadowDatabaseCallback.failure("fail");
            return;
        }
        // The map iterates in insertion order: merchantid, txnid, amount, ccy, description, email,
        // digest.
        retrofitHelper.callApiGETXML("pay", String.class, shadowDatabaseCallback, linkedHashMap);
    }

    /**
     * Pay online get token
     *
     * @param iShadowDatabaseCallback callback
     * @param xmlString               request string
     */
    public static void directPayOnlineGetToken(ShadowDatabaseCallback iShadowDatabaseCallback, String xmlString) {
        setApi();
        // xmlString goes through unchanged as the body.
        retrofitHelper.callApiPOSTXML("createAndGetDPOToken", String.class, iShadowDatabaseCallback, xmlString);
    }

    /**
     * Pay online verify token
     *
     * @param iShadowDatabaseCallback callback
     * @param xmlString               request string
     */
    public static void directPayOnlineVerifyToken(ShadowDatabaseCallback iShadowDatabaseCallback, String xmlString) {
        setApi();
        retrofitHelper.callApiPOSTXML("verifyDPOToken", String.class, iShadowDatabaseCallback, xmlString);
    }

    /**
     * Create ebl skypayment
     *
     * @param shadowDatabaseCallback callback
     * @param eblURL                 payment url
     * @param eblPaymentResponse     request model class
     */
    public static void createEBLSkyPayment(ShadowDatabaseCallback shadowDatabaseCallback, String eblURL, EblPaymentResponse eblPaymentResponse) {
        // A null getEblMerchantCred throws here before any request. The same username and password
        // also go into the body below.
        setApiPut(eblURL, eblPaymentResponse.getEblMerchantCred().getUsername(), eblPaymentResponse.getEblMerchantCred().getPassword());
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("merchant", eblPaymentResponse.getEblMerchantCred().getMerchantId());
        linkedHashMap.put("apiUsername", eblPaymentResponse.getEblMerchantCred().getUsername());
        linkedHashMap.put("apiPassword", eblPaymentResponse.getEblMerchantCred().getPassword());
        linkedHashMap.put("apiOperation", "CREATE_CHECKOUT_SESSION");
        linkedHashMap.put("interaction.operation", "VERIFY");
        linkedHashMap.put("order.amount", eblPaymentResponse.getAmount());
        linkedHashMap.put("order.id", eblPaymentResponse.getId());
        linkedHashMap.put("order.description", eblPaymentResponse.getDescription());
        linkedHashMap.put("order.currency", eblPaymentResponse.getCurrency());
        linkedHashMap.put("interaction.cancelUrl", eblPaymentResponse.getCancelUrl());
        linkedHashMap.put("interaction.returnUrl", eblPaymentResponse.getReturnUrl());
        linkedHashMap.put("interaction.merchant.name", eblPaymentResponse.getName());
        linkedHashMap.put("interaction.merchant.logo", eblPaymentResponse.getLogo());
        linkedHashMap.put("interaction.displayControl.billingAddress", "HIDE");
        linkedHashMap.put("interaction.displayControl.orderSummary", eblPaymentResponse.getOrderSummary());
        // Posted through the helper just rebuilt for eblURL, not through the DPO helper.
        retrofitHelperPut.callApiPOSTJSON("createEBLSKYPayment", String.class, shadowDatabaseCallback, linkedHashMap);
    }

    /**
     * Method to retrieve and verify ebl sky payments
     *
     * @param shadowDatabaseCallback callback
     * @param eblURL                 url
     * @param eblPaymentResponse     request model class
     */
    public static void createVerifyEBLSkyPayment(ShadowDatabaseCallback shadowDatabaseCallback, String eblURL, EblPaymentResponse eblPaymentResponse) {
        setApiPut(eblURL, eblPaymentResponse.getEblMerchantCred().getUsername(), eblPaymentResponse.getEblMerchantCred().getPassword());
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("merchant", eblPaymentResponse.getEblMerchantCred().getMerchantId());
        linkedHashMap.put("apiUsername", eblPaymentResponse.getEblMerchantCred().getUsername());
        linkedHashMap.put("apiPassword", eblPaymentResponse.getEblMerchantCred().getPassword());
        // Only the merchant fields and order.id are sent, so the order is looked up by the id from
        // eblPaymentResponse.
        linkedHashMap.put("apiOperation", "RETRIEVE_ORDER");
        linkedHashMap.put("order.id", eblPaymentResponse.getId());
        retrofitHelperPut.callApiPOSTJSON("createVerifyEBLSKYPayment", String.class, shadowDatabaseCallback, linkedHashMap);
    }
}
