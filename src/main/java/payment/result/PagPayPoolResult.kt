package payment.result

/**
 * Empty holds no message. Every other case carries one message string.
 */
sealed class PagPayPoolResult {
    data class PagPayPoolError(val message: String): PagPayPoolResult()

    data class PagPayPoolErrorUnknown(val message: String): PagPayPoolResult()

    data class PagPayPoolOk(val message: String) : PagPayPoolResult()

    data class PagPayPoolKo(val message: String) : PagPayPoolResult()

    /**
     * A single instance, so match it with is or ==.
     */
    object Empty: PagPayPoolResult()
}
