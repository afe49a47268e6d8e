/*
 * Loads airport and hotel-city lists from bundled JSON assets, stores them through ShadowDBHelper,
 * and answers lookups against the stored airport, city and hotel-city tables. Each database method
 * is asynchronous. It hands ShadowDBHelper a field-to-value map (to fetchList) or an array (to
 * insertall), then forwards the helper's success or failure to the caller's
 * ShadowDatabaseCallback. When two steps are needed, the second call is nested inside the first
 * one's success. Airport rows arrive as Airport_DB and are turned into Airport models by
 * convertToAirportModel, while city and hotel-city rows are passed on as they are. The
 * "isLoadFirstAirports" flag in the "settings" preferences lets saveAllAirports skip the import
 * once it has completed.
 */
package com.peltalor.b2c.BusinessLogic;

import android.app.Activity;

import com.google.gson.Gson;
import com.peltalor.b2c.DatabaseHelper.ShadowDBHelper;
import com.peltalor.b2c.DatabaseHelper.ShadowDatabaseCallback;
import com.peltalor.b2c.Model.Airport;
import com.peltalor.b2c.Model.AirportDetails;
import com.peltalor.b2c.Model.AirportDetails_DB;
import com.peltalor.b2c.Model.Airport_DB;
import com.peltalor.b2c.Model.CityTable;
import com.peltalor.b2c.Model.HotelCityTable;
import com.peltalor.b2c.Model.HotelCity_DB;
import com.peltalor.b2c.Util.SSharedPrefUtil;
import com.peltalor.b2c.Util.SUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class AirportDataBL {

    /**
     * The lookups below read Airport_DB rows, and this import is what writes them. Both assets are
     * read and parsed on the calling thread, so an IOException from reading them leaves this
     * method before the callback is touched.
     */
    public static void saveAllAirports(final Activity activity, final ShadowDatabaseCallback<String> shadowDatabaseCallback) throws IOException {
        SSharedPrefUtil sSharedPrefUtil = new SSharedPrefUtil(activity, "settings");
        // When the flag is already set, the caller gets success at once and neither asset is read.
        // A later change to the JSON files is therefore not imported again on a device that has
        // finished the import.
        if (sSharedPrefUtil.getValue("isLoadFirstAirports", false)) {
            shadowDatabaseCallback.success("success");
            return;
        }
        String inputString = SUtil.readFromAssets(activity, "file1.json");
        // Gson maps the JSON onto AirportDetails_DB, and the list is copied into an array sized to
        // its length, since insertall is given an array.
        AirportDetails_DB airportDetails = new Gson().fromJson(inputString, AirportDetails_DB.class);
        Airport_DB[] airports = airportDetails.getAirports().toArray(new Airport_DB[airportDetails.getAirports().size()]);

        String inputString1 = SUtil.readFromAssets(activity, "hotelcitylist.json");
        HotelCity_DB hotelCity_db = new Gson().fromJson(inputString1, HotelCity_DB.class);
        // The hotel-city list is parsed and copied the same way before any insert starts, so both
        // payloads are ready when the chain begins.
        HotelCityTable[] allhotelcity = hotelCity_db.getHotels().toArray(new HotelCityTable[hotelCity_db.getHotels().size()]);

        // The hotel cities go in after the airports, and only their outcome is reported, so the
        // caller hears once, after both.
        ShadowDBHelper.insertall(airports, new ShadowDatabaseCallback() {
            @Override
            public void success(Object o) {
                ShadowDBHelper.insertall(allhotelcity, new ShadowDatabaseCallback() {
                    @Override
                    public void success(Object inserted) {
                        // Set only after both inserts have succeeded, so a failed attempt is
                        // tried again on the next call.
                        sSharedPrefUtil.setValue("isLoadFirstAirports", true);
                        shadowDatabaseCallback.success("success");
                    }

                    @Override
                    public void failure(String error) {
                        shadowDatabaseCallback.failure(error);
                    }
                });
            }

            @Override
            public void failure(String error) {
                // A failed airport insert stops the chain here, so the hotel cities are not
                // inserted and the flag stays unset.
                shadowDatabaseCallback.failure(error);
            }
        });
    }

    /**
     * Serves the airport list straight from the asset, parsed into AirportDetails, without
     * touching the database. The callback runs on the caller's thread before this method returns.
     */
    public static void getAllAirports(Activity activity, final ShadowDatabaseCallback shadowDatabaseCallback) throws IOException {
        String inputString = SUtil.readFromAssets(activity, "file1.json");
        AirportDetails airportDetails = new Gson().fromJson(inputString, AirportDetails.class);
        shadowDatabaseCallback.success(airportDetails);
    }

    /**
     * Queries Airport_DB on countryName with an empty-string value and converts the rows that come
     * back into Airport models.
     */
    public static void fetchAllairportswithlimit(int limit, final ShadowDatabaseCallback shadowDatabaseCallback) {

        final Class<Airport_DB> c = Airport_DB.class;

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("countryName", "");
        ShadowDBHelper.fetchList(c, hashMap, new ShadowDatabaseCallback() {
            @Override
            public void success(Object o) {
                List<Airport_DB> list = (List<Airport_DB>) o;
                shadowDatabaseCallback.success(convertToAirportModel(list));
            }

            @Override
            public void failure(String error) {
                shadowDatabaseCallback.failure(error);
            }
        });

    }

    /**
     * Puts the same text under both airportCode and cityName in one map, so fetchList decides how
     * the two criteria combine. Compare fetchAirportAccordingtoCodeAndCity, which runs them as two
     * queries and merges the results.
     */
    public static void fetchAirportAccordingtoName(String name, final ShadowDatabaseCallback shadowDatabaseCallback) {

        final Class<Airport_DB> c = Airport_DB.class;

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("airportCode", name);
        hashMap.put("cityName", name);
        ShadowDBHelper.fetchList(c, hashMap, new ShadowDatabaseCallback() {
            @Override
            public void success(Object o) {
                List<Airport_DB> list = (List<Airport_DB>) o;
                shadowDatabaseCallback.success(convertToAirportModel(list));
            }

            @Override
            public void failure(String error) {
                shadowDatabaseCallback.failure(error);
            }
        });

    }


    /**
     * Runs the code query first and the city query only after it succeeds. A failure in either
     * step reports one failure, and no partial list is delivered.
     */
    public static void fetchAirportAccordingtoCodeAndCity(final String name, final ShadowDatabaseCallback shadowDatabaseCallback) {

        final Class<Airport_DB> c = Airport_DB.class;

        final HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("airportCode", name);
        final HashMap hashmap1 = new HashMap<>();
        hashmap1.put("cityName", name);

        ShadowDBHelper.fetchList(c, hashMap, new ShadowDatabaseCallback() {
            @Override
            public void success(Object o) {
                final List<Airport_DB> listairportcode = (List<Airport_DB>) o;

                ShadowDBHelper.fetchList(c, hashmap1, new ShadowDatabaseCallback() {
                    @Override
                    public void success(Object o) {
                        List<Airport_DB> list = (List<Airport_DB>) o;
                        List<Airport_DB> airportList = new ArrayList<>();
                        airportList.addAll(listairportcode);
                        // Code matches go in first, so they lead the merged list. For example, a
                        // code result [A] and a city result [B, A] become [A, B, A], then [A, B]
                        // once repeats are dropped.
                        airportList.addAll(list);
                        // remove duplicates
                        Set<Airport_DB> s = new LinkedHashSet<>(airportList);
                        airportList.clear();
                        airportList.addAll(s);
                        shadowDatabaseCallback.success(convertToAirportModel(airportList));
                    }

                    @Override
                    public void failure(String error) {
                        shadowDatabaseCallback.failure(error);
                    }
                });


            }

            @Override
            public void failure(String error) {
                shadowDatabaseCallback.failure(error);
            }
        });

    }

    public static void fetchAirportAccordingtoCode(String airportCode, final ShadowDatabaseCallback shadowDatabaseCallback) {

        final Class<Airport_DB> c = Airport_DB.class;
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("airportCode", airportCode);
        ShadowDBHelper.fetchList(c, hashMap, new ShadowDatabaseCallback() {
            @Override
            public void success(Object o) {
                List<Airport_DB> list = (List<Airport_DB>) o;
                shadowDatabaseCallback.success(convertToAirportModel(list));
            }

            @Override
            public void failure(String error) {
                shadowDatabaseCallback.failure(error);
            }
        });

    }

    /**
     * Same pattern as fetchAirportAccordingtoCode, but on cityName alone.
     */
    public static void fetchAirportAccordingtoCity(String name, final ShadowDatabaseCallback shadowDatabaseCallback) {
        final Class<Airport_DB> c = Airport_DB.class;
        HashMap<String, String> countryName = new HashMap<>();
        countryName.put("cityName", name);
        ShadowDBHelper.fetchList(c, countryName, new ShadowDatabaseCallback() {
            @Override
            public void success(Object o) {
                List<Airport_DB> list = (List<Airport_DB>) o;
                shadowDatabaseCallback.success(convertToAirportModel(list));
            }

            @Override
            public void failure(String error) {
                shadowDatabaseCallback.failure(error);
            }
        });

    }

    /**
     * Reads CityTable rather than Airport_DB and passes the rows on unconverted, as a
     * List<CityTable>.
     */
    public static void fetchCityName(String name, final ShadowDatabaseCallback shadowDatabaseCallback) {
        final Class<CityTable> c = CityTable.class;
        HashMap<String, String> countryName = new HashMap<>();
        countryName.put("cityName", name);
        ShadowDBHelper.fetchList(c, countryName, new ShadowDatabaseCallback() {
            @Override
            public void success(Object o) {
                List<CityTable> table = (List<CityTable>) o;
                shadowDatabaseCallback.success(table);
            }

            @Override
            public void failure(String error) {
                shadowDatabaseCallback.failure(error);
            }
        });

    }

    /**
     * A mode equal to "city", ignoring case, searches cityName, and any other value searches
     * countryName. A null mode throws NullPointerException before any query is made.
     */
    public static void fetchHotelCityName(String name, final ShadowDatabaseCallback shadowDatabaseCallback, String mode) {
        final Class<HotelCityTable> c = HotelCityTable.class;
        HashMap<String, String> hashMap = new HashMap<>();
        if (mode.equalsIgnoreCase("city"))
            hashMap.put("cityName", name);
        else
            hashMap.put("countryName", name);
        ShadowDBHelper.fetchList(c, hashMap, new ShadowDatabaseCallback() {
            @Override
            public void success(Object o) {
                List<HotelCityTable> table = (List<HotelCityTable>) o;
                shadowDatabaseCallback.success(table);
            }

            @Override
            public void failure(String error) {
                shadowDatabaseCallback.failure(error);
            }
        });

    }


    /**
     * Builds a new list in the same order as the input. Each Airport gets the code, city name,
     * country name and countrySK copied over and is marked as not from history. An empty input
     * gives an empty list.
     */
    public static List<Airport> convertToAirportModel(List<Airport_DB> airportDBList) {
        List<Airport> airportList = new ArrayList<>();
        for (Airport_DB airportdb : airportDBList) {
            Airport airport = new Airport();
            airport.setAirportCode(airportdb.getAirportCode());
            airport.setCityName(airportdb.getCityName());
            airport.setCountryName(airportdb.getCountryName());
            airport.setCountrySK(airportdb.getCountrySK());
            airport.setFromHistory(false);
            airportList.add(airport);
        }
        return airportList;
    }

    /**
     * Unlike saveAllAirports, this reads and inserts the hotel-city asset on every call, with no
     * preference flag guarding it. Only then does it query HotelCityTable on countryName with an
     * empty-string value. The caller receives the fetched rows, not the parsed array.
     */
    public static void fetchAllHotelCities(Activity activity, int limit, final ShadowDatabaseCallback shadowDatabaseCallback) throws IOException {
        String inputString = SUtil.readFromAssets(activity, "hotelcitylist.json");
        HotelCity_DB airportDetails = new Gson().fromJson(inputString, HotelCity_DB.class);
        HotelCityTable[] allairports = airportDetails.getHotels().toArray(new HotelCityTable[airportDetails.getHotels().size()]);
        final Class<HotelCityTable> c = HotelCityTable.class;
        final HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("countryName", "");
        ShadowDBHelper.insertall(allairports, new ShadowDatabaseCallback() {
            @Override
            public void success(Object inserted) {
                ShadowDBHelper.fetchList(c, hashMap, new ShadowDatabaseCallback() {
                    @Override
                    public void success(Object o) {
                        final List<HotelCityTable> list = (List<HotelCityTable>) o;
                        shadowDatabaseCallback.success(list);
                    }

                    @Override
                    public void failure(String error) {
                        shadowDatabaseCallback.failure(error);
                    }
                });
            }

            @Override
            public void failure(String error) {
                shadowDatabaseCallback.failure(error);
            }
        });

    }


    /**
     * Returns exactly what fetchAllHotelCities returns; no separate country table is queried.
     */
    public static void fetchAllCountry(Activity activity, int limit, final ShadowDatabaseCallback shadowDatabaseCallback) throws IOException {
        fetchAllHotelCities(activity, limit, shadowDatabaseCallback);
    }

}
