/*
 * Hotel booking endpoints of the stand-in travel back end (see StubServer): hotel details, rooms,
 * supplier price re-checks, booking transactions, payment info and final bookings.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;

import java.io.StringReader;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import static stubserver.StubServer.str;

final class HotelBooking {
    private HotelBooking() {
    }

    /** Supplier API type -> prefix of its confirmation numbers: the suppliers of hotels.json. */
    static final Map<String, String> SUPPLIERS = new TreeMap<>();

    static {
        SUPPLIERS.put("7", "HB");
        SUPPLIERS.put("27", "HX");
    }

    static void register(StubServer s) {
        State st = s.state;
        s.on("hotelservice.asmx/GetHotelDetails", r -> details(s, r.param("HotelID"), r.param("apiname")));
        s.on("hotelservice.asmx/getroom", r -> rooms(r));
        // HotelBeds re-checks a RECHECK rate by its booking code (hotel|room|in|out|paxstr).
        s.on("hotelservice.asmx/HotelBedsCheckrates", r -> recheck(r.param("RoomBookingCode"), r.param("NoOfRooms"), r.param("NoOfNights")));
        // HotelBeds' comments on a result's rate ("hotelId-roomCode"), shown with the hotel's overview.
        s.on("hotelservice.asmx/HotelBedsratecomments", r -> comments(r.param("HotbedsrateC_Id"), r.param("CheckIn")));
        s.on("hotelservice.asmx/APIBookingTransaction", r -> book(st, r));
        s.on("hotelservice.asmx/PaymentInfo", r -> paymentInfo(st, r));
        s.on("hotelservice.asmx/HotelbedsFinalbooking", r -> finalBooking(st, "7", r.param("Booking_SK"), r.param("TripId"),
                r.param("RoomBookingCode"), null, null));
        s.on("hotelservice.asmx/HotelExtranetFinalbooking", r -> finalBooking(st, "27", r.param("Booking_SK"), null,
                r.param("RoomBookingCode"), r.param("HotelId"), r.param("APIAmt")));
    }

    // ---- hotel and rooms

    /** HotelBedsratecomments: the rate's room, board and cancellation terms, as HTML. */
    static String comments(String rateId, String checkIn) {
        for (int i = rateId.indexOf('-'); i > 0; i = rateId.indexOf('-', i + 1)) {
            JsonObject h = Hotels.hotel(rateId.substring(0, i));
            if (h == null) continue;
            for (JsonElement e : h.getAsJsonArray("rooms")) {
                JsonObject room = e.getAsJsonObject();
                if (rateId.substring(i + 1).equals(str(room, "code")))
                    return "<p>" + str(room, "name") + ", " + str(room, "board") + ". "
                            + Hotels.policy(h, room, checkIn, room.get("rate").getAsDouble()) + "</p>";
            }
        }
        throw new StubServer.Status(404, "Unknown rate " + rateId);
    }

    /** GetHotelDetails: overview, facilities and gallery of one hotel, as a one-element array. */
    static String details(StubServer s, String hotelId, String apiType) {
        JsonObject h = Hotels.hotel(hotelId);
        if (h == null || !apiType.equals(str(h, "apiType"))) throw new StubServer.Status(500, "Unknown hotel " + hotelId);
        JsonObject d = new JsonObject();
        JsonArray overview = new JsonArray();
        JsonObject o = new JsonObject();
        o.addProperty("overview", str(h, "overview"));
        overview.add(o);
        d.add("hoteltl", overview);
        d.add("facilitytl", list(h, "facilities", "facility", ""));
        d.add("gallerytl", list(h, "images", "imagepath", s.root()));
        JsonArray a = new JsonArray();
        a.add(d);
        return a.toString();
    }

    /** getroom: the priced rooms of a hotel whose search result carries none (dd-MM-yyyy dates). */
    static String rooms(StubServer.Request r) {
        JsonObject h = Hotels.hotel(r.param("hotelid"));
        if (h == null || !r.param("apina").equals(str(h, "apiType"))) throw new StubServer.Status(500, "Unknown hotel " + r.param("hotelid"));
        return Hotels.rates(h, iso(r.param("CheckIndate")), iso(r.param("CheckOutdate")), r.param("paxstr")).toString();
    }

    /** The rate of a booking code priced again, as a one-element array; "Failed" when it is gone or does not match. */
    static String recheck(String bookingCode, String rooms, String nights) {
        JsonObject room = Hotels.rate(bookingCode);
        if (room == null || !str(room, "NoOfRooms").equals(rooms.trim()) || !str(room, "NoOfNights").equals(nights.trim())) return "Failed";
        JsonArray a = new JsonArray();
        a.add(room);
        return a.toString();
    }

    // ---- booking

    /**
     * APIBookingTransaction: checks the guests, the contact and the price of the room against the
     * hotel's rates for the party the guests make, stores the booking as held and answers
     * "BookingSK~TripID~ServiceCharge" (no service charge here); "Failed" otherwise.
     */
    static String book(State st, StubServer.Request r) {
        JsonObject pax = parse(r.param("PassengerDetails")), price = parse(r.param("PricingDetails")),
                itin = parse(r.param("ItieneraryDetails"));
        String apiType = r.param("API_SK"), email = r.param("EmailId").trim();
        JsonObject h = Hotels.hotel(str(itin, "HotelId"));
        String in = iso(str(itin, "CheckIn")), out = iso(str(itin, "CheckOut"));
        int count = number(r.param("noofrooms"), 0);
        if (h == null || !apiType.equals(str(h, "apiType")) || in.isEmpty() || out.isEmpty() || count < 1 || count > 4) return "Failed";
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+") || r.param("MobileNo").trim().isEmpty()) return "Failed";

        // The party, room by room (RoomOrder), from the guests sent: as the search's paxstr,
        // "adults,children[,childAge...]" per room.
        int[][] rooms = new int[count][2];
        StringBuilder[] ages = new StringBuilder[count];
        for (int i = 0; i < count; i++) ages[i] = new StringBuilder();
        JsonArray travellers = new JsonArray();
        JsonElement list = pax.get("Passenger");
        JsonArray guests = list == null ? new JsonArray() : list.isJsonArray() ? list.getAsJsonArray() : single(list);
        int adults = 0, children = 0;
        for (JsonElement e : guests) {
            JsonObject g = e.getAsJsonObject();
            boolean child = "2".equals(str(g, "Travellertype"));
            int room = number(str(g, "RoomOrder"), 0);
            if (room < 1 || room > count || str(g, "FirstName").trim().isEmpty() || str(g, "LastName").trim().isEmpty()) return "Failed";
            rooms[room - 1][child ? 1 : 0]++;
            if (child) ages[room - 1].append(',').append(number(str(g, "Age"), 0));
            JsonObject t = new JsonObject();
            String title = str(g, "Title");
            t.addProperty("title", child ? ("2".equals(title) ? "Miss" : "Master") : "2".equals(title) ? "Mrs" : "3".equals(title) ? "Ms" : "Mr");
            t.addProperty("firstName", str(g, "FirstName"));
            t.addProperty("lastName", str(g, "LastName"));
            t.addProperty("type", child ? "Child" : "Adult");
            travellers.add(t);
            if (child) children++;
            else adults++;
        }
        if (adults != number(str(price, "NoofAdult"), -1) || children != number(str(price, "NoofChild"), -1)) return "Failed";
        StringBuilder paxstr = new StringBuilder();
        for (int i = 0; i < count; i++) {
            if (rooms[i][0] < 1) return "Failed";
            paxstr.append(i == 0 ? "" : "|").append(rooms[i][0]).append(',').append(rooms[i][1]).append(ages[i]);
        }
        JsonObject rate = null;
        for (JsonElement e : Hotels.rates(h, in, out, paxstr.toString()))
            if (str(itin, "RoomTypeCode").equals(str(e.getAsJsonObject(), "RoomTypeCode"))) rate = e.getAsJsonObject();
        if (rate == null) return "Failed";
        double amount = price.has("TotalAmount") ? price.get("TotalAmount").getAsDouble() : -1;
        if (Math.abs(amount - rate.get("TotalAmountMarkupWithTax").getAsDouble()) > 0.005) return "Failed";

        String sk = String.valueOf(st.next()), tripId = "HTL" + st.next();
        JsonObject request = new JsonObject();
        for (Map.Entry<String, String> e : r.form.entrySet()) request.addProperty(e.getKey(), e.getValue());
        JsonObject b = new JsonObject();
        b.addProperty("kind", "hotel");
        b.addProperty("bookingSk", sk);
        b.addProperty("tripId", tripId);
        b.addProperty("userSk", r.param("User_SK"));
        b.addProperty("email", email);
        b.addProperty("mobile", r.param("MobileNo").trim());
        b.addProperty("status", "Held");
        b.addProperty("pnr", "");
        b.addProperty("amount", amount);
        b.addProperty("currency", str(h, "currency"));
        b.addProperty("createdOn", new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date()));
        b.addProperty("travelDate", in);
        b.addProperty("checkOut", out);
        b.addProperty("from", r.param("CityName"));
        b.addProperty("to", r.param("CityName"));
        b.addProperty("apiType", apiType);
        b.addProperty("hotelId", str(h, "id"));
        b.addProperty("hotelName", str(h, "name"));
        b.addProperty("roomTypeCode", str(rate, "RoomTypeCode"));
        b.addProperty("roomBookingCode", str(rate, "RoomBookingCode"));
        b.addProperty("roomDescription", str(rate, "RoomDescription"));
        b.addProperty("rooms", count);
        b.addProperty("serviceCharge", 0);
        b.add("request", request);
        b.add("travellers", travellers);
        b.add("ticketNumbers", new JsonArray());
        st.bookings.put(sk, b);
        return sk + "~" + tripId + "~0";
    }

    /**
     * PaymentInfo: records the gateway payment of a held hotel booking. "Success" only when the
     * gateway has the transaction as paid, for the booking's amount; "Failed" otherwise.
     */
    static String paymentInfo(State st, StubServer.Request r) {
        JsonObject b = st.bookings.get(r.param("Booking_SK").trim());
        if (b == null || !"hotel".equals(str(b, "kind")) || !"Held".equals(str(b, "status"))) return "Failed";
        State.Payment p = st.payment(r.param("TransactionId"));
        if (!"S".equals(r.param("PaymentStatus")) || p == null || !p.paid) return "Failed";
        double charged = Double.parseDouble(p.amount), due = b.get("amount").getAsDouble() + b.get("serviceCharge").getAsDouble();
        if (Math.abs(charged - due) > 0.005 || Payments.amount(r.param("TotalAmount")) == null
                || Math.abs(Double.parseDouble(r.param("TotalAmount")) - charged) > 0.005) return "Failed";
        b.addProperty("paymentRef", p.ref);
        b.addProperty("paidAmount", charged);
        return "Success";
    }

    /**
     * A supplier's final booking of a paid, held hotel booking: the rate sent must be the booked
     * one. Answers "CONFIRMATION/BookingSK" and marks the booking booked; "Failed" otherwise.
     */
    static synchronized String finalBooking(State st, String apiType, String sk, String tripId, String bookingCode, String hotelId, String amount) {
        JsonObject b = st.bookings.get(sk.trim());
        if (b == null || !"hotel".equals(str(b, "kind")) || !apiType.equals(str(b, "apiType")) || !"Held".equals(str(b, "status"))
                || !b.has("paymentRef") || (tripId != null && !tripId.equals(str(b, "tripId")))) return "Failed";
        if (!bookingCode.equals(str(b, "roomBookingCode")) || (hotelId != null && !hotelId.equals(str(b, "hotelId")))
                || (amount != null && (Payments.amount(amount) == null || Math.abs(Double.parseDouble(amount) - b.get("amount").getAsDouble()) > 0.005)))
            return "Failed";
        String pnr = SUPPLIERS.get(apiType) + st.next();
        b.addProperty("status", "Ticketed");
        b.addProperty("pnr", pnr);
        b.getAsJsonArray("ticketNumbers").add(pnr);
        return pnr + "/" + sk.trim();
    }

    // ---- helpers

    static JsonArray list(JsonObject h, String field, String key, String prefix) {
        JsonArray out = new JsonArray();
        if (h.has(field) && h.get(field).isJsonArray())
            for (JsonElement e : h.getAsJsonArray(field)) {
                JsonObject o = new JsonObject();
                o.addProperty(key, prefix + e.getAsString());
                out.add(o);
            }
        return out;
    }

    static JsonArray single(JsonElement e) {
        JsonArray a = new JsonArray();
        a.add(e);
        return a;
    }

    /** The app's XmlToJson text (backslashes dropped), read leniently; empty when unreadable. */
    static JsonObject parse(String s) {
        try {
            JsonReader reader = new JsonReader(new StringReader(s));
            reader.setLenient(true);
            JsonElement e = new JsonParser().parse(reader);
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    static int number(String s, int otherwise) {
        try {
            return (int) Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return otherwise;
        }
    }

    /** A date as the app sends it (yyyy-MM-dd, dd-MM-yyyy or dd MMM yyyy) as yyyy-MM-dd; "" if none. */
    static String iso(String s) {
        for (String f : new String[]{"yyyy-MM-dd", "dd-MM-yyyy", "dd MMM yyyy"}) {
            SimpleDateFormat df = new SimpleDateFormat(f, Locale.ENGLISH);
            df.setLenient(false);
            try {
                return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(df.parse(s.trim()));
            } catch (ParseException | RuntimeException e) {
                // next format
            }
        }
        return "";
    }
}
