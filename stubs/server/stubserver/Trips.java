/*
 * Trip and queue endpoints of the stand-in travel back end (see StubServer): a user's trips, the
 * booking and ticketing queues, booking details, ticketing and releasing held bookings.
 * All are computed from the flight bookings in State.bookings (the shared booking record) and the
 * user who asks; data/trips.json seeds two users with bookings (dates in days from today).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

import static stubserver.StubServer.str;

/**
 * Serves a user's flight bookings from the shared State.bookings records: register first seeds
 * those records and the static creditLimit from trips.json, then routes eight endpoints. The three
 * list endpoints keep the asker's flight records whose status passes a filter and sort them by
 * travelDate, latest first; the two detail endpoints build one booking's reply, with its flight
 * rows read through FlightBooking from the record's saved request. issueTicket and bookingCancel
 * change a Held record's status under a lock on the bookings map, and getagentwallet subtracts the
 * user's Ticketed amounts from creditLimit. head, pricing and travellers build the rows these
 * replies share. creditLimit is static, so each newly built server overwrites it for every server
 * running.
 */
final class Trips {
    private Trips() {
    }

    /** The wallet's credit limit (trips.json creditLimit); ticketed amounts of the user are spent from it. */
    static double creditLimit;

    static void register(StubServer s) {
        State st = s.state;
        seed(s, Data.<JsonObject>read("trips.json", JsonObject.class));
        s.on("getUserTripList", r -> list(s, r.jsonObject(), b -> !"Failed".equals(str(b, "status"))));
        s.on("getBookingQueueList", r -> list(s, r.jsonObject(), b -> "Held".equals(str(b, "status"))));
        s.on("getTicketingQueueList", r -> list(s, r.jsonObject(), b -> "Ticketed".equals(str(b, "status"))));
        s.on("getBookingDetailUsingBookingSk", r -> detail(st, str(r.jsonObject(), "Id")));
        s.on("getTicketingDetailUsingBookingSk", r -> detail(st, str(r.jsonObject(), "Id")));
        s.on("getagentwallet", r -> wallet(st, str(r.jsonObject(), "Id")));
        s.on("issueTicket", r -> issue(st, r.jsonObject()));
        s.on("bookingCancel", r -> release(st, r.jsonObject()));
    }

    // ---- lists: TripListResponse {bookingDetails, itineraryDetails, pricingDetails, travellerInfo}

    /** The asking user's (Id) flight bookings that pass the filter, latest travel first; none for a guest ("0"). */
    static String list(StubServer s, JsonObject b, Predicate<JsonObject> filter) {
        String userSk = str(b, "Id");
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject rec : s.state.bookings.values())
            if (!userSk.isEmpty() && !"0".equals(userSk) && userSk.equals(str(rec, "userSk"))
                    && "flight".equals(str(rec, "kind")) && filter.test(rec)) mine.add(rec);
        mine.sort(Comparator.comparing((JsonObject rec) -> str(rec, "travelDate")).reversed());
        JsonArray rows = new JsonArray(), pricing = new JsonArray(), travellers = new JsonArray();
        for (JsonObject rec : mine) {
            JsonObject row = head(rec);
            row.addProperty("Bookingdate", str(rec, "createdOn") + "T00:00:00");
            row.addProperty("Product", "Flight");
            row.addProperty("travelDate", str(rec, "travelDate") + "T00:00:00");
            row.addProperty("travelEmail", str(rec, "email"));
            row.addProperty("depLocationId", str(rec, "from"));
            row.addProperty("depLocationName", city(s.data, str(rec, "from")));
            row.addProperty("arrLocationId", str(rec, "to"));
            row.addProperty("arrLocationName", city(s.data, str(rec, "to")));
            rows.add(row);
            pricing.add(pricing(rec));
            travellers.addAll(travellers(rec));
        }
        JsonObject out = new JsonObject();
        out.add("bookingDetails", rows);
        out.add("itineraryDetails", new JsonArray());
        out.add("pricingDetails", pricing);
        out.add("travellerInfo", travellers);
        return out.toString();
    }

    // ---- one booking: TransactionFinalResponse, the reply of both detail endpoints; a held
    // booking's row is in bookingBlockDetails

    static String detail(State st, String bookingSk) {
        JsonObject rec = FlightBooking.booking(st, bookingSk);
        boolean held = "Held".equals(str(rec, "status"));
        JsonObject row = head(rec);
        row.addProperty(held ? "Blockeddate" : "Bookingdate", str(rec, "createdOn"));
        JsonArray rows = new JsonArray(), flights = new JsonArray(), pricing = new JsonArray();
        rows.add(row);
        int way = 0;
        for (List<JsonObject> leg : FlightBooking.legs(FlightBooking.obj(rec.getAsJsonObject("request"), "flightSearchResponse"))) {
            way++;
            for (JsonObject f : leg) {
                JsonObject i = new JsonObject();
                i.addProperty("Booking_Sk", rec.get("bookingSk").getAsInt());
                i.addProperty("AirlineName", str(f, "airlineName"));
                i.addProperty("AirlineCode", str(f, "marketing"));
                i.addProperty("FlightNumber", str(f, "flightNumber"));
                i.addProperty("FromCityCode", str(f, "fromairportcode"));
                i.addProperty("ToCityCode", str(f, "toairportcode"));
                i.addProperty("Departs", str(f, "departuredate").substring(0, 10) + "T" + str(f, "departuredatetime") + ":00");
                i.addProperty("Arrives", str(f, "arrivaldate").substring(0, 10) + "T" + str(f, "arrivaldatetime") + ":00");
                i.addProperty("WayIdentifier", way);
                i.addProperty("AirlinePNRStatus", str(rec, "status"));
                flights.add(i);
            }
        }
        pricing.add(pricing(rec));
        JsonObject out = new JsonObject();
        out.add("bookingDetails", held ? new JsonArray() : rows);
        out.add("bookingBlockDetails", held ? rows : new JsonArray());
        out.add("itineraryDetails", flights);
        out.add("pricingDetails", pricing);
        out.add("travellerInfo", travellers(rec));
        return out.toString();
    }

    // ---- wallet and the two actions on a held booking

    /** WalletResponse: the credit limit less what the user's ticketed bookings took. */
    static String wallet(State st, String userSk) {
        double spent = 0;
        for (JsonObject rec : st.bookings.values())
            if (userSk.trim().equals(str(rec, "userSk")) && "Ticketed".equals(str(rec, "status")))
                spent += rec.get("amount").getAsDouble();
        JsonObject out = new JsonObject();
        out.addProperty("availableBalance", creditLimit - spent);
        out.addProperty("cashBalance", 0.0);
        out.addProperty("creditLimit", creditLimit);
        return out.toString();
    }

    /**
     * FligtIssueTicketResponse. Tickets a held booking whose PNR matches when the balance the app
     * sends covers its amount: one ticket number per traveller, status Ticketed.
     */
    static String issue(State st, JsonObject b) {
        JsonObject rec = st.bookings.get(str(b, "BookingSk").trim());
        JsonObject out = new JsonObject();
        String error = null;
        synchronized (st.bookings) {
            if (rec == null || !str(rec, "pnr").equalsIgnoreCase(str(b, "pnrNumber").trim()))
                error = "Booking not found";
            else if (!"Held".equals(str(rec, "status")))
                error = "Booking is " + str(rec, "status") + ", not on hold";
            else if (str(b, "availableBalance").isEmpty() || b.get("availableBalance").getAsDouble() < rec.get("amount").getAsDouble())
                error = "Insufficient balance";
            else {
                JsonArray tickets = new JsonArray();
                for (JsonElement t : rec.getAsJsonArray("travellers")) tickets.add("997" + String.format("%010d", st.next()));
                rec.add("ticketNumbers", tickets);
                rec.addProperty("status", "Ticketed");
            }
        }
        out.addProperty("bookingSK", rec == null ? 0 : rec.get("bookingSk").getAsInt());
        out.addProperty("gdsPNR", rec == null ? "" : str(rec, "pnr"));
        out.add("airlinePnr", new JsonArray());
        out.add("titckets", error == null ? rec.getAsJsonArray("ticketNumbers") : new JsonArray());
        out.addProperty("bookingResultStr", error == null ? "Ticketed" : "Failed");
        out.addProperty("gdsErrorMessage", error);
        out.addProperty("pnrStatus", rec != null);
        out.addProperty("ticketingStatus", error == null);
        out.addProperty("isTransactionDone", error == null);
        out.addProperty("serviceTransActionType", "IssueTicket");
        out.addProperty("mDbTransactionStatus", error == null ? 1 : 0);
        return out.toString();
    }

    /** PNRReleaseResponse. Releases a held booking whose PNR matches: status Released. */
    static String release(State st, JsonObject b) {
        JsonObject rec = st.bookings.get(str(b, "BookingSk").trim());
        boolean done = false;
        synchronized (st.bookings) {
            if (rec != null && str(rec, "pnr").equalsIgnoreCase(str(b, "pnrNumber").trim()) && "Held".equals(str(rec, "status"))) {
                rec.addProperty("status", "Released");
                done = true;
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("pnrStatus", done);
        out.addProperty("gdsPNR", rec == null ? "" : str(rec, "pnr"));
        out.addProperty("gdsErrorMessage", done ? null : rec == null ? "Booking not found" : "Booking is not on hold");
        return out.toString();
    }

    // ---- rows shared by the replies

    /** The keys BookingDetail and BookingBlockDetail share, from the booking and its lead traveller. */
    static JsonObject head(JsonObject rec) {
        JsonObject lead = rec.getAsJsonArray("travellers").size() > 0
                ? rec.getAsJsonArray("travellers").get(0).getAsJsonObject() : new JsonObject();
        JsonObject row = new JsonObject();
        row.addProperty("Booking_Sk", rec.get("bookingSk").getAsInt());
        row.addProperty("Title", titleNumber(str(lead, "title")));
        row.addProperty("FirstName", str(lead, "firstName"));
        row.addProperty("LastName", str(lead, "lastName"));
        if (str(rec, "userSk").matches("\\d+")) row.addProperty("User_SK", Integer.parseInt(str(rec, "userSk")));
        row.addProperty("Module_SK", 14);
        row.addProperty("PNRNo", str(rec, "pnr"));
        row.addProperty("TripId", str(rec, "tripId"));
        row.addProperty("Bookingstatus", str(rec, "status"));
        return row;
    }

    static JsonObject pricing(JsonObject rec) {
        JsonObject p = new JsonObject();
        p.addProperty("Booking_Sk", rec.get("bookingSk").getAsInt());
        int[] pax = new int[4];
        for (JsonElement t : rec.getAsJsonArray("travellers")) pax[travellerType(t.getAsJsonObject())]++;
        p.addProperty("NoofAdult", pax[1]);
        p.addProperty("NoofChild", pax[2]);
        p.addProperty("NoofInfant", pax[3]);
        p.addProperty("NoofPersons", rec.getAsJsonArray("travellers").size());
        p.addProperty("TotalAmt", rec.get("amount").getAsDouble());
        p.addProperty("ApiCurrency", str(rec, "currency"));
        p.addProperty("Module_Sk", 14);
        return p;
    }

    static JsonArray travellers(JsonObject rec) {
        JsonArray out = new JsonArray();
        JsonArray tickets = rec.has("ticketNumbers") ? rec.getAsJsonArray("ticketNumbers") : new JsonArray();
        JsonArray all = rec.getAsJsonArray("travellers");
        for (int i = 0; i < all.size(); i++) {
            JsonObject t = all.get(i).getAsJsonObject(), row = new JsonObject();
            row.addProperty("Booking_Sk", rec.get("bookingSk").getAsInt());
            row.addProperty("Title", titleNumber(str(t, "title")));
            row.addProperty("TitleName", str(t, "title"));
            row.addProperty("FirstName", str(t, "firstName"));
            row.addProperty("LastName", str(t, "lastName"));
            row.addProperty("Travellertype", travellerType(t));
            row.addProperty("PNRNo", str(rec, "pnr"));
            if (i < tickets.size()) row.addProperty("TicketNo", tickets.get(i).getAsString());
            out.add(row);
        }
        return out;
    }

    /** The app's Travellertype of a record's traveller: 1 adult, 2 child, 3 infant. */
    static int travellerType(JsonObject traveller) {
        return "Child".equals(str(traveller, "type")) ? 2 : "Infant".equals(str(traveller, "type")) ? 3 : 1;
    }

    static int titleNumber(String title) {
        switch (title.toLowerCase()) {
            case "mrs": return 2;
            case "ms": case "miss": return 3;
            default: return 1;
        }
    }

    static String city(Data data, String code) {
        Data.Airport a = data.airport(code);
        return a == null ? code : a.city;
    }

    // ---- seeds

    /** Adds each seed user as the Accounts module stores users, and their bookings as shared records. */
    static void seed(StubServer s, JsonObject seeds) {
        State st = s.state;
        creditLimit = seeds.get("creditLimit").getAsDouble();
        LocalDate today = LocalDate.now();
        for (JsonElement e : seeds.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            JsonObject user = Accounts.newUser(st, str(u, "title"), str(u, "firstName"), str(u, "lastName"),
                    str(u, "email"), str(u, "mobile"), str(u, "dob"), str(u, "password"));
            if (user == null) continue;
            for (JsonElement be : u.getAsJsonArray("bookings")) {
                JsonObject b = be.getAsJsonObject(), rec = new JsonObject();
                int sk = st.next();
                rec.addProperty("kind", "flight");
                rec.addProperty("bookingSk", String.valueOf(sk));
                rec.addProperty("tripId", "TRIP" + sk);
                rec.addProperty("userSk", str(user, "id"));
                rec.addProperty("email", str(user, "email"));
                rec.addProperty("status", str(b, "status"));
                rec.addProperty("pnr", str(b, "pnr"));
                rec.addProperty("amount", b.get("amount").getAsDouble());
                rec.addProperty("currency", str(b, "currency"));
                rec.addProperty("createdOn", today.minusDays(b.get("bookedDaysAgo").getAsInt()).toString());
                rec.addProperty("travelDate", today.plusDays(b.get("travelInDays").getAsInt()).toString());
                rec.addProperty("from", str(b, "from"));
                rec.addProperty("to", str(b, "to"));
                rec.add("request", new JsonObject());
                rec.add("travellers", b.getAsJsonArray("travellers"));
                JsonArray tickets = new JsonArray();
                if ("Ticketed".equals(str(b, "status")))
                    for (int i = 0; i < b.getAsJsonArray("travellers").size(); i++) tickets.add("997" + String.format("%010d", st.next()));
                rec.add("ticketNumbers", tickets);
                st.bookings.put(String.valueOf(sk), rec);
            }
        }
    }
}
