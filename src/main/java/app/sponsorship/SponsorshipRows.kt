package app.sponsorship

import app.factory.viewInjector
import components.BaseItem
import fr.valtavik.fidelite.model.models.sponsorship.MentoringItem

// The sponsorship lists' rows (MentoringViewModel, SubscriptionScreenModel) under the names each
// screen gives them: one class each, the other names aliases.

/** The invitation block at the top of both lists. */
typealias SponsorshipHeader = InvitationScreenModel

/** The banner of what the sponsor and the friend each get. */
typealias SponsorshipBanner = SponsorshipOfferSummary

/** A list's section title. */
internal typealias TitleSection = WhereIsMyNumberContract

internal typealias SponsorshipTitle = TitleSection

/** A confirmed sponsorship's row: its date and the friend's name. */
class AddCbEnrollScreenBinder(item: MentoringItem) : BaseItem() {
    private val row = viewInjector.createDateNameItem(item.creationDate, item.name)

    override fun view() = row
}

typealias MentoringItemRow = AddCbEnrollScreenBinder

// The banner's and the invitation button's labels: blocks that add no span of their own (their
// texts are not among the named strings), as app.ui2.FooterLinkText.
internal typealias OfferPrimarySpans = app.ui2.EmptySpanBuilder
internal typealias OfferSecondarySpans = app.ui2.EmptySpanBuilder
internal typealias BannerTitleSpan = app.ui2.EmptySpanBuilder
internal typealias BannerSubtitleSpan = app.ui2.EmptySpanBuilder
internal typealias ActionButtonLabel = app.ui2.EmptySpanBuilder

/** A screen's view proxy as the subscription sponsorship details name it: with its binding, holder and activity types. */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias ScreenViewProxy3<B, H, A> = tech.skot.core.components.SKScreenViewProxy<B>

/** The my-sponsorships list's view contract, as its model names it (its view is MySponsorshipsScreen). */
typealias MentoringView = SponsorshipsContract

/**
 * The my-sponsorships list's base: a screen on the session whose model (the sponsorships and the
 * user's infos) the model injector builds, with its list, loader, message and view parts.
 */
abstract class MentoringScreenBase(connectedState: cybetia.SessionSource) : tech.skot.core.components.SKScreen<MentoringView>() {
    val model: Any = app.factory.modelInjector.createMentoringDataSource(coroutineContext, connectedState)

    abstract val listState: Any
    abstract val dispatcher: Any
    abstract val timer: Any
    abstract override val screen: MentoringView

    override fun viewProxy() = screen

    /** Follows [source]'s values while this screen lives, and loads it. */
    fun <D> onData(source: app.cache.DataSource<D>, onData: (D) -> Unit) {
        observe(source.flow) { entry -> entry?.let { onData(it.value) } }
        launchTask { source.get() }
    }
}
