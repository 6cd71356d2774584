/*
 * Drives the bottom sheet where the user turns demat on or off. Three PollingLauncher fields back
 * the primary, secondary and help buttons. Whenever the consents change, an observer on the
 * service's consents rewrites the text, visibility and tap actions of these buttons, along with
 * the presenter's title and description. Every exit goes through consentListener, which passes a
 * definite choice to onDematChanged and dismisses the sheet.
 */
package oblavio

import app.ui2.CardSectionView
import app.ui2.TitledPopup
import app.tracking.AnalyticsSink
import app.tracking.PageName
import app.core.AppScope
import cybetia.SessionSource
import app.actions.ServiceLocator
import tech.skot.core.components.presented.SKBottomSheet as ScreenStack
import account.ExpressStateBase
import services.icons
import services.presenterFactory
import services.strings
import texts.unitOf
import app.checkout.BaseDelegate
import app.checkout.BaseItem
import app.checkout.BasePresenter
import app.checkout.NavigationHelper
import app.checkout.NavigationState
import app.transaction.PollingLauncher

class OblaVioScreen(
    connectedState: SessionSource,
    val source: String?,
    val onDematChanged: ((Boolean) -> Unit)?,
) : ExpressStateBase(connectedState, 5) {

    /**
     * A null result means the sheet was closed without a choice, so onDematChanged is skipped. For
     * example, the close icon passes null and only dismisses, while EnableDematAction passes true,
     * which both notifies and dismisses.
     */
    val consentListener: (Boolean?) -> Unit = { result: Boolean? ->
        result?.let { onDematChanged?.invoke(it) }
        NavigationHelper.dismiss(this)
    }

    /**
     * Tracks the optin_demat page name once per screen instance, during construction.
     */
    private val actionBarModel = TitledPopup(
        unitOf(strings.oblaVioTitle),
    ).also { model ->
        ServiceLocator.get(AppScope.instance, AnalyticsSink::class.java).trackPageName(
            PageName.catalogue,
            "optin_demat",
            null,
        )
        val closeIcon = icons.close
        model.state.setPrimaryAction(
            CardSectionView.TitleAction.IconAction(closeIcon, null) {
                consentListener(null)
            }
        )
    }

    val paperField = PollingLauncher()
    val pendingStates = ScreenStack()
    val dematField = PollingLauncher()
    val statusField = PollingLauncher()
    private val state = NavigationState()

    private val presenter: OblaVioPresenter = presenterFactory.createBottomSheetButtons(
        this,
        actionBarModel.state,
        paperField.clicks,
        state.view,
        pendingStates.view,
        dematField.clicks,
        statusField.clicks,
        strings.dematDisabledDescription,
        strings.dematDisabledTitle,
    )

    init {
        (presenter as BasePresenter).setOnBack {
            consentListener(null)
        }

        observe((service as OblaVioService).accountHeader()) { header ->
            presenter.setHeaderLabel(header.label)
            presenter.setHeaderValue(header.value)
            presenter.setFooter(strings.yearNotice.format(2020))
            // Called after all three setters, once for each header emission.
            presenter.refresh()
        }

        observe((service as OblaVioService).consents()) { consents ->
            if (consents.dematAccepted && consents.dematActive) {
                dematField.setHidden(true)
                statusField.setText(strings.helpButtonLabel)
                // Tap handlers are reassigned on every emission, so each shown button runs the
                // action that matches the latest consents state.
                statusField.clicks.onTap = ShowPendingStatesAction(this)
                statusField.setHidden(false)
                paperField.setText(strings.dematEnabledSecondaryLabel)
                paperField.clicks.onTap = LaunchDematAction(this)
                paperField.setHidden(false)
                presenter.setTitle(strings.dematEnabledTitle)
                presenter.setDescription(strings.dematEnabledDescription)
            } else {
                dematField.setText(strings.activateDematLabel)
                dematField.clicks.onTap = EnableDematAction(this)
                dematField.setHidden(false)
                // statusField, which opens the help sheet, is hidden whenever demat is not both
                // accepted and active.
                statusField.setHidden(true)
                paperField.setText(strings.dematDisabledSecondaryLabel)
                paperField.clicks.onTap = DisableDematAction(this)
                paperField.setHidden(false)
                presenter.setTitle(strings.dematDisabledTitle)
                presenter.setDescription(strings.dematDisabledDescription)
            }
        }
    }

    override fun getHeaderView(): BaseItem = actionBarModel
    override fun secondaryButton(): PollingLauncher = paperField
    override fun navigationState(): NavigationState = state
    override fun getContent(): BaseDelegate = presenter

    /** The screen's view is its content. */
    override fun view(): tech.skot.core.components.SKComponentVC? = presenter
    override fun screenStack(): ScreenStack = pendingStates
    override fun primaryButton(): PollingLauncher = dematField
    override fun helpButton(): PollingLauncher = statusField
}
