/*
 * What the stand-in travel back end (see StubServer) keeps while it runs: users, bookings and the
 * payments of its two gateway stand-ins. In memory only.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class State {
    /** One gateway payment: an EBL order (with its checkout session) or a DPO transaction token. */
    public static class Payment {
        public String gateway, orderId, amount, currency, description;
        public String sessionId, sessionVersion, successIndicator, returnUrl, cancelUrl; // EBL
        public String token, ref, companyToken, redirectUrl, customer; // DPO
        public String approval;
        public volatile boolean paid;
    }

    /** Users by lower-cased email. */
    public final Map<String, JsonObject> users = new ConcurrentHashMap<>();
    /** Bookings by booking sk. */
    public final Map<String, JsonObject> bookings = new ConcurrentHashMap<>();
    /** Travellers a user saved with earlier flight bookings, by user sk (getCustomerListForAnguComplete). */
    public final Map<String, List<JsonObject>> savedTravellers = new ConcurrentHashMap<>();
    /** Payments by EBL order id or DPO TransToken. */
    public final Map<String, Payment> payments = new ConcurrentHashMap<>();
    private final AtomicInteger seq = new AtomicInteger(1000);
    private static final SecureRandom RANDOM = new SecureRandom();

    /** The merchant the EBL stand-in accepts; invokePaymentProcess hands these to the app. */
    public final String eblMerchantId = "B2CSTANDIN";
    public final String eblUsername = "merchant." + eblMerchantId;
    public final String eblPassword = hex(16);

    /** The next number of a running sequence (bookings, users, references). */
    public int next() {
        return seq.incrementAndGet();
    }

    /** A payment by order id, TransToken or EBL session id; null if none. */
    public Payment payment(String id) {
        if (id == null) return null;
        Payment p = payments.get(id);
        if (p != null) return p;
        for (Payment q : payments.values()) if (id.equals(q.sessionId) || id.equals(q.token)) return q;
        return null;
    }

    public static String hex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }
}
