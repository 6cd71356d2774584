package app.screens.home

/**
 * The promos screen's model contract, as far as the offers business reads it: the push-tracking
 * event that a clip started from that screen hands on (OfferClip.tag), tracked once the clip
 * succeeds.
 */
interface PromosScreenMC {
    /** The event, whose name the tracker takes; the home screen's HomeScreenContract.BatchEvent is one. */
    interface BatchEvent {
        val name: String
    }
}
