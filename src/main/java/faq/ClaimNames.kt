// The customer-service claims' parts under the names that their screens give them, where no file
// holds them under those names.
package faq

import fr.valtavik.fidelite.model.models.transactions.Transaction

/** A receipt's title: its store, or its banner where it took place in no store; its receipt id. */
val Transaction.receiptId: String get() = audit
val Transaction.name: String get() = libMagasin
val Transaction.fallbackName: String get() = libEnseigne

/** A receipt's row in the subscription check ([TransactionReceiptItem]): the receipt card of the claim's list. */
typealias ReceiptPresenter = TransactionReceiptItem2

internal fun app.factory.ComponentFactory.createReceiptPresenter(
    state: String, date: String, price: String, showPrice: Boolean, title: String, gain: String, showGain: Boolean,
) = createArticlesItem(state, date, price, showPrice, title, gain, showGain)

/** A card's title row, as the view injector builds it from the card's art. */
internal fun app.factory.ComponentFactory.cardTitle(cardType: String, subtitle: String?, title: String, icon: tech.skot.core.view.Icon?, onlyNonSelected: Boolean) =
    cardTitle(cardType, subtitle, title, icon?.let { design.DrawableRef(it.res) }, onlyNonSelected)

/** The view contract of an offer's card in the offer check ([FaqContactVerifOfferScreen]). */
interface FaqContactVerifOfferView : tech.skot.core.components.SKScreenVC

/** The shown view of [FaqContactVerifOfferScreen]. */
typealias VerifOfferHolder = PromoListHolder

/** The drawable of an icon reference, as the offer's card shows it. */
val design.DrawableRef.drawableRes: Int get() = res

/** A text of the claims' screens, from the app's resources (formatted with [args]). */
internal fun claimText(id: Int, vararg args: Any?): String = app.core.AppScope.instance.application.getString(id, *args)

/** A receipt's date and hour, as the promotion claim shows its receipt. */
fun app.deeplink.StringTable.transactionDateFormat() = claimText(fr.valtavik.fidelite.R.string.faq51_transaction_date_format)
