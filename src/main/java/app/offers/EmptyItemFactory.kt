/*
 * Delegate for the brd_empty_item layout. inflateView creates a new root, attaches it and tags it;
 * bindView wraps an existing root; createHolder puts a BodyWriter around the binding.
 */
package app.offers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import app.core.BaseDelegate
import app.core.HostActivity
import app.ui.binding.LinearRootBinding
import fr.valtavik.fidelite.R

class EmptyItemFactory : BaseDelegate(), EmptyItemContract {
    override fun getLayoutRes(): Int = R.layout.brd_empty_item
    override fun inflateView(inflater: LayoutInflater, parent: ViewGroup): LinearRootBinding {
        // Inflating with attachToRoot false returns the new view rather than the parent, so it is
        // added to the parent by hand on the next line.
        val view = inflater.inflate(R.layout.brd_empty_item, parent, false)
        parent.addView(view)
        return LinearRootBinding(view as LinearLayout).also {
            // The root is tagged with this delegate's hash code.
            it.root.tag = hashCode()
        }
    }

    /**
     * The view must be the LinearLayout root of this layout, or the cast throws.
     */
    override fun bindView(view: View) = LinearRootBinding(view as LinearLayout)

    override fun createHolder(activity: HostActivity, fragment: Fragment?, binding: Any) = BodyWriter(this, activity, fragment, binding as LinearRootBinding)
}
