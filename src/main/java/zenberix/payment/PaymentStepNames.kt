// The anti-waste payment screen's parts and the framework's members, under the names that the screen's compiled steps call.
package zenberix.payment

import tech.skot.core.view.ScaleDsl.ScaleBuilder

/** The screen's model, as its steps read it. */
val ZenbeRixScreenBase.viewModel get() = model

/** The value, loaded again once it is older than [forceRefresh] ms (its own validity where null). */
suspend fun <D> app.cache.DataSource<D>.fetch(forceRefresh: Long?) = get(forceRefresh)

/** The payment barcode's web view, and its barcode made under the names that the card's payment passes its parts by. */
val payment.popin.PopinState.launcher get() = barcode
fun payment.popin.LyfBarcodeContract.startPolling(
    token: String, consumerExternalId: String, paymentCardId: fr.valtavik.fidelite.brirorix.model.LyfPaymentCard, production: Boolean,
    paymentMode: fr.valtavik.fidelite.brirorix.model.LyfPaymentMode, cryptogram: String?, onStartTds: () -> Unit,
    onReceiveMessage: (fr.valtavik.fidelite.brirorix.model.LyfTdsResult) -> Unit, onPaymentRefused: (fr.valtavik.fidelite.brirorix.model.LyfBarcodeResult) -> Unit,
) = generateBarcode(token, consumerExternalId, paymentCardId, production, paymentMode, cryptogram, onStartTds, onReceiveMessage, onPaymentRefused)

/** The screen's dialog, where its card picker shows (a tap outside closes it where [togglePick] says so), and its stack. */
val ZenbeRixPaymentScreen.eventHolder get() = infoPanel
@Suppress("UNUSED_PARAMETER")
fun tech.skot.core.components.presented.SKDialog.show(viewModel: components.NavigationHelper, togglePick: Boolean, options: Any?) =
    show(viewModel, cancelable = togglePick)
val ZenbeRixPaymentScreen.actionDispatcher get() = parent
fun tech.skot.core.components.SKStack.getNavigationHelper() = navigationHelper()

/** The screen's view, as the terms' tap hands it the link to open. */
interface ZenbeRixPaymentScreenPresenter {
    fun onInputSubmitted(url: String)
}

/** Runs the terms' tap, a compiled suspend lambda of the screen, in the screen's scope. */
@Suppress("UNCHECKED_CAST")
fun components.BaseItem.Companion.launch(component: components.BaseItem, block: SelectAntigaspiCoroutine) =
    component.launch(block = block as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)

/** The styled texts' parts: the bold text, the clickable text, the bold look (the app's bold font) and the loyalty card's label. */
object BoldTextSpan : (ScaleBuilder) -> Unit {
    override fun invoke(builder: ScaleBuilder) {
        builder.append(app.factory.analyticsTracker.boldText())
    }
}
object ClickableStrings : (ScaleBuilder) -> Unit {
    override fun invoke(builder: ScaleBuilder) {
        builder.append(app.factory.analyticsTracker.clickableText())
    }
}
object BoldLook {
    fun get() = app.factory.fidelityStore.getQuicksandBold()
}
val app.factory.ServicesKt.instance get() = BoldLook
fun app.core.TypeHelper.cardLabel(cardInfos: fr.valtavik.fidelite.model.models.user.FidelityCardInfos) = cardInfos.cardType.name
