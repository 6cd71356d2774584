// The address helpers under the names the profile screen's address check gives them.
package formatting

/** An address on one line: its street, complement, then postal code and city; blank parts are left out. */
fun formatAddress(street: String?, streetComplement: String?, postalCode: String?, city: String?): String =
    listOf(street, streetComplement, listOfNotNull(postalCode, city).joinToString(" "))
        .filter { !it.isNullOrBlank() }
        .joinToString(", ")
