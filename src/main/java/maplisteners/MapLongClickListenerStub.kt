/*
 * Handles IOnMapLongClickListener binder transactions. Each long-pressed LatLng is passed as a
 * latitude/longitude pair to a LongClickDispatcher's callback. Any code other than 1 returns
 * false.
 */
package maplisteners

import android.os.Parcel
import com.google.android.gms.maps.model.LatLng
import mapdelegates.MapLongClickProxy
import mapsinternal.InterfaceStub
import mapsinternal.ParcelUtils
import mapview.LongClickDispatcher

public abstract class MapLongClickListenerStub : InterfaceStub("com.google.android.gms.maps.internal.IOnMapLongClickListener") {
    final override fun onTransact(code: Int, data: Parcel, reply: Parcel): Boolean {
        var handled = false
        // Transaction 1 delivers the long-pressed position
        if (code == 1) {
            val latLng: LatLng = ParcelUtils.readTypedParcelable(data, LatLng.CREATOR)
            // This must be a MapLongClickProxy whose ref is a LongClickDispatcher, or the casts
            // throw ClassCastException.
            val dispatcher = (this as MapLongClickProxy).ref as LongClickDispatcher
            val position = Pair(latLng.latitude, latLng.longitude)
            dispatcher.callback.invoke(position)
            reply.writeNoException()
            handled = true
        }

        return handled
    }
}
