/*
 * Builds a form screen with a closable header, a date picker, two checkbox selection groups and a
 * next button. Tapping next launches FaqContactTdcScreenLaunch and then pushes an AddCbEnrollProxy
 * screen. The date field starts at today's date in the device's default time zone, and choosing a
 * date enables the next button. Once the view contract has been created from the components'
 * specs, the first entry of each group is selected as its default.
 */
package faq

import app.ui2.DateInputField
import app.ui2.ItemSpec
import app.ui2.LabeledCheckbox
import app.ui2.SelectionGroup
import app.ui2.CardSectionView.TitleAction.IconAction as Dismisser
import app.ui2.TitledPopup
import core.BasePresenter
import core.closeScreen
import dateformat.DateFormatters
import app.factory.Services.analyticsTracker
import app.factory.Services.configStore
import app.factory.Services.sessionManager
import forms.FormScreen
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import cybetia.SessionSource
import strings.toSpannableText
import app.transaction.PollingLauncher

/**
 * Faq contact TDC screen.
 */
class FaqContactTdcScreen(connectedStateContract: SessionSource) : FormScreen(connectedStateContract, 2) {
    override val header: TitledPopup

    override val nextButton: PollingLauncher

    override val dateField: ItemSpec<DateInputField>

    override val firstChoices: SelectionGroup

    override val secondChoices: SelectionGroup

    override val contract: FaqContactTdcView

    init {
        // Used by both the header's dismiss icon and the back action, so both close this screen.
        val onClose = { closeScreen() }

        header = TitledPopup(
            analyticsTracker.faqContactTdcTitle().toSpannableText(),
            Dismisser(
                configStore.getIconRef(),
                null,
                onClose
            )
        )

        nextButton = PollingLauncher {
            launch(
                block = FaqContactTdcScreenLaunch(this)
            )
            push(AddCbEnrollProxy(connectedStateContract))
        }

        // Picking a date enables the next button.
        dateField = ItemSpec(
            analyticsTracker.faqContactTdcDateLabel(),
            null,
            true,
            DateInputField(
                DateFormatters.defaultFormat(),
                analyticsTracker.faqContactTdcDateTitle(),
                Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date
            ) {
                // Only enables: nothing in this screen disables the button again, so it stays
                // enabled after any date is chosen.
                nextButton.model.setEnabled(true)
            },
            null
        )

        firstChoices = SelectionGroup(
            listOf(
                LabeledCheckbox(analyticsTracker.faqContactTdcFirstChoiceA()),
                LabeledCheckbox(analyticsTracker.faqContactTdcFirstChoiceB()),
                LabeledCheckbox(analyticsTracker.faqContactTdcFirstChoiceC())
            )
        )

        secondChoices = SelectionGroup(
            listOf(
                LabeledCheckbox(analyticsTracker.faqContactTdcSecondChoiceA()),
                LabeledCheckbox(analyticsTracker.faqContactTdcSecondChoiceB())
            )
        )

        // The default selections are made only after this contract exists, because they run in its
        // apply block.
        contract = sessionManager.createContactScreen(
            this,
            header.spec,
            nextButton.spec,
            dateField.spec,
            firstChoices.spec,
            secondChoices.spec
        ).apply {
            (this as BasePresenter).setOnBack(onClose)
            // Default selections.
            firstChoices.select(firstChoices.items[0])
            // items[0] needs a non-empty group; both lists above are built with at least two
            // entries.
            secondChoices.select(secondChoices.items[0])
        }
    }
}
