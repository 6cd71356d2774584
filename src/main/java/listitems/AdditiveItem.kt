/*
 * Builds a list row that shows an additive's name beside a tinted colour swatch. inflateView
 * inflates the layout, attaches it to the parent group and returns its binding. bindView binds a
 * view that already exists. createHolder casts either binding back, wraps it in an AdditiveHolder,
 * then sets the swatch tint and the name label.
 */
package listitems

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.AdditiveColorBinding
import components.BaseDelegate
import components.HostActivity
import components.ViewBinder
import fr.valtavik.fidelite.R
import styles.CategoryColor
import styles.ColorTier

public class AdditiveItem(name: String, color: ColorTier) : BaseDelegate(), AdditiveFactory {
    val color: CategoryColor = color
    val name: String = name

    override val layoutId: Int = R.layout.additive_item

    override fun createHolder(activity: HostActivity, fragment: Fragment?, binding: Any): ViewBinder<*> {
        // Any binding other than an AdditiveColorBinding makes this cast throw ClassCastException.
        val itemBinding = binding as AdditiveColorBinding
        val holder = AdditiveHolder(this, activity, fragment, itemBinding)
        holder.binding.additiveColor.setBackgroundTintList(ColorStateList.valueOf(this.color.toColor(holder.activity)))
        holder.binding.nameLabel.setText(this.name)
        return holder
    }

    override fun inflateView(inflater: LayoutInflater, group: ViewGroup): Any {
        val view = inflater.inflate(R.layout.additive_item, group, false)
        group.addView(view)
        val itemBinding = AdditiveColorBinding.bind(view)
        // Tags the root view with this item's hash code, as the other list items here do.
        itemBinding.root.setTag(this.hashCode())
        return itemBinding
    }

    override fun bindView(view: View): Any {
        return AdditiveColorBinding.bind(view)
    }
}
