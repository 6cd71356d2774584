/*
 * A settings menu row. Icons, separator, label, sub-label, label colour and tap action are fixed
 * at construction and written to the casino_setting_item layout once, in createViewHolder. Badge
 * colour, badge count and row visibility live in observable holders that the view binder follows.
 * setCount and setBadgeColor pass through to showBadgeCount and showProductDetails. getRetryAction
 * wraps the same tap action.
 */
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
import functions.ZeroArgFunction

class SettingItemVC(private val icon: DrawableRef?, private val iconDescription: CategoryColor?, private val showSeparator: Boolean, private val label: List<DateValue>, private val onTap: () -> Unit, private val startIcon: DrawableRef, private val startIconDescription: CategoryColor?, private val subLabel: String?, private val labelStyle: CategoryColor?, badgeNumberInitial: Int?, isVisibleInitial: Boolean) : BaseDelegate(), SearchResultsView {
    override fun layoutId(): Int? {
        return R.layout.casino_setting_item
    }

    /**
     * Starts null, so there is no badge colour until one is set.
     */
    private val badgeColorData = a_2<ColorTier?>(null)
    override fun showProductDetails(colorTier: ColorTier?) {
        badgeColorData.value = colorTier
    }

    /** The badge's count and colour (null: none), as the offers screen sets them on its buttons. */
    fun setCount(count: Int) = showBadgeCount(count)
    fun setBadgeColor(color: ColorTier?) = showProductDetails(color)

    /**
     * Starts from the constructor's count; null is allowed.
     */
    private val badgeNumberData = a_2<Int?>(badgeNumberInitial)
    override fun showBadgeCount(count: Int?) {
        badgeNumberData.value = count
    }

    override fun getRetryAction(): ZeroArgFunction<Unit> {
        // Runs the same onTap as a click on the row.
        return ZeroArgFunction { onTap() }
    }

    private val isVisibleData = a_2(isVisibleInitial)
    override fun setVisible(visible: Boolean) {
        isVisibleData.value = visible
    }

    override fun createViewHolder(activity: HostActivity, fragment: Fragment?, dataBinding: Any): ViewBinder<*> {
        // dataBinding must be the MenuItemBinding that bindView produces.
        val hVB = MenuItemBinder(proxy = this, activity = activity, fragment = fragment, binding = dataBinding as MenuItemBinding)
        dataBinding.let { b ->
            ViewUtils.setVisible(b.endIcon, icon != null)
            if (icon != null) {
                b.endIcon.setImageResource(icon.res)
            } else {
                b.endIcon.setImageDrawable(null)
            }
            StyleUtils.applyImageTint(b.endIcon, iconDescription)
            ViewUtils.setVisible(b.separator, showSeparator)
            TextBinder.bind(b.label, label)
            ViewUtils.setOnClick(b.root, onTap, true, 500)
            b.icon.setImageResource(startIcon.res)
            StyleUtils.applyImageTint(b.icon, startIconDescription)
            // A null sub-label hides the field and clears its text.
            ViewUtils.setVisible(b.subLabel, subLabel != null)
            b.subLabel.text = subLabel
            // Without a label style, the layout's own text colour stays.
            if (labelStyle != null) {
                hVB.setTextColor(b.label, labelStyle)
            }
            // The colour binder is built once, while the count and visibility binders below are
            // built anew on each emission.
            hVB.observe(badgeColorData, BadgeColorBinder(hVB))
            hVB.observe(badgeNumberData) { BadgeCountBinder(hVB)(it) }
            hVB.observe(isVisibleData) { RootVisibilityBinder(hVB)(it) }
        }
        return hVB
    }

    override fun bindView(view: View): Any {
        return MenuItemBinding.bind(view)
    }

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup): Any {
       // Inflated unattached and then added to the container, so the layout's root view is
       // returned.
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
