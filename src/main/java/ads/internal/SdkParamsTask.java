/*
 * Runnable with two jobs chosen by type. Type 0 loads an ad request while holding the
 * RequestBuilderHelper's lock, going through the delegate only when a flag is on and a delegate
 * exists. Any other type fetches SDK parameters over HTTP with an auth-header interceptor. If a
 * response is obtained, it removes every stored parameter key from the "k_sp" preferences and
 * writes each new entry with the typed putter that matches its declared type.
 */
package ads.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import com.ei.mp.sdkv2.internal.StringConcat;
import com.google.android.gms.internal.ads.mx;
import com.google.android.gms.internal.ads.s00;
import com.google.android.gms.internal.ads.zx;

import com.rallarex.basemanager.Logger2;
import com.rallarex.basemanager.SdkConfig;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.HashSet;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import auth.SdkAuthHeader;
import http.HttpClient2;
import http.HttpRequest2;
import http.HttpResponse2;
import httpcall.HttpCall;
import ob.a_2;
import ob.h_2;
import sdkparams.SdkParamEntry;
import sdkparams.SdkParamsRequest;
import sdkparams.SdkParamsResponse;

public final class SdkParamsTask implements Runnable {
    public final int type;
    public final Object source;
    public final Object target;

    public SdkParamsTask(int type, Object source, Object target) {
        this.type = type;
        this.source = source;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                synchronized (((RequestBuilderHelper) this.source).lock) {
                    // The plain load with code 1 is used when the flag is off or when there is no
                    // delegate. For example, a flag that is on with a null delegate still takes
                    // load(…, 1).
                    if (!zx.e().a(s00.K0).booleanValue() || ((RequestBuilderHelper) this.source).delegate == null) {
                        RequestBuilderHelper.load((RequestBuilderHelper) this.source, (mx) this.target, 1);
                    } else {
                        RequestBuilderHelper.loadViaDelegate((RequestBuilderHelper) this.source, (mx) this.target);
                    }
                }
                return;
            default:
                SdkParamsRequest sdkParamsRequest = (SdkParamsRequest) this.source;
                Logger2 logger = sdkParamsRequest.api.logger;
                SdkConfig config = sdkParamsRequest.api.config;
                // Appends the segments "v1" and "sdk_parameter" to the shared base URI, keeping
                // whatever scheme and host the base carries.
                Uri uri = SdkConfig.baseUri.buildUpon().appendPath("v1").appendPath("sdk_parameter").build();
                HttpClient2.HttpClientBuilder clientBuilder = new HttpClient2.HttpClientBuilder();
                // Each request gets a fresh client whose interceptor adds an auth header built
                // from the config's client name, key and version.
                clientBuilder.addInterceptor(new SdkAuthHeader(config.clientName, config.clientKey, config.clientVersion));
                HttpClient2 client = new HttpClient2(clientBuilder);
                HttpRequest2.HttpRequestBuilder2 httpRequestBuilder2 = new HttpRequest2.HttpRequestBuilder2();
                httpRequestBuilder2.url(uri.toString());
                HttpRequest2 request = httpRequestBuilder2.build();
                h_2 optional = null;
                try {
                    // execute returns the response directly, so the network call runs on whichever
                    // thread runs this task.
                    HttpResponse2 response = ((HttpCall) client.newCall(request)).execute();
                    int code = response.code;
                    String body = response.body.string();
                    // Only status 200 is parsed. Any other code, such as 204 or 404, is logged and
                    // leaves optional null, even though the body was already read.
                    if (code == 200) {
                        // new JSONObject throws JSONException for a body that is not a JSON
                        // object, which the last catch handles.
                        optional = h_2.d(new SdkParamsResponse(new JSONObject(body)));
                    } else {
                        logger.error("getSdkParameters failed with status code " + code);
                    }
                } catch (UnknownHostException e) {
                    logger.error(e.getClass().getSimpleName() + ": " + h_2.a(e.getMessage()).e("Network error"));
                } catch (SocketException e) {
                    logger.error(e.getClass().getSimpleName() + ": " + h_2.a(e.getMessage()).e("Network error"));
                } catch (SocketTimeoutException e) {
                    logger.error(e.getClass().getSimpleName() + ": " + h_2.a(e.getMessage()).e("IOException: socket timeout"));
                } catch (IOException e) {
                    // The general IOException catch must come after the three narrower ones, since
                    // each of those is a subclass of IOException. JSONException is caught
                    // separately because it is not an IOException.
                    logger.error(e.getClass().getSimpleName() + ": " + h_2.a(e.getMessage()).e("IOException: request problem"));
                } catch (JSONException e) {
                    logger.error(e.getClass().getSimpleName() + ": " + h_2.a(e.getMessage()).e("Malformed JSON body"));
                }
                // Every path that failed, whether a non-200 status or a caught exception, reaches
                // here with null. It is replaced so the c() check below always has a receiver.
                if (optional == null) {
                    logger.error("Could not fetch SDK parameters.");
                    optional = a_2.a;
                }
                // Only when c() is true is anything removed or written. Otherwise the previously
                // stored parameters stay as they were.
                if (optional.c()) {
                    Context context = (Context) this.target;
                    // Mode 0 is Context.MODE_PRIVATE.
                    SharedPreferences sharedPreferences = context.getSharedPreferences("k_sp", 0);
                    // Drop previously stored parameters before saving the fresh set
                    for (Map.Entry entry : sharedPreferences.getAll().entrySet()) {
                        String key = (String) entry.getKey();
                        // contains matches the marker anywhere in the key, not only at the start.
                        // Each matching key is removed with its own edit and apply.
                        if (key.contains("com_k_sdk_parameters_")) {
                            sharedPreferences.edit().remove(key).apply();
                        }
                    }
                    SdkParamsResponse sdkParamsResponse = (SdkParamsResponse) optional.b();
                    SharedPreferences paramPreferences = context.getSharedPreferences("k_sp", 0);
                    // Entries are written in list order. An empty list clears the old parameters
                    // and stores none.
                    for (int index = 0; index != sdkParamsResponse.entries.size(); index++) {
                        SdkParamEntry sdkParamEntry = (SdkParamEntry) sdkParamsResponse.entries.get(index);
                        String paramName = sdkParamEntry.name;
                        String paramValue = sdkParamEntry.value;
                        String paramType = sdkParamEntry.type;
                        int typeIndex;
                        // Maps the declared type text to a branch index. Any other text, including
                        // a different case such as "String", gives -1 and reaches the unknown-type
                        // log below.
                        switch (paramType) {
                            case "string":
                                typeIndex = 0;
                                break;
                            case "int":
                                typeIndex = 1;
                                break;
                            case "bool":
                                typeIndex = 2;
                                break;
                            case "long":
                                typeIndex = 3;
                                break;
                            case "float":
                                typeIndex = 4;
                                break;
                            case "string_dictionary":
                                typeIndex = 5;
                                break;
                            default:
                                typeIndex = -1;
                                break;
                        }
                        // editor stays null for the dictionary case, which applies its own edit,
                        // and for unknown types, so the check below skips them.
                        SharedPreferences.Editor editor = null;
                        switch (typeIndex) {
                            case 0:
                                editor = paramPreferences.edit().putString("com_k_sdk_parameters_" + paramName, paramValue);
                                break;
                            case 1:
                                // parseInt throws NumberFormatException for non-integer text such
                                // as "1.5". Nothing in this method catches it, so the run stops
                                // before later entries.
                                editor = paramPreferences.edit().putInt(StringConcat.concat("com_k_sdk_parameters_", paramName), Integer.parseInt(paramValue));
                                break;
                            case 2:
                                // parseBoolean returns true only for "true" in any letter case.
                                // Any other text, such as "1" or "yes", stores false.
                                editor = paramPreferences.edit().putBoolean(StringConcat.concat("com_k_sdk_parameters_", paramName), Boolean.parseBoolean(paramValue));
                                break;
                            case 3:
                                editor = paramPreferences.edit().putLong(StringConcat.concat("com_k_sdk_parameters_", paramName), Long.parseLong(paramValue));
                                break;
                            case 4:
                                // Long.parseLong and Float.parseFloat throw NumberFormatException
                                // for text they cannot read, just like the int branch.
                                editor = paramPreferences.edit().putFloat(StringConcat.concat("com_k_sdk_parameters_", paramName), Float.parseFloat(paramValue));
                                break;
                            case 5:
                                try {
                                    HashSet values = new HashSet();
                                    JSONArray array = new JSONArray(paramValue);
                                    // The value must be a JSON array of objects. From each object
                                    // only the value of its first key is kept.
                                    for (int j = 0; j != array.length(); j++) {
                                        JSONObject item = array.getJSONObject(j);
                                        // Values go into a HashSet, so duplicates collapse. For
                                        // example, [{"a":"x"},{"b":"x"}] stores the one-element
                                        // set {"x"}.
                                        values.add(item.getString((String) item.keys().next()));
                                    }
                                    paramPreferences.edit().putStringSet("com_k_sdk_parameters_" + paramName, values).apply();
                                    break;
                                } catch (JSONException e) {
                                    // Logs through the request's own logger field, not the api
                                    // logger used above. Nothing is stored for that entry, and the
                                    // loop continues.
                                    sdkParamsRequest.logger.error("Malformed JSON for string_dictionary. " + e.getMessage());
                                    break;
                                }
                            default:
                                sdkParamsRequest.logger.error("Unknown SDK Parameter type");
                                break;
                        }
                        if (editor != null) {
                            // apply updates the in-memory preferences at once and writes them to
                            // disk in the background, so the method does not wait for storage.
                            editor.apply();
                        }
                    }
                    return;
                }
                return;
        }
    }
}
