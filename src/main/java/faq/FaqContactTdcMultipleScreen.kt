/*
 * Builds a contact-picking screen with a closable title bar and text link, a list of contacts
 * grouped under section headers, a continue button, and a button that raises a two-button message.
 * The list is refilled from the interactor's contactsByGroup stream. Each group is flattened into
 * its header followed by one toggleable FaqContactItem per contact. Tapping continue collects the
 * ticked contacts and launches FaqContinueCoroutine, which submits them and then pushes the
 * single-contact TDC screen. Every component is created in init before contract, because contract
 * is built from their specs.
 */
package faq

import app.ui2.CardSectionView.TitleAction.IconAction as Dismisser
import app.ui2.CardSectionView.TitleAction.TextAction
import app.ui2.TitledPopup
import core.BasePresenter
import core.ItemList
import core.NavigationState
import core.closeScreen
import app.factory.Services.analyticsTracker
import app.factory.Services.configStore
import app.factory.Services.sessionManager
import transactions.ui.TransactionSubtitleViewModel as SectionHeader
import transactiondetail.followedBy
import lists.TitledView
import app.dialog.MessageManager
import tech.skot.core.components.presented.SKAlert as MessageSpec
import cybetia.SessionSource
import strings.toSpannableText
import app.transaction.PollingLauncher

/**
 * Faq contact TDC multiple screen.
 */
class FaqContactTdcMultipleScreen(connectedState: SessionSource) : TitledView(connectedState, 1) {
    val connectedState: SessionSource = connectedState

    override val titleBar: TitledPopup

    override val messages: MessageManager

    override val continueBtn: PollingLauncher

    override val contacts: ItemList

    override val loader: NavigationState

    override val messageButton: PollingLauncher

    override val contract: FaqContactTdcMultipleView

    init {
        // Shared by the title bar's dismiss icon and the presenter's back handler, so both close
        // the screen the same way.
        val onClose = { closeScreen() }

        titleBar = TitledPopup(
            analyticsTracker.faqContactTdcMultipleTitle().toSpannableText(), Dismisser(
                configStore.getIconRef(), null, onClose
            ), TextAction(analyticsTracker.faqContactTdcMultipleLink(), FaqTdcTapAction)
        )

        messages = MessageManager()

        // Submits the selected contacts.
        continueBtn = PollingLauncher {
            // Runs at tap time, after init has assigned contacts. The type filter drops header
            // rows, and only ticked contact rows are kept, so an empty selection is passed on as
            // an empty list.
            val selected = contacts.items
                .filterIsInstance<FaqContactItem>()
                .filter { it.selected }
                .map { it.contact }
            launch(block = FaqContinueCoroutine(this, selected))
        }

        contacts = ItemList()

        loader = NavigationState()

        // The alert's primary and secondary actions each receive this screen when they are built.
        messageButton = PollingLauncher {
            messages.show(
                message = analyticsTracker.faqContactTdcMultipleMessage(),
                primary = MessageSpec.Button(
                    analyticsTracker.faqContactTdcMultiplePrimaryButton(),
                    FaqMessagePrimaryAction(this)
                ),
                secondary = MessageSpec.Button(
                    analyticsTracker.faqContactTdcMultipleSecondaryButton(),
                    FaqMessageSecondaryAction(this)
                )
            )
        }

        contract = sessionManager.createMultipleScreen(
            this,
            titleBar.spec,
            messages.spec,
            continueBtn.spec,
            contacts.spec,
            loader.spec,
            messageButton.spec
        ).apply {
            (this as BasePresenter).setOnBack(onClose)
        }

        // Each group becomes a header followed by its contacts.
        observe((cartRepository as FaqContactTdcInteractor).contactsByGroup()) { groups ->
            contacts.update(
                groups.map { (key, value) ->
                    SectionHeader(key).followedBy(
                        value.map { FaqContactItem(it, FaqContactToggleAction(this)) }
                    )
                }.flatten()
            )
        }
    }
}
