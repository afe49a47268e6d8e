/*
 * Lookup endpoints of the stand-in travel back end (see StubServer): airport autocomplete, hotel
 * destinations and nationalities, filtered from the data files by what the app typed.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

final class Lookups {
    private Lookups() {
    }

    static void register(StubServer s) {
        s.on("getautocompleteforairportcode", r -> airports(s.data, r.text()));
        s.on("hotelservice.asmx/GetDestinationList", r -> destinations(s.data, r.param("Destination"), r.param("country")));
        s.on("hotelservice.asmx/GetNationality", r -> nationalities(s.data));
    }

    /** True when text, or a word of it, starts with q (q lower case). */
    static boolean starts(String text, String q) {
        String t = text.toLowerCase(Locale.ROOT);
        if (t.startsWith(q)) return true;
        for (String w : t.split("[\\s\\-(),]+")) if (w.startsWith(q)) return true;
        return false;
    }

    /** Airports whose code or city starts with the typed text: exact code first, then by city. */
    static String airports(Data data, String typed) {
        final String q = typed.trim().toLowerCase(Locale.ROOT);
        List<Data.Airport> found = new ArrayList<>();
        if (!q.isEmpty())
            for (Data.Airport a : data.airports)
                if (a.code.toLowerCase(Locale.ROOT).startsWith(q) || starts(a.city, q)) found.add(a);
        found.sort(Comparator.comparing((Data.Airport a) -> !a.code.equalsIgnoreCase(q))
                .thenComparing(a -> !a.city.toLowerCase(Locale.ROOT).startsWith(q))
                .thenComparing(a -> a.city).thenComparing(a -> a.code));
        JsonArray out = new JsonArray();
        for (Data.Airport a : found.subList(0, Math.min(found.size(), 20))) {
            Data.Country c = data.country(a.country);
            JsonObject o = new JsonObject();
            o.addProperty("AirportCode", a.code);
            o.addProperty("CityName", a.city);
            // The app shows Title.split("-")[1] as the country.
            o.addProperty("Title", a.code + "-" + c.name + "-" + a.name);
            o.addProperty("Country_Sk", c.sk);
            o.addProperty("Continent_Sk", c.continentSk);
            o.addProperty("AirportName", a.name);
            out.add(o);
        }
        return new Gson().toJson(out);
    }

    /**
     * Hotel destinations in the given country (code or name; empty for all) whose city or area
     * starts with the typed text; with no text, that country's popular destinations.
     */
    static String destinations(Data data, String typed, String country) {
        String q = typed.trim().toLowerCase(Locale.ROOT);
        Data.Country only = country.trim().isEmpty() ? null : data.country(country.trim());
        JsonArray out = new JsonArray();
        if (!country.trim().isEmpty() && only == null) return new Gson().toJson(out);
        for (Data.Destination d : data.destinations) {
            if (only != null && !only.code.equalsIgnoreCase(d.country)) continue;
            if (q.isEmpty() ? !d.popular : !(starts(d.city, q) || starts(d.area, q))) continue;
            Data.Country c = data.country(d.country);
            JsonObject o = new JsonObject();
            o.addProperty("CityName", d.city);
            o.addProperty("CitySk", d.sk);
            o.addProperty("Ctype", d.type);
            o.addProperty("Country", c.name);
            o.addProperty("Locid", d.zone);
            o.addProperty("Address", d.area + ", " + c.name);
            out.add(o);
        }
        return new Gson().toJson(out);
    }

    /** Every country, by name. */
    static String nationalities(Data data) {
        List<Data.Country> all = new ArrayList<>(data.countries);
        all.sort(Comparator.comparing(c -> c.name));
        JsonArray out = new JsonArray();
        for (Data.Country c : all) {
            JsonObject o = new JsonObject();
            o.addProperty("CountryName", c.name);
            o.addProperty("CountryCode", c.code);
            out.add(o);
        }
        return new Gson().toJson(out);
    }
}
