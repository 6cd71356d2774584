package com.lorveria.iab;

import android.content.Context;
import android.preference.PreferenceManager;

public final class TcStringPrefs {


    /**
     * TC string as saved by the CMP
     * @return the TC string
     */
    public static String getTcString(Context context) {
        // Returns an empty string when nothing is stored.
        return PreferenceManager.getDefaultSharedPreferences(context).getString("IABTCF_TCString", "");
    }



}
