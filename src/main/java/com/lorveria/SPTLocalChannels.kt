package com.lorveria

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import androidx.annotation.Keep
import broadcast.LocalBroadcaster
import channels.ChannelNotifier
import com.lorveria.helper.LogManager
import com.lorveria.helper.SharedPrefHelper
import geo.GeoLocation

class SPTLocalChannels {

    companion object {
        /**
         * Registers a receiver for the local channels broadcast
         *
         * @param context Context
         * @param receiver The receiver of the broadcast
         */
        @JvmStatic
        fun registerBroadcastReceiver(context: Context?, receiver: BroadcastReceiver?) {
            // A null context or receiver makes this a silent no-op: nothing is registered and the
            // preference flag stays unset.
            if (context == null || receiver == null) return
            LogManager.debug(
                "ProximityKit",
                "Calling registerLocalChannelsListener"
            )
            // Only broadcasts with this action reach the receiver. The key is a mutable var, so
            // changing it later leaves existing receivers on the old action.
            val intentFilter = IntentFilter().apply { addAction(BROADCAST_ACTION_KEY) }
            LocalBroadcaster.getInstance(context).registerReceiver(receiver, intentFilter)

            // This is called only for its side effect, and the returned instance is discarded.
            ProximityManager.getInstance(context)

            // Set TvPref to know TvListener is set
            SharedPrefHelper.storeBool(context, "SPT_TV_PREF_LISTENER_SET", true)
        }

        /**
         * Gets the local channel list from the last stored location
         *
         * @param context Context
         * @param callback Receives the determined channels
         */
        @JvmStatic
        fun getLocalChannels(context: Context?, callback: Callback?) {
            context?.let {

                LogManager.debug("ProximityKit", "Calling getLocalChannels")
                val lorveRia = ProximityManager.getInstance(it)
                val channelNotifier = ChannelNotifier()
                // A null callback throws here, but only when the context is non-null. If no last
                // location is stored, the callback is never invoked.
                channelNotifier.callback = callback!!
                (SharedPrefHelper.retrieveObject(it, GeoLocation::class.java, "SPT_LAST_LOCATION") as GeoLocation?)?.let { geoLocation ->
                    channelNotifier.notifyChannels(it, geoLocation, lorveRia.apiManager)
                }
            }
        }

        @JvmField
        var BROADCAST_ACTION_KEY = "com.singlespot.broadcast.LOCAL_CHANNELS_CALLBACK"
        @JvmField
        var EXTRA_CHANNELS_LIST_KEY = "extraChannelsListKey"
    }

    @Keep
    interface Callback {
        fun onChannelsDetermined(channels: ArrayList<String>)
    }
}
