/*
 * Android view for a swipeable card stack of offers. Its init sizes the image and the list from
 * the display height, adds a keyboard padding listener, and installs a CardStackLayoutManager that
 * reports back to this class. Swipe callbacks become a ScreenView.Side plus the swiped index for
 * onSwipeListener, and onEmptyListener runs when the last card disappears. URLs are opened through
 * ExternalActionsImpl.
 */
package app.offers4

import android.graphics.Point
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import app.actions.ExternalActionsImpl
import app.actions.InputListener
import app.ui.binding.CardStackBinding
import base.BasePriceViewModel
import base.HostActivity
import base.ScreenProxy
import com.yuyakaido.android.cardstackview.Direction
import com.yuyakaido.android.cardstackview.CardStackListener as SwipeListener
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import kotlin.NoWhenBranchMatchedException
import logging.Logger

class OffersCardStackView(
    override val proxy: OffersCardStackScreen,
    activity: HostActivity,
    fragment: Fragment?,
    binding: CardStackBinding
) : BasePriceViewModel<CardStackBinding>(proxy, activity, fragment, binding), SwipeListener, InputListener {
    val logger: Logger
    private val urlOpener: ExternalActionsImpl
    /**
     * Both listeners start null, and while they are unset the matching card events only log.
     */
    var onSwipeListener: ((ScreenView.Side, Int) -> Unit)? = null
    var onEmptyListener: (() -> Unit)? = null

    /** The two listeners and the url opening under the names that the screen's proxy sets and calls them by. */
    var onSwiped by ::onSwipeListener
    var lastCardDisappeared by ::onEmptyListener
    fun openUrl(url: String) = onInputSubmitted(url)

    init {
        val root = binding.root
        this.urlOpener = ExternalActionsImpl(activity, root)
        this.logger = Logger("NewOffersScreenView")
        val defaultDisplay = activity.windowManager.defaultDisplay
        val point = Point()
        defaultDisplay.getSize(point)
        // Height of the default display in pixels: for 2000 the image gets 1000 and the list gets
        // 2000.
        val i = point.y
        val layoutParams = binding.notSubscriberImage.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.height = i / 2
        val list = binding.list
        val layoutParams2 = list.layoutParams as ConstraintLayout.LayoutParams
        layoutParams2.height = i
        root.getViewTreeObserver().addOnGlobalLayoutListener(KeyboardPaddingListener(binding, this))
        // Passing this as the listener routes the card callbacks below to this view.
        val layoutManager = CardStackLayoutManager(context, this)
        // Up to 5 cards are set visible, and only horizontal swipe directions are allowed.
        layoutManager.r.visibleCount = 5
        layoutManager.r.bufferSize = 3
        layoutManager.r.translationInterval = 8.0f
        layoutManager.r.scaleInterval = 0.95f
        layoutManager.r.directions = Direction.HORIZONTAL
        layoutManager.r.interpolator = LinearInterpolator()
        list.setLayoutManager(layoutManager)
    }

    override fun shouldShowToolbar(): Boolean? {
        return false
    }

    override fun screenProxy(): ScreenProxy {
        return proxy
    }

    override fun onCardSwiped(direction: Direction) {
        val layoutManager = binding.list.getLayoutManager() as CardStackLayoutManager
        val positionSnapshot = layoutManager.s
        val i = positionSnapshot.topPosition
        val adapter = binding.list.getAdapter()
        val valueOf = if (adapter != null) Integer.valueOf(adapter.getItemCount()) else null
        this.logger.log("onCardSwiped: " + direction + ", topPosition " + i + ", itemCount " + valueOf)
        if (valueOf != null) {
            // The reported index is topPosition minus one, so topPosition 3 reports index 2.
            // Nothing is reported when the adapter is null or the index reaches the item count.
            val i2 = i - 1
            if (i2 < valueOf) {
                val p1 = this.onSwipeListener
                if (p1 != null) {
                    // Maps Direction ordinals 0 to 3 onto Left, Right, Top and Bottom, so it
                    // depends on Direction's declaration order; any other ordinal throws.
                    val ordinal = direction.ordinal
                    p1.invoke(if (ordinal == 0) {
                        ScreenView.Side.Left
                    } else if (ordinal == 1) {
                        ScreenView.Side.Right
                    } else if (ordinal == 2) {
                        ScreenView.Side.Top
                    } else if (ordinal == 3) {
                        ScreenView.Side.Bottom
                    } else {
                        throw NoWhenBranchMatchedException()
                    }, Integer.valueOf(i2))
                }
            }
        }
    }

    override fun onCardAppeared(position: Int) {
        this.logger.log("onCardAppeared: position=$position")
    }

    override fun onCardDragging() {
    }

    override fun onCardCanceled() {
        this.logger.log("onCardCanceled")
    }

    override fun onCardRewound() {
        this.logger.log("onCardRewound")
    }

    override fun onCardDisappeared(position: Int) {
        val adapter = binding.list.getAdapter()
        // Index of the last card, counting one item when no adapter is set, so 4 items make the
        // listener fire at position 3.
        val i = (if (adapter != null) adapter.getItemCount() else 1) - 1
        this.logger.log("onCardDisappeared nbItems=" + i + ", position=" + position)
        if (i == position) {
            this.onEmptyListener?.invoke()
        }
    }

    /**
     * openUrl ends here and hands the url to ExternalActionsImpl.
     */
    override fun onInputSubmitted(url: String) {
        this.urlOpener.onInputSubmitted(url)
    }
}
