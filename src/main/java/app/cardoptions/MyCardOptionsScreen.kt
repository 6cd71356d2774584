/*
 * Card options screen with a closable app bar, a code-change section, and switches for auto-light
 * and fingerprint, all passed as blocs to one presenter. The switches show values from the model's
 * flows, observed in init, and user changes go back to the model. The code-change section chains a
 * code check, a new-code screen and a success screen.
 */
package app.cardoptions

import account.ConnectedScanState
import app.base.ActionDispatcher
import app.base.BaseItem
import app.base.BasePresenter
import app.base.CaisseActions
import tech.skot.core.components.SKScreen as NavigationHelper
import app.base.NavigationState
import app.deeplink.toSpannableText
import tech.skot.core.components.presented.SKAlert as AlertSpec
import app.dialog.MessageManager
import app.factory.analyticsTracker
import app.factory.cacheStore
import app.factory.paymentService
import app.factory.sessionManager
import app.logging.Logger2
import app.payment.CheckCbCodeScreen
import app.payment.ModifyCbCodeScreen
import app.payment.UpdatePinSuccessScreen
import app.ui2.CardSectionView
import app.ui2.TitledPopup
import app.ui2.ToggleItem
import app.ui2.ToggleSection
import cybetia.SessionSource

class MyCardOptionsScreen(connectedState: SessionSource, navigator: NavigationHelper<*>) : ConnectedScanState(connectedState, 1) {
    val log = Logger2("MyCardOptionsScreen")

    // shared by the app bar icon and the view's close action
    private val close: () -> Unit = {
        NavigationHelper.dismiss(this)
    }

    val topBar : TitledPopup = TitledPopup( // app bar
        title = analyticsTracker.myCardOptionsTitle().toSpannableText(),
        titleAction = CardSectionView.TitleAction.IconAction(
            icon = cacheStore.closeIcon(),
            tint = null,
            onTap = close
        ),
    )

    override val tabs = NavigationState()

    val presenter = tech.skot.core.components.presented.a_2()

    /** The screen's settings (auto-light and fingerprint), from the model injector. */
    val model: Any = app.factory.modelInjector.createAutoLightController(coroutineContext, connectedState)

    val dialog = MessageManager()

    val header = ToggleSection( // header
        analyticsTracker.modifyCbCodeLabel(),
        {
            // This runs after the current code is checked. It pushes the code-change screen onto
            // CaisseActions.rootStack rather than onto this screen's stack, and that screen's
            // listener then pushes the success screen with the new code.
            val pinCheckedListener: (String) -> Unit = {

                val changePinListener: (String) -> Unit = { pin ->
                    // Code was changed successfully
                    log.debug("modify code success")

                    push(UpdatePinSuccessScreen(connectedState, navigator, pin))
                }

                val l2 = ModifyCbCodeScreen(connectedState, navigator, changePinListener)

                val dispatcher = CaisseActions.rootStack


                dispatcher.push(l2)
            }

            push(CheckCbCodeScreen(connectedState, navigator, analyticsTracker.checkCodeTitle(), pinCheckedListener))
        },
        14
    )

    companion object {
        // Sets the switch without changing enabled. It is used both to show a value from the model
        // and to undo a cancelled change.
        private fun updateFingerprintSwitch(screen: MyCardOptionsScreen, newValue: Boolean) {
            screen.fingerprintSwitch.item.toggle().setChecked(newValue)
        }
    }

    /**
     * Only the fingerprintEnabled flow writes this field, so it holds the model's last value, not
     * the switch's.
     */
    var enabled: Boolean = false // variable to save current fingerprint value

    /**
     * A switch value equal to enabled is ignored, so setting the switch back to the saved value
     * opens no dialog and no prompt.
     */
    val fingerprintSwitch = ToggleItem( // fingerprint line
        label = analyticsTracker.fingerprintLabel(),
        onChecked = { newValue: Boolean ->
            // check if value has changed
            val changed = newValue != enabled
            if (changed && !newValue) {
                val c2 = analyticsTracker
                // Example: enabled is true and the user turns the switch off. Cancel sets the
                // switch back to true. Confirm asks the model to disable, after which the flow
                // stores false and unchecks the switch.
                dialog.show(
                    title = c2.disableFingerprintTitle(),
                    message = c2.disableFingerprintMessage(),
                    false,
                    okAction = AlertSpec.ErrorAction(
                        title = c2.disableFingerprintConfirm(),
                        onClick = {
                            (model as MyCardOptionsModel).setFingerprintEnabled(false) // remove fingerprint
                        }
                    ),
                    secondaryAction = AlertSpec.ErrorAction(
                        title = c2.disableFingerprintCancel(),
                        onClick = {
                            updateFingerprintSwitch(screen = this@MyCardOptionsScreen, newValue = enabled) // restore saved value
                        }
                    )
                )
            } else if (changed && newValue && !enabled) {
                // Create a fingerprint
                val r = CreateAccountContract(this@MyCardOptionsScreen, connectedState)

                // This branch does not write the enabled state to the model; it only shows the
                // prompt with r.
                bloc.showFingerprintPrompt(r)
            }
        }
    )

    /**
     * Each change goes to the model in a coroutine. The switch itself is set from the model's
     * autoLightEnabled flow in init.
     */
    val autoLight = ToggleItem(
        label = analyticsTracker.autoLightLabel(),
        onChecked = { newValue: Boolean ->
            // action when light switch is pressed
            launchNoCrash {
                (model as MyCardOptionsModel).setAutoLightEnabled(newValue)
            }
        }
    )

    /**
     * This is declared after every component it takes, because Kotlin initialises properties in
     * order and an earlier position would pass null blocs.
     */
    override val bloc: CardOptionsPresenter = sessionManager.myCardOptionsScreen(
        this,
        topBar.bloc,
        dialog.bloc,
        autoLight.item,
        tabs.bloc,
        header.bloc,
        presenter.f,
        fingerprintSwitch.item
    )

    /** The screen's view is its presenter. */
    override val view get() = bloc

    /**
     * The value-change callback is registered again on every resume, and each result sets whether
     * the presenter is editable.
     */
    override fun onResume() {
        super.onResume()

        bloc.setOnValueChange {
            // result of the fingerprint availability check
            log.debug("isFingerprintAvailable=" + it)

            bloc.setEditable(it)

        }
    }
    /**
     * This runs after bloc and model because it follows them in the file. Back press uses the same
     * close action as the app bar.
     */
    init {

        (bloc as BasePresenter).setOnBackPressed(close)
        observeFlow((model as MyCardOptionsModel).autoLightEnabled()) {
            autoLight.item.toggle().setChecked(it)

        }
        observeFlow((model as MyCardOptionsModel).fingerprintEnabled()) { newValue ->

            enabled = newValue // keep the current fingerprint value
            updateFingerprintSwitch(this, newValue)

        }
    }

    override fun getConnection(): BaseItem {
        return topBar
    }

    override fun getSession(): BaseItem {
        return dialog
    }

    override fun getDataSource(): ToggleItem {
        return autoLight
    }

    override fun getReceiver(): ToggleSection {
        return header
    }

    override fun getTimer(): BaseItem {
        return presenter
    }

    override fun getRepository(): ToggleItem {
        return fingerprintSwitch
    }
}
