package app.payment.data

import app.cache.DataSource

/**
 * Follows [source]'s values while this component lives (fetched where it holds none), as the
 * pay-in-store block's model collects them; the payment repository's caches come untyped from its
 * Java contract, so each value is taken as the type its handler reads.
 */
@Suppress("UNCHECKED_CAST")
internal fun <D> components.BaseItem.collect(source: DataSource<*>, onChange: (D) -> Unit) =
    observe(source as DataSource<D>, onChange)

/** Shows or hides the payment bar's buttons, as the bar's state handler calls it. */
internal fun app.ui2.ButtonBarSection.showPayment(visible: Boolean) = setButtonsVisible(visible)

/** Opens [popin] in the block's dialog, as the block's actions open their popins. */
internal fun tech.skot.core.components.presented.SKDialog.showPopin(popin: components.NavigationHelper, cancelable: Boolean) =
    show(popin, cancelable)

/** Shows the selected card in the block's card summary, as the selection's handler calls it. */
internal fun app.brirorix.cardselect.CardSummaryPresenter.updateCard(
    paymentCard: fr.valtavik.fidelite.brirorix.model.LyfPaymentCard,
    fidCard: fr.valtavik.fidelite.model.models.user.FidelityCardInfos,
) = bindCard(paymentCard, fidCard)

/** Draws [code] as a barcode at this layout's size and hands the picture to [onBitmap], as the block's code observer asks. */
internal fun android.widget.LinearLayout.drawBarcode(code: String, onBitmap: (android.graphics.Bitmap) -> Unit) =
    app.widget.BarCodeUtils.showBarCode(this, code, onBitmap)

/** The root stack, and the screen on its top, under the names that the block's actions open their screens by. */
internal val tech.skot.core.components.SKRootStack.navigator: tech.skot.core.components.SKStack get() = this
internal fun tech.skot.core.components.SKStack.getNavigationHelper() = currentScreen() as? tech.skot.core.components.SKScreen<*>

/** The session's payment cards, as the card page's model asks whether one is linked. */
val cybetia.ConnectedState?.cardRepository get() = this?.paymentBusiness

/** Whether the session has a payment card; none without a session. */
@Suppress("UNUSED_PARAMETER")
suspend fun fr.valtavik.fidelite.model.business.PaymentBMImpl?.checkCardLinked(validity: Long?) = this?.hasCards() ?: false
