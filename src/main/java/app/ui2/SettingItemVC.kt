package app.ui2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.components.BaseDelegate
import app.components.HostActivity
import app.components.ViewBinder
import app.core.StyleUtils
import app.style.CategoryColor
import app.style.ColorTier
import app.style.DateValue
import design.DrawableRef
import app.style.TextBinder
import app.ui.binding.MenuItemBinding
import app.widget.ViewUtils
import fr.valtavik.fidelite.R
import tech.skot.view.live.a_2

/**
 * Icon, label, tap handler and styles are bound once when the view holder is created. Only badge
 * colour, badge number and visibility are observable, so only they can change afterwards.
 */
class SettingItemVC(private val icon: DrawableRef?, private val iconDescription: CategoryColor?, private val showSeparator: Boolean, private val label: List<DateValue>, private val onTap: () -> Unit, private val startIcon: DrawableRef, private val startIconDescription: CategoryColor?, private val subLabel: String?, private val labelStyle: CategoryColor?, badgeNumberInitial: Int?, isVisibleInitial: Boolean) : BaseDelegate(), SearchResultsView {
    override fun getLayoutId(): Int? {
        return R.layout.casino_setting_item
    }

    /**
     * Badge colour always starts as null, while badge number and visibility start from their
     * constructor values.
     */
    private val badgeColorData = a_2<ColorTier?>(null)
    override var badgeColor: ColorTier? by badgeColorData

    private val badgeNumberData = a_2<Int?>(badgeNumberInitial)
    override var badgeNumber: Int? by badgeNumberData

    /**
     * Retrying runs the same handler as tapping the row.
     */
    override fun getRetryAction(): () -> Unit {
        return onTap
    }

    private val isVisibleData = a_2(isVisibleInitial)
    override var isVisible: Boolean by isVisibleData

    override fun createViewHolder(activity: HostActivity, fragment: Fragment?, dataBinding: Any): ViewBinder<*> {
        val hVB = SettingItemView(proxy = this, activity = activity, fragment = fragment, binding = dataBinding as MenuItemBinding)
        dataBinding.let { b ->
            ViewUtils.setVisible(b.ivEndIcon, icon != null)
            if (icon != null) {
                b.ivEndIcon.setImageResource(icon.res)
            } else {
                b.ivEndIcon.setImageDrawable(null)
            }
            StyleUtils.applyImageTint(b.ivEndIcon, iconDescription)
            ViewUtils.setVisible(b.separator, showSeparator)
            TextBinder.bindText(b.tvLabel, label)
            // The whole row, not only the label, is the tap target.
            ViewUtils.setOnClick(b.root, onTap, true, 500)
            b.ivIcon.setImageResource(startIcon.res)
            StyleUtils.applyImageTint(b.ivIcon, startIconDescription)
            // A null sub label hides the view, and assigning null also clears its text.
            ViewUtils.setVisible(b.tvSubLabel, subLabel != null)
            b.tvSubLabel.text = subLabel
            // Without a label style the layout's own text colour is kept.
            if (labelStyle != null) {
                ViewBinder.setTextColor(b.tvLabel, labelStyle)
            }
            // Observers are attached after the fixed values are bound, so the badge and visibility
            // updates are applied on top of them.
            hVB.observe(badgeColorData, BadgeColorBinder(hVB))
            hVB.observe(badgeNumberData, BadgeCountBinder(hVB))
            hVB.observe(isVisibleData, RootVisibilityBinder(hVB))
        }
        return hVB
    }

    override fun bindView(view: View): Any {
        return MenuItemBinding.bind(view)
    }

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup): Any {
       // The view is inflated unattached, then added to the container by hand and tagged with this
       // delegate's hash code.
       val rootView = inflater.inflate(R.layout.casino_setting_item, container, false)
            container.addView(rootView)
            val binding = bindView(rootView)
           rootView.tag = this.hashCode()
            return binding
    }

    override fun onDestroy() {
        throw NullPointerException()
    }
}
