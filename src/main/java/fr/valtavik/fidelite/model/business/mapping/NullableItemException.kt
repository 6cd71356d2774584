/*
 * Exception whose message names a barcode and that has no cause.
 */
package fr.valtavik.fidelite.model.business.mapping

import fr.valtavik.fidelite.model.CasinoException

/**
 * A null barcode appears in the message as "barcode: null".
 */
class NullableItemException(barcode: String?): CasinoException("barcode: $barcode", null)
