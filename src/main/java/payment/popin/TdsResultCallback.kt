package payment.popin

import fr.valtavik.fidelite.brirorix.model.LyfTdsResult

/**
 * Hands the wallet SDK's 3-D Secure result on to the wrapped lambda unchanged; the SDK's callback
 * type allows a null result, which the lambda doesn't take.
 */
internal class TdsResultCallback(private val callback: (LyfTdsResult) -> Unit) :
    (LyfTdsResult?) -> Unit {
    override fun invoke(result: LyfTdsResult?) = callback(result as LyfTdsResult)
}
