/*
 * Builds a store card section on a GridSection built with 3. It formats a title from the store
 * type and name, picks top and bottom texts by the user's CardFamily, and creates a
 * PollingLauncher and a scan view from sessionManager. The scan view is exposed as navigator and
 * the launcher as footer node. Dismissal closes this section, and help pushes a WebScreen.
 */
package app.calberix

import app.button.ButtonSpec
import app.core.BasePresenter
import app.core.ItemDelegate
import app.core.close
import app.dashboard.WebScreen
import app.factory.analyticsTracker
import app.factory.sessionManager
import app.fidelity.model.CardFamily
import app.text.format
import app.transaction.PollingLauncher
import app.ui2.GridSection
import fr.valtavik.fidelite.model.models.store.StoreType

class StoreCardModel(
    title: String,
    storeType: StoreType,
    enableCard: Boolean,
    userFidType: CardFamily,
    cardHeader: () -> Unit
) :
    GridSection(3) {

    private val dismissListener = { close() }
    private val helpListener = {
        push(WebScreen(4, analyticsTracker.helpTitle(), analyticsTracker.helpUrl()))
    }

    /**
     * Example: title "12" with StoreType.Vival gives "Vival 12", while StoreType.Unknown gives "
     * 12" with a leading space.
     */
    private val storeNameWithPrefixAndNumber = pickString(title, storeType)

    /**
     * CardFamily.NONE yields an empty bottom text, and FID and FLOA take theirs from
     * analyticsTracker.
     */
    private val bottomText = when (userFidType) {
        CardFamily.FID -> analyticsTracker.mapBottomText()
        CardFamily.FLOA -> analyticsTracker.dabBottomText()
        CardFamily.NONE -> ""
    }

    /**
     * Must be initialized before payment, which reads pollingLauncher.view. The third argument
     * is true only for CardFamily.NONE.
     */
    val pollingLauncher =
        PollingLauncher(
            10,
            null,
            userFidType == CardFamily.NONE,
            null,
            bottomText,
            cardHeader
        )

    /**
     * The launcher's view is cast to ButtonSpec and the result to BasePresenter; either cast
     * throws if the type does not match, and topText follows the same CardFamily mapping as
     * bottomText.
     */
    private val payment: ScanViewContract =
        sessionManager.createScanView(
            parentItemDelegate = this,
            buttonLauncherViewModel = pollingLauncher.view as ButtonSpec,
            enable = enableCard,
            dismiss = dismissListener,
            helpListener = helpListener,
            title = analyticsTracker.storeTitleFormat().format(storeNameWithPrefixAndNumber),
            topText = when (userFidType) {
                CardFamily.FID -> analyticsTracker.mapTopText()
                CardFamily.FLOA -> analyticsTracker.dabTopText()
                CardFamily.NONE -> ""
            }
        ).apply {
            (this as BasePresenter<*>).setOnDismiss(dismissListener)
        }

    val navigator: ItemDelegate = payment

    override fun viewProxy() = navigator

    /**
     * The footer is the same PollingLauncher whose view was handed to the scan view as its button.
     */
    override fun createFooterNode() = pollingLauncher

    /**
     * The when lists every StoreType with no else branch, so adding a store type requires a new
     * branch here before this compiles.
     */
    private fun pickString(store: String, storeType: StoreType): String {
        return "${when (storeType) {
            StoreType.Unknown -> ""
            StoreType.Supermarket -> "Supermarket"
            StoreType.PetitCasino -> "PetitCasino"
            StoreType.Eurospar -> "Eurospar"
            StoreType.CasinoShopping -> "CasinoShopping"
            StoreType.Le4 -> "Le4"
            StoreType.Hyperfrais -> "Hyperfrais"
            StoreType.Vival -> "Vival"
            StoreType.Geant -> "Geant"
            StoreType.CasinoBio -> "CasinoBio"
            StoreType.ProxisCasinoShop -> "ProxisCasinoShop"
            StoreType.ProxisLePetitCasino -> "ProxisLePetitCasino"
            StoreType.Spar -> "Spar"
            StoreType.PauseDej -> "PauseDej"
        }} $store"
    }
}
