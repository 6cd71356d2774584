/*
 * Android view for the cards tab. It inflates my_cards_screen into a TabbedFrameBinding and binds
 * the frame and pager components into it. The frame also serves as a bottom sheet. showAccount
 * passes Unit to clickEvent, which createScreen observes with VoucherSheetToggle, so each call
 * flips the sheet between expanded and collapsed. Sheet slide offsets reach onSlideOffset through
 * SlideOffsetCallback.
 */
package app.mycards

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import core.BasePresenter
import core.BasePriceViewModel
import core.FrameProxy
import core.HostActivity
import core.PagerProxy
import core.VisibilityListener
import app.ui.binding.TabbedFrameBinding
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity
import tech.skot.view.live.d_2

class MyCardsScreen(visibilityListener: VisibilityListener, private val frame: FrameProxy, private val pager: PagerProxy, private val onSlideOffset: BrightnessCallback) : BasePresenter(), ResultListener {
    private val clickEvent: d_2<Unit> = d_2(0)
    override val activityClass: Class<BaseActivity> = BaseActivity::class.java
    override val layoutId: Int = R.layout.my_cards_screen
    override val visibilityListener: VisibilityListener? = visibilityListener

    class VoucherSheetToggle (screen: MyCardInfoHolder) : (Unit) -> Unit {
        private val screen: MyCardInfoHolder = screen

        override fun invoke(unit: Unit) {
            val sheetBehavior: BottomSheetBehavior<View> = BottomSheetBehavior.from(screen.binding.frame)
            // Only the expanded and collapsed states are toggled. A sheet that is dragging,
            // settling or in any other state is left as it is.
            when(sheetBehavior.state) {
                BottomSheetBehavior.STATE_EXPANDED  ->  sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
                BottomSheetBehavior.STATE_COLLAPSED  ->  sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            }
        }
    }

    override fun createBinding(layoutInflater: LayoutInflater) = inflateMyCardsScreen(layoutInflater, null, false)

    /**
     * Both entry points cast the binding to TabbedFrameBinding. Any other binding type throws a
     * ClassCastException.
     */
    override fun createScreen(activity: HostActivity, fragment: Fragment?, binding: ViewBinding): BasePriceViewModel<*> = createScreen(activity, fragment, binding as TabbedFrameBinding)

    override fun createView(activity: HostActivity, fragment: Fragment?, binding: Any) = createScreen(activity, fragment, binding as TabbedFrameBinding)

    override fun showAccount() {
        clickEvent.a(Unit)
    }

    fun createScreen(activity: HostActivity, fragment: Fragment?, binding: TabbedFrameBinding): MyCardInfoHolder {
        val screen: MyCardInfoHolder = MyCardInfoHolder(this, activity, fragment, binding)
        screen.subViews().add(this.frame.bindTo(activity, fragment, binding.frame))
        screen.subViews().add(this.pager.bindTo(activity, fragment, binding.pager))
        // Each call of createScreen registers one more callback on the sheet of that new screen's
        // frame.
        BottomSheetBehavior.from(screen.binding.frame).addBottomSheetCallback(SlideOffsetCallback(onSlideOffset))
        screen.observe(clickEvent, VoucherSheetToggle(screen))
        return screen
    }

    fun inflateMyCardsScreen(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, attachToRoot: Boolean): TabbedFrameBinding {
        // The view is inflated without attaching it and added explicitly afterwards. If
        // attachToRoot is true and viewGroup is null, the !! throws.
        val view: View = layoutInflater.inflate(R.layout.my_cards_screen, viewGroup, false)
        if (attachToRoot) {
            viewGroup!!.addView(view)
        }
        val vb: TabbedFrameBinding = TabbedFrameBinding.bind(view)
        // Tags the root view with this presenter's hashCode.
        vb.getRoot().setTag(hashCode())
        return vb
    }

    override fun inflateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup) = inflateMyCardsScreen(layoutInflater, viewGroup, true)

    /**
     * Forwards the resume to the frame and then to the pager.
     */
    override fun onResume() {
        this.frame.onResume()
        this.pager.onResume()
    }

    override fun bindView(view: View) = TabbedFrameBinding.bind(view)
}
