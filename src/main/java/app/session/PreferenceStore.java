/*
 * Persists CachedValue objects as JSON strings in SharedPreferences, using one Gson instance that
 * the constructor builds and that load and save share. save writes a value, or a JSON null, under
 * a key. load reads it back into the type the caller passes, and for legacy entries that type must
 * be a parameterized CachedValue type such as LongTypeToken's. Entries written with short keys
 * ("a", "b", ...) are rewritten in memory to the long field names, deserialized and saved back, so
 * each key is migrated on its first load and read directly afterwards.
 */
package app.session;

import android.content.SharedPreferences;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonNull;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.Excluder;
import com.google.gson.internal.bind.TypeAdapters;
import com.ei.blueconsumersdk.internal.e.SdkStateException;
import consumer.Environment2;

import java.io.IOException;
import java.io.StringWriter;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import lombok.SneakyThrows;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import x5.Consumer;

public final class PreferenceStore {
    public final SharedPreferences preferences;
    /**
     * Shared by load and save, so both sides agree on field naming and number handling.
     */
    public final Gson converter;

    public PreferenceStore(SharedPreferences preferences) {
        this.preferences = preferences;
        Excluder excluder = Excluder.DEFAULT;
        LongSerializationPolicy transformer = LongSerializationPolicy.DEFAULT;
        FieldNamingPolicy namingPolicy = FieldNamingPolicy.IDENTITY;
        HashMap instanceCreators = new HashMap<>();
        ArrayList factories = new ArrayList<>();
        ArrayList hierarchyFactories = new ArrayList<>();
        factories.add(TypeAdapters.JSON_ELEMENT_FACTORY);
        int size = factories.size();
        // With one factory and no hierarchy factories this is 0 + 1 + 3 = 4, so the list never has
        // to grow here.
        int capacity = hierarchyFactories.size() + size + 3;
        // Factories are registered in reverse order of addition.
        ArrayList allFactories = new ArrayList<>(capacity);
        allFactories.addAll(factories);
        Collections.reverse(allFactories);
        ArrayList reversedHierarchyFactories = new ArrayList<>(hierarchyFactories);
        Collections.reverse(reversedHierarchyFactories);
        // Because the hierarchy list starts empty, after both reversals the list holds only
        // JSON_ELEMENT_FACTORY.
        allFactories.addAll(reversedHierarchyFactories);
        // The excluder and the instance creators are Gson's defaults.
        GsonBuilder builder = new GsonBuilder().setFieldNamingPolicy(namingPolicy).setLongSerializationPolicy(transformer);
        for (Object factory : allFactories) {
            builder.registerTypeAdapterFactory((TypeAdapterFactory) factory);
        }
        // The built Gson is kept and reused for every load and save.
        this.converter = builder.create();
    }

    /**
     * Loads the cached value, or returns null if there's none.
     * Values stored with the old short field names are renamed and saved again.
     *
     * @param key  key of preference.
     * @param type type that the {@link Object} should be mapped into.
     * @return a {@link CachedValue} with the value.
     */
    @SneakyThrows
    public final CachedValue load(String key, Type type) {
        SharedPreferences sp = this.preferences;
        // A missing key returns null without touching stored data.
        if (sp.contains(key)) {
            // A stored JSON null returns null; otherwise the stored string must be a JSON object,
            // and a JSONException is rethrown unchecked through @SneakyThrows.
            String value = sp.getString(key, null);
            // save stores a null CachedValue as the text null, so this maps it straight back to
            // null.
            if ("null".equals(value)) {
                return null;
            }
            JSONObject cachedObject = new JSONObject(value);
            // A top-level "a" key marks the legacy short-key layout; entries that already use
            // blueObject skip to the plain deserialization at the end.
            if (cachedObject.has("a")) {
                // type must be a ParameterizedType such as the one from LongTypeToken, because a
                // raw Class fails this cast; its first type argument picks which payload rename
                // applies.
                Type objectType = ((ParameterizedType) type).getActualTypeArguments()[0];
                // Only Consumer and Long payloads are renamed; for other types "a" is left
                // as it is.
                if (objectType == Consumer.class) {
                    // For a Consumer payload, "a" must hold a JSON object, and its nested short
                    // keys are renamed before the object moves to blueObject.
                    JSONObject consumerProfile = cachedObject.getJSONObject("a");
                    if (consumerProfile.has("a")) {
                        // Each loyalty element is renamed in place from "a" to "id", and the array
                        // is then stored under externalLoyalties.
                        JSONArray externalLoyaltyArray = consumerProfile.getJSONArray("a");
                        consumerProfile.remove("a");
                        try {
                            for (int i = 0; i < externalLoyaltyArray.length(); i++) {
                                JSONObject loyaltiesObject = (JSONObject) externalLoyaltyArray.get(i);
                                if (loyaltiesObject.has("a")) {
                                    String id = loyaltiesObject.getString("a");
                                    loyaltiesObject.remove("a");
                                    loyaltiesObject.put("id", id);
                                }
                                externalLoyaltyArray.put(i, loyaltiesObject);
                            }
                        } catch (JSONException e) {
                            // A JSONException inside the loop is printed and ends the loop;
                            // elements already renamed keep "id", the rest stay as they were, and
                            // the array is still stored.
                            e.printStackTrace();
                        }
                        consumerProfile.put("externalLoyalties", externalLoyaltyArray);
                    }

                    if (consumerProfile.has("b")) {
                        // Per card, "c" must be a JSON object and "i" a number read as an int,
                        // while the other keys are read as strings; a mismatch throws
                        // JSONException, which escapes load.
                        JSONArray paymentCards = consumerProfile.getJSONArray("b");
                        consumerProfile.remove("b");
                        for (int i = 0; i < paymentCards.length(); i++) {
                            String id;
                            JSONObject paymentCard = (JSONObject) paymentCards.get(i);
                            if (paymentCard.has("a")) {
                                id = paymentCard.getString("a");
                                paymentCard.remove("a");
                                paymentCard.put("id", id);
                            }

                            if (paymentCard.has("b")) {
                                id = paymentCard.getString("b");
                                paymentCard.remove("b");
                                paymentCard.put("shortId", id);
                            }

                            if (paymentCard.has("c")) {
                                JSONObject additionalData = paymentCard.getJSONObject("c");
                                paymentCard.remove("c");
                                paymentCard.put("additionalData", additionalData);
                            }

                            if (paymentCard.has("d")) {
                                id = paymentCard.getString("d");
                                paymentCard.remove("d");
                                paymentCard.put("cardHolderName", id);
                            }

                            if (paymentCard.has("e")) {
                                id = paymentCard.getString("e");
                                paymentCard.remove("e");
                                paymentCard.put("truncatedPAN", id);
                            }

                            if (paymentCard.has("f")) {
                                id = paymentCard.getString("f");
                                paymentCard.remove("f");
                                paymentCard.put("expirationDate", id);
                            }

                            if (paymentCard.has("g")) {
                                id = paymentCard.getString("g");
                                paymentCard.remove("g");
                                paymentCard.put("paymentCardNetwork", id);
                            }

                            if (paymentCard.has("h")) {
                                id = paymentCard.getString("h");
                                paymentCard.remove("h");
                                paymentCard.put("paymentCardProvider", id);
                            }

                            if (paymentCard.has("i")) {
                                int id2 = paymentCard.getInt("i");
                                paymentCard.remove("i");
                                paymentCard.put("order", id2);
                            }

                            paymentCards.put(i, paymentCard);
                        }
                        consumerProfile.put("paymentCards", paymentCards);
                    }

                    // The profile's own keys c to h become id, externalId, phone, mail,
                    // blueServerPublicKey and barcodePrefix, each read as a string.
                    if (consumerProfile.has("c")) {
                        String id = consumerProfile.getString("c");
                        consumerProfile.remove("c");
                        consumerProfile.put("id", id);
                    }

                    if (consumerProfile.has("d")) {
                        String externalId = consumerProfile.getString("d");
                        consumerProfile.remove("d");
                        consumerProfile.put("externalId", externalId);
                    }

                    if (consumerProfile.has("e")) {
                        String phone = consumerProfile.getString("e");
                        consumerProfile.remove("e");
                        consumerProfile.put("phone", phone);
                    }

                    if (consumerProfile.has("f")) {
                        String mail = consumerProfile.getString("f");
                        consumerProfile.remove("f");
                        consumerProfile.put("mail", mail);
                    }

                    if (consumerProfile.has("g")) {
                        String publicKey = consumerProfile.getString("g");
                        consumerProfile.remove("g");
                        consumerProfile.put("blueServerPublicKey", publicKey);
                    }

                    if (consumerProfile.has("h")) {
                        String barecodePrefix = consumerProfile.getString("h");
                        consumerProfile.remove("h");
                        consumerProfile.put("barcodePrefix", barecodePrefix);
                    }

                    // The renamed profile replaces "a" under blueObject, matching the CachedValue
                    // field name.
                    cachedObject.remove("a");
                    cachedObject.put("blueObject", consumerProfile);
                } else if (objectType == Long.class) {
                    // For Long payloads "a" must be numeric, otherwise getLong throws
                    // JSONException out of load.
                    Long longValue = cachedObject.getLong("a");
                    cachedObject.remove("a");
                    cachedObject.put("blueObject", longValue);
                }

                // The environment rename runs for every payload type, including those whose "a"
                // was left unchanged.
                if (cachedObject.has("b")) {
                    String environment = cachedObject.getString("b");
                    cachedObject.remove("b");
                    boolean isEnvironment = true;
                    try {
                        // valueOf throws IllegalArgumentException for any string that is not an
                        // Environment2 constant name, and that result alone decides the layout.
                        // For example, a "b" holding a constant name moves to environment, while a
                        // "b" holding a date string moves to modificationDate and "c" supplies the
                        // environment.
                        Environment2.valueOf(environment);
                    } catch (IllegalArgumentException e) {
                        isEnvironment = false;
                    }

                    if (isEnvironment) {
                        cachedObject.put("environment", environment);
                    } else {
                        // Older entries keep the modification date under "b" and the environment under "c".
                        cachedObject.put("modificationDate", environment);
                        // In this layout "c" must be present; if it is absent, getString throws
                        // JSONException.
                        environment = cachedObject.getString("c");
                        cachedObject.remove("c");
                        cachedObject.put("environment", environment);
                    }
                }

                // Deserializing before saving means save writes Gson's own output with the long
                // key names, so the next load of this key finds no "a" and skips migration.
                CachedValue javaClass = (CachedValue) this.converter.fromJson(cachedObject.toString(), type);
                this.save(javaClass, key);
                return javaClass;
            }

            // Entries in the current layout are re-serialized only to feed Gson; nothing is
            // written back.
            return (CachedValue) this.converter.fromJson(cachedObject.toString(), type);
        }
        return null;
    }

    /**
     * Saves cached value.
     * A null value is stored as JSON null.
     *
     * @param obj a {@link CachedValue} to be stored.
     * @param str key of preference.
     */
    public final void save(CachedValue obj, String str) {
        // Serializes with the shared Gson and replaces any string already stored under the key.
        SharedPreferences.Editor edit = this.preferences.edit();
        Gson mapper = this.converter;
        String json;
        // A null value becomes the JSON literal null, which load turns back into null instead of
        // parsing it as an object.
        if (obj == null) {
            JsonNull nullValue = JsonNull.INSTANCE;
            StringWriter writer = new StringWriter();
            try {
                mapper.toJson(nullValue, mapper.newJsonWriter(writer));
            } catch (IOException e) {
                // Write failures surface as SdkStateException wrapping the IOException.
                throw new SdkStateException(e);
            }
            json = writer.toString();
        } else {
            StringWriter stringWriter = new StringWriter();
            try {
                // Serializing by obj.getClass() uses the runtime class, so save needs no generic
                // payload type.
                mapper.toJson(obj, obj.getClass(), mapper.newJsonWriter(stringWriter));
            } catch (IOException e2) {
                throw new SdkStateException(e2);
            }
            json = stringWriter.toString();
        }
        edit.putString(str, json);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a following load sees the new value.
        edit.apply();
    }
}
