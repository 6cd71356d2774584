/*
 * Builds the sponsorships list screen. When mentoring data arrives, it rebuilds the rows in this
 * order: header, optional section title, optional subtitle for active mentorings, active rows,
 * then inactive rows joined with separators. Tapping an active row waits for the user infos and
 * then shows a message about that item. The header's buttons copy, share or email the sponsorship
 * code through the screen view.
 */
package app.sponsorship

import app.factory.colors
import app.factory.strings
import app.factory.viewInjector
import app.session.ConnectedSession
import app.ui.base.ItemList
import app.ui.base.ListState
import tech.skot.core.view.skSpannedString
import app.core.joinWithSeparator
import app.sponsorship.MentoringScreenBase as BasePriceViewModel
import tech.skot.core.components.presented.a_2

/**
 * The base class supplies model, and it must be a MentoringModel, otherwise the casts below throw.
 */
internal class MentoringViewModel(connectedState: ConnectedSession) : BasePriceViewModel(connectedState) {
    override val listState = ListState()

    override val dispatcher = ItemList()

    override val timer = a_2()

    /**
     * Declared after listState, dispatcher and timer because Kotlin runs property initializers in
     * declaration order; placed above them, it would read fields that are not yet set.
     */
    override val screen: MentoringView = viewInjector.mentoringScreen(this, dispatcher.view, listState.loader, timer.f)

    init {
        // The callback replaces dispatcher.items with a whole new list, and listOfNotNull drops
        // every branch that yields null. For example, one active and two inactive items give
        // header, title, subtitle, one active row, then the two inactive rows as joined by
        // joinWithSeparator.
        onData((model as MentoringModel).mentoringFlow) { mentoring ->
            dispatcher.items = listOfNotNull(
                SponsorshipHeader(
                    EarningsDetailAction(this@MentoringViewModel),
                    mentoring.code,
                    CopyCodeAction(this@MentoringViewModel, mentoring),
                    ShareCodeAction(this@MentoringViewModel, mentoring),
                    if (mentoring.subscriptionCount > 0) strings.headerSubscribedLabel else strings.headerLabel,
                    null,
                    SponsorshipBanner(
                        TopHeaderStyle.Background.Colored(colors.headerBackground),
                        "2",
                        "2",
                        strings.bannerText,
                        skSpannedString(BannerTitleSpan),
                        skSpannedString(BannerSubtitleSpan)
                    ),
                    false,
                    mentoring.subscriptionCount > 0,
                    false
                ),

                // Section title only when there is at least one mentoring to list
                if (mentoring.activeItems.isEmpty() && mentoring.inactiveItems.isEmpty()) {
                    // With neither active nor inactive items, the list holds only the header.
                    null
                } else {
                    SponsorshipTitle(
                        strings.sectionTitle
                    )
                },

                if (mentoring.activeItems.isNotEmpty()) {
                    // Only active items get this subtitle, so a list with only inactive items
                    // shows the section title but no subtitle.
                    SubTitleScreen(
                        strings.mentoringsTitle
                    )
                } else {
                    null
                },

                *mentoring.activeItems.map {
                    // Each active row gets its own click action, which captures that row's item
                    // for the message.
                    MentoringItemPresenter(it, MentoringItemClickAction(this@MentoringViewModel, it))
                }.toTypedArray(),
                *mentoring.inactiveItems.map {
                    // Inactive rows have no click action; EmptyItemFactory hands joinWithSeparator
                    // a new SeparatorItem(0) each time it is invoked.
                    MentoringItemRow(it)
                }.joinWithSeparator(EmptyItemFactory).toTypedArray()
            )
        }
    }
}

/** Copies the user's sponsorship code, as its header's copy button does. */
internal class CopyCodeAction(private val viewModel: MentoringViewModel, private val mentoring: fr.valtavik.fidelite.model.models.sponsorship.Mentoring) : () -> Unit {
    override fun invoke() = viewModel.screen.copyCode(mentoring.code)
}

/** Shares the sponsorship wording with the user's code, as its header's share button does. */
internal class ShareCodeAction(private val viewModel: MentoringViewModel, private val mentoring: fr.valtavik.fidelite.model.models.sponsorship.Mentoring) : () -> Unit {
    /**
     * The format call fills the user's code into the share wording.
     */
    override fun invoke() = viewModel.screen.shareCode(strings.mesParrainagesShareWording.format(mentoring.code))
}

/** Sends the sponsorship invitation by email, as its header's invitation link (sendInvitation) does. */
internal class EarningsDetailAction(private val viewModel: MentoringViewModel) : () -> Unit {
    /**
     * Both wordings are passed as they are, unlike the share action, which inserts the code.
     */
    override fun invoke() = viewModel.screen.sendEmail(strings.mesParrainagesInvitationEmailWordingObject, strings.mesParrainagesInvitationEmailWordingBody)
}
