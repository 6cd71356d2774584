/*
 * Presents the card-stack offers screen, holding its child presenters, title, back action and
 * swipe callbacks. ScreenView calls such as dismiss, refresh, setSide, setVisible, showError and
 * onInputSubmitted wrap their arguments in small data classes and pass them to private d_2 fields.
 * bindScreen builds an OffersCardStackView, binds every child to its part of CardStackBinding, and
 * registers one handler per field. Each handler runs the matching swipe or rewind animation,
 * visibility change, snack bar colour or url opening. showLocationPrompt and setAccentColor share
 * the accent colour and prompt flag between them.
 */
package app.offers4

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.Fragment
import app.dialog.DialogVC
import app.ui.binding.CardStackBinding
import buttons.ActionButton
import cardheader.CardHeaderVC
import app.core.resolveColor
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import com.yuyakaido.android.cardstackview.Direction
import com.yuyakaido.android.cardstackview.RewindAnimationSetting
import com.yuyakaido.android.cardstackview.SwipeAnimationSetting
import tech.skot.core.components.SKScreenViewProxy as BasePresenter
import components.HostActivity
import components.ListSpec
import components.LoaderPresenter
import components.VisibilityListener
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity
import productreview.ProductReviewVC
import style.CategoryColor
import tech.skot.core.components.presented.f_2
import tech.skot.view.live.a_2
import tech.skot.view.live.d_2
import views.onClick
import views.shownIf
import views.visibleIf

class OffersCardStackScreen(
	override val visibilityListener: VisibilityListener,
	val cardHeader: CardHeaderVC,
	val dialog: DialogVC,
	val list: ListSpec,
	val loader: LoaderPresenter,
	val productReviewItem: ProductReviewVC,
	val seeAllOffersButton: ActionButton,
	val snackBar: f_2,
	val backClick: () -> Unit,
	val title: String,
	lastCardDisappeared: () -> Unit,
	onSwiped: (ScreenView.Side, Int) -> Unit,
) : BasePresenter<CardStackBinding>(), ScreenView {

	/**
	 * Forwards saveState to each of the seven child components in declaration order, so a child
	 * added to the constructor must also be added here to have its state saved.
	 */
	override fun saveState() {
		cardHeader.saveState()
		dialog.saveState()
		list.saveState()
		loader.saveState()
		productReviewItem.saveState()
		seeAllOffersButton.saveState()
		snackBar.saveState()
	}

	data class RewindCardData(
		val direction: ScreenView.Side
	)

	/**
	 * The side is only wrapped here; the _rewindCard handler in bindScreen maps it to the rewind
	 * direction, so Side.Top rewinds with Direction.Top.
	 */
	override fun setSide(direction: ScreenView.Side) {
		_rewindCard.a(RewindCardData(direction))
	}

	/**
	 * The constructor callbacks are wrapped in a_2 and exposed as delegated vars, and bindScreen
	 * hands their values to the view through handleViewState.
	 */
	private val lastCardDisappearedLD = a_2(lastCardDisappeared)
	var lastCardDisappeared: () -> Unit by lastCardDisappearedLD

	private val onSwipedLD = a_2(onSwiped)
	var onSwiped: (ScreenView.Side, Int) -> Unit by onSwipedLD

	override val activityClass: Class<BaseActivity> = BaseActivity::class.java

	/**
	 * Starts false, so a bound view gets the grey background and shows the not-subscriber image
	 * until this is set to true.
	 */
	private val subscriberBackgroundLD = a_2(false)
	var subscriberBackground: Boolean by subscriberBackgroundLD

	private val _refresh = d_2<Unit>()
	private val _rewindCard = d_2<RewindCardData>()
	private val _visibleCard = d_2<ShowEmptyData>()
	private val _openSnackBar = d_2<ShowSnackBarData>()
	private val _cardSwiped = d_2<Unit>()
	private val _openUrl = d_2<OpenBrowserData>()

	data class ShowEmptyData(
		val show: Boolean
	)

	data class ShowSnackBarData(
		val show: Boolean,
		val color: CategoryColor
	)

	data class OpenBrowserData(
		val url: String
	)

	override val layoutRes = R.layout.new_offers_screen

	override fun createBinding(layoutInflater: LayoutInflater): CardStackBinding =
		inflateBinding(layoutInflater, null, false)

	/**
	 * Inflates without attaching and adds the view by hand only when attach is true, in which case
	 * container must be non-null or the !! throws.
	 */
	fun inflateBinding(layoutInflater: LayoutInflater, container: ViewGroup?, attach: Boolean): CardStackBinding  {
		val view = layoutInflater.inflate(R.layout.new_offers_screen, container, false)
		if (attach) container!!.addView(view)
		val binding = CardStackBinding.bind(view)
		// the root is tagged with this screen's hash code
		binding.root.tag = hashCode()
		return binding
	}

	override fun inflateBinding(layoutInflater: LayoutInflater, container: ViewGroup?): CardStackBinding =
		inflateBinding(layoutInflater, container, true)

	override fun bindView(view: View): CardStackBinding  {
		return CardStackBinding.bind(view)
	}

	/**
	 * Dismissing a card is a programmatic left swipe, run by the _cardSwiped handler with a 500 ms
	 * accelerating animation.
	 */
	override fun dismiss() {
		_cardSwiped.a(Unit)
	}

	/**
	 * The flag controls the empty-state view, binding.empty, not the card list itself.
	 */
	override fun setVisible(visible: Boolean) {
		_visibleCard.a(ShowEmptyData(visible))
	}

	override fun showError(visible: Boolean, color: CategoryColor) {
		_openSnackBar.a(ShowSnackBarData(visible, color))
	}

	/** The snack bar's colour (the accent that the screen gives), read back by its not-activable message. */
	private var accentColor: CategoryColor? = null
	/**
	 * Remembers the last requested prompt state so setAccentColor can reapply it; while
	 * accentColor is null, showLocationPrompt only records this flag.
	 */
	private var locationPromptShown = false
	fun getCategoryColor() = accentColor

	/** The location prompt (the snack bar) shown or hidden, in the accent colour. */
	fun showLocationPrompt(show: Boolean) {
		locationPromptShown = show
		accentColor?.let { showError(show, it) }
	}

	/**
	 * Stores the colour and replays the remembered prompt state with it: showLocationPrompt(true)
	 * before any colour shows nothing, and a later setAccentColor(c) then calls showError(true,
	 * c).
	 */
	fun setAccentColor(color: CategoryColor) {
		accentColor = color
		showError(locationPromptShown, color)
	}

	/** The snack bar shown or hidden in [color], as the not-activable message flashes it. */
	fun setLoading(loading: Boolean, color: CategoryColor) = showError(loading, color)

	/** The contract's review item: the one the proxy binds. */
	override fun getState() = productReviewItem

	/**
	 * Unlike the two-argument setLoading, which drives the snack bar, this overload only toggles
	 * the loader's visibility.
	 */
	override fun setLoading(loading: Boolean) {
		loader.visible = loading
	}

	/** A link opened in the browser by the bound view. */
	override fun onInputSubmitted(str: String) {
		_openUrl.a(OpenBrowserData(str))
	}

	/**
	 * Requests a programmatic swipe of the top card to the right, which the _refresh handler runs.
	 */
	override fun refresh() {
		_refresh.a(Unit)
	}

	/**
	 * Each child binds to its own part of the layout, with the dialog given Unit and the snack bar
	 * the root view, and every resulting view is kept in subViews.
	 */
	override fun bindScreen(activity: HostActivity, fragment: Fragment?, binding: CardStackBinding) =
		OffersCardStackView(this, activity, fragment, binding).also { view ->

		view.subViews.add(cardHeader.bindToView(activity, fragment, binding.cardHeader))
		view.subViews.add(dialog.bindToView(activity, fragment, Unit))
		view.subViews.add(list.bindToView(activity, fragment, binding.list))
		view.subViews.add(loader.bindToView(activity, fragment, binding.loader.root))
		view.subViews.add(productReviewItem.bindToView(activity, fragment, binding.productReviewItem))
		view.subViews.add(seeAllOffersButton.bindToView(activity, fragment, binding.seeAllOffersButton))
		view.subViews.add(snackBar.bindToView(activity, fragment, binding.root))

		binding.leftButton.onClick(backClick, true, 500L)
		binding.tvTitle.text = title

		view.handleViewState(lastCardDisappearedLD) { fct ->
			view.lastCardDisappeared = fct
		}
		view.handleViewState(onSwipedLD) { fct ->
			view.onSwiped = fct
		}
		// True sets the bg_cmaxav drawable and hides the not-subscriber image; false sets the grey
		// background colour and shows the image.
		view.handleViewState(subscriberBackgroundLD) {
			if(it){
				binding.root.setBackgroundResource(R.drawable.bg_cmaxav)
				binding.notSubscriberImage.shownIf(false)
			}else{
				binding.root.setBackgroundResource(R.color.grey_background)
				binding.notSubscriberImage.shownIf(true)
			}

		}

		// The swipe setting is applied to the layout manager before every swipe, because the
		// _cardSwiped handler swipes the same manager to the left; the cast throws if the list
		// uses another layout manager.
		view.handleLiveDataEvent(_refresh) {
			val setting = SwipeAnimationSetting.Builder()
				.setDirection(Direction.Right)
				.setDuration(500)
				.setInterpolator(AccelerateInterpolator())
				.build()
			binding.list.layoutManager.let {
				it as CardStackLayoutManager
				it.setSwipeAnimationSetting(setting)
			}
			binding.list.swipe()
		}

		// Each Side maps one-to-one to a Direction; the rewind animation is set to 200 ms, and
		// rewind() is posted on the root view 200 ms later.
		view.handleLiveDataEvent(_rewindCard) {
			val card = when (it.direction) {
				ScreenView.Side.Left -> Direction.Left
				ScreenView.Side.Right -> Direction.Right
				ScreenView.Side.Top -> Direction.Top
				ScreenView.Side.Bottom -> Direction.Bottom
			}
			val setting = RewindAnimationSetting.Builder()
				.setDirection(card)
				.setDuration(200)
				.setInterpolator(DecelerateInterpolator())
				.build()
			binding.list.layoutManager.let {
				it as CardStackLayoutManager
				it.setRewindAnimationSetting(setting)
			}
			binding.root.postDelayed({
				binding.list.rewind()
			}, 200)
		}

		view.handleLiveDataEvent(_visibleCard) {
			binding.empty.visibleIf(it.show)
		}

		// The colour is resolved against the activity at each event, so the snack bar takes the
		// last CategoryColor sent, whether it is being shown or hidden.
		view.handleLiveDataEvent(_openSnackBar) {
			binding.tinderSnackBar.visibleIf(it.show)
			binding.tinderSnackBar.setBackgroundColor(it.color.resolveColor(view.activity))

		}

		view.handleLiveDataEvent(_cardSwiped) {
			val setting = SwipeAnimationSetting.Builder()
				.setDirection(Direction.Left)
				.setDuration(500)
				.setInterpolator(AccelerateInterpolator())
				.build()
			binding.list.layoutManager.let {
				it as CardStackLayoutManager
				it.setSwipeAnimationSetting(setting)
			}
			binding.list.swipe()

		}

		// The string passed to onInputSubmitted reaches the view's openUrl as given.
		view.handleLiveDataEvent(_openUrl) {
			view.openUrl(it.url)
		}

	}

}
