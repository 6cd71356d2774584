/*
 * Writes a callback state to preferences under a key built from place type and transition, the
 * same key that triggerCallback reads.
 */
package com.lorveria.geodata.places;

import android.content.Context;

import com.lorveria.helper.SharedPrefHelper;

public final class PlaceCallbackStateStore {


    public static void save(Context context, PlaceCallbackState callbackState, SPTPlaceCallbackConfig.PlaceType type,
                            SPTPlaceCallbackConfig.PlaceTransition transition) {
        SharedPrefHelper.storeObject(context, "PlaceCallbackHelperSPTPlaceCallbackState" + type.toString() + transition.toString(), callbackState);

    }
}
