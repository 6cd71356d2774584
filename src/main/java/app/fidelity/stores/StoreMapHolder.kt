/*
 * Binds the store map screen to its view. At construction it attaches a MapRemoteListener to the
 * map and installs a loader that builds a composite marker bitmap from each StorePoiMarkerData
 * marker. Success and error callbacks are forwarded to a LocationResolver built over the layout's
 * root view, and the screen proxy also serves as the presenter.
 */
package app.fidelity.stores

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.actions.ErrorListener
import app.actions.LocationResolver
import app.ui.binding.StoreMapBinding
import cs.BasePresenter
import cs.BasePriceViewModel
import cs.HostActivity
import mapview.MapView2
import tech.skot.libraries.map.SKMapView

class StoreMapHolder(
    override val proxy: StoreMapScreen,
    activity: HostActivity,
    baseFragment: Fragment?,
    binding: StoreMapBinding,
    mapView: SKMapView
) : BasePriceViewModel<StoreMapBinding>(proxy, activity, baseFragment, binding), ErrorListener {
    private val infoHelper = LocationResolver(
        activity,
        binding.rootLayout
    )

    init {

        val listener = MapRemoteListener()
        mapView.l.a(listener)

        // Layers are drawn in order on a blank bitmap, so each later layer covers the earlier
        // ones. A marker whose icon is not StorePoiMarkerData throws IllegalStateException.
        val markerLoader: (marker: MapView2.ColorizedMarker, selected: Boolean) -> Bitmap =
            { marker, selected ->
                when (val markerData = marker.icon) {
                    is StorePoiMarkerData -> {
                        // The decoded selected pin sets the size of every layer, even when that
                        // pin is not drawn.
                        val icon =
                            BitmapFactory.decodeResource(
                                context.resources,
                                fr.valtavik.fidelite.R.drawable.pin_selected
                            )
                        val result = Bitmap.createBitmap(
                            icon.width, icon.height, Bitmap.Config.ARGB_8888
                        )
                        val canvas = Canvas(result)

                        // An unselected marker keeps a transparent background under the other
                        // layers.
                        if (selected) {
                            canvas.drawBitmap(icon, 0f, 0f, null)
                        }

                        // If the drawable cannot be resolved to null, that layer is simply
                        // skipped; this holds for all three overlays.
                        ContextCompat.getDrawable(context, markerData.icon.resId)?.apply {
                            setBounds(0, 0, icon.width, icon.height)
                            draw(canvas)
                        }

                        ContextCompat.getDrawable(context, if (markerData.isStoreOpen) fr.valtavik.fidelite.R.drawable.pin_open else fr.valtavik.fidelite.R.drawable.pin_closed)
                            ?.apply {
                                setBounds(0, 0, icon.width, icon.height)
                                draw(canvas)
                            }

                        (if (markerData.isFavoriteStore) ContextCompat.getDrawable(context, fr.valtavik.fidelite.R.drawable.icon_map_fav) else null)
                            ?.apply {
                                setBounds(0, 0, icon.width, icon.height)
                                draw(canvas)
                            }

                        // This is only done after all drawing, because the result is a separate
                        // bitmap and the decoded pin is no longer read.
                        icon.recycle()

                        result
                    }

                    else -> error("Case not handled for : $marker")
                }
            }

        mapView.p = markerLoader
        // The same loader goes to both places; when m is null, only p receives it.
        mapView.m?.let {
            it.f = markerLoader
        }
    }

    override val presenter: BasePresenter
        get() {
            return proxy
        }

    override fun onSuccess() {
        infoHelper.onSuccess()
    }

    override fun onError(exception: Exception) {
        infoHelper.onError(exception)
    }
}
