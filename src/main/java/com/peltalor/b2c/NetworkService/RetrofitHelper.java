/*
 * Wraps Retrofit so callers can name an ApiEndPoints method as a string, pass its arguments and
 * get the outcome through a ShadowDatabaseCallback instead of a typed Call. A constructor picks
 * the base URL, the converter and the OkHttp client. Each callApi method then creates the endpoint
 * proxy, finds the method by name and parameter type through reflection (or calls a fixed
 * endpoint), enqueues the call and turns the reply into success or failure. The GET methods and
 * callApiPOSTJSON can bind the body to a requested class with Gson, while the other POST and
 * payment methods pass the raw body string on. Setup errors, transport errors, non-2xx replies and
 * parse errors all end in failure with a message string.
 */
package com.peltalor.b2c.NetworkService;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.peltalor.b2c.DatabaseHelper.ShadowDatabaseCallback;
import com.peltalor.b2c.Model.FlightModel.MulticityFlightSearchRequest;
import com.peltalor.b2c.Util.SCONSTANTS;

import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.XML;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

/**
 * Each instance holds one Retrofit set up by its constructor; the call methods differ only in how
 * they reach the endpoint and post-process the reply.
 */
public class RetrofitHelper {
    /**
     * Only the no-argument constructor reads this field; the other two take their base URL from a
     * parameter of the same name, which shadows it.
     */
    String baseUrl = SCONSTANTS.onServer("https://api.travel-service.example/mobileservice/b2c/api/mobilemanager/");

    /**
     * Set only by the three-argument constructor and read by the interceptor on each request, so
     * these stay null for instances built any other way.
     */
    String apiUsername;
    String apiPassword;
    String apiOperation;


    /**
     * Used by the first two constructors; it adds no headers, only 60-second read and connect
     * timeouts.
     */
    final OkHttpClient okHttpClient = new OkHttpClient.Builder()
            .readTimeout(60, TimeUnit.SECONDS)
            .connectTimeout(60, TimeUnit.SECONDS)
            .build();

    /**
     * Kept as a builder so the three-argument constructor can build its client after the
     * credential fields are set.
     */
    OkHttpClient.Builder okHttpClientPaymnet = new OkHttpClient.Builder()
            .readTimeout(60, TimeUnit.SECONDS)
            .connectTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(new Interceptor() {
                // Runs for every request sent through a client built from this builder, so the
                // header values come from the fields at send time, not from when the builder was
                // created.
                @Override
                public okhttp3.Response intercept(Chain chain) throws IOException {
                    Request request = chain.request();

                    // addHeader appends rather than replaces, so a header of the same name already
                    // set by the endpoint is kept alongside these.
                    Request.Builder newRequest = request.newBuilder()
                            .addHeader("Content-Type", "application/x-www-form-urlencoded; charset=iso-8859-1")
                            .addHeader("apiUsername", apiUsername)
                            .addHeader("apiPassword", apiPassword);

                    request = newRequest.build();
                    // Hands the rebuilt request to the rest of the chain and returns its response
                    // unchanged.
                    return chain.proceed(request);
                }

            });

    /**
     * Null only until a constructor runs; every callApi method creates its ApiEndPoints proxy from
     * it.
     */
    Retrofit retrofit = null;

    /**
     * Default setup: the field base URL, Gson, and the client without credential headers.
     */
    public RetrofitHelper() {
        // Every callApi method asks for its reply as a raw ResponseBody, which Retrofit handles
        // with its built-in converter, so the converter factory added here matters only for other
        // body or return types declared on ApiEndPoints.
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .build();
    }

    /**
     * Same client as the default constructor, but with a caller-supplied base URL and a Simple XML
     * converter instead of Gson.
     */
    public RetrofitHelper(String baseUrl) {
        // Retrofit's build() throws IllegalArgumentException if the base URL path does not end in
        // '/', so callers must pass one that does.
        retrofit = new Retrofit.Builder()
                .addConverterFactory(SimpleXmlConverterFactory.create())
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .build();
    }

    /**
     * For calls that need the apiUsername and apiPassword headers.
     */
    public RetrofitHelper(String baseUrl, String apiUsername, String apiPassword) {
        // These assignments run after the field initializers, including the builder that holds the
        // interceptor. That order still works because the interceptor reads the fields only when a
        // request is sent.
        this.apiUsername = apiUsername;
        this.apiPassword = apiPassword;
        // The client is built here, so each instance made this way gets its own OkHttpClient with
        // the credential interceptor.
        retrofit = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(baseUrl)
                .client(okHttpClientPaymnet.build())
                .build();
    }


    /**
     * GET (a form POST for the profile calls that carry a password) whose XML reply is converted
     * to JSON, cut down to the NewDataSet content and bound to responseClass with Gson. Every
     * outcome, including lookup errors, goes to the callback.
     */
    public <E> void callApiGETXML(String methodName, final Class<E> responseClass, final ShadowDatabaseCallback callback, HashMap<String, String> stringStringHashMap) {
        // The proxy class declares every ApiEndPoints method, which is what lets getDeclaredMethod
        // below find one by name.
        ApiEndPoints apiEndPoints = retrofit.create(ApiEndPoints.class);

        // The lookup needs a method named methodName that takes exactly Map. A missing name or
        // another signature throws NoSuchMethodException, and an exception thrown by the method
        // itself comes wrapped in InvocationTargetException; the outer catch reports both. The
        // cast assumes the method returns a Call.
        try {
            ((Call) apiEndPoints.getClass().getDeclaredMethod(methodName, Map.class).invoke(apiEndPoints, stringStringHashMap)).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                    try {
                        Log.e("api_trace", call.request().url().toString());
                        // Runs before the status check. For a 2xx reply the raw body goes to
                        // success. Other codes fall to the failure branch below.
                        if (responseClass == String.class && response.isSuccessful()) {
                            callback.success(response.body().string());
                            return;
                        }
                        // Any code other than 200 ends here.
                        if (response.code() != 200) {
                            callback.failure(response.errorBody().string());
                            return;
                        }

                        // string() reads and closes the body, so it is read only this once.
                        String str = response.body().string();
                        // Unescapes entity-encoded markup so XML.toJSONObject parses the embedded
                        // XML as elements rather than as one text value. Only &gt; and &lt; are
                        // decoded.
                        str = str.replace("&gt;", ">");
                        str = str.replace("&lt;", "<");

                        Log.e("_D", "onResponse: " + str);
                        JSONObject xmlJSONObj;
                        try {
                            // XML.toJSONObject turns each element into a key and repeated sibling
                            // elements into an array, so
                            // <r><NewDataSet><Table>..</Table></NewDataSet></r> becomes
                            // {"r":{"NewDataSet":{"Table":..}}}.
                            xmlJSONObj = XML.toJSONObject(str);
                            String jsonPrettyPrintString = xmlJSONObj.toString();
                            // Searches the serialized text rather than the object tree, so the
                            // first place this key text appears is used, wherever it sits.
                            int dataSetStart = jsonPrettyPrintString.indexOf("NewDataSet\":");
                            // A reply with no NewDataSet element goes to failure with the
                            // unescaped XML text.
                            if (dataSetStart < 0) {
                                callback.failure(str);
                                return;
                            }
                            // Keep only the content of the NewDataSet element
                            try {
                                // 12 is the length of NewDataSet plus its closing quote and the
                                // colon, so the string now starts at the element's value. For
                                // {"r":{"NewDataSet":{"Table":[1]}}} this leaves {"Table":[1]}}}.
                                jsonPrettyPrintString = jsonPrettyPrintString.substring(dataSetStart + 12);
                                // In {"Table":[1]}}} the last "}}" starts at the second-to-last
                                // character, so cutting there drops the two braces that closed the
                                // wrapper objects and leaves {"Table":[1]}. This expects
                                // NewDataSet exactly one level below the root. If "}}" is absent,
                                // lastIndexOf gives -1, substring throws, and the empty catch
                                // keeps the string as it stood after the previous step.
                                jsonPrettyPrintString = jsonPrettyPrintString.substring(0, jsonPrettyPrintString.lastIndexOf("}}"));
                                jsonPrettyPrintString = jsonPrettyPrintString.trim();
                            } catch (Exception e) {
                            }
                            JsonReader reader = new JsonReader(new StringReader(jsonPrettyPrintString));
                            // Lenient mode lets Gson accept the cut text where strict parsing
                            // would reject it, such as an unquoted value.
                            reader.setLenient(true);
                            Log.e("api_trace", reader.toString());
                            Gson gson = new Gson();
                            // Gson fills only the fields of responseClass whose names match keys
                            // in the JSON; keys with no matching field are ignored.
                            E result = gson.fromJson(reader, responseClass);
                            callback.success(result);
                        } catch (JSONException e) {
                            // Catches only JSONException from the XML conversion; Gson errors
                            // reach the outer catch and go to failure the same way.
                            Log.e("JSON exception", e.getMessage());
                            callback.failure(e.toString());
                        }

                    } catch (Exception e) {
                        callback.failure(e.toString());
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {

                    Log.e("_D", "onResponse: " + t.getMessage());
                    // Called when no HTTP response was obtained, such as on a network error or a
                    // cancelled call; getMessage() can be null.
                    callback.failure(t.getMessage());
                }
            });
        } catch (Exception e) {
            // Reached for lookup or invocation errors, which happen before anything is enqueued,
            // so no request is sent in that case.
            callback.failure(e.toString());
        }
    }

    /**
     * Treats the body as JSON wrapped in markup: the tags are stripped and the rest is parsed with
     * Gson. For String.class, a 200 reply is returned raw, before any stripping.
     */
    public <E> void callApiGETJSON(String methodName, final Class<E> responseClass, final ShadowDatabaseCallback callback, HashMap<String, String> stringStringHashMap) {
        ApiEndPoints apiEndPoints = retrofit.create(ApiEndPoints.class);

        try {
            ((Call) apiEndPoints.getClass().getDeclaredMethod(methodName, Map.class).invoke(apiEndPoints, stringStringHashMap)).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                    try {
                        Log.e("api_trace", call.request().url().toString());
                        // Unlike callApiGETXML, this tests for exactly 200 rather than for any 2xx
                        // code.
                        if (responseClass == String.class && response.code() == 200) {

                            callback.success(response.body().string());
                            return;
                        }

                        if (response.code() != 200) {
                            callback.failure(response.errorBody().string());
                            return;
                        }


                        String str = response.body().string();
                        // Removes every <...> run, matched non-greedily and within one line
                        // because . does not match line breaks. For example, <string
                        // xmlns="x">{"a":1}</string> becomes {"a":1}. Angle-bracket text inside
                        // JSON string values is removed as well.
                        str = str.replaceAll("\\<.*?\\>", "");

                        Log.e("_D", "onResponse: " + str);

                        Gson gson = new Gson();
                        // Gson returns null for an empty string, so success can receive null when
                        // the whole body was markup.
                        E result = gson.fromJson(str, responseClass);
                        callback.success(result);

                    } catch (Exception e) {
                        callback.failure(e.toString());

                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    Log.e("api_trace", call.request().url().toString());

                    Log.e("api_trace", "onFailure: " + t.getMessage());
                    callback.failure(t.getMessage());

                }
            });
        } catch (Exception e) {
            callback.failure(e.toString());
        }
    }

    /**
     * Parses a 200 body with Gson and maps 401 and 402 to their own failure messages; other codes
     * pass the error body on.
     */
    public <E> void callApiPOSTJSON(String methodName, final Class<E> responseClass, final ShadowDatabaseCallback callback, HashMap<String, String> stringStringHashMap) {
        ApiEndPoints apiEndPoints = retrofit.create(ApiEndPoints.class);
        try {
            // The lookup comes before the logging, so a bad method name fails without the
            // arguments being logged.
            Method declaredMethod = apiEndPoints.getClass().getDeclaredMethod(methodName, Map.class);
            Log.e("api_trace", new Gson().toJson(stringStringHashMap));
            ((Call) declaredMethod.invoke(apiEndPoints, stringStringHashMap)).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                    try {
                        Log.e("api_trace", call.request().url().toString());
                        if (responseClass == String.class && response.code() == 200) {
                            callback.success(response.body().string());
                            return;
                        }

                        if (response.code() != 200) {

                            if (response.code() == 401) {
                                try {
                                    // A 401 body is read as a JSON object with a msg string;
                                    // {"msg":"x"} makes the failure text x.
                                    String msg = new JSONObject(response.errorBody().string()).getString("msg");
                                    Log.d("_D", "success: " + msg);
                                    callback.failure(msg);
                                    return;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Log.d("_D", "catch: " + e);
                                    // Any problem reading the 401 body, such as non-JSON text or a
                                    // missing msg key, falls back to this fixed text; control then
                                    // reaches the return below.
                                    callback.failure("Invalid Credential.");
                                }
                            } else if (response.code() == 402) {
                                // The callback gets the code itself as text, so callers must
                                // compare the failure message with "402".
                                callback.failure("402");
                            } else {
                                callback.failure(response.errorBody().string());
                            }
                            return;
                        }

                        String str = response.body().string();
                        try {
                            // Gson errors such as JsonSyntaxException land in the catch below and
                            // are reported through failure.
                            Gson gson = new Gson();
                            E result = gson.fromJson(str, responseClass);
                            Log.e("api_trace", result.toString());
                            callback.success(result);

                        } catch (Exception e) {
                            Log.e("JSON exception", e.getMessage());
                            callback.failure(e.toString());
                        }

                    } catch (Exception e) {
                        callback.failure(e.toString());
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {

                    Log.e("_D", "onResponse: " + t.getMessage());
                    callback.failure(t.getMessage());
                }
            });
        } catch (Exception e) {
            callback.failure(e.toString());
        }
    }

    /**
     * Ignores methodName and responseClass. It always calls createAndGetDPOToken with body sent as
     * text/xml and reports any 2xx reply as the raw body string.
     */
    public <E> void callApiPOSTXML(String methodName, Class<E> responseClass, final ShadowDatabaseCallback callback, String body) {
        ApiEndPoints apiEndPoints = retrofit.create(ApiEndPoints.class);

        try {
            // Because text/xml names no charset, OkHttp encodes the String as UTF-8 and adds that
            // charset to the content type.
            Call<ResponseBody> url = apiEndPoints.createAndGetDPOToken(RequestBody.create(MediaType.parse("text/xml"), body));
            // request() builds the request before enqueue, so an invalid URL or argument throws
            // here and reaches the outer catch.
            Log.e("directPayURL", url.request().url().toString());
            url.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                    try {
                        Log.e("directPayURLRes", call.request().url().toString());
                        if (response.isSuccessful()) {
                            String str = "";
                            str = response.body().string();
                            callback.success(str);
                            return;
                        }


                        // Reached only for non-2xx codes, since the return above handles every 2xx
                        // reply, so this check always holds.
                        if (response.code() != 200) {
                            callback.failure(response.errorBody().string());
                        }


                    } catch (Exception e) {
                        callback.failure(e.toString());
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    Log.e("_D", "onResponse: " + t.getMessage());
                    callback.failure(t.getMessage());

                }
            });
        } catch (Exception e) {
            callback.failure(e.toString());
        }
    }

    /**
     * Same reflective lookup as callApiPOSTJSON, but any 2xx body goes to success as a raw string;
     * responseClass is not used.
     */
    public <E> void callApiPOSTMethodMap(String methodName, Class<E> responseClass, final ShadowDatabaseCallback callback, HashMap<String, String> stringStringHashMap) {
        ApiEndPoints apiEndPoints = retrofit.create(ApiEndPoints.class);

        try {
            Method declaredMethod = apiEndPoints.getClass().getDeclaredMethod(methodName, Map.class);


            Log.e("callPOSTMethodArgs", new Gson().toJson(stringStringHashMap));

            Call call = (Call) declaredMethod.invoke(apiEndPoints, stringStringHashMap);


            // Building the request here means argument errors surface in the outer catch rather
            // than in the callback's onFailure.
            Log.e("callPOSTMethodUrl", call.request().url().toString());
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                    try {
                        Log.e("callPOSTMethodUrl", call.request().url().toString());
                        // success receives a String on this path even when responseClass names
                        // another type.
                        if (response.isSuccessful()) {
                            String str = "";
                            str = response.body().string();

                            callback.success(str);


                            return;
                        }


                        if (response.code() != 200) {
                            callback.failure(response.errorBody().string());
                        }


                    } catch (Exception e) {
                        callback.failure(e.toString());
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    Log.e("_D", "onResponse: " + t.getMessage());
                    callback.failure(t.getMessage());

                }
            });
        } catch (Exception e) {
            callback.failure(e.toString());
        }
    }


    /**
     * For endpoints that take one String; the lookup uses String.class, so an endpoint declared
     * with any other parameter type is not found.
     */
    public <E> void callApiPOSTMethodStr(String methodName, Class<E> responseClass, final ShadowDatabaseCallback callback, String str) {
        ApiEndPoints apiEndPoints = retrofit.create(ApiEndPoints.class);

        try {
            Method declaredMethod = apiEndPoints.getClass().getDeclaredMethod(methodName, String.class);


            // Gson writes the argument as a quoted JSON string literal.
            Log.e("callPOSTMethodArgs", new Gson().toJson(str));

            Call call = (Call) declaredMethod.invoke(apiEndPoints, str);


            Log.e("callPOSTMethodUrl", call.request().url().toString());
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                    try {
                        Log.e("callPOSTMethodUrl", call.request().url().toString());
                        if (response.isSuccessful()) {
                            String str = "";
                            str = response.body().string();

                            callback.success(str);


                            return;
                        }


                        if (response.code() != 200) {
                            callback.failure(response.errorBody().string());
                        }


                    } catch (Exception e) {
                        callback.failure(e.toString());
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    Log.e("_D", "onResponse: " + t.getMessage());
                    callback.failure(t.getMessage());

                }
            });
        } catch (Exception e) {
            callback.failure(e.toString());
        }
    }

    /**
     * For Map endpoints whose values may be any object. Generic types are erased, so the Map.class
     * lookup finds the same endpoints as the String-valued variant.
     */
    public <E> void callApiPOSTMethodMapObject(String methodName, Class<E> responseClass, final ShadowDatabaseCallback callback, HashMap<String, Object> stringStringHashMap) {
        ApiEndPoints apiEndPoints = retrofit.create(ApiEndPoints.class);

        try {
            Method declaredMethod = apiEndPoints.getClass().getDeclaredMethod(methodName, Map.class);


            Log.e("callPOSTMethodArgs", new Gson().toJson(stringStringHashMap));

            Call call = (Call) declaredMethod.invoke(apiEndPoints, stringStringHashMap);


            Log.e("callPOSTMethodUrl", call.request().url().toString());
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                    try {
                        Log.e("callPOSTMethodUrl", call.request().url().toString());
                        if (response.isSuccessful()) {
                            String str = "";
                            str = response.body().string();


                            callback.success(str);


                            return;
                        }


                        if (response.code() != 200) {
                            callback.failure(response.errorBody().string());
                        }


                    } catch (Exception e) {
                        callback.failure(e.toString());
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    Log.e("_D", "onResponse: " + t.getMessage());
                    callback.failure(t.getMessage());

                }
            });
        } catch (Exception e) {
            callback.failure(e.toString());
        }
    }

    /**
     * For an endpoint that takes a MulticityFlightSearchRequest. How that object becomes the
     * request body depends on the endpoint's declaration and on the converter the constructor
     * chose.
     */
    public <E> void callApiPOSTMethodMultiCity(String methodName, Class<E> responseClass, final ShadowDatabaseCallback callback, MulticityFlightSearchRequest flightSearchRequest) {
        ApiEndPoints apiEndPoints = retrofit.create(ApiEndPoints.class);

        try {
            // The parameter type must be exactly MulticityFlightSearchRequest; a subclass or
            // supertype in the endpoint signature is not matched.
            Method declaredMethod = apiEndPoints.getClass().getDeclaredMethod(methodName, MulticityFlightSearchRequest.class);


            Log.e("callPOSTMethodArgs", new Gson().toJson(flightSearchRequest));

            Call call = (Call) declaredMethod.invoke(apiEndPoints, flightSearchRequest);


            Log.e("callPOSTMethodUrl", call.request().url().toString());
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                    try {
                        Log.e("callPOSTMethodUrl", call.request().url().toString());
                        if (response.isSuccessful()) {
                            String str = "";
                            str = response.body().string();

                            callback.success(str);


                            return;
                        }


                        if (response.code() != 200) {
                            callback.failure(response.errorBody().string());
                        }


                    } catch (Exception e) {
                        callback.failure(e.toString());
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    Log.e("_D", "onResponse: " + t.getMessage());
                    callback.failure(t.getMessage());

                }
            });
        } catch (Exception e) {
            callback.failure(e.toString());
        }
    }


    /**
     * Ignores methodName and responseClass. It always calls createEBLPayment with payJson as an
     * application/json body plus the three strings, and where those strings go in the request
     * depends on that endpoint's annotations.
     */
    public <E> void callApiPUTEblPayJSON(String methodName, Class<E> responseClass, final ShadowDatabaseCallback callback, String payJson, String api_client_transaction_id, String merchant_refNo, String accessToken) {
        ApiEndPoints apiEndPoints = retrofit.create(ApiEndPoints.class);

        try {
            // As with the XML payment call, the request is built before enqueue, so argument
            // errors reach the outer catch.
            Call<ResponseBody> url = apiEndPoints.createEBLPayment(RequestBody.create(MediaType.parse("application/json"), payJson), api_client_transaction_id, merchant_refNo, accessToken);
            Log.e("eblPayURLPayment", url.request().url().toString());
            url.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                    try {
                        Log.e("eblPayURLPayment", call.request().url().toString());
                        if (response.isSuccessful()) {
                            String str = "";
                            str = response.body().string();
                            callback.success(str);
                            return;
                        }

                        // Reached only for non-2xx codes, so the error body text always goes to
                        // failure.
                        if (response.code() != 200) {
                            callback.failure(response.errorBody().string());
                        }


                    } catch (Exception e) {
                        callback.failure(e.toString());
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    Log.e("_D", "onResponse: " + t.getMessage());
                    callback.failure(t.getMessage());

                }
            });
        } catch (Exception e) {
            callback.failure(e.toString());
        }
    }
}
