/*
 * Builds the card-registration step with three ways out: a setting item whose action is
 * closeStack, a polling launcher, and a scanner for EAN-13, Code 128 and QR codes. The launcher
 * and the scanner both call cs.h1_2.x on this and then z with a registration screen. That screen
 * is RegisterCardScreen when isCardRegistered is true and RegisterCardWithPanScreen otherwise. The
 * scanner stops scanning first and passes the detected code with true, while the launcher passes
 * null with false.
 */
package app.mycards

import app.deeplink.capitalizeFirst
import app.factory.analyticsTracker
import app.factory.sessionManager
import app.polling.PollingLauncherView
import app.scanner.ScanStoreHolder
import app.scanner.Scanner
import cybetia.SessionSource
import app.text.StringFormat
import app.transaction.PollingLauncher
import app.ui2.SettingItem
import app.ui2.SettingItemView
import fr.valtavik.fidelite.model.models.card.CardInfo

class MyCardInfoState(val connectedState: SessionSource, val cardInfo: CardInfo?, val isCardRegistered: Boolean, val cardNumber: String?, val cardHolder: String?, val stackOrigin: cs.h1_2<*>) : RegisterScreen() {
    private val closeStack: () -> Unit = { cs.h1_2.x(this) }

    val barcodeScreen =
        SettingItem(analyticsTracker.settingItemTitle().capitalizeFirst(), SettingItemView.Action.Clickable(analyticsTracker.settingItemAction(), closeStack), null, 10)

    val paymentState = PollingLauncher(14, null, null, null, analyticsTracker.paymentLauncherMessage())
        {
            cs.h1_2.x(this)
            z(if (isCardRegistered) RegisterCardScreen(connectedState, cardInfo, cardHolder, null, false, stackOrigin) else RegisterCardWithPanScreen(connectedState, cardInfo, cardHolder, null, cardNumber.toString(), false, stackOrigin))
        }

    /**
     * formState is referenced inside its own callback; that only works because the callback runs
     * after construction, once formState is assigned.
     */
    val formState: ScanStoreHolder =
        ScanStoreHolder(setOf(Scanner.Kind.Ean13, Scanner.Kind.Code128, Scanner.Kind.QrCode), barcodeDetectedCallback = {
            formState.scanner.stopScanning()
            cs.h1_2.x(this)
            z(if (isCardRegistered) RegisterCardScreen(connectedState, cardInfo, cardHolder, it, true, stackOrigin) else RegisterCardWithPanScreen(connectedState, cardInfo, cardHolder, it, cardNumber.toString(), true, stackOrigin))
        })
    /**
     * Number text: a null or blank cardEan falls back to noCardNumberText, otherwise the EAN is
     * formatted with cardNumberFormat. paymentState.view must be a PollingLauncherView for the
     * cast to succeed.
     */
    val presenter: ChallengeState = sessionManager.cardScanScreen(this, barcodeScreen.view, paymentState.view as PollingLauncherView, formState.scanner, cardInfo?.cardEan?.let { if(!it.isNullOrBlank()) StringFormat.format(analyticsTracker.cardNumberFormat(), it) else null} ?: analyticsTracker.noCardNumberText() )
/**
 * Runs after the property initializers above, so presenter already exists when closeStack is
 * handed to it.
 */
init {
(presenter as cs.k1_2<*>).Z(closeStack)
}

override fun g(): ChallengeState {
return presenter
}
        }
