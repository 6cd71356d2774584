package app.mycards

import app.cardoptions.TwoCbCardsItem
import app.factory.cacheStore
import app.factory.viewInjector
import tech.skot.core.view.SKSpan

/**
 * The card page's block that offers adding a payment card (its view: the view injector's AddCardProxy): its
 * text over the loyalty card's two small cards, whose payment options (four instalments, deferred) [content]'s
 * settings show, and the add button that runs [onClic]. With [isCancellable] false its only way out is
 * [onClic], which [content] also holds as its close action (the payment deep link's way on).
 */
class PaymentPopin(spanned: List<SKSpan>, val isCancellable: Boolean, onClic: () -> Unit) : components.BaseItem() {
    val content = PopinContent(onClic)

    override val view = viewInjector.createAddCardProxy(content.settings, null, ArrayList(spanned), onClic)

    override fun onRemove() {
        content.onRemove()
        super.onRemove()
    }
}

/** The small cards' block, whose options the card page switches as its settings. */
val TwoCbCardsItem.settings get() = bloc

/** The block's small cards ([settings]) and the way out of the block ([closeAction]). */
class PopinContent(val closeAction: (() -> Unit)?) {
    val cards = TwoCbCardsItem(cacheStore.fidCardPrimary(), cacheStore.fidCardSecondary(), false)
    val settings get() = cards.settings

    fun onRemove() = cards.onRemove()
}
