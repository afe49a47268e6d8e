/*
 * Billing stand-ins of the stand-in travel back end (see StubServer): the EBL hosted checkout
 * (NVP API: CREATE_CHECKOUT_SESSION, RETRIEVE_ORDER; checkout page) and DPO (API v6: createToken,
 * verifyToken; payment page). Every payment stays unpaid until a test calls StubServer.markPaid.
 */
package stubserver;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

import java.io.ByteArrayInputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.xml.sax.helpers.DefaultHandler;

/**
 * Both gateways work on the shared State.payments map, keyed by the EBL order id or the DPO token.
 * A page or status call only finds a payment that its create call has already stored.
 */
final class Payments {
    private Payments() {
    }

    static void register(StubServer s) {
        s.on("api/nvp/version/*", r -> ebl(s.state, r));
        s.on("checkout/entry/*", r -> eblCheckoutPage(s.state, r.rest, "POST".equals(r.method)));
        s.on("API/v6", r -> dpo(s.state, r.body));
        s.on("payv2.php", r -> dpoPaymentPage(s.state, r.param("ID")));
    }

    // ---- EBL: form fields in, key=value&... out

    static String ebl(State st, StubServer.Request r) throws Exception {
        String user = r.param("apiUsername").isEmpty() ? r.headers.get("apiUsername") : r.param("apiUsername");
        String pass = r.param("apiPassword").isEmpty() ? r.headers.get("apiPassword") : r.param("apiPassword");
        if (!st.eblMerchantId.equals(r.param("merchant")) || !st.eblUsername.equals(user) || !st.eblPassword.equals(pass))
            return eblError("INVALID_REQUEST", "Invalid credentials.");
        String orderId = r.param("order.id");
        if (orderId.isEmpty()) return eblError("INVALID_REQUEST", "Missing parameter order.id");
        State.Payment p = st.payments.get(orderId);
        switch (r.param("apiOperation")) {
            case "CREATE_CHECKOUT_SESSION":
                if (amount(r.param("order.amount")) == null) return eblError("INVALID_REQUEST", "Invalid value for order.amount");
                if (r.param("order.currency").isEmpty()) return eblError("INVALID_REQUEST", "Missing parameter order.currency");
                if (p != null && p.paid) return eblError("INVALID_REQUEST", "Order already paid");
                if (p == null) p = new State.Payment();
                p.gateway = "EBL";
                p.orderId = orderId;
                p.amount = amount(r.param("order.amount"));
                p.currency = r.param("order.currency");
                p.description = r.param("order.description");
                p.returnUrl = r.param("interaction.returnUrl");
                p.cancelUrl = r.param("interaction.cancelUrl");
                p.sessionId = "SESSION" + State.hex(12);
                p.sessionVersion = State.hex(5);
                p.successIndicator = State.hex(8);
                st.payments.put(orderId, p);
                return nvp("merchant", st.eblMerchantId, "result", "SUCCESS", "session.id", p.sessionId,
                        "session.updateStatus", "SUCCESS", "session.version", p.sessionVersion,
                        "successIndicator", p.successIndicator);
            case "RETRIEVE_ORDER":
                if (p == null || !"EBL".equals(p.gateway)) return eblError("INVALID_REQUEST", "Unable to find order");
                return nvp("merchant", st.eblMerchantId, "id", p.orderId, "amount", p.amount, "currency", p.currency,
                        "status", p.paid ? "CAPTURED" : "UNPAID", "totalCapturedAmount", p.paid ? p.amount : "0.00",
                        "result", p.paid ? "SUCCESS" : "FAILURE");
            default:
                return eblError("INVALID_REQUEST", "Unsupported apiOperation");
        }
    }

    /**
     * The hosted checkout page of a session. Submitting its form (POST) completes the VERIFY
     * interaction and sends the payer back to the return URL whether or not the order is paid: the
     * merchant learns that from RETRIEVE_ORDER. Once paid, opening the page sends the payer back too.
     */
    static String eblCheckoutPage(State st, String sessionId, boolean submitted) {
        State.Payment p = st.payment(sessionId);
        if (p == null || !sessionId.equals(p.sessionId)) throw new StubServer.Status(404, "Unknown session");
        if ((p.paid || submitted) && !p.returnUrl.isEmpty())
            throw StubServer.Status.redirect(p.returnUrl + (p.returnUrl.contains("?") ? "&" : "?") + "order=" + p.orderId
                    + "&resultIndicator=" + p.successIndicator + "&sessionVersion=" + p.sessionVersion);
        return page("EBL checkout", "Order " + p.orderId + ": " + p.amount + " " + p.currency
                + (p.paid ? " paid." : " awaiting payment.")).replace("</body>",
                "<form method=\"post\"><button type=\"submit\">Pay</button></form></body>");
    }

    static String eblError(String cause, String explanation) throws UnsupportedEncodingException {
        return nvp("result", "ERROR", "error.cause", cause, "error.explanation", explanation);
    }

    static String nvp(String... kv) throws UnsupportedEncodingException {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < kv.length; i += 2)
            sb.append(i == 0 ? "" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
        return sb.toString();
    }

    // ---- DPO: API3G XML in and out

    static String dpo(State st, String body) {
        Document doc;
        try {
            DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
            f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            DocumentBuilder b = f.newDocumentBuilder();
            b.setErrorHandler(new DefaultHandler());
            doc = b.parse(new ByteArrayInputStream(body.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            return api3g("Result", "804", "ResultExplanation", "Error in XML");
        }
        String company = tag(doc, "CompanyToken");
        if (company.isEmpty()) return api3g("Result", "801", "ResultExplanation", "Request missing company token");
        switch (tag(doc, "Request")) {
            case "createToken": {
                String amount = amount(tag(doc, "PaymentAmount"));
                if (amount == null || tag(doc, "PaymentCurrency").isEmpty())
                    return api3g("Result", "902", "ResultExplanation", "Data mismatch in one of the fields - PaymentAmount");
                State.Payment p = new State.Payment();
                p.gateway = "DPO";
                p.token = UUID.randomUUID().toString().toUpperCase();
                p.orderId = p.token;
                p.ref = "R" + st.next();
                // Any non-empty CompanyToken is accepted and stored here, unlike DPO, which
                // rejects a company token it does not know. It is only compared later, when
                // verifyToken checks it against this stored value.
                p.companyToken = company;
                p.amount = amount;
                p.currency = tag(doc, "PaymentCurrency");
                p.customer = (tag(doc, "customerFirstName") + " " + tag(doc, "customerLastName")).trim();
                p.description = tag(doc, "ServiceDescription");
                p.redirectUrl = tag(doc, "RedirectURL");
                st.payments.put(p.token, p);
                return api3g("Result", "000", "ResultExplanation", "Transaction created",
                        "TransToken", p.token, "TransRef", p.ref);
            }
            case "verifyToken": {
                String token = tag(doc, "TransactionToken");
                if (token.isEmpty()) return api3g("Result", "950", "ResultExplanation", "Request missing transaction level mandatory fields");
                State.Payment p = st.payments.get(token);
                if (p == null || !"DPO".equals(p.gateway))
                    return api3g("Result", "902", "ResultExplanation", "Data mismatch in one of the fields - TransactionToken");
                if (!company.equals(p.companyToken)) return api3g("Result", "802", "ResultExplanation", "Company token does not exist");
                if (!p.paid) return api3g("Result", "900", "ResultExplanation", "Transaction not paid yet");
                return api3g("Result", "000", "ResultExplanation", "Transaction paid", "CustomerName", p.customer,
                        "TransactionApproval", p.approval, "TransactionCurrency", p.currency, "TransactionAmount", p.amount,
                        "FraudAlert", "000", "FraudExplnation", "Low Risk", "TransactionRef", p.ref);
            }
            default:
                return api3g("Result", "803", "ResultExplanation", "No request or error in Request type name");
        }
    }

    /** The DPO payment page of a token: once paid it sends the payer back to the RedirectURL. */
    static String dpoPaymentPage(State st, String token) {
        State.Payment p = st.payments.get(token);
        if (p == null || !"DPO".equals(p.gateway)) throw new StubServer.Status(404, "Unknown transaction token");
        if (p.paid && !p.redirectUrl.isEmpty())
            throw StubServer.Status.redirect(p.redirectUrl + (p.redirectUrl.contains("?") ? "&" : "?") + "TransID=" + p.token
                    + "&CCDapproval=" + p.approval + "&PnrID=" + p.ref + "&TransactionToken=" + p.token + "&CompanyRef=" + p.ref);
        return page("DPO payment", p.description + " " + p.ref + ": " + p.amount + " " + p.currency
                + (p.paid ? " paid." : " awaiting payment."));
    }

    static String api3g(String... kv) {
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?><API3G>");
        for (int i = 0; i < kv.length; i += 2)
            sb.append('<').append(kv[i]).append('>').append(StubServer.escape(kv[i + 1])).append("</").append(kv[i]).append('>');
        return sb.append("</API3G>").toString();
    }

    static String tag(Document doc, String name) {
        NodeList n = doc.getElementsByTagName(name);
        return n.getLength() == 0 ? "" : n.item(0).getTextContent().trim();
    }

    /** The amount with two decimals, or null when it is not a positive number. */
    static String amount(String s) {
        try {
            double d = Double.parseDouble(s.trim());
            return d > 0 ? String.format(java.util.Locale.ROOT, "%.2f", d) : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    static String page(String title, String text) {
        return "<!DOCTYPE html><html><head><title>" + title + "</title></head><body><p>"
                + StubServer.escape(text) + "</p></body></html>";
    }
}
