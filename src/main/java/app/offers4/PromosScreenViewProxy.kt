/*
 * Drives the promotions home screen: the proxy keeps screen state and one-shot signals, and when a
 * presenter is created it hooks each child component to its slot in the promos_screen binding and
 * registers observers that apply that state to the views. Callers write the override properties or
 * call the show, scroll and review methods, which store into private holders or post events; the
 * observers in createPresenter turn these into view changes. Pull-to-refresh, header taps and
 * retry go back out through the constructor's callbacks.
 */
package app.offers4

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.bridge.HomeFooterDelegate
import tech.skot.core.components.SKScreenViewProxy as BasePresenter
import app.components.ContentFactory
import app.components.HostActivity
import app.components.ListSpec
import app.components.LoaderPresenter
import app.components.VisibilityListener
import app.core.setImage
import app.core.setUnderlined
import app.dialog.Alert
import app.dialog.BottomSheet
import app.dialog.DialogVC
import app.offers.ui.SearchOffersInputAdapter
import app.offers2.NewOffersButton
import app.ui.binding.HomeBinding
import app.ui2.ProductBannerDelegate
import app.ui2.SettingItemVC
import app.views.setOnTapListener
import app.views.setVisible
import cardheader.CardHeaderVC
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity
import review.ReviewItem
import subscription.SubscriptionCardItem
import tech.skot.core.components.presented.f_2
import tech.skot.core.view.Icon
import tech.skot.view.live.a_2
import tech.skot.view.live.d_2

/**
 * Receives every child component plus four callbacks; the callbacks run from the swipe-refresh
 * handler, from header and live-shopping taps, and from refresh and retryAction.
 */
class PromosScreenViewProxy(
    @get:JvmName("skVisibilityListener") override val visibilityListener: VisibilityListener,
    val accountSubscriptionCard: SubscriptionCardItem,
    val alert: Alert,
    val allOffersList: ListSpec,
    val bnBrd: SettingItemVC,
    val bottomSheet: BottomSheet,
    val cardHeader: CardHeaderVC,
    val catalogPromos: SettingItemVC,
    val dialog: DialogVC,
    val highlightedOffersList: ListSpec,
    val homeFooter: HomeFooterDelegate,
    val loader: LoaderPresenter,
    val newOffers: NewOffersButton,
    val onlyForMeOffersList: ListSpec,
    val reviewItem: ReviewItem,
    val searchOffersInput: SearchOffersInputAdapter,
    val sgoBandeau: ProductBannerDelegate,
    val shoppingItems: ContentFactory,
    val snackBar: f_2,
    private val onSwipeRefresh: () -> Unit,
    private val onTapLiveShopping: () -> Unit,
    private val onTapAllOffers: () -> Unit,
    private val onTapShowAllOnlyForMeOffers: () -> Unit
): BasePresenter<HomeBinding>(),
    PromosScreenVC {

    /**
     * Backs favoriteStoreState; null is rendered by the observer as a cleared store image and
     * empty labels.
     */
    private val _favoriteStoreState = a_2<PromosView.FavoriteStoreState?>(null)
    /**
     * Starts false, so the only-for-me header, list, arrow and show-all label stay hidden until it
     * is set true.
     */
    private val _onlyForMeOffersVisible = a_2(false)
    /**
     * Null here makes the observer clear the top background image.
     */
    private val _subscriptionBackground = a_2<Icon?>(null)
    private val _welcomeMessage = a_2<String?>(null)

    //Livedata + Event
    private val _stopRefreshing =
        d_2<Unit>(0)

    /**
     * Posted by showContent; its observer scrolls to the all-offers header.
     */
    private val _scrollToAllOffers =
        d_2<Unit>(0)

    /**
     * Posted by onRetry; its observer scrolls back to the top.
     */
    private val _scrollToTopOffers =
        d_2<Unit>(0)

    /**
     * Carries the code that the presenter's copyCode receives.
     */
    private val _copyCode =
        d_2<CopyCodeData>(0)

    /**
     * Posted by both onOpenUrl and onInputSubmitted with the same payload type.
     */
    private val _openBrowser =
        d_2<OpenBrowserData>(0)

    /**
     * Posted by showBottomSheet, and so also by onClose.
     */
    private val _showBottomSheet =
        d_2<Unit>(0)

    /**
     * Posted by showShoppingItems, and so also by onDismiss.
     */
    private val _showShoppingItems =
        d_2<Unit>(0)

    private val _reviewBack =
        d_2<Unit>(0)

    private val _reviewNext =
        d_2<Unit>(0)

    /**
     * Property delegation: each get and set goes through the matching private holder that the
     * presenter observes.
     */
    override var favoriteStoreState by _favoriteStoreState
    override var onlyForMeOffersVisible by _onlyForMeOffersVisible
    override var subscriptionBackground by _subscriptionBackground
    override var welcomeMessage by _welcomeMessage

    override fun showShoppingItems() {
        _showShoppingItems.a(Unit)
    }

    /**
     * Retry reuses the live-shopping tap callback rather than having its own.
     */
    override val retryAction: () -> Unit
        get() = onTapLiveShopping

    /**
     * Only posts a scroll to the all-offers header; no view visibility changes here.
     */
    override fun showContent() {
        _scrollToAllOffers.a(Unit)
    }

    override val activityClass: Class<BaseActivity>
        get() = BaseActivity::class.java

    /**
     * Scrolls to the top through an event; nothing is reloaded here.
     */
    override fun onRetry() {
        _scrollToTopOffers.a(Unit)
    }

    override fun showBottomSheet() {
        _showBottomSheet.a(Unit)
    }

    override fun onBack() {
        _reviewBack.a(Unit)
    }

    override fun onNext() {
        _reviewNext.a(Unit)
    }


    /**
     * Releases eight children (the subscription card, three lists, footer, new-offers button,
     * search input and banner); the remaining children are not released here.
     */
    override fun onRelease() {
        accountSubscriptionCard.onRelease()
        allOffersList.onRelease()
        highlightedOffersList.onRelease()
        homeFooter.onRelease()
        newOffers.onRelease()
        onlyForMeOffersList.onRelease()
        searchOffersInput.onRelease()
        sgoBandeau.onRelease()
    }

    override fun getLayoutId(): Int? {
        return R.layout.promos_screen
    }

    override fun createBinding(view: View): HomeBinding {
        return HomeBinding.bind(view)
    }

    override fun getVisibilityListener(): VisibilityListener {
        return visibilityListener
    }

    /**
     * The screen state exposed is the new-offers button component.
     */
    override val screenState: NewOffersButton
        get() = newOffers

    fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): HomeBinding {
        // Inflates with attachToRoot false so the binding's root is the inflated view itself, then
        // adds it by hand; when attachToParent is true, parent must be non-null or the !! throws.
        val view = layoutInflater.inflate(R.layout.promos_screen, parent, false)
        if (attachToParent) {
            parent!!.addView(view)
        }
        val binding = HomeBinding.bind(view)
        // The root view is tagged with this proxy's hash code
        binding.root.tag = hashCode()
        return binding
    }

    /**
     * Detached inflation: the caller attaches the root later.
     */
    override fun inflateBinding(layoutInflater: LayoutInflater): HomeBinding {
        return inflate(layoutInflater, null, false)
    }

    override fun inflateInParent(layoutInflater: LayoutInflater, parent: ViewGroup): HomeBinding {
        return inflate(layoutInflater, parent, true)
    }

    override fun createPresenter(
        activity: HostActivity,
        fragment: Fragment?,
        binding: HomeBinding
    ): PromosScreenView {
        // The presenter gets this proxy so it can read the proxy's state while the observers below
        // run against it.
        return PromosScreenView(
            this,
            activity,
            fragment,
            binding,
        ).apply {
            // Each child binder is given its own slot in the binding and kept in viewBinders
            // alongside the presenter.
            viewBinders.add(accountSubscriptionCard.createBinder(activity, fragment, binding.accountSubscriptionCard))
            // Alert, bottomSheet and dialog bind with Unit because they take no layout slot.
            viewBinders.add(alert.createBinder(activity, fragment, Unit))
            viewBinders.add(allOffersList.createBinder(activity, fragment, binding.allOffersList))
            viewBinders.add(bnBrd.createBinder(activity, fragment, binding.bnBrd))
            viewBinders.add(bottomSheet.createBinder(activity, fragment, Unit))
            viewBinders.add(cardHeader.createBinder(activity, fragment, binding.cardHeader))
            viewBinders.add(catalogPromos.createBinder(activity, fragment, binding.catalogPromos))
            viewBinders.add(dialog.createBinder(activity, fragment, Unit))
            viewBinders.add(highlightedOffersList.createBinder(activity, fragment, binding.highlightedOffersList))
            viewBinders.add(homeFooter.createBinder(activity, fragment, binding.homeFooter))
            // The loader binds to the root of its included layout rather than to a binding object.
            viewBinders.add(loader.createBinder(activity, fragment, binding.loader.root))
            viewBinders.add(newOffers.createBinder(activity, fragment, binding.newOffers))
            viewBinders.add(onlyForMeOffersList.createBinder(activity, fragment, binding.onlyForMeOffersList))
            viewBinders.add(reviewItem.createBinder(activity, fragment, binding.reviewItem))
            viewBinders.add(searchOffersInput.createBinder(activity, fragment, binding.searchOffersInput))
            viewBinders.add(sgoBandeau.createBinder(activity, fragment, binding.sgoBandeau))
            viewBinders.add(shoppingItems.createBinder(activity, fragment, binding.shoppingItems))
            // The snack bar binds to the whole screen root.
            viewBinders.add(snackBar.t5(activity, fragment, binding.root))

            with(binding) {
                // The swipe handler gets both the presenter and the refresh callback supplied by
                // the caller.
                swipeRefreshLayout.setOnRefreshListener(
                    SwipeRefreshHandler(
                        this@apply,
                        onSwipeRefresh
                    )
                )
                // Each header and the live-shopping view run their callback through
                // setOnTapListener with a 500 ms delay.
                liveShopping.setOnTapListener(
                    onTapLiveShopping,
                    parseReturn = true,
                    delayMillis = 500L
                )
                allOffersHeader.setOnTapListener(
                    onTapAllOffers,
                    parseReturn = true,
                    delayMillis = 500L
                )
                myOffersHeader.setOnTapListener(
                    onTapShowAllOnlyForMeOffers,
                    parseReturn = true,
                    delayMillis = 500L
                )
            }

            // Redraws the favorite-store block from the three states; each branch sets or clears
            // all four views so nothing is left from the previous state.
            liveData(_favoriteStoreState) { favoriteStore ->
                with(binding) {
                    when (favoriteStore) {
                        is PromosView.FavoriteStoreState.FavoriteStore -> {
                            favoriteStoreImage.setImage(favoriteStore.icon)
                            // Both labels ask for a new layout before their text changes.
                            labelFavoriteStore.requestLayout()
                            labelFavoriteStoreTime.requestLayout()

                            labelFavoriteStore.text = favoriteStore.storeName
                            labelFavoriteStore.setUnderlined(true)

                            // The click runs the current store's tapAction, captured for this
                            // emission.
                            labelFavoriteStore.setOnClickListener { _ ->
                                favoriteStore.tapAction.invoke()

                            }
                            labelFavoriteStoreTime.text = favoriteStore.openingTime
                            if (favoriteStore.openIcon != null) {
                                favoriteStoreIsOpenImage.setImage(
                                    favoriteStore.openIcon
                                )
                            } else {
                                favoriteStoreIsOpenImage.setImageDrawable(null)
                            }
                        }

                        is PromosView.FavoriteStoreState.NoFavoriteStore -> {
                            favoriteStoreImage.setImage(favoriteStore.icon)
                            // tapAction may be null here, in which case a tap does nothing.
                            labelFavoriteStore.setOnClickListener {
                                favoriteStore.tapAction?.invoke()
                            }

                            labelFavoriteStore.text = favoriteStore.storeName
                            labelFavoriteStore.setUnderlined(true)
                            // With no favorite store there are no opening hours to show.
                            labelFavoriteStoreTime.text = ""

                            if (favoriteStore.openIcon != null) {
                                favoriteStoreIsOpenImage.setImage(
                                    favoriteStore.openIcon
                                )
                            } else {
                                favoriteStoreIsOpenImage.setImageDrawable(null)
                            }
                        }

                        // Null clears images and texts; the click listener set by an earlier state
                        // is not replaced.
                        null -> {
                            favoriteStoreImage.setImageDrawable(null)
                            labelFavoriteStore.text = ""
                            labelFavoriteStoreTime.text = ""
                            favoriteStoreIsOpenImage.setImageDrawable(null)
                        }
                    }
                }
            }
            // One flag shows or hides the whole only-for-me section together.
            liveData(_onlyForMeOffersVisible) {
                with(binding) {
                    myOffersHeader.setVisible(it)
                    onlyForMeOffersList.setVisible(it)
                    myOfferArrow.setVisible(it)
                    tvMyOffersShowAll.setVisible(it)
                }
            }
            liveData(_subscriptionBackground) {
                if (it != null) {
                    // The icon's a value goes to setImageResource, so it must be a drawable
                    // resource id.
                    binding.topBackground.setImageResource(it.a)
                } else {
                    binding.topBackground.setImageDrawable(null)
                }
            }
            // _headerColor is declared below, but property initializers run at construction,
            // before any presenter exists; a null color leaves the current background color
            // unchanged.
            liveData(_headerColor) { color ->
                if (color != null) binding.topBackground.setBackgroundColor(color.toColor(binding.root.context))
            }
            // A null message leaves the greeting label empty.
            liveData(_welcomeMessage) { message ->
                binding.labelHelloUser.text = message
            }

            // Only stops the spinner; SwipeRefreshLayout starts it on its own when the user pulls.
            event(_stopRefreshing) {
                binding.swipeRefreshLayout.isRefreshing = false
            }
            event(_scrollToAllOffers) {
                val nestedScrollView = binding.nestedScrollView
                // The header's y is measured in its parent, truncated to whole pixels, and used as
                // the scroll target.
                val y: Int = binding.allOffersHeader.y.toInt()
                nestedScrollView.smoothScrollTo(0, y)
            }
            event(_scrollToTopOffers) {
                val nestedScrollView = binding.nestedScrollView
                nestedScrollView.smoothScrollTo(0, 0)
            }
            // The copy itself is done by the presenter with the event's code.
            event(_copyCode) {
                copyCode(it.codeToCopy)
            }
            // The presenter receives the URL through its onInputSubmitted.
            event(_openBrowser) { message ->
                onInputSubmitted(message.url)
            }
            // Inside apply the presenter is the innermost receiver, so unqualified calls such as
            // onClose resolve to its members before the proxy's.
            event(_showBottomSheet) {
                onClose()
            }

            event(_showShoppingItems) {
                onDismiss()
            }

            event(_reviewBack) {
                onBack()
            }

            event(_reviewNext) {
                onNext()
            }
        }
    }

    // The rest of the view contract, on the proxy's own states and events.
    private val _headerColor = a_2<tech.skot.core.view.Color?>(null)
    /**
     * The header color is held in _headerColor, which the observer above watches.
     */
    @set:JvmName("setHeaderColorValue") override var headerColor by _headerColor

    /**
     * Passing true does nothing; only false posts the stop event.
     */
    override fun setRefreshing(refreshing: Boolean) {
        if (!refreshing) _stopRefreshing.a(Unit)
    }

    /**
     * Runs the same callback as pulling to refresh, without touching the spinner.
     */
    override fun refresh() = onSwipeRefresh()

    /**
     * Routes the result through favoriteStoreState, so the observer draws it.
     */
    override fun showFavoriteStore(result: PromosView.FavoriteStoreState) {
        favoriteStoreState = result
    }

    // The store's name and icon show through favoriteStoreState.
    override fun showStoreName(storeName: String) {}

    override fun showStoreIcon(icon: design.DrawableRef?) {}

    /**
     * Closing maps to posting the bottom-sheet event.
     */
    override fun onClose() = showBottomSheet()

    /**
     * Dismissal maps to posting the shopping-items event.
     */
    override fun onDismiss() = showShoppingItems()

    override fun onOpenUrl(str: String) {
        _openBrowser.a(OpenBrowserData(str))
    }

    /**
     * Same event and payload as onOpenUrl, so both end in the presenter's onInputSubmitted.
     */
    override fun onInputSubmitted(url: String) {
        _openBrowser.a(OpenBrowserData(url))
    }

    /**
     * Event payload for _copyCode.
     */
    data class CopyCodeData(val codeToCopy: String)

    /**
     * Event payload for _openBrowser.
     */
    data class OpenBrowserData(val url: String)

}
