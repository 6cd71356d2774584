// The offer's status update, as the type A zoom's promotion use (OnTapActionCoroutine) asks for it.
package app.status

/** The clip of an offer by its id and key, which updates its status. */
typealias StatusRequest = clip.OfferClip
