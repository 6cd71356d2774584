/*
 * View proxy for the vouchers screen. It keeps the slide offset, the total amount and its color in
 * live values, so they can be set whether or not a view is bound. bindTo builds the binder, binds
 * the five child proxies to their parts of the layout, wires the header and refresh taps, and
 * observes the live values to update widgets. onDestroyView forwards to the same five children.
 */
package app.mycards

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import clicks.setOnClick
import components.ListViewProxy
import components.LoaderViewProxy
import components.ScreenActivity
import components.ScreenViewProxy
import components.VisibilityListener
import app.ui.binding.VouchersBinding as BuyingVouchersScreenBinding
import dialogs.AlertViewProxy
import dialogs.BottomSheetViewProxy
import dialogs.DialogViewProxy
import fr.valtavik.fidelite.R
import fr.valtavik.fidelite.android.BaseActivity
import tech.skot.core.view.Color
import util.applyText
import util.toAndroidColor

class VouchersScreen(
    override val visibilityListener: VisibilityListener,
    val alert: AlertViewProxy,
    val bottomSheet: BottomSheetViewProxy,
    val dialog: DialogViewProxy,
    val list: ListViewProxy,
    val loader: LoaderViewProxy,
    val onBoxHeaderTap: (() -> Unit)?,
    val onTapRefresh: () -> Unit,
    vouchersTotalAmountColorInitial: Color
) : ScreenViewProxy<BuyingVouchersScreenBinding>(), VouchersView {

    /**
     * Starts at 0, the state where the total is shown and refresh is hidden.
     */
    val slideOffsetLive = tech.skot.view.live.a_2<Float>(0f)
    val vouchersTotalAmountLive = tech.skot.view.live.a_2<String?>(null)
    val vouchersTotalAmountColorLive = tech.skot.view.live.a_2<Color>(vouchersTotalAmountColorInitial)

    override val layoutId: Int = R.layout.buying_vouchers_screen

    /**
     * Writes go to the live values; the observers set in bindTo apply them to the bound views.
     */
    override var slideOffset: Float by slideOffsetLive
    override var vouchersTotalAmount: String? by vouchersTotalAmountLive
    override var vouchersTotalAmountColor: Color by vouchersTotalAmountColorLive

    override fun onDestroyView() {
        alert.onDestroyView()
        bottomSheet.onDestroyView()
        dialog.onDestroyView()
        list.onDestroyView()
        loader.onDestroyView()
    }

    override fun bindTo(activity: ScreenActivity, fragment: Fragment?, binding: BuyingVouchersScreenBinding): VouchersIntroViewBinder {
        val view = VouchersIntroViewBinder(this, activity, fragment, binding)

        // Alert, bottom sheet and dialog bind with Unit rather than a layout part; list and loader
        // bind to their parts of the binding.
        view.subViews.add(alert.bindTo(activity, fragment, Unit))
        view.subViews.add(bottomSheet.bindTo(activity, fragment, Unit))
        view.subViews.add(dialog.bindTo(activity, fragment, Unit))
        view.subViews.add(list.bindTo(activity, fragment, binding.list))
        view.subViews.add(loader.bindTo(activity, fragment, binding.loader.root))

        // With a null callback no click handler is set on the header here.
        onBoxHeaderTap?.let { binding.boxHeader.setOnClick(it, true, 500L) }

        binding.btnRefresh.setOnClick(onTapRefresh, true, 500L)

        // At offset 0 the arrow is unrotated, the total is opaque and refresh is invisible. At 0.5
        // the arrow is at 90 degrees and both are at alpha 0.5. At 1 the arrow is flipped, the
        // total is invisible and refresh is opaque.
        view.observe(slideOffsetLive) {
            binding.ivArrow.rotationX = 180 * it
            binding.tvVouchersTotalAmount.alpha = (1 - it)
            binding.btnRefresh.alpha = it
        }

        view.observe(vouchersTotalAmountLive) {
            binding.tvVouchersTotalAmount.applyText(it)
        }

        // The tint is resolved with the view's context each time the color changes.
        view.observe(vouchersTotalAmountColorLive) { color ->
            binding.tvVouchersTotalAmount.backgroundTintList = ColorStateList.valueOf(color.toAndroidColor(view.context))
        }

        return view
    }

    fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): BuyingVouchersScreenBinding {
        // The inflater never attaches the view. When attachToParent is true, parent must be
        // non-null or the !! throws.
        val view = layoutInflater.inflate(R.layout.buying_vouchers_screen, parent, false)
        if (attachToParent) {
            parent!!.addView(view)
        }
        val binding = BuyingVouchersScreenBinding.bind(view)
        binding.root.tag = hashCode()
        return binding
    }

    override val activityClass: Class<BaseActivity>
        get() = BaseActivity::class.java

    override fun inflate(layoutInflater: LayoutInflater): BuyingVouchersScreenBinding = inflate(layoutInflater, null, false)

    override fun bindingOf(view: View): BuyingVouchersScreenBinding = BuyingVouchersScreenBinding.bind(view)

    /**
     * Attaches to parent, so parent must not be null here.
     */
    override fun inflateInParent(layoutInflater: LayoutInflater, parent: ViewGroup?): BuyingVouchersScreenBinding = inflate(layoutInflater, parent, true)

}
