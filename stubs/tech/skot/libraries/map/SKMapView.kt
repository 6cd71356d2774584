// Stand-in for the tech.skot map library (not served by any registry): the built view of a map
// component on play-services-maps' MapView. Its view proxy (presenter.MapPresenter) hands it the
// map's delegate once Google Maps is ready; written from its callers.
package tech.skot.libraries.map

import android.graphics.Bitmap
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import tech.skot.core.components.SKActivity
import tech.skot.core.components.SKComponentVC
import tech.skot.core.components.SKComponentView

class SKMapView(
    proxy: SKComponentVC,
    activity: SKActivity,
    fragment: Fragment?,
    binding: MapView,
) : SKComponentView<MapView>(proxy, activity, fragment, binding) {

    /** The listeners told of the ready map, each once. */
    val l = ReadyListeners()

    /** The marker image loader, which the delegate takes when the map is ready. */
    var p: ((Nothing, Boolean) -> Bitmap)? = null

    /** The ready map's delegate: null until Google Maps has loaded. */
    var m: Delegate? = null
        set(value) {
            field = value
            value?.let { l.ready(it.map) }
        }

    inner class ReadyListeners {
        private val waiting = mutableListOf<Any>()

        /** Adds [listener]: an OnMapReadyCallback gets the map now where it is ready, else when it is. */
        fun a(listener: Any) {
            val map = m?.map
            if (map == null) waiting.add(listener) else (listener as? OnMapReadyCallback)?.onMapReady(map)
        }

        internal fun ready(map: GoogleMap) {
            waiting.toList().also { waiting.clear() }.forEach { (it as? OnMapReadyCallback)?.onMapReady(map) }
        }
    }

    /** Draws the model's markers, lines and polygons on [map]. */
    abstract class Delegate(val map: GoogleMap) {
        /** Draws a marker, selected or not, as an image; the default pin where null. */
        var f: ((Nothing, Boolean) -> Bitmap)? = null

        val dispatcher = Dispatcher()

        abstract fun update(markers: List<Any>)
    }

    /** Runs each map event on the main thread, as Google Maps requires. */
    class Dispatcher {
        private val handler = android.os.Handler(android.os.Looper.getMainLooper())

        fun dispatch(event: Runnable) {
            if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) event.run() else handler.post(event)
        }
    }
}
