/*
 * Renders a voucher card. The amount, the conditions text, an optional title, a whole-card tap and
 * an info button are bound once in fillView from constructor values. The action buttons, the
 * see-more link and the loader are instead kept in delegated properties, whose backing holders
 * fillView observes on the VoucherCardHolder it returns. So buttons, onTapSeeMore and showLoader
 * can still be changed after binding, and each observer applies the new value to the same views.
 */
package app.fidelity.items

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.core.TextViewUtils
import app.ui.binding.CouponCardBinding3 as CouponCardBinding
import components.HostActivity
import components.ViewBinder
import fr.valtavik.fidelite.R
import tech.skot.core.components.SKComponentViewProxy as BaseDelegate
import tech.skot.core.view.SKSpan as Span
import tech.skot.core.view.setSpannedText as bind
import tech.skot.view.live.a_2
import tech.skot.view.extensions.setDebouncedClick as setOnTapListener
import tech.skot.view.extensions.setStrikeThrough
import tech.skot.view.extensions.setVisible

class BaItemCardItem(private val amount: List<Span>, private val conditions: VoucherCardView.TextAndOnLineCount, private val onTapCard: (() -> Unit)?, private val onTapInfo: () -> Unit, private val title: String?, buttons: VoucherCardView.ButtonState) : BaseDelegate<CouponCardBinding>(), VoucherCardView {

    override val layoutRes: Int = R.layout.ba_item_card

    /**
     * Starts with the constructor's buttons state; the buttons property reads and writes through
     * it, and fillView observes it.
     */
    private val buttonsLD = a_2(buttons)
    override var buttons: VoucherCardView.ButtonState by buttonsLD

    /**
     * Starts with no see-more action, so the link stays hidden until onTapSeeMore is given a
     * value.
     */
    private val onTapSeeMoreLD = a_2<(() -> Unit)?>(null)
    override var onTapSeeMore: (() -> Unit)? by onTapSeeMoreLD

    private val showLoaderLD = a_2(false)
    override var showLoader: Boolean by showLoaderLD

    override fun createBinding(v: View) = CouponCardBinding.bind(v)

    /**
     * Inflates without attaching and then adds the view itself, so the returned binding wraps the
     * card root; that root is tagged with this object's hashCode.
     */
    override fun inflateInto(inflater: LayoutInflater, parent: ViewGroup): CouponCardBinding {
        val view = inflater.inflate(R.layout.ba_item_card, parent, false)
        parent.addView(view)
        return CouponCardBinding.bind(view).also {
            it.root.setTag(hashCode())
        }
    }

    override fun fillView(activity: HostActivity, fragment: Fragment?, binding: CouponCardBinding): ViewBinder<CouponCardBinding> {
        val holder = VoucherCardHolder(this, activity, fragment, binding)
        with(holder.binding) {
            tvAmount.bind(amount)
            conditionsText.bind(conditions.text)
            // Only when a line callback is given: the line limit is lifted so lineCount reflects
            // the whole text rather than a clipped one.
            conditions.onLines?.let { onLines ->
                conditionsText.maxLines = Int.MAX_VALUE
                // reports the full line count once the text has been laid out
                conditionsText.post {
                    // A count of exactly 4 goes to onLessThan4; only 5 or more goes to
                    // onMoreThan4.
                    if (conditionsText.lineCount > 4) onLines.onMoreThan4() else onLines.onLessThan4()
                }
            }
            // With no onTapCard the root gets no tap listener at all.
            onTapCard?.let {
                root.setOnTapListener(it, true, 500L)
            }
            btnInfo.setOnTapListener(onTapInfo, true, 500L)
            TextViewUtils.setTextAndUpdateVisibility(tvTitle, title)
        }
        holder.observe(buttonsLD) {
            with(holder.binding) {
                // At most one of the three buttons is visible: ActivatedButton picks usedButton
                // when disabledStyle is set and activatedButton otherwise, and any other state
                // hides all three.
                actionButton.setVisible(it is VoucherCardView.ButtonState.ActionButton)
                activatedButton.setVisible(it is VoucherCardView.ButtonState.ActivatedButton && !it.disabledStyle)
                usedButton.setVisible(it is VoucherCardView.ButtonState.ActivatedButton && it.disabledStyle)
                when (it) {
                    is VoucherCardView.ButtonState.ActionButton -> {
                        with(actionButton) {
                            setText(it.label)
                            setIconResource(it.leftIcon.resId)
                            setOnTapListener(it.onTap, true, 500L)
                            // Here disabledStyle only changes the tint, grey instead of
                            // watermelon; the tap listener is set in both cases.
                            backgroundTintList = if (it.disabledStyle) ColorStateList.valueOf(context.getColor(R.color.pinkish_grey)) else ColorStateList.valueOf(context.getColor(R.color.watermelon))
                        }
                    }
                    is VoucherCardView.ButtonState.ActivatedButton -> {
                        // Same choice as the visibility lines above, so the label and icon land on
                        // the button that is shown.
                        with(if (it.disabledStyle) usedButton else  activatedButton) {
                            setText(it.label)
                            setIconResource(it.leftIcon.resId)
                        }
                    }
                    else -> Unit
                }
            }
        }
        holder.observe(onTapSeeMoreLD) {
            holder.binding.seeMoreButton.run {
                when (it) {
                    // A null action hides the link; a non-null one is attached, struck through and
                    // shown.
                    null -> setVisible(false)
                    else -> {
                        setOnTapListener(it, true, 500L)
                        setStrikeThrough(true)
                        setVisible(true)
                    }
                }
            }
        }
        holder.observe(showLoaderLD) {
            // The loader's root view follows showLoader directly.
            holder.binding.baLoader.root.setVisible(it)
        }
        return holder
    }

}
