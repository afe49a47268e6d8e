/*
 * Flight search endpoints of the stand-in travel back end (see StubServer): searchflights/ for
 * one-way, round-trip and multi-city searches, computed from the schedule in stubs/server/data.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Flights {
    private Flights() {
    }

    /** flight_schedule.json: local times, days 1=Mon..7=Sun, Economy fares per adult in BDT. */
    static class Schedule {
        Map<String, Integer> zones;
        Map<String, Double> cabins;
        Map<String, Airline> airlines;
        List<Flight> flights;
    }

    static class Airline {
        String name;
        List<String> cabins;
        boolean refundable;
    }

    static class Flight {
        String carrier, number, from, to, dep, days, equipment;
        int mins, fare, tax, seats;
    }

    /** One flight on one day. */
    static final class Seg {
        final Flight f;
        final LocalDateTime dep, arr;

        Seg(Schedule s, Flight f, LocalDate day) {
            this.f = f;
            dep = day.atTime(LocalTime.parse(f.dep));
            arr = dep.plusMinutes(f.mins + 60L * (s.zones.get(f.to) - s.zones.get(f.from)));
        }

        String key() {
            return f.carrier + f.number + ":" + dep.toLocalDate();
        }
    }

    private static final DateTimeFormatter HM = DateTimeFormatter.ofPattern("HH:mm");
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final int MAX_RESULTS = 40;
    private static Schedule schedule;
    private static Data data;

    static void register(StubServer s) {
        data = s.data;
        s.on("searchflights", r -> search(r.jsonObject()));
    }

    /** The schedule file of the data directory, read once. */
    static synchronized Schedule schedule() {
        if (schedule == null) schedule = Data.read("flight_schedule.json", Schedule.class);
        return schedule;
    }

    /**
     * searchflights/: a one-way or round-trip request (way 1 or 2: departureLocationId,
     * arrivalLocationId, departureDate, arrivalDate) or a multi-city one (way 3: segmentInformation
     * legs), with adult, child, infant, cabin and isDirectFlights. Replies FlightResult (cheapest
     * first) with each leg's segments in Flightdetails, FlightdetailsReturn, FlightdetailsReturn3.
     */
    static String search(JsonObject q) {
        Schedule s = schedule();
        int adults = num(q, "adult", 1), children = num(q, "child", 0), infants = num(q, "infant", 0);
        String cabin = str(q, "cabin").isEmpty() ? "Economy" : str(q, "cabin");
        boolean direct = "true".equalsIgnoreCase(str(q, "isDirectFlights"));
        List<String[]> legs = new ArrayList<>();
        if (q.has("segmentInformation") && q.get("segmentInformation").isJsonArray()) {
            for (JsonElement e : q.getAsJsonArray("segmentInformation")) {
                JsonObject o = e.getAsJsonObject();
                legs.add(new String[]{str(o, "departureLocationId"), str(o, "arrivalLocationId"), str(o, "departureDate")});
            }
        } else {
            legs.add(new String[]{str(q, "departureLocationId"), str(q, "arrivalLocationId"), str(q, "departureDate")});
            if ("2".equals(str(q, "way")))
                legs.add(new String[]{str(q, "arrivalLocationId"), str(q, "departureLocationId"), str(q, "arrivalDate")});
        }
        JsonObject out = new JsonObject();
        String error = adults < 1 || adults + children > 9 || infants > adults ? "Invalid passenger count" : null;
        List<List<List<Seg>>> options = new ArrayList<>();
        for (String[] leg : legs) {
            if (error != null) break;
            LocalDate day = date(leg[2]);
            if (leg[0].isEmpty() || leg[1].isEmpty() || leg[0].equalsIgnoreCase(leg[1]) || day == null) {
                error = "Invalid search";
                break;
            }
            List<List<Seg>> found = routes(s, leg[0].toUpperCase(Locale.ROOT), leg[1].toUpperCase(Locale.ROOT), day, cabin, direct, adults + children);
            if (found.isEmpty()) error = "No flights found";
            options.add(found);
        }
        List<List<List<Seg>>> itineraries = new ArrayList<>();
        if (error == null) combine(options, 0, new ArrayList<>(), itineraries);
        if (itineraries.isEmpty() && error == null) error = "No flights found";
        List<JsonObject> results = new ArrayList<>();
        for (List<List<Seg>> it : itineraries) results.add(priced(s, it, cabin, adults, children, infants));
        results.sort(Comparator.comparingDouble(o -> o.getAsJsonObject("FlightResult").get("TotalAmt").getAsDouble()));
        JsonArray fr = new JsonArray();
        JsonArray[] details = {new JsonArray(), new JsonArray(), new JsonArray()};
        for (JsonObject o : results.subList(0, Math.min(results.size(), MAX_RESULTS))) {
            fr.add(o.get("FlightResult"));
            for (int i = 0; i < 3; i++) details[i].addAll(o.getAsJsonArray(DETAIL_KEYS[i]));
        }
        out.add("FlightResult", fr);
        for (int i = 0; i < 3; i++) out.add(DETAIL_KEYS[i], details[i]);
        out.addProperty("isTransactionDone", error == null);
        out.addProperty("errorMessage", error == null ? "" : error);
        out.addProperty("errorCode", error == null ? "0" : "1");
        out.addProperty("sessionId", "S" + Integer.toHexString(q.toString().hashCode()));
        return out.toString();
    }

    private static final String[] DETAIL_KEYS = {"Flightdetails", "FlightdetailsReturn", "FlightdetailsReturn3"};

    /**
     * For the fare check (pricecheck/): finds the flight a search result named and prices it again
     * from the schedule. flightId is the result's "FlightId" as searchflights/ made it (each
     * segment "carrier+number:yyyy-MM-dd", segments of a leg joined by "+", legs by "|", then
     * "#" and the cabin; e.g. "PR1845:2026-12-20|PR1846:2026-12-24#Economy"); the counts are the
     * search request's adult, child and infant. Returns an object shaped like a one-result
     * searchflights/ reply ("FlightResult" holding that one result, "Flightdetails",
     * "FlightdetailsReturn", "FlightdetailsReturn3"), or null when the id names no flight in the
     * schedule, a flight does not fly that day or lacks the cabin or seats, or the counts break
     * the search rules.
     */
    static JsonObject reprice(String flightId, int adults, int children, int infants) {
        Schedule s = schedule();
        if (flightId == null || !flightId.contains("#") || adults < 1 || adults + children > 9 || infants > adults)
            return null;
        String cabin = flightId.substring(flightId.indexOf('#') + 1);
        List<List<Seg>> legs = new ArrayList<>();
        for (String leg : flightId.substring(0, flightId.indexOf('#')).split("\\|")) {
            List<Seg> segs = new ArrayList<>();
            for (String k : leg.split("\\+")) {
                String[] p = k.split(":");
                LocalDate day = p.length == 2 ? date(p[1]) : null;
                Flight found = null;
                for (Flight f : s.flights) if ((f.carrier + f.number).equalsIgnoreCase(p[0])) found = f;
                if (found == null || day == null || !flies(s, found, day, cabin, adults + children)) return null;
                segs.add(new Seg(s, found, day));
            }
            legs.add(segs);
        }
        JsonObject o = priced(s, legs, cabin, adults, children, infants);
        JsonArray one = new JsonArray();
        one.add(o.get("FlightResult"));
        o.add("FlightResult", one);
        return o;
    }

    /** Direct flights, then (unless direct only) one-stop pairs with a 45 min to 6 h change. */
    static List<List<Seg>> routes(Schedule s, String from, String to, LocalDate day, String cabin, boolean direct, int seats) {
        List<List<Seg>> out = new ArrayList<>();
        for (Flight f : s.flights) {
            if (!f.from.equals(from) || !flies(s, f, day, cabin, seats)) continue;
            Seg first = new Seg(s, f, day);
            if (f.to.equals(to)) {
                List<Seg> one = new ArrayList<>();
                one.add(first);
                out.add(one);
            } else if (!direct && !f.to.equals(from)) {
                for (Flight g : s.flights) {
                    if (!g.from.equals(f.to) || !g.to.equals(to)) continue;
                    for (int d = 0; d <= 1; d++) {
                        LocalDate day2 = first.arr.toLocalDate().plusDays(d);
                        if (!flies(s, g, day2, cabin, seats)) continue;
                        Seg second = new Seg(s, g, day2);
                        long wait = java.time.Duration.between(first.arr, second.dep).toMinutes();
                        if (wait >= 45 && wait <= 360) {
                            List<Seg> two = new ArrayList<>();
                            two.add(first);
                            two.add(second);
                            out.add(two);
                        }
                    }
                }
            }
        }
        return out;
    }

    static boolean flies(Schedule s, Flight f, LocalDate day, String cabin, int seats) {
        Airline a = s.airlines.get(f.carrier);
        return f.days.indexOf((char) ('0' + day.getDayOfWeek().getValue())) >= 0 && a.cabins.contains(cabin)
                && s.cabins.containsKey(cabin) && f.seats >= seats;
    }

    private static void combine(List<List<List<Seg>>> options, int i, List<List<Seg>> chosen, List<List<List<Seg>>> out) {
        if (i == options.size()) {
            out.add(new ArrayList<>(chosen));
            return;
        }
        for (List<Seg> leg : options.get(i)) {
            // a later leg must leave after the earlier one has landed
            if (i > 0 && !leg.get(0).dep.isAfter(chosen.get(i - 1).get(chosen.get(i - 1).size() - 1).arr)) continue;
            chosen.add(leg);
            combine(options, i + 1, chosen, out);
            chosen.remove(chosen.size() - 1);
        }
    }

    /**
     * One result: "FlightResult" (fares per passenger type and totals for all passengers: child
     * base 75 % and infant base 10 % of the adult's) and each leg's segments under DETAIL_KEYS.
     */
    static JsonObject priced(Schedule s, List<List<Seg>> legs, String cabin, int adults, int children, int infants) {
        StringBuilder id = new StringBuilder();
        double factor = s.cabins.get(cabin);
        long fare = 0, tax = 0;
        int seats = 9;
        boolean refundable = true;
        for (List<Seg> leg : legs) {
            if (id.length() > 0) id.append('|');
            for (int i = 0; i < leg.size(); i++) {
                Seg g = leg.get(i);
                id.append(i > 0 ? "+" : "").append(g.key());
                fare += g.f.fare;
                tax += g.f.tax;
                seats = Math.min(seats, g.f.seats);
                refundable &= s.airlines.get(g.f.carrier).refundable;
            }
        }
        id.append('#').append(cabin);
        long adtBase = Math.round(fare * factor), adtTax = tax;
        long chdBase = Math.round(adtBase * 0.75), chdTax = tax;
        long infBase = Math.round(adtBase * 0.10), infTax = Math.round(tax * 0.2);
        long base = adults * adtBase + children * chdBase + infants * infBase;
        long taxes = adults * adtTax + children * chdTax + infants * infTax;
        String total = String.valueOf(base + taxes);
        List<Seg> first = legs.get(0);
        String validating = first.get(0).f.carrier;

        JsonObject r = new JsonObject();
        r.addProperty("FlightId", id.toString());
        r.addProperty("TotalAmountADT", String.valueOf(adults * (adtBase + adtTax)));
        r.addProperty("TotalTaxAmountADT", String.valueOf(adults * adtTax));
        r.addProperty("TotalAmountCHD", children * (chdBase + chdTax));
        r.addProperty("TotalTaxAmountCHD", children * chdTax);
        r.addProperty("TotalAmountINF", infants * (infBase + infTax));
        r.addProperty("TotalTaxAmountINF", infants * infTax);
        r.addProperty("BaseFare", String.valueOf(base));
        r.addProperty("TaxAmt", String.valueOf(taxes));
        r.addProperty("TotalBasisAmount", String.valueOf(base));
        r.addProperty("totalTaxAmountAll", String.valueOf(taxes));
        for (String zero : new String[]{"Markup", "AgentMarkup", "Discount", "Commission", "AgentServiceFee", "AdtMarkup",
                "AdtDiscount", "AdtCommission", "AdtServiceFee", "ChdMarkup", "ChdCommission", "ChdServiceFee", "ChdDiscount",
                "InfMarkup", "InfCommission", "InfServiceFee", "InfDiscount", "Insurance", "Fuelsurcharge", "ServiceFee",
                "CancellationFee", "ReissuanceFee", "Misc"})
            r.addProperty(zero, "0");
        r.addProperty("TotalAmt", total);
        r.addProperty("AgentAmt", total);
        r.addProperty("APIAmt", total);
        r.addProperty("totalAmountAll", total);
        r.addProperty("AdtBase", String.valueOf(adtBase));
        r.addProperty("AdtTax", String.valueOf(adtTax));
        r.addProperty("AdtTotalAmt", String.valueOf(adtBase + adtTax));
        r.addProperty("ChdBase", String.valueOf(chdBase));
        r.addProperty("ChdTax", String.valueOf(chdTax));
        r.addProperty("ChdTotalAmt", String.valueOf(chdBase + chdTax));
        r.addProperty("InfBase", String.valueOf(infBase));
        r.addProperty("InfTax", String.valueOf(infTax));
        r.addProperty("InfTotalAmt", String.valueOf(infBase + infTax));
        r.addProperty("ApiCurrency", "BDT");
        r.addProperty("BookingValidatingCarrier", validating);
        r.addProperty("faretype", refundable ? "Refundable" : "Non-Refundable");
        r.addProperty("isAutoTicketting", false);
        r.addProperty("APITYPE", 2);
        r.addProperty("ProviderCode", "1S");
        r.addProperty("FileName", id.toString());
        r.addProperty("CabinBaggage", "7 Kg");
        r.addProperty("CheckInBaggage", "Business".equals(cabin) || "First".equals(cabin) ? "40 Kg" : "20 Kg");
        r.addProperty("breakpointAll", "");
        r.addProperty("MultiwayId", legs.size() > 2 ? id.toString() : "");
        // the app fills a leg's summary from its segments; a leg the search has not is left empty
        if (legs.size() < 2) {
            r.addProperty("ReturnStops", "");
            r.addProperty("TotalReturnDuration", "");
        }
        if (legs.size() < 3) {
            r.addProperty("Return3stops", "");
            r.addProperty("totalReturn3Duration", "");
        }

        JsonObject out = new JsonObject();
        out.add("FlightResult", r);
        for (int l = 0; l < 3; l++) {
            JsonArray segs = new JsonArray();
            if (l < legs.size())
                for (int i = 0; i < legs.get(l).size(); i++) segs.add(segment(legs.get(l), i, id.toString(), cabin, l));
            out.add(DETAIL_KEYS[l], segs);
        }
        return out;
    }

    /** One segment in the Flightdetail shape; its FlightId is the result's. */
    static JsonObject segment(List<Seg> leg, int i, String flightId, String cabin, int legNo) {
        Seg g = leg.get(i);
        Schedule s = schedule();
        Data.Airport from = data.airport(g.f.from), to = data.airport(g.f.to);
        JsonObject o = new JsonObject();
        o.addProperty("FlightId", flightId);
        o.addProperty("Number", String.valueOf(i + 1));
        o.addProperty("trip", String.valueOf(legNo + 1));
        o.addProperty("flightNumber", g.f.number);
        o.addProperty("departuredate", g.dep.format(ISO));
        o.addProperty("departuredatetime", g.dep.format(HM));
        o.addProperty("arrivaldate", g.arr.format(ISO));
        o.addProperty("arrivaldatetime", g.arr.format(HM));
        o.addProperty("marketing", g.f.carrier);
        o.addProperty("operating", g.f.carrier);
        o.addProperty("equipmentType", g.f.equipment);
        o.addProperty("fromcity", g.f.from);
        o.addProperty("tocity", g.f.to);
        o.addProperty("duration", (g.f.mins / 60) + " hrs " + (g.f.mins % 60) + " mins");
        o.addProperty("stop", "0");
        o.addProperty("fromAirportName", from == null ? g.f.from : from.name);
        o.addProperty("toAirprtName", to == null ? g.f.to : to.name);
        o.addProperty("fromCityName", from == null ? g.f.from : from.city);
        o.addProperty("toCityName", to == null ? g.f.to : to.city);
        o.addProperty("airlineName", s.airlines.get(g.f.carrier).name);
        o.addProperty("Terminal", "1");
        o.addProperty("arrivalTerminal", "1");
        o.addProperty("fromairportcode", g.f.from);
        o.addProperty("toairportcode", g.f.to);
        o.addProperty("connectingtime", i + 1 < leg.size()
                ? String.valueOf(java.time.Duration.between(g.arr, leg.get(i + 1).dep).toMinutes()) : "0");
        JsonObject bag = new JsonObject();
        bag.addProperty("CheckInBaggage", "Business".equals(cabin) || "First".equals(cabin) ? "40 Kg" : "20 Kg");
        bag.addProperty("CabinBaggage", "7 Kg");
        o.add("BaggageAllowance", bag);
        o.addProperty("rbd", cabin.substring(0, 1));
        o.addProperty("avlSeats", String.valueOf(g.f.seats));
        o.addProperty("cabinClass", cabin);
        o.addProperty("fareBasis", cabin.substring(0, 1) + g.f.carrier + "OW");
        o.addProperty("airlineImageUrl", "");
        return o;
    }

    private static LocalDate date(String text) {
        try {
            return text == null || text.length() < 10 ? null : LocalDate.parse(text.substring(0, 10));
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonPrimitive() ? o.get(key).getAsString().trim() : "";
    }

    private static int num(JsonObject o, String key, int otherwise) {
        try {
            return Integer.parseInt(str(o, key));
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }
}
