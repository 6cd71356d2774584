/*
 * Outcomes of placing and paying an order; every case but PagErrorMaxBasket carries a message.
 */
package payment.result

sealed class PagOrderResult {

    // Carries no message, so all instances are equal
    class PagErrorMaxBasket : PagOrderResult() {
        override fun equals(other: Any?): Boolean = this === other || other is PagErrorMaxBasket

        /**
         * A constant hash keeps hashCode consistent with equals, which treats all instances as
         * equal.
         */
        override fun hashCode(): Int = 0

        override fun toString(): String = "PagErrorMaxBasket(message=null)"
    }
    data class PagVllError(val message: String): PagOrderResult()
    data class PagOrderPaySuccess(val message: String): PagOrderResult()
    data class PagOrderPayError(val message: String): PagOrderResult()
    data class PagOrderPayTimeout(val message: String): PagOrderResult()

}
