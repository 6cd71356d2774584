/*
 * Holds a tab's display state (icon, label colour, centre text and icon-animation messages) in
 * observable holders. It binds these to a SimpleTabBinding when the holder is created.
 * createHolder sets the static parts once (label text, root click handler, optional icon offset).
 * It then subscribes to each holder, so later changes to icon, labelColor or centerText reach the
 * views. inflateView builds and attaches a new view, while bindView only wraps a view that already
 * exists.
 */
package app.tabbar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import core.BaseDelegate
import core.HostActivity
import app.ui.binding.SimpleTabBinding
import fr.valtavik.fidelite.R
import gs.c_2
import images.ReflectionFactory
import tech.skot.core.view.Color
import tech.skot.core.view.Icon
import app.widget.ViewUtils

class SimpleTabModel(
        val label: String,
        val onTap: () -> Unit,
        icon: Icon?,
        labelColorInitial: c_2,
        val translateOnSelect: Boolean,
) : BaseDelegate(), RequestBuilderHelper {
    override fun layoutResId() = layoutId

    /**
     * The icon and labelColor properties delegate to these holders, so assigning them goes through
     * the observers registered in createHolder.
     */
    internal val iconData = tech.skot.view.live.a_2<Icon?>(icon)
    override var icon: Icon? by iconData
    private val labelColorData = tech.skot.view.live.a_2<Color>(labelColorInitial)
    override var labelColor: Color by labelColorData
    override val layoutId: Int = R.layout.sk_simple_tab
    private val centerTextData = tech.skot.view.live.a_2<String?>(null)
    var centerText by centerTextData
    /**
     * Unlike the other holders it starts with no value; each message sent through it triggers one
     * animateIcon call.
     */
    internal val iconAnimation = tech.skot.view.live.d_2<AnimateIconMessageData>()

    override fun createHolder(
            activity: HostActivity,
            fragment: Fragment?,
            binding: Any,
    ): SimpleTabViewHolder {
        val b = binding as SimpleTabBinding
        return SimpleTabViewHolder(this, activity, fragment, b).also {
            it.run {
                b.tvLabel.text = label
                ViewUtils.setOnClick(b.root, onTap, true, 500L)
                // The offset is applied once, when the holder is created, and does not depend on
                // later selection.
                if (translateOnSelect) {
                    b.ivIcon.translationY =
                            activity.resources.getDimensionPixelSize(R.dimen.tabbar_simple_tab_translate_y)
                                    .toFloat()
                }
                // A null icon clears the drawable, so an earlier image does not stay on screen.
                observe(iconData) {
                    it?.let { ReflectionFactory.loadIcon(b.ivIcon, it) } ?: run {
                        b.ivIcon.setImageDrawable(null)
                    }
                }
                observe(labelColorData) {
                    setTextColor(b.tvLabel, it)
                }
                observe(centerTextData) {
                    b.tsCenterText.setCurrentText(it)
                }
                observe(iconAnimation) {
                    animateIcon(it.newVal, it.onEnd)
                }
            }
        }
    }

    data class AnimateIconMessageData(val newVal: Icon, val onEnd: (() -> Unit)?)

    override fun inflateView(inflater: LayoutInflater, group: ViewGroup): Any {
        val view = inflater.inflate(layoutResId(), group, false)
        /**
         * The view is inflated without attaching it and is then added to the group by hand.
         */
        group.addView(view)
        return SimpleTabBinding.bind(view).also {
            // the root is tagged with this model's hash code
            it.root.tag = hashCode()
        }
    }

    /**
     * Unlike inflateView, this neither adds the view to a group nor sets the root tag.
     */
    override fun bindView(view: View): Any {
        return SimpleTabBinding.bind(view)
    }

}
