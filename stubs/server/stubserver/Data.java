/*
 * Stand-in server data (part of the stand-in travel back end, see StubServer): the small files in
 * stubs/server/data, read once with Gson.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class Data {
    public static class Country {
        public int sk, continentSk;
        public String code, name, currency;
        public List<String> states = new ArrayList<>();
    }

    public static class Airport {
        public String code, name, city, country;
    }

    public static class Destination {
        public String sk, city, country, area, zone, type;
        public boolean popular;
    }

    public final List<Country> countries;
    public final List<Airport> airports;
    public final List<Destination> destinations;

    Data(File dir) throws IOException {
        countries = read(dir, "countries.json", new TypeToken<List<Country>>() {}.getType());
        airports = read(dir, "airports.json", new TypeToken<List<Airport>>() {}.getType());
        destinations = read(dir, "hotel_destinations.json", new TypeToken<List<Destination>>() {}.getType());
    }

    /** The country with this ISO code or name (any case), or null. */
    public Country country(String codeOrName) {
        for (Country c : countries)
            if (c.code.equalsIgnoreCase(codeOrName) || c.name.equalsIgnoreCase(codeOrName)) return c;
        return null;
    }

    /** The airport with this code (any case), or null. */
    public Airport airport(String code) {
        for (Airport a : airports) if (a.code.equalsIgnoreCase(code)) return a;
        return null;
    }

    /** Reads the files from the data directory (see dir()). */
    public static Data load() {
        try {
            return new Data(dir());
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server data not found: " + e.getMessage(), e);
        }
    }

    /** The data directory: system property stubserver.data, else stubs/server/data above the working directory. */
    static File dir() {
        String dir = System.getProperty("stubserver.data");
        if (dir != null) return new File(dir);
        for (File d = new File(System.getProperty("user.dir")).getAbsoluteFile(); d != null; d = d.getParentFile())
            if (new File(d, "stubs/server/data").isDirectory()) return new File(d, "stubs/server/data");
        return new File("stubs/server/data");
    }

    /** One more file of the data directory, read with Gson, for the modules that keep their own data. */
    static <T> T read(String name, Type type) {
        try {
            return read(dir(), name, type);
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server data not found: " + e.getMessage(), e);
        }
    }

    private static <T> T read(File dir, String name, Type type) throws IOException {
        try (Reader r = new InputStreamReader(Files.newInputStream(new File(dir, name).toPath()), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(r, type);
        }
    }
}
