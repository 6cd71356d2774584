package com.ei.mp.sdkv2.internal

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import java.util.UUID
import java.util.concurrent.Callable

/**
 * Provides access to SDK specific application id. **Application id is persisted between each restart
 * of application if SDK is used**
 */
internal class AppIdProvider : Loader<io.reactivex.Single<UUID>, Context> {

    /**
     * Returns ID of the application or creates new one and returns it. The ID is unique
     * for specific SDK and application compination.
     *
     * If iw was called once, then **the value will not change between application restarts**.
     */
    override fun load(context: Context): io.reactivex.Single<UUID> {
        // This is private to the app. Renaming the file or key constants loses the stored id and a
        // new one is generated.
        val preferences = context.getSharedPreferences(SETTINGS_FILE_NAME, Context.MODE_PRIVATE)
        return io.reactivex.Single.fromCallable(Callable { readOrCreateAppId(preferences) })
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
    }

    private fun readOrCreateAppId(preferences: SharedPreferences): UUID {
        val stringValue = preferences.getString(SDK_APP_ID, null)
        return if (stringValue == null) {
            val uuid = UUID.randomUUID().toString()
            // commit() writes before returning, so the id is stored before anyone sees it. With
            // apply(), a crash could lose it and the next start would get a different id.
            @SuppressLint("ApplySharedPref") // Must be synchronous
            preferences.edit().putString(SDK_APP_ID, uuid).commit()
            UUID.fromString(uuid)
        } else {
            // A stored value that is not a valid UUID makes fromString throw
            // IllegalArgumentException.
            UUID.fromString(stringValue)
        }
    }

    companion object {
        private const val SETTINGS_FILE_NAME = "com.ei.mp.sdk3ds.shared_preferences"
        private const val SDK_APP_ID = "com.ei.mp.sdk3ds.sdk_app_id_key"
    }
}
