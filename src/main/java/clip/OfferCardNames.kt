// The offer's clip under the form that the type A offer card's free offer use writes it.
package clip

/** The clip of an offer by its id and key, tagged with [url] (the card's event). */
fun OfferClip(id: String, key: String, url: Any?) = OfferClip(id, key, tag = url)
