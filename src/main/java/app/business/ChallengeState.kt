package app.business

import com.google.android.gms.location.LocationServices

/**
 * Each call gets a new fused location client from the helper's context.
 */
class LocationClientProvider(private val geolocHelper: GeolocHelperImpl) : () -> Any {

    override fun invoke(): Any = LocationServices.getFusedLocationProviderClient(geolocHelper.context)
}
