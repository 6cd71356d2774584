package app.ui2

import location2.PlaceDetails

data class SgoTicket (
    val ticketCode: String? = null,
    val label: String? = null,
    val extra: String? = null,
    val note: String? = null
) {
    companion object {
        /**
         * Maps address parts crosswise: street to label, streetNumber to ticketCode, postcode to
         * extra, city to note.
         */
        fun PlaceDetails.fromRecord(): SgoTicket {
            with(this) {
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
