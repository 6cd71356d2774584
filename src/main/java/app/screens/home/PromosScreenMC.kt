package app.screens.home

/**
 * The promos screen's model contract, as far as the offers business reads it: the push-tracking
 * event that a clip started from that screen hands on (OfferClip.tag), tracked once the clip
 * succeeds.
 */
interface PromosScreenMC {
    data class BatchEvent(val name: String)
}
