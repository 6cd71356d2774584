/*
 * Outcomes of a payment callback: the error, illegal, timeout and passed cases each carry a
 * message, while Empty carries none.
 */
package payment.result

sealed class PagCbResult {

    data class PagPayCbError(val message: String): PagCbResult()

    data class PagPayCbIllegal(val message: String): PagCbResult()

    data class PagPayCbTimeout(val message: String): PagCbResult()

    data class PagPayCbPassed(val message: String) : PagCbResult()

    object Empty: PagCbResult()
}
