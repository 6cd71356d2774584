package app.ui2

/**
 * Attempts to restore the previous user session.
 */
class RestoreSessionContinuation(
    private val bandeau: BandeauVM
) {
    /**
     * Only ends the current trip through the banner's trip repository; nothing else is restored
     * here.
     */
    suspend operator fun invoke() {
        bandeau.tripRepository.endTrip()
    }
}
