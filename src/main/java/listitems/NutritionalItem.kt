/*
 * Renders one nutrient row made of an icon, the nutrient name, a tinted quantity and a level text.
 * inflate adds the layout to the parent group and binds it. wrapView binds a view that already
 * exists. createHolder casts the binding, wraps it in a NutritionalHolder and fills every view
 * from the constructor values.
 */
package listitems

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.ItemValueBinding
import components.BaseDelegate
import components.HostActivity
import components.ViewBinder
import fr.valtavik.fidelite.R
import styles.CategoryColor
import styles.ColorTier
import styles.DrawableRef
import app.core.StyleUtils

public class NutritionalItem(color: ColorTier, val icon: DrawableRef, val name: String, val valueQuantity: String, val valueText: String) : BaseDelegate(), NutritionalFactory {
    val color: CategoryColor = color

    override val layoutId: Int = R.layout.nutritional_data_item

    override fun createHolder(activity: HostActivity, fragment: Fragment?, binding: Any): ViewBinder<*> {
        val itemBinding = binding as ItemValueBinding
        val holder = NutritionalHolder(this, activity, fragment, itemBinding)
        // Only the quantity view receives the level colour. The icon and the other labels are not
        // tinted here.
        StyleUtils.applyTint(holder.binding.valueQuantity, this.color)
        // The icon is set from the DrawableRef's resource id.
        holder.binding.icon.setImageResource(this.icon.resId)
        holder.binding.name.setText(this.name)
        holder.binding.valueQuantity.setText(this.valueQuantity)
        holder.binding.valueText.setText(this.valueText)
        return holder
    }

    override fun inflate(inflater: LayoutInflater, group: ViewGroup): Any {
        val view = inflater.inflate(R.layout.nutritional_data_item, group, false)
        group.addView(view)
        val itemBinding = ItemValueBinding.bind(view)
        // Tags the root with this item's hash code, as the other list items here do.
        itemBinding.root.setTag(this.hashCode())
        return itemBinding
    }

    override fun wrapView(view: View): Any {
        return ItemValueBinding.bind(view)
    }
}
