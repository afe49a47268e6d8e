/*
 * Hotel search endpoints of the stand-in travel back end (see StubServer): hotel results computed
 * from the hotel file in stubs/server/data (hotels.json), priced for the nights, rooms and guests asked.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import static stubserver.StubServer.str;

/*
 * For the hotel booking endpoints (HotelBooking), package-level helpers over the same data:
 *   hotel(id)                          the hotel's record in hotels.json (a copy), or null;
 *   nights(checkIn, checkOut)          nights between two yyyy-MM-dd dates (Status 400 if not > 0);
 *   paxstr(rooms) / pax(paxstr)        a party as the search sends it on in HotelResult.paxstr:
 *                                      per room "adults,children[,childAge...]", rooms joined by "|",
 *                                      e.g. "2,0|2,1,7";
 *   rates(hotel, in, out, paxstr)      its rooms that fit the party, priced for the whole stay, as
 *                                      dtHotelRate entries (HotelGetRoom keys), cheapest first;
 *   rate(roomBookingCode)              that one room priced again from its RoomBookingCode, or null;
 *   result(s, hotel, in, out, paxstr, searchId)  a whole HotelResult, or null if no room fits.
 * A hotel record holds id, name, citySk (hotel_destinations.json), supplier, apiType, chain, stars,
 * address, locality, lat, lng, phone, email, currency, overview, facilities, images (paths below the
 * stand-in's root, s.root() + path; nothing serves them, so image loads fail quietly) and rooms.
 * Prices: nightly room rate x nights x rooms, plus the child rate per child per night, plus 12 %
 * tax. RoomBookingCode is "hotelId|roomCode|checkIn|checkOut|paxstr", so a re-check can price it again.
 */
final class Hotels {
    private Hotels() {
    }

    static final double TAX = 0.12;
    private static List<JsonObject> hotels;

    static void register(StubServer s) {
        s.on("hotelservice.asmx/GetHotelResult", r -> search(s, r));
    }

    /**
     * The hotels of the city asked (CityCode, the destination's CitySk, else HotelCity by name) from
     * the supplier asked, each priced for CheckIndate..CheckOutdate and the rooms of the request.
     */
    static String search(StubServer s, StubServer.Request r) {
        String in = r.param("CheckIndate"), out = r.param("CheckOutdate");
        nights(in, out);
        int count = number(r.param("NoOfRooms"));
        if (count < 1 || count > 4) throw new StubServer.Status(400, "NoOfRooms must be 1 to 4");
        List<int[]> rooms = new ArrayList<>();
        String[] agePrefix = {"ChildAge", "ChildAge2", "ChildAge3", "ChildAge4"};
        for (int i = 1; i <= count; i++) {
            int adults = number(r.param("AdultPerRoom" + i)), children = number(r.param("ChildrenPerRoom" + i));
            if (adults < 1 || children < 0 || children > 3) throw new StubServer.Status(400, "Room " + i + ": bad guests");
            int[] room = new int[2 + children];
            room[0] = adults;
            room[1] = children;
            for (int k = 0; k < children; k++) room[2 + k] = number(r.param(agePrefix[i - 1] + (k + 1)));
            rooms.add(room);
        }
        String city = r.param("CityCode").trim(), name = r.param("HotelCity").trim(), supplier = r.param("supplier").trim();
        String searchId = "S" + s.state.next();
        JsonArray found = new JsonArray();
        for (JsonObject h : all()) {
            boolean here = city.isEmpty() ? !name.isEmpty() && name.equalsIgnoreCase(cityName(s, h)) : city.equals(str(h, "citySk"));
            if (!here || !(supplier.isEmpty() || supplier.equalsIgnoreCase(str(h, "supplier")))) continue;
            JsonObject result = result(s, h, in, out, paxstr(rooms), searchId);
            if (result != null) found.add(result);
        }
        return new Gson().toJson(found);
    }

    /** The hotel with this HotelUniqueKey (a copy of its record in hotels.json), or null. */
    static JsonObject hotel(String id) {
        for (JsonObject h : all()) if (str(h, "id").equalsIgnoreCase(id == null ? "" : id.trim())) return h.deepCopy();
        return null;
    }

    /** Nights from check-in to check-out (yyyy-MM-dd); Status 400 unless check-out is later. */
    static int nights(String checkIn, String checkOut) {
        try {
            long days = (day(checkOut) - day(checkIn)) / 86400000L;
            if (days < 1) throw new StubServer.Status(400, "Check-out must be after check-in");
            return (int) days;
        } catch (ParseException e) {
            throw new StubServer.Status(400, "Dates must be yyyy-MM-dd");
        }
    }

    /** The party as "adults,children[,ages]" per room, joined by "|". */
    static String paxstr(List<int[]> rooms) {
        StringBuilder sb = new StringBuilder();
        for (int[] room : rooms) {
            if (sb.length() > 0) sb.append('|');
            for (int i = 0; i < room.length; i++) sb.append(i == 0 ? "" : ",").append(room[i]);
        }
        return sb.toString();
    }

    /** Parses paxstr back into rooms of {adults, children, ages...}. */
    static List<int[]> pax(String paxstr) {
        List<int[]> rooms = new ArrayList<>();
        for (String room : paxstr.split("\\|")) {
            String[] parts = room.split(",");
            int[] r = new int[parts.length];
            for (int i = 0; i < parts.length; i++) r[i] = number(parts[i]);
            rooms.add(r);
        }
        return rooms;
    }

    /** The hotel's rooms that take every room of the party, priced for the stay, cheapest first. */
    static JsonArray rates(JsonObject hotel, String checkIn, String checkOut, String paxstr) {
        int nights = nights(checkIn, checkOut);
        List<int[]> party = pax(paxstr);
        List<JsonObject> priced = new ArrayList<>();
        int recid = 0;
        for (JsonElement e : hotel.getAsJsonArray("rooms")) {
            JsonObject room = e.getAsJsonObject();
            boolean fits = true;
            int adults = 0, children = 0;
            for (int[] p : party) {
                fits &= p[0] <= room.get("maxAdults").getAsInt() && p[0] + p[1] <= room.get("maxGuests").getAsInt();
                adults += p[0];
                children += p[1];
            }
            if (!fits) continue;
            double base = money((room.get("rate").getAsDouble() * party.size() + room.get("childRate").getAsDouble() * children) * nights);
            double tax = money(base * TAX), total = money(base + tax);
            String id = str(hotel, "id"), code = str(room, "code");
            JsonObject o = new JsonObject();
            o.addProperty("RoomDescription", str(room, "name"));
            o.addProperty("RoomBookingCode", id + "|" + code + "|" + checkIn + "|" + checkOut + "|" + paxstr);
            o.addProperty("RoomTypeCode", code);
            o.addProperty("RoomRateId", id + "-" + code);
            o.addProperty("NoOfNights", String.valueOf(nights));
            o.addProperty("inclusions", str(room, "board"));
            o.addProperty("NoOfRooms", String.valueOf(party.size()));
            o.addProperty("MarkupAll", 0.0);
            o.addProperty("TotalAmount", total);
            o.addProperty("OfferMessage", "");
            o.addProperty("TaxPerNight", String.valueOf(money(tax / nights)));
            o.addProperty("RoomRateDate", checkIn);
            o.addProperty("BaseFarePerNight", money(base / nights));
            o.addProperty("Allocationdetails", "");
            o.addProperty("OfferAmount", "0");
            o.addProperty("BaseFareAmount", base);
            o.addProperty("TotalTaxCharges", tax);
            o.addProperty("TotalAmountWithTax", total);
            o.addProperty("TotalAmountMarkupWithTax", total);
            o.addProperty("RatePlanCode", code);
            String policy = policy(hotel, room, checkIn, money(total / nights));
            o.addProperty("penaltydesc", policy);
            o.addProperty("roomavailability", "Available");
            o.addProperty("Rowid", id + "-" + code);
            o.addProperty("Discount", 0.0);
            o.addProperty("Cancellationpolicy", policy);
            o.addProperty("promotions", "");
            o.addProperty("rateClass", "NOR");
            o.addProperty("rateType", room.has("recheck") && room.get("recheck").getAsBoolean() ? "RECHECK" : "BOOKABLE");
            o.addProperty("paymentType", "AT_WEB");
            o.addProperty("rateComments_Id", id + "-" + code);
            o.addProperty("bbPrice", String.valueOf(total));
            o.addProperty("tariffNotes", "Rates include " + Math.round(TAX * 100) + "% tax.");
            o.addProperty("PriceType", "Total");
            o.addProperty("RoomTotalRate", String.valueOf(total));
            o.addProperty("paylater", "0");
            o.addProperty("recid", recid++);
            o.addProperty("APIAMT", total);
            o.addProperty("APIType", str(hotel, "apiType"));
            o.addProperty("HotelUniqueKey", id);
            o.addProperty("Currency", str(hotel, "currency"));
            o.addProperty("Acount", String.valueOf(adults));
            o.addProperty("Ccount", String.valueOf(children));
            o.addProperty("minstay", "1");
            o.addProperty("changedOccupancy", "");
            priced.add(o);
        }
        priced.sort(Comparator.comparingDouble(o -> o.get("TotalAmountMarkupWithTax").getAsDouble()));
        JsonArray out = new JsonArray();
        for (JsonObject o : priced) out.add(o);
        return out;
    }

    /** The room a RoomBookingCode names, priced again for its stay and party; null if it no longer fits. */
    static JsonObject rate(String roomBookingCode) {
        String[] p = String.valueOf(roomBookingCode).split("\\|", 5);
        JsonObject hotel = p.length == 5 ? hotel(p[0]) : null;
        if (hotel == null) return null;
        for (JsonElement e : rates(hotel, p[2], p[3], p[4]))
            if (e.getAsJsonObject().get("RoomTypeCode").getAsString().equals(p[1])) return e.getAsJsonObject();
        return null;
    }

    /** One HotelResult: the hotel, its cheapest fitting room's total and all fitting rooms; null if none fits. */
    static JsonObject result(StubServer s, JsonObject hotel, String checkIn, String checkOut, String paxstr, String searchId) {
        JsonArray rates = rates(hotel, checkIn, checkOut, paxstr);
        if (rates.size() == 0) return null;
        JsonObject cheapest = rates.get(0).getAsJsonObject();
        String root = s.root() == null ? "" : s.root();
        Data.Destination city = destination(s, str(hotel, "citySk"));
        List<String> facilities = new ArrayList<>();
        for (JsonElement f : hotel.getAsJsonArray("facilities")) facilities.add(f.getAsString());
        JsonObject o = new JsonObject();
        o.addProperty("HotelUniqueKey", str(hotel, "id"));
        o.addProperty("HotelName", str(hotel, "name"));
        o.addProperty("ThumbNailImage", root + hotel.getAsJsonArray("images").get(0).getAsString());
        o.addProperty("Address", str(hotel, "address"));
        o.addProperty("StarRating", str(hotel, "stars"));
        o.addProperty("RatingImage", "");
        o.addProperty("DispTotalAmount", String.format(Locale.ROOT, "%.2f", cheapest.get("TotalAmountMarkupWithTax").getAsDouble()));
        o.addProperty("Currency", str(hotel, "currency"));
        o.addProperty("NoOfRooms", cheapest.get("NoOfRooms").getAsString());
        o.addProperty("NoOfNights", cheapest.get("NoOfNights").getAsString());
        o.addProperty("CheckInDate", checkIn);
        o.addProperty("CheckOutDate", checkOut);
        o.addProperty("CityCode", str(hotel, "citySk"));
        o.addProperty("CountryCode", city == null ? "" : city.country);
        o.addProperty("RoomcategoryCode", cheapest.get("RoomTypeCode").getAsString());
        o.addProperty("APIType", str(hotel, "apiType"));
        o.addProperty("overview", str(hotel, "overview"));
        o.addProperty("paxstr", paxstr);
        o.add("dtHotelRate", rates);
        o.addProperty("cobolcode", "");
        o.addProperty("processId", searchId);
        o.addProperty("cmcode", "");
        o.addProperty("HotelChain", str(hotel, "chain"));
        o.addProperty("Longitude", str(hotel, "lng"));
        o.addProperty("Latitude", str(hotel, "lat"));
        o.addProperty("Locality", str(hotel, "locality"));
        o.addProperty("SearchID", searchId);
        o.addProperty("HPhone", str(hotel, "phone"));
        o.addProperty("HEmail", str(hotel, "email"));
        o.addProperty("AmenityAll", String.join(", ", facilities));
        o.addProperty("ispl", "0");
        o.addProperty("ishp", "0");
        o.addProperty("isdotw", "0");
        return o;
    }

    static String policy(JsonObject hotel, JsonObject room, String checkIn, double firstNight) {
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        try {
            c.setTimeInMillis(day(checkIn));
        } catch (ParseException e) {
            throw new StubServer.Status(400, "Dates must be yyyy-MM-dd");
        }
        c.add(Calendar.DATE, -room.get("refundDays").getAsInt());
        return "Free cancellation until " + format().format(c.getTime()) + ". After that the first night is charged: "
                + str(hotel, "currency") + " " + String.format(Locale.ROOT, "%.2f", firstNight) + ".";
    }

    private static Data.Destination destination(StubServer s, String sk) {
        for (Data.Destination d : s.data.destinations) if (d.sk.equals(sk)) return d;
        return null;
    }

    private static String cityName(StubServer s, JsonObject hotel) {
        Data.Destination d = destination(s, str(hotel, "citySk"));
        return d == null ? "" : d.city;
    }

    private static synchronized List<JsonObject> all() {
        if (hotels == null) {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : Data.<JsonArray>read("hotels.json", JsonArray.class)) list.add(e.getAsJsonObject());
            hotels = list;
        }
        return hotels;
    }

    private static long day(String date) throws ParseException {
        if (date == null || !date.trim().matches("\\d{4}-\\d{2}-\\d{2}")) throw new ParseException(String.valueOf(date), 0);
        return format().parse(date.trim()).getTime();
    }

    private static SimpleDateFormat format() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        f.setLenient(false);
        return f;
    }

    private static int number(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static double money(double x) {
        return Math.round(x * 100) / 100.0;
    }
}
