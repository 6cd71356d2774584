package payment.popin

import fr.valtavik.fidelite.brirorix.model.LyfTdsResult

/**
 * Calling this runs the wrapped lambda unchanged, through Kotlin interface delegation.
 */
internal class TdsResultCallback(private val callback: (LyfTdsResult) -> Unit) :
    (LyfTdsResult) -> Unit by callback
