/*
 * Persisted device-state record: save writes the whole object through SharedPrefHelper under one
 * fixed key, and retrieved reads it back from that key.
 */
package com.lorveria.device

import com.google.gson.annotations.SerializedName

import android.content.Context

import com.lorveria.helper.SharedPrefHelper

import org.json.JSONObject

/**
 * Handle storage and retrieval of data about the device's state and SDK behaviour
 */
internal class SPTDeviceState {

    // Device behaviour
    var isSdkEnabled = true
    @JvmField
    var isAdTrackingEnabled = false

    var lastPostDeviceDate: Long = 0
    var lastPostDeviceAttemptTime: Long = 0

    var sentParamsValues = JSONObject()

    fun save(context: Context) {
        SharedPrefHelper.storeObject(context, preferencesKey, this)
    }

    companion object {

        @SerializedName("preferencesKey")
        private const val preferencesKey = "SPTDeviceState"

        /**
         * Returns null whenever SharedPrefHelper yields nothing under that key.
         */
        @JvmStatic
        fun retrieved(context: Context): SPTDeviceState? =
            SharedPrefHelper.retrieveObject(context, SPTDeviceState::class.java, preferencesKey) as SPTDeviceState?
    }
}
