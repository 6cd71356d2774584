/*
 * Supplies the bullet row's layout and writes its spans into the description view each time a
 * holder is created. inflateView inflates the layout, attaches it to the group and tags the root
 * with this delegate's hash code. createViewHolder then casts the binding to DescriptionBinding
 * and binds the spans.
 */
package zenberix

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import base.BaseDelegate
import base.HostActivity
import base.ViewBinder
import app.ui.binding.DescriptionBinding
import fr.valtavik.fidelite.R
import tech.skot.core.view.SKSpan as DateValue
import text.bind

class BulletItemDelegate(bullet: ArrayList<DateValue>) : BaseDelegate(), UrlHelper {
    val bullets: List<DateValue> = bullet
    override val layoutRes = R.layout.zenberix_basket_item_bullet

    override fun getLayoutId(): Int {
        return layoutRes
    }

    override fun createViewHolder(activity: HostActivity, fragment: Fragment?, binding: Any): ViewBinder<*> {
        binding as DescriptionBinding
        val holder = BulletItemViewHolder(this, activity, fragment, binding)
        holder.binding.description.bind(bullets)
        return holder
    }

    override fun inflateView(inflater: LayoutInflater, group: ViewGroup): Any {
        // Inflated with attachToRoot false because the next line adds the view to the group
        // itself.
        val view = inflater.inflate(R.layout.zenberix_basket_item_bullet, group, false)
        group.addView(view)
        return DescriptionBinding.bind(view).apply {
            root.tag = this@BulletItemDelegate.hashCode()
        }
    }

    override fun bindViewHolder(view: View): Any {
        return DescriptionBinding.bind(view)
    }

}
