package app.business

import app.parcel.r_2

/**
 * Each call builds a new r_2 from the helper's context.
 */
class LocationClientProvider(private val geolocHelper: GeolocHelperImpl) : () -> Any {

    override fun invoke(): Any = r_2(geolocHelper.context)
}
