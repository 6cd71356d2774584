/*
 * Wraps another content factory's view inside the selectable_item layout. createViewHolder nests
 * that content's binder as a child, shows the selection state, wires the click and may zero the
 * width.
 */
package card.flow

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.SelectableItemBinding2
import app.checkout.BaseDelegate
import app.core.ContentFactory
import app.checkout.HostActivity
import app.checkout.ViewBinder
import fr.valtavik.fidelite.R
import functions.ZeroArgFunction
import utils.ViewUtils

class SelectableItemDelegate(val content: ContentFactory, val selected: Boolean, val onClick: ZeroArgFunction<Unit>?, val fixedWidth: Boolean?) : BaseDelegate(), ComposedStream {

    /**
     * Inflates without attaching, then adds the view to root itself and tags the root with this
     * delegate's hash code.
     */
    override fun inflateView(li: LayoutInflater, root: ViewGroup): Any {
        val v = li.inflate(R.layout.selectable_item, root, false)
        root.addView(v)
        var b = SelectableItemBinding2.bind(v)
        b.root.tag = hashCode()
        return b
    }

    /**
     * Binds an existing view; unlike inflateView it neither adds it to a parent nor sets the tag.
     */
    override fun createBinding(view: View): Any {
        return SelectableItemBinding2.bind(view)
    }

    override fun createViewHolder(activity: HostActivity, fragment: Fragment?, binding: Any?): ViewBinder<SelectableItemBinding2> {

        var h = SelectableItemViewHolder(this, activity, fragment, binding as SelectableItemBinding2)
        // The content's binder is built on the inner content container. Below, INVISIBLE rather
        // than GONE keeps the selection group's space when unselected.
        h.children().add(content.createViewBinder(activity, fragment, (h.binding as SelectableItemBinding2).content))

        (h.binding as SelectableItemBinding2).selectedGroup.visibility = if( selected ) View.VISIBLE else View.INVISIBLE

        var b = (h.binding as SelectableItemBinding2)

        ViewUtils.setDebouncedClick(b.root, onClick, true, 500)

        // Only an explicit true sets width 0; null and false keep the inflated width.
        if (fixedWidth == true) {
            b.root.layoutParams.width = 0
        }

        return h
    }

    override fun getLayoutRes(): Int {
        return R.layout.selectable_item
    }
}
