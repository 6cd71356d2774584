package app.subscription3

import app.ui.binding.CardInfoBinding
import tech.skot.core.components.SKComponentVC
import tech.skot.core.components.SKComponentViewProxy

/** The view contract of a payment mode card of the subscription payment choice ([PaymentItemModel]). */
interface PaymentItemSpec : SKComponentVC

/** A payment mode card of the subscription payment choice, on its included card layout. */
class PaymentItemModel : SKComponentViewProxy<CardInfoBinding>(), PaymentItemSpec {
    override fun bindingOf(view: android.view.View): CardInfoBinding = CardInfoBinding.bind(view)
}
