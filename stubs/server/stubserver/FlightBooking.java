/*
 * Flight booking endpoints of the stand-in travel back end (see StubServer): price check, fees,
 * fare rules, traveller lookups, booking transactions and ticketing details.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static stubserver.StubServer.str;

/**
 * Serves the flight routes it registers with StubServer, each reading the request JSON and
 * answering a string, and refuses bad input by throwing StubServer.Status with 400 or 404. A
 * booking goes through four calls in order. createBookingTransaction stores it as "Held" in
 * State.bookings under a new key from State.next(). invokePaymentProcess gives it an orderId.
 * updatePaymentProcess marks it paid only when State.payments has that order paid and the app
 * reports SUCCESS; otherwise it sets the status to Failed. finalBookingTransaction then issues one
 * ticket per traveller, but only if the booking is paid and the flight and search request match
 * the ones it was booked with.
 */
final class FlightBooking {
    private FlightBooking() {
    }

    /** The convenience fee: this share of the fare, at least MIN_FEE. */
    static final double FEE_RATE = 0.025, MIN_FEE = 2.0;

    static void register(StubServer s) {
        s.on("pricecheck", r -> priceCheck(s, r.jsonObject()));
        s.on("GetConvenienceFee", r -> fee(r.jsonObject()));
        s.on("getfarerule", r -> fareRule(r.jsonObject()));
        s.on("getLocationMaster", r -> locations(s.data));
        s.on("getCustomerListForAnguComplete", r -> savedTravellers(s.state, r.jsonObject()));
        s.on("createBookingTransaction", r -> book(s, r.jsonObject()));
        s.on("invokePaymentProcess", r -> invokePayment(s, r.jsonObject()));
        s.on("updatePaymentProcess", r -> updatePayment(s.state, r.jsonObject()));
        s.on("finalBookingTransaction", r -> finalBooking(s.state, r.jsonObject()));
    }

    // ---- choosing a flight

    /** Re-prices the chosen flight from the schedule; a flight the schedule no longer has fails. */
    static String priceCheck(StubServer s, JsonObject b) {
        JsonObject flight = flightResult(b.getAsJsonObject("FlightSearchResponse"));
        String amount = flight == null ? null : reprice(s, obj(b, "FlightSearchResponse"), obj(b, "FlightSearchRequest"));
        if (amount == null) return "Fare Request Failed, kindly retry another flight";
        JsonObject o = new JsonObject();
        o.addProperty("statusCode", 200);
        o.addProperty("status", true);
        o.addProperty("totalAmount", amount);
        o.addProperty("totalTaxAmountAll", str(flight, "totalTaxAmountAll"));
        o.addProperty("TotalAmountADT", str(flight, "TotalAmountADT"));
        o.addProperty("TotalTaxAmountADT", str(flight, "TotalTaxAmountADT"));
        o.addProperty("ApiCurrency", str(flight, "ApiCurrency"));
        return o.toString();
    }

    /** The chosen flight's price now, from the schedule; null when the schedule has no such flight. */
    static String reprice(StubServer s, JsonObject res, JsonObject req) {
        JsonObject now = Flights.reprice(str(flightResult(res), "FlightId"), num(req, "adult"), num(req, "child"), num(req, "infant"));
        return now == null ? null : str(flightResult(now), "APIAmt");
    }

    static String fee(JsonObject b) {
        double amount = b.has("Amount") ? b.get("Amount").getAsDouble() : 0;
        if (amount <= 0) throw new StubServer.Status(400, "Amount must be positive");
        JsonObject o = new JsonObject();
        o.addProperty("amount", Math.round(Math.max(MIN_FEE, amount * FEE_RATE) * 100) / 100.0);
        return o.toString();
    }

    /** One rule per leg of the chosen flight: route, fare basis, refundability, change and cancel fees, baggage. */
    static String fareRule(JsonObject b) {
        JsonObject res = obj(b, "FlightSearchResponse");
        JsonObject flight = flightResult(res);
        JsonArray rules = new JsonArray();
        if (flight != null)
            for (List<JsonObject> leg : legs(res)) {
                JsonObject first = leg.get(0), last = leg.get(leg.size() - 1);
                JsonArray d = new JsonArray();
                d.add(str(first, "fromairportcode") + " - " + str(last, "toairportcode") + ": "
                        + str(first, "airlineName") + " " + str(first, "marketing") + " " + str(first, "flightNumber"));
                d.add("Fare basis " + str(first, "fareBasis") + ", class " + str(first, "rbd"));
                d.add("Fare type: " + str(flight, "faretype"));
                d.add("Cancellation fee: " + str(flight, "CancellationFee") + " " + str(flight, "ApiCurrency"));
                d.add("Date change fee: " + str(flight, "ReissuanceFee") + " " + str(flight, "ApiCurrency"));
                JsonObject bag = obj(first, "BaggageAllowance");
                d.add("Baggage: check-in " + str(bag, "CheckInBaggage") + ", cabin " + str(bag, "CabinBaggage"));
                JsonObject rule = new JsonObject();
                rule.add("fareDetails", d);
                rules.add(rule);
            }
        JsonObject o = new JsonObject();
        o.add("fareRule", rules.size() == 0 ? null : rules);
        return new Gson().newBuilder().serializeNulls().create().toJson(o);
    }

    static String locations(Data data) {
        JsonArray countries = new JsonArray(), states = new JsonArray();
        for (Data.Country c : data.countries) {
            JsonObject o = new JsonObject();
            o.addProperty("id", c.sk);
            o.addProperty("countryName", c.name);
            countries.add(o);
            for (String st : c.states) {
                JsonObject so = new JsonObject();
                so.addProperty("countryId", c.sk);
                so.addProperty("stateName", st);
                states.add(so);
            }
        }
        JsonObject o = new JsonObject();
        o.add("country", countries);
        o.add("state", states);
        return o.toString();
    }

    /** The travellers this user saved with earlier bookings, of this pax type, whose name starts with the text. */
    static String savedTravellers(State st, JsonObject b) {
        String q = str(b, "SearchCode").trim().toLowerCase(Locale.ROOT);
        JsonArray out = new JsonArray();
        List<JsonObject> saved = st.savedTravellers.get(str(b, "AgentId"));
        if (saved != null && !q.isEmpty())
            synchronized (saved) {
                for (JsonObject t : saved)
                    if (str(t, "paxType").equals(str(b, "PaxType")) && (Lookups.starts(str(t, "firstName"), q)
                            || Lookups.starts(str(t, "lastName"), q)))
                        out.add(t);
            }
        return out.toString();
    }

    // ---- booking and payment

    static String book(StubServer s, JsonObject b) {
        State st = s.state;
        JsonObject res = obj(b, "flightSearchResponse");
        JsonObject flight = flightResult(res);
        JsonArray travellers = b.has("travellerDetails") && b.get("travellerDetails").isJsonArray()
                ? b.getAsJsonArray("travellerDetails") : new JsonArray();
        if (flight == null || legs(res).isEmpty()) throw new StubServer.Status(400, "No flight to book");
        if (travellers.size() == 0) throw new StubServer.Status(400, "No travellers");
        JsonArray names = new JsonArray();
        String email = "";
        for (JsonElement e : travellers) {
            JsonObject t = e.getAsJsonObject();
            if (str(t, "FirstName").trim().isEmpty() || str(t, "LastName").trim().isEmpty())
                throw new StubServer.Status(400, "Traveller name missing");
            JsonObject n = new JsonObject();
            n.addProperty("title", new String[]{"", "Mr", "Mrs", "Ms"}[Math.max(0, Math.min(3, num(t, "Title")))]);
            n.addProperty("firstName", str(t, "FirstName"));
            n.addProperty("lastName", str(t, "LastName"));
            n.addProperty("type", new String[]{"", "Adult", "Child", "Infant"}[Math.max(0, Math.min(3, num(t, "Travellertype")))]);
            names.add(n);
            if (email.isEmpty()) email = str(t, "Email");
        }
        String userSk = str(b, "userSk");
        for (JsonObject u : st.users.values())
            if (str(u, "id").equals(userSk)) email = str(u, "email");
        List<List<JsonObject>> legs = legs(res);
        String sk = String.valueOf(st.next());
        JsonObject k = new JsonObject();
        k.addProperty("kind", "flight");
        k.addProperty("bookingSk", sk);
        k.addProperty("tripId", "TR" + sk);
        k.addProperty("userSk", userSk);
        k.addProperty("email", email);
        k.addProperty("status", "Held");
        k.addProperty("pnr", pnr());
        k.addProperty("amount", Double.parseDouble(str(flight, "TotalAmt")));
        k.addProperty("currency", str(flight, "ApiCurrency"));
        k.addProperty("createdOn", new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date()));
        k.addProperty("travelDate", str(legs.get(0).get(0), "departuredate").substring(0, 10));
        k.addProperty("from", str(legs.get(0).get(0), "fromairportcode"));
        List<JsonObject> lastLeg = legs.get(legs.size() - 1);
        k.addProperty("to", legs.size() == 2 && str(lastLeg.get(lastLeg.size() - 1), "toairportcode").equals(k.get("from").getAsString())
                ? str(legs.get(0).get(legs.get(0).size() - 1), "toairportcode") : str(lastLeg.get(lastLeg.size() - 1), "toairportcode"));
        k.add("request", b);
        k.add("travellers", names);
        k.add("ticketNumbers", new JsonArray());
        st.bookings.put(sk, k);
        if (!userSk.isEmpty() && !"0".equals(userSk)) save(s, userSk, travellers);
        return sk;
    }

    /** Keeps the travellers the user asked to add or update, for "select from list" later. */
    static void save(StubServer s, String userSk, JsonArray travellers) {
        List<JsonObject> saved = s.state.savedTravellers.computeIfAbsent(userSk, u -> new ArrayList<>());
        synchronized (saved) {
            for (JsonElement e : travellers) {
                JsonObject t = e.getAsJsonObject();
                if (!t.has("IsAddOrUpdate") || !t.get("IsAddOrUpdate").getAsBoolean()) continue;
                saved.removeIf(o -> str(o, "firstName").equalsIgnoreCase(str(t, "FirstName"))
                        && str(o, "lastName").equalsIgnoreCase(str(t, "LastName")));
                JsonObject o = new JsonObject();
                o.addProperty("title", num(t, "Title"));
                o.addProperty("firstName", str(t, "FirstName"));
                o.addProperty("lastName", str(t, "LastName"));
                o.addProperty("dob", isoDate(str(t, "DOB")));
                o.addProperty("paxType", String.valueOf(num(t, "Travellertype")));
                o.addProperty("mobile", str(t, "Mobile"));
                o.addProperty("email", str(t, "Email"));
                o.addProperty("address", str(t, "Address"));
                o.addProperty("country", num(t, "Country"));
                String country = "";
                for (Data.Country c : s.data.countries) if (c.sk == num(t, "Country")) country = c.name;
                o.addProperty("countryName", country);
                o.addProperty("nationality", num(t, "Nationality_Sk"));
                o.addProperty("nationalityName", str(t, "Nationality"));
                o.addProperty("state", num(t, "State"));
                o.addProperty("stateName", "");
                o.addProperty("passportNo", str(t, "PassportNo"));
                o.addProperty("passportExpiryDate", isoDate(str(t, "PassValidity")));
                // The booking request carries no issuing country: the nationality, else the country, stands for it.
                o.addProperty("passportIssueCountryName", str(t, "Nationality").isEmpty() ? country : str(t, "Nationality"));
                o.addProperty("frequentFlyerDetails", str(t, "FFAirlineName"));
                o.addProperty("frequenceFlyerId", str(t, "FrequentFlyer"));
                saved.add(o);
            }
        }
    }

    /** The EBL order of a booking: amount, the stand-in's gateway host and the merchant it accepts. */
    static String invokePayment(StubServer s, JsonObject b) {
        JsonObject k = booking(s.state, str(b, "bookingSK"));
        double amount = b.has("amount") ? b.get("amount").getAsDouble() : 0;
        if (amount <= 0) throw new StubServer.Status(400, "Invalid amount");
        if (str(b, "billingAddress").trim().isEmpty()) throw new StubServer.Status(400, "Billing address missing");
        String order = "ORD" + str(k, "bookingSk") + "-" + s.state.next();
        k.addProperty("orderId", order);
        k.addProperty("billingAddress", str(b, "billingAddress"));
        JsonObject cred = new JsonObject();
        cred.addProperty("gatewayHost", s.hostPort());
        cred.addProperty("version", "47");
        cred.addProperty("merchantId", s.state.eblMerchantId);
        cred.addProperty("username", s.state.eblUsername);
        cred.addProperty("password", s.state.eblPassword);
        JsonObject o = new JsonObject();
        o.addProperty("id", order);
        o.addProperty("amount", String.format(Locale.ROOT, "%.2f", amount));
        o.addProperty("currency", str(k, "currency"));
        o.addProperty("description", "Flight booking " + str(k, "tripId"));
        o.addProperty("bookingSK", str(k, "bookingSk"));
        o.addProperty("cancelUrl", s.root() + "/ebl/cancel/" + order);
        o.addProperty("returnUrl", s.root() + "/ebl/return/" + order);
        o.addProperty("name", "Travel booking");
        o.addProperty("logo", "");
        o.addProperty("orderSummary", "SHOW");
        o.add("eblMerchantCred", cred);
        return o.toString();
    }

    /** Records the outcome the app saw; the booking counts as paid only when the gateway has it paid. Answers the booking key. */
    static String updatePayment(State st, JsonObject b) {
        JsonObject k = booking(st, str(b, "bookingSK"));
        if (!str(b, "id").equals(str(k, "orderId"))) throw new StubServer.Status(400, "Order does not belong to this booking");
        State.Payment p = st.payments.get(str(b, "id"));
        boolean paid = p != null && p.paid && "SUCCESS".equalsIgnoreCase(str(b, "ResponseMsg"));
        k.addProperty("paid", paid);
        if (!paid) k.addProperty("status", "Failed");
        return str(k, "bookingSk");
    }

    /** Issues the tickets of a paid booking when the request is the one it was booked with. */
    static String finalBooking(State st, JsonObject b) {
        JsonObject k = booking(st, str(b, "bookingSK"));
        JsonObject booked = k.getAsJsonObject("request");
        boolean same = String.valueOf(flightResult(obj(b, "flightSearchResponse"))).equals(String.valueOf(flightResult(obj(booked, "flightSearchResponse"))))
                && String.valueOf(b.get("flightSearchRequest")).equals(String.valueOf(booked.get("flightSearchRequest")));
        boolean done = same && k.has("paid") && k.get("paid").getAsBoolean();
        if (done && !"Ticketed".equals(str(k, "status"))) {
            JsonArray tickets = new JsonArray();
            for (int i = 0; i < k.getAsJsonArray("travellers").size(); i++) tickets.add("176" + String.format("%010d", st.next()));
            k.add("ticketNumbers", tickets);
            k.addProperty("status", "Ticketed");
        }
        JsonObject o = new JsonObject();
        o.addProperty("bookingResultStr", done ? "Ticketed" : "Not ticketed");
        o.addProperty("bookingSK", Integer.parseInt(str(k, "bookingSk")));
        o.addProperty("gdsPNR", str(k, "pnr"));
        o.addProperty("pnrStatus", done);
        o.addProperty("ticketingStatus", done);
        o.addProperty("isTransactionDone", done);
        o.addProperty("serviceTransActionType", "Ticketing");
        o.addProperty("mDbTransactionStatus", done ? 1 : 0);
        o.addProperty("wayType", legs(obj(booked, "flightSearchResponse")).size());
        return o.toString();
    }

    // ---- helpers

    static JsonObject booking(State st, String sk) {
        JsonObject k = st.bookings.get(sk.trim());
        if (k == null || !"flight".equals(str(k, "kind"))) throw new StubServer.Status(404, "No such booking");
        return k;
    }

    /** The first FlightResult of a FlightSearchResponse, or null. */
    static JsonObject flightResult(JsonObject res) {
        if (res == null || !res.has("FlightResult") || !res.get("FlightResult").isJsonArray()) return null;
        JsonArray a = res.getAsJsonArray("FlightResult");
        return a.size() == 0 || !a.get(0).isJsonObject() ? null : a.get(0).getAsJsonObject();
    }

    /** The segments of each leg (onward, return or second, third), non-empty legs only. */
    static List<List<JsonObject>> legs(JsonObject res) {
        List<List<JsonObject>> legs = new ArrayList<>();
        if (res == null) return legs;
        for (String key : new String[]{"Flightdetails", "FlightdetailsReturn", "FlightdetailsReturn3"}) {
            if (!res.has(key) || !res.get(key).isJsonArray() || res.getAsJsonArray(key).size() == 0) continue;
            List<JsonObject> leg = new ArrayList<>();
            for (JsonElement e : res.getAsJsonArray(key)) leg.add(e.getAsJsonObject());
            legs.add(leg);
        }
        return legs;
    }

    static JsonObject obj(JsonObject o, String key) {
        return o != null && o.has(key) && o.get(key).isJsonObject() ? o.getAsJsonObject(key) : null;
    }

    static int num(JsonObject o, String key) {
        try {
            return (int) Double.parseDouble(str(o, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** "dd MMM yyyy" (as the app's pickers write) as yyyy-MM-ddT00:00:00, as the app reads saved dates. */
    static String isoDate(String d) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd'T'00:00:00", Locale.ROOT).format(new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).parse(d));
        } catch (ParseException e) {
            return d;
        }
    }

    static String pnr() {
        String letters = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder sb = new StringBuilder();
        String h = State.hex(6);
        for (int i = 0; i < 6; i++) sb.append(letters.charAt(Integer.parseInt(h.substring(2 * i, 2 * i + 2), 16) % letters.length()));
        return sb.toString();
    }
}
