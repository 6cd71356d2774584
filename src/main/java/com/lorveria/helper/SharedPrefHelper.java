/*
 * Stores and reads typed values under string keys in one SharedPreferences file. Objects are saved
 * as Gson JSON and read back into a caller-given class; raw objects are stored via toString. Reads
 * catch failures, log them through ErrorLogger and fall back: "" for strings, 0 for numbers, the
 * caller's default for booleans, and an empty list or array. retrieveObject falls back to null. A
 * key must be read with the same type it was written with; a mismatch, such as getInt on a stored
 * string, throws inside the try and yields the fallback.
 */
package com.lorveria.helper;

import android.content.Context;
import android.content.SharedPreferences;

import app.consent.cmp.ErrorLogger;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * Every read and write uses the private LorveRiaPreferences file. Writes use apply(), so
 * later reads see them at once while the disk write happens asynchronously.
 */
public final class SharedPrefHelper {

    /**
     * serializeNulls keeps null fields as explicit JSON nulls. A null objToStore is stored as the
     * text "null".
     */
    public static void storeObject(Context context, String key, Object objToStore) {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.serializeNulls();
        Gson gson = gsonBuilder.create();
        SharedPreferences preferences = context.getSharedPreferences("LorveRiaPreferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, gson.toJson(objToStore));
        editor.apply();
    }

    /**
     * Uses toString rather than Gson, so a null objToStore throws NullPointerException. A
     * JSONArray stored this way is readable by retrieveJSONArray.
     */
    public static void storeRaw(Context context, String key, Object objToStore) {
        SharedPreferences preferences = context.getSharedPreferences("LorveRiaPreferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, objToStore.toString());
        editor.apply();
    }

    /**
     * The value comes before the context and key here, unlike storeBool and storeString.
     */
    public static void storeInt(int i, Context context, String key) {
        SharedPreferences preferences = context.getSharedPreferences("LorveRiaPreferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(key, i);
        editor.apply();

        // The stored value is printed in full, but only in detailed mode.
        LogManager.logIfDetailed("SharedPrefHelper", "Store int : " + i + " key : " + key, LogManager.Level.VERBOSE);
    }

    public static void storeBool(Context context, String key, boolean bool) {
        SharedPreferences preferences = context.getSharedPreferences("LorveRiaPreferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, bool);
        editor.apply();

        LogManager.logIfDetailed("SharedPrefHelper", "Store bool: " + bool + " key: " + key, LogManager.Level.VERBOSE);
    }

    public static void storeString(Context context, String key, String str) {
        final SharedPreferences preferences = context.getSharedPreferences("LorveRiaPreferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, str);
        editor.apply();

        LogManager.logIfDetailed("SharedPrefHelper", "Store String: " + str + " key: " + key, LogManager.Level.VERBOSE);
    }

    /**
     * The value sits between the context and key in this signature.
     */
    public static void storeLong(Context context, long l, String key) {
        final SharedPreferences preferences = context.getSharedPreferences("LorveRiaPreferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(key, l);
        editor.apply();

        LogManager.logIfDetailed("SharedPrefHelper", "Store long: " + l + " key: " + key, LogManager.Level.VERBOSE);
    }

    /**
     * A missing key reads as "", for which Gson returns null. Malformed JSON or a type mismatch is
     * logged and also gives null.
     */
    public static <T> T retrieveObject(Context context, Class<T> objToRetrieve, String key) {
        T object = null;
        try {
            SharedPreferences preferences = context.getSharedPreferences("LorveRiaPreferences", Context.MODE_PRIVATE);
            String objectJson = preferences.getString(key, "");
            Gson gson = new Gson();
            object = gson.fromJson(objectJson, objToRetrieve);
        } catch (Exception e) {
            ErrorLogger.logError("Couldn't retrieveObject: ", e, "SharedPrefHelper");
        }
        return object;
    }

    public static String retrieveString(Context context, String key) {
        String content = "";
        SharedPreferences preferences = context.getSharedPreferences("LorveRiaPreferences", Context.MODE_PRIVATE);
        // The contains check means a missing key never reaches getString. A non-string value
        // throws ClassCastException, which is logged, and "" is returned.
        if (preferences.contains(key)) {
            try {
                content = preferences.getString(key, "");
            } catch (Exception e) {
                ErrorLogger.logError("Couldn't retrieveString: ", e, "SharedPrefHelper");
            }
        }
        return content;
    }

    /**
     * A stored 0 and a missing key both return 0, so callers cannot tell them apart.
     */
    public static long retrieveLong(Context context, String key) {
        long content = 0;
        SharedPreferences preferences = context.getSharedPreferences("LorveRiaPreferences", Context.MODE_PRIVATE);
        if (preferences.contains(key)) {
            try {
                content = preferences.getLong(key, 0);
            } catch (Exception e) {
                ErrorLogger.logError("Couldn't retrieveLong: ", e, "SharedPrefHelper");
            }
        }
        return content;
    }

    public static int retrieveInt(Context context, String key) {
        int content = 0;
        SharedPreferences preferences = context.getSharedPreferences("LorveRiaPreferences", Context.MODE_PRIVATE);
        if (preferences.contains(key)) {
            try {
                content = preferences.getInt(key, 0);
            } catch (Exception e) {
                ErrorLogger.logError("Couldn't retrieveInt: ", e, "SharedPrefHelper");
            }
        }
        return content;
    }

    /**
     * The caller's default covers both a missing key and a value of another type.
     */
    public static boolean retrieveBool(Context context, String key, boolean objToReturnIfNotFound) {
        boolean bool = objToReturnIfNotFound;
        SharedPreferences preferences = context.getSharedPreferences("LorveRiaPreferences", Context.MODE_PRIVATE);
        if (preferences.contains(key)) {
            try {
                bool = preferences.getBoolean(key, objToReturnIfNotFound);
            } catch (Exception e) {
                ErrorLogger.logError("Couldn't retrieveBool: ", e, "SharedPrefHelper");
            }
        }

        return bool;
    }

    /**
     * arrayToRetrieve must be an object array class such as Foo[].class, because the result is
     * cast to Object[]. For example, stored "[1,2]" read with Integer[].class gives a list of 1
     * and 2.
     */
    public static ArrayList retrieveList(Context context, Class arrayToRetrieve, String key) {
        Gson gson = new Gson();
        SharedPreferences preferences = context.getSharedPreferences("LorveRiaPreferences", Context.MODE_PRIVATE);
        ArrayList list = null;
        if (preferences.contains(key)) {
            try {
                // A stored empty string makes Gson return null, and Arrays.asList then throws
                // NullPointerException. That case is caught and ends as an empty list.
                Object[] t = (Object[]) gson.fromJson(preferences.getString(key, ""), arrayToRetrieve);
                list = new ArrayList<>(Arrays.asList(t));
            } catch (Exception e) {
                ErrorLogger.logError("Couldn't retrieveList: ", e, "SharedPrefHelper");
            }
        }

        // The method never returns null, whether the key is missing or parsing failed.
        if (list == null) list = new ArrayList();

        return list;
    }

    /**
     * A missing key, an empty string or text that is not a JSON array all yield a new empty
     * JSONArray.
     */
    public static JSONArray retrieveJSONArray(Context context, String key) {
        try {
            SharedPreferences preferences = context.getSharedPreferences("LorveRiaPreferences", Context.MODE_PRIVATE);
            String jsonStr = preferences.getString(key, "");

            if (!jsonStr.isEmpty()) {
                return new JSONArray(jsonStr);
            }
        } catch (Exception e) {
            ErrorLogger.logError("Couldn't retrieveJSONArray: ", e, "SharedPrefHelper");
        }

        return new JSONArray();
    }
}
