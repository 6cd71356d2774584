/*
 * Handles IOnMapClickListener binder transactions. Each clicked LatLng is passed on as a
 * latitude/longitude pair to a Kotlin callback. Any code other than 1 returns false.
 */
package maplisteners

import android.os.Parcel
import com.google.android.gms.maps.model.LatLng
import mapdelegates.MapClickProxy
import mapsinternal.InterfaceStub
import mapsinternal.ParcelUtils
import refs.ProxyRef

public abstract class MapClickListenerStub : InterfaceStub("com.google.android.gms.maps.internal.IOnMapClickListener") {
    @Suppress("UNCHECKED_CAST")
    final override fun onTransact(code: Int, data: Parcel, reply: Parcel): Boolean {
        var handled = false
        // Transaction 1 delivers the clicked position
        if (code == 1) {
            val latLng: LatLng = ParcelUtils.readTypedParcelable(data, LatLng.CREATOR)
            // This must be a MapClickProxy whose ref is a ProxyRef holding a function of a Double
            // pair, or these casts throw.
            val callback = ((this as MapClickProxy).ref as ProxyRef).value as (Pair<Double, Double>) -> Unit
            callback.invoke(Pair(latLng.latitude, latLng.longitude))
            reply.writeNoException()
            handled = true
        }

        return handled
    }
}
