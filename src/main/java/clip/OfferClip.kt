/*
 * Holds an id and key for an offer clip, plus an optional mentorCode and an untyped tag.
 */
package clip

data class OfferClip(
    val id: String,
    val key: String,
    val mentorCode: String? = null,
    val tag: Any? = null,
)
