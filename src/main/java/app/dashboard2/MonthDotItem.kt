/*
 * A single month marker icon. inflateView inflates a layout whose root must be an ImageView, adds
 * it to the parent, wraps it in an ImageBinding and tags it with this item's hashCode. bind then
 * sets the icon's drawable resource.
 */
package app.dashboard2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import app.ui.binding.ImageBinding
import component.BaseDelegate
import component.HostActivity
import component.ViewBinder
import fr.valtavik.fidelite.R
import style.DrawableRef

class MonthDotItem(val icon: DrawableRef) : BaseDelegate(), SwitchStateB {
    override val layoutId: Int
        get() = R.layout.month_dot_item

    override fun inflateView(inflater: LayoutInflater, parent: ViewGroup): Any {
        // The cast throws if the layout's root is not an ImageView. createBinding relies on the
        // same assumption.
        val imageView: ImageView = inflater.inflate(R.layout.month_dot_item , parent,false) as ImageView
        parent.addView(imageView)
        val imageBinding = ImageBinding(imageView)
        imageBinding.imageView.setTag(this.hashCode())
        return imageBinding
    }

    override fun bind(activity: HostActivity, fragment : Fragment?, binding: Any): ViewBinder<*> {
        val holder = MonthDotHolder(this, activity, fragment, binding as ImageBinding)
        holder.binding.imageView.setImageResource(holder.proxy.icon.res)
        return holder
    }

    // Wraps an already inflated view in its binding
    override fun createBinding(view: View): Any = ImageBinding(view as ImageView)

}
