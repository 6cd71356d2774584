/*
 * Drives the subscription tab. It wires a header list, an alert and a presented section into a
 * screen delegate from sessionManager. On each subscriptionInfos emission it builds a fresh header
 * item list from the offer and mentoring data. The object behind connectedStateHolder must be a
 * NewOffersScreen, or the casts to reach its flows throw. The extension functions at the end map
 * the tab's calls onto the view's share, copy and mail operations.
 */
package app.sponsorship

import account.AccountStateBase
import app.core.joinWithSeparator
import app.factory.analyticsTracker
import app.factory.cacheStore
import app.factory.sessionManager
import app.ui2.ActionButton
import components.Alert
import components.BaseItem
import components.ItemList
import cybetia.SessionSource
import faq.ConnectedStateAction
import payment.SubscriptionType
import tech.skot.core.view.skSpannedString
import tech.skot.core.components.presented.a_2

class SubscriptionScreenModel(connectedState: SessionSource) : AccountStateBase(connectedState) {
    override val headerSection = ItemList()
    override val alertSection = Alert()
    val presentedSection = a_2()
    /**
     * This is built from the three sections declared just above, so they must already be
     * initialised. screenState returns this same delegate.
     */
    override val itemDelegate = sessionManager.createItemDelegate(
        this,
        headerSection.itemDelegate,
        alertSection.itemDelegate,
        presentedSection.f
    )
    override val screenState get() = itemDelegate
    val progressState get() = presentedSection
    private val model get() = connectedStateHolder

    init {
        // Every emission builds a new item list and passes it to setItems.
        observe((model as NewOffersScreen).subscriptionInfos) { infos ->
            val ui = analyticsTracker
            val ToS = cacheStore
            val bestSponsorInfos = infos.subscriptionBestSponsor
            val sponsoredRowInfo = SponsorshipOfferSummary(
                SponsorshipOfferView.Background.IconBackground(
                    iconBackground = ToS.offerBackground
                ),
                bestSponsorInfos.benefitSponsee,
                bestSponsorInfos.benefitSponsor,
                ui.subscriptionLabel(),
                skSpannedString(OfferPrimarySpans),
                skSpannedString(OfferSecondarySpans),
            )

            val mentoringListInfos = infos.mentoringSubscriptionInfos
            val mentoringSponsorCode = mentoringListInfos.mentoringCode
            val sponsorCount = mentoringListInfos.count
            val mentees = mentoringListInfos.mentees
            val mentors = mentoringListInfos.mentors

            // Suppose sponsorCount is 3 and there is at least one mentee or mentor: the title is
            // mentoringCountText formatted with 3. If the count is 3 but both lists are empty, it
            // is noMentoringText formatted with 3. If the count is 0 or less, it is noSponsorText,
            // unformatted.
            val numberTitle = if (sponsorCount > 0) {
                val suffix = if (mentees.isEmpty() && mentors.isEmpty()) {
                    ui.noMentoringText()
                } else {
                    ui.mentoringCountText()
                }
                suffix.format(sponsorCount)
            } else {
                ui.noSponsorText()
            }
            // The two flags split on Unknown. An Unknown type shows sharing and hides the count.
            // Any other type never shows sharing and shows the count only when sponsorCount is
            // above 0.
            val showMenteeCount = sponsorCount > 0 && infos.subscriptionType !is SubscriptionType.Unknown
            val showShare = infos.subscriptionType is SubscriptionType.Unknown

            // Entries here may be null. listOfNotNull drops them at the end, so a missing title or
            // subtitle leaves no gap.
            val tempList = mutableListOf<BaseItem?>()

            // The invitation section always comes first. Its actions are built from this model and
            // the current infos, and isSubscribed is always true here.
            tempList.add(
                InvitationScreenModel(
                    sendInvitation = SendSponsorshipInfo(this, infos),
                    mentoringCode = mentoringSponsorCode,
                    renewalClickAction = SubscriptionHelpAction(this, infos),
                    onIntroClick = FormatDateNameAction(this, infos),
                    invitationIntro = numberTitle,
                    introButtonState = ActionButton(
                        ToS.buttonIcon,
                        null,
                        ToS.buttonEndIcon,
                        skSpannedString(ActionButtonLabel),
                        null,
                        null,
                        null,
                        false,
                        true,
                        ConnectedStateAction(connectedState),
                    ),
                    invitationParams = sponsoredRowInfo,
                    isSubscribed = true,
                    showCount = showMenteeCount,
                    share = showShare,
                )
            )

            // The title is present only when there is at least one mentee or mentor.
            tempList.add(
                if (mentees.isEmpty() && mentors.isEmpty()) {
                    null
                } else {
                    TitleSection(title = ui.titleText())
                }
            )
            // The subtitle is present only when there are mentees, because takeIf turns false into
            // null.
            tempList.add(mentees.isNotEmpty().takeIf { it }?.let { SubTitleScreen(ui.subtitleText()) })

            tempList.addAll(
                mentees.map { mentee ->
                    MentoringItemPresenter(mentee) {
                        // Each tap on a mentee row observes userInfosState and pushes a subject and
                        // body once, on the first emission. The body arguments are the mentee name, the best
                        // sponsor benefit and the user's first name, in that order.
                        var sent = false
                        observe((model as NewOffersScreen).userInfosState) { userInfos ->
                            if (sent) return@observe
                            sent = true
                            val title = ui.invitationSubject()
                            val mentorName = bestSponsorInfos.benefitSponsor
                            val bodyFormat = ui.invitationBody()
                            val bodyText = bodyFormat.format(mentee.name, mentorName, userInfos.firstName)
                            itemDelegate.onItemUpdated(title = title, text = bodyText)
                        }
                    }
                }
            )

            // The mentor rows come after the mentee rows, one AddCbEnrollScreenBinder per mentor.
            // They are joined by joinWithSeparator, with EmptyListFactory as the separator
            // factory.
            tempList.addAll(
                mentors.map {
                    AddCbEnrollScreenBinder(it)
                }.joinWithSeparator(EmptyListFactory)
            )

            // Example: with no mentees and no mentors, the final list holds only the invitation
            // section. With mentees, it holds the invitation, title, subtitle and mentee rows,
            // then any mentor rows.
            val sections = tempList.toTypedArray()
            headerSection.setItems(listOfNotNull(*sections))
        }
    }
}

/**
 * The subscription tab's view, as [SubscriptionScreenModel] asks the view injector for it: the sponsorships
 * screen's view (MySponsorshipsScreen) with its header list and snack bar, where the intro's share text is
 * shared, the code copied and a friend's reminder mailed; the tab shows no loader, and nothing shows its alert.
 */
@Suppress("UNUSED_PARAMETER")
internal fun app.factory.ComponentFactory.createItemDelegate(
    screen: SubscriptionScreenModel,
    list: tech.skot.core.components.SKListVC,
    alert: tech.skot.core.components.presented.SKAlertVC,
    snackBar: tech.skot.core.components.presented.SKSnackBarVC,
) = mentoringScreen(screen, list, tech.skot.core.components.SKLoader().loader, snackBar)

// The tab's orders to its view under the names that it gives them: share a text, copy the code, mail a friend.
internal fun MySponsorshipsScreen.onItemSelected(shareTxt: String) = shareCode(shareTxt)
internal fun MySponsorshipsScreen.setValue(codeToCopy: String) = copyCode(codeToCopy)
/**
 * The title becomes the first argument to sendEmail and the text the second, matching the subject
 * and body built in the mentee tap handler.
 */
internal fun MySponsorshipsScreen.onItemUpdated(title: String, text: String) = sendEmail(title, text)

/** The parts' views under the name that the tab hands them on by. */
internal val tech.skot.core.components.SKList.itemDelegate: tech.skot.core.components.SKListVC get() = view
/**
 * The alert proxy acts as its own view, so its itemDelegate is the proxy itself.
 */
private val tech.skot.core.components.presented.SKAlertViewProxy.itemDelegate: tech.skot.core.components.presented.SKAlertVC get() = this
