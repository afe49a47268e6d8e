package com.peltalor.b2c.Util;

/**
 * Payment gateway (DPO, "Direct Pay Online", API3G v6) settings used by PaymentPage and PaymentBL.
 * The URLs go through onServer, so setting the system property "b2c.server" to a root URL such as
 * http://127.0.0.1:12345 before the app starts sends the gateway calls there instead.
 */
public class SCONSTANTS {

    /**
     * Root URL that replaces the scheme, host and port of the app's server URLs when set.
     */
    public static final String SERVER_PROPERTY = "b2c.server";

    public static final String DPOCompanytoken = "YOUR_COMPANY_TOKEN";
    public static final String DPOservicetype = "YOUR_SERVICE_TYPE";
    public static final String DPO_Currency = "USD";

    /**
     * Retrofit base of PaymentBL; the createToken and verifyToken calls post to "API/v6/" under it.
     */
    public static final String DPOurl = onServer("https://secure.dpo-gateway.example/");
    public static final String DPOtokenurl = DPOurl + "API/v6/";
    /**
     * Hosted payment page; PaymentPage appends the TransToken and loads it in its WebView.
     */
    public static final String DPOPaymenturl = onServer("https://secure.dpo-gateway.example/payv2.php?ID=");
    /**
     * Where the gateway sends the payer back, with TransID, CCDapproval, PnrID, TransactionToken
     * and CompanyRef in the query.
     */
    public static final String DPO_Return_URL = onServer("https://www.travel-service.example/dpo/return");

    /**
     * @return url with its scheme://host[:port] replaced by the "b2c.server" root when that
     * property is set, otherwise url unchanged
     */
    public static String onServer(String url) {
        String root = System.getProperty(SERVER_PROPERTY);
        if (root == null || root.isEmpty()) {
            return url;
        }
        if (root.endsWith("/")) {
            root = root.substring(0, root.length() - 1);
        }
        int hostStart = url.indexOf("://");
        hostStart = hostStart < 0 ? 0 : hostStart + 3;
        int pathStart = hostStart;
        while (pathStart < url.length() && "/?#".indexOf(url.charAt(pathStart)) < 0) {
            pathStart++;
        }
        return root + url.substring(pathStart);
    }
}
