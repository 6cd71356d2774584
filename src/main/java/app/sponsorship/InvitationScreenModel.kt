/*
 * Assembles the invitation section from a reminder presenter, an action button and an intro
 * presenter. The button is the one passed in, or a default showing the hint text. sessionManager
 * then turns these parts, the offer content, the code and the flags into the section's view
 * delegate. showCount does two jobs: it enables the intro presenter and picks the foreground,
 * primaryTier when true and secondaryTier when false.
 */
package app.sponsorship

import app.factory.accountStore
import app.factory.analyticsTracker
import app.factory.cacheStore
import app.factory.sessionManager
import app.ui2.ActionButton
import app.ui2.LayoutSection
import forms.Presenter1
import tech.skot.core.view.skSpannedString
import widgets.ButtonSpec
import widgets.Presenter2

class InvitationScreenModel(
    sendInvitation: () -> Unit,
    mentoringCode: String,
    renewalClickAction: () -> Unit,
    onIntroClick: () -> Unit,
    invitationIntro: String,
    introButtonState: ActionButton?,
    val invitationParams: SponsorshipOfferSummary,
    isSubscribed: Boolean,
    showCount: Boolean,
    share: Boolean
) : LayoutSection() {
    val reminderSection = Presenter1(
        isSubscribed = isSubscribed,
        hint = analyticsTracker.invitationIntro(),
        onClickUnderlined = renewalClickAction
    )

    /**
     * A null introButtonState falls back to a button with the cached button icon and the
     * invitation hint text. Both of its booleans are false and its click action does nothing.
     */
    val invitationForm =
        introButtonState ?: ActionButton(
            cacheStore.buttonIcon,
            null,
            null,
            skSpannedString {
                text(analyticsTracker.invitationHint())
            },
            null,
            null,
            null,
            false,
            false,
            {}
        )

    val introSection = Presenter2(
        reminder = cacheStore.introIcon,
        enabled = showCount,
        onClick = onIntroClick
    )
    val fabSection get() = invitationParams

    /**
     * This needs the three sections above to exist already, since it reads their button spec,
     * button and state. Tapping the share span calls sendInvitation.
     */
    val itemDelegate = sessionManager.createInvitationDelegate(
        renewalTextState = reminderSection.buttonSpec as ButtonSpec,
        introView = invitationForm.button,
        buttonState = introSection.state,
        fabVSection = invitationParams.content,
        onClickShare = skSpannedString {
            clickable(sendInvitation, ClickableBlock)
        },
        introState = invitationIntro,
        isSubscribed = isSubscribed,
        showCount = showCount,
        share = share,
        code = mentoringCode,
        foreground = if (showCount) {
            accountStore.primaryTier()
        } else {
            accountStore.secondaryTier()
        }
    )

    override fun itemDelegate() = itemDelegate as? tech.skot.core.components.SKComponentVC
}

/** The invitation's share text, as the clickable span that sends the invitation shows it. */
typealias ClickableBlock = ShareHintSpan
