package payment.popin

/** The payment popin of the merged connected model's first kind: the payment-type popin. */
typealias PaymentPopin = PaymentTypePopin

/** The account block of the merged connected model's first kind: nothing reads more of it than its release. */
typealias AccountStore = components.BaseItem

/** Adds [text] as the tappable part's text, as the terms link's block gives it. */
fun tech.skot.core.view.ScaleDsl.ScaleBuilder.onClick(text: String) = append(text)

/**
 * The add-card block, shown where the user has no valid payment card: the card artwork with its payment options
 * row ([holder], its flags set by the screen), a title, an optional [subtitle] and the add-card button, which
 * calls [onTapAddCard].
 */
class CardSelector(subtitle: List<tech.skot.core.view.SKSpan>?, enabled: Boolean, onTapAddCard: () -> Unit) : components.BaseItem() {
    val holder = app.cardoptions.TwoCbCardsItem(app.factory.cacheStore.noFidCardPrimary(), null, enabled)
    val popin = app.factory.sessionManager.createAddCardProxy(
        holder.bloc, subtitle, app.deeplink.toSpannableText(app.factory.analyticsTracker.blocAddCbTitle), onTapAddCard,
    )
    override val view get() = popin
    val state get() = popin
}

/** The payment barcode block of a card payment: the view injector's barcode view, which the payment's state drives. */
class PopinState : components.BaseItem() {
    val barcode = app.factory.sessionManager.lyfBarcode()
    override val view get() = barcode
    val state get() = barcode
}
