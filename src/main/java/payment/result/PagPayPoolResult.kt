package payment.result

/**
 * Empty holds no message. Every other case carries one message string.
 */
sealed class PagPayPoolResult {
    data class PagPayPoolError(val message: String): PagPayPoolResult(), Error

    data class PagPayPoolErrorUnknown(val message: String): PagPayPoolResult(), ErrorUnknown

    data class PagPayPoolOk(val message: String) : PagPayPoolResult(), Success

    data class PagPayPoolKo(val message: String) : PagPayPoolResult(), Ko

    /**
     * A single instance, so match it with is or ==.
     */
    object Empty: PagPayPoolResult()

    /** The cases under the short names that the anti-waste payment screen matches them by. */
    sealed interface Error
    sealed interface ErrorUnknown
    sealed interface Success
    sealed interface Ko

    companion object {
        /** [Empty], the answer while the payment is still pending. */
        val Pending get() = Empty
    }
}
