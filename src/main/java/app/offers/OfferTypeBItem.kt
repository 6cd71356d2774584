/*
 * Presents a coupon offer card with a title, subtitle, discount amount and unit, category colour
 * and an info button. createBinder binds five children to the holder. The action button, disabled
 * button and loader are bound to views in the layout, while the alert and dialog are bound with
 * Unit. All text, colour, visibility and the info click are applied once from constructor values,
 * so changing them needs a new binder.
 */
package app.offers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import buttons.ActionButton
import components.BaseDelegate
import components.HostActivity
import components.LoaderPresenter
import components.ViewBinder
import app.core.StyleUtils
import app.ui.binding.ActionBinding
import app.dialog.Alert
import app.dialog.DialogVC
import fr.valtavik.fidelite.R
import styles.CategoryColor
import app.widget.ViewUtils

internal class OfferTypeBItem(
    private val actionButton: ActionButton,
    private val alert: Alert,
    private val dialog: DialogVC,
    private val disabledButton: ActionButton,
    private val loader: LoaderPresenter,
    private val couponColor: CategoryColor,
    private val couponSubTitle: String,
    private val couponTitle: String,
    private val discountAmount: String,
    private val discountUnit: String,
    private val isAvailable: Boolean,
    private val onTapInfo: () -> Unit,
) : BaseDelegate(), SessionHost {
    override val layoutId = R.layout.offer_type_b

    /**
     * Requires a non-null container, to which the inflated view is added; the binding root is
     * tagged with this item's hashCode.
     */
    override fun inflateInto(inflater: LayoutInflater, container: ViewGroup?): Any {
        val view = inflater.inflate(R.layout.offer_type_b, container, false)
        container!!.addView(view)
        return ActionBinding.bind(view).also {
            it.root.setTag(hashCode())
        }
    }

    override fun layoutRes(): Int? = layoutId

    override fun bindingOf(view: View): Any = ActionBinding.bind(view)

    override fun createBinder(activity: HostActivity, fragment: Fragment?, rawBinding: Any): ViewBinder<*> {
        val binding = rawBinding as ActionBinding
        val viewHolder = CaisseScreenEvent(this, activity, fragment, binding)
        viewHolder.children().add(actionButton.bindTo(activity, fragment, binding.actionButton))
        viewHolder.children().add(alert.bindTo(activity, fragment, Unit))
        viewHolder.children().add(dialog.bindTo(activity, fragment, Unit))
        viewHolder.children().add(disabledButton.bindTo(activity, fragment, binding.disabledButton))
        viewHolder.children().add(loader.bindTo(activity, fragment, binding.loader.root))
        StyleUtils.applyBackground(binding.root, couponColor)
        binding.subTitle.text = couponSubTitle
        binding.title.text = couponTitle
        binding.discountAmount.text = discountAmount
        binding.discountUnit.text = discountUnit
        // The two buttons receive opposite flags derived from isAvailable.
        ViewUtils.setVisible(binding.disabledButton, isAvailable)
        ViewUtils.setVisible(binding.actionButton, !isAvailable)
        // onTapInfo is attached directly to the info image, not through a child binder.
        ViewUtils.setOnClick(binding.imgInfo, onTapInfo, true, 500L)
        return viewHolder
    }
}
