package app.ui2

import location2.PlaceDetails

data class SgoTicket (
    val ticketCode: String? = null,
    val label: String? = null,
    val extra: String? = null,
    val note: String? = null
) {
    /** The address parts under the names the profile screen and its address handlers read. */
    val street get() = label
    val number get() = ticketCode
    val postalCode get() = extra
    val cp get() = extra
    val city get() = note
    val streetComplement: String? get() = null

    companion object {
        /** [fromRecord], as the address handlers and the payment set-up call it. */
        fun from(placeDetails: PlaceDetails) = fromRecord(placeDetails)
        fun fromPlace(placeDetails: PlaceDetails) = fromRecord(placeDetails)

        /**
         * Maps address parts crosswise: street to label, streetNumber to ticketCode, postcode to
         * extra, city to note.
         */
        fun fromRecord(placeDetails: PlaceDetails): SgoTicket {
            with(placeDetails) {
                return SgoTicket(
                    label = street,
                    ticketCode = streetNumber,
                    extra = postcode,
                    note = city
                )
            }
        }
    }
}

/** The draft address of the profile screen. */
typealias AddressDraft = SgoTicket
