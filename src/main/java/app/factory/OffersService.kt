package app.factory

/**
 * The permissions ([offersService]) under the name that the log-in's card scan reads them by: the
 * camera's, which the scan asks for before it opens.
 */
object OffersService {
    fun legacyToken() = offersService.cameraPermission
}
