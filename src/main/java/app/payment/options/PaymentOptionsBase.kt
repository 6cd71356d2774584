package app.payment.options

import tech.skot.core.components.SKComponentVC

/**
 * The payment options block's base: [kind] tells the blocks apart (8: a subscription's price-rate
 * bar, instalment popin and recurrent card). Its view is its [proxy], and its parts go with it.
 */
abstract class PaymentOptionsBase(val kind: Int) : components.BaseItem() {
    open fun recurrentCardItem(): Any? = null
    open fun proxy(): SKComponentVC? = null
    open fun paymentTypePopin(): Any? = null
    open fun buttonBarSection(): Any? = null

    override fun view(): SKComponentVC? = proxy()

    override fun release() {
        listOf(recurrentCardItem(), paymentTypePopin(), buttonBarSection()).forEach {
            when (it) {
                is components.BaseItem -> it.release()
                is SKComponentVC -> it.release()
            }
        }
        super.release()
    }
}
