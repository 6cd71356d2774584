package app.offers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import app.delegates.BaseDelegate
import app.delegates.HostActivity
import app.delegates.ViewBinder
import app.ui.binding.EmptyLayoutBinding
import fr.valtavik.fidelite.R

/**
 * A proxy class for the "brd_enabled_title" layout.
 */
class BrdEnabledTitleDelegate : BaseDelegate(), UrlHelper {

    /**
     * The layout ID for the view.
     */
    override val layoutId = R.layout.brd_enabled_title

    /**
     * Creates and initializes the [BrdEnabledTitleHolder].
     *
     * @param activity The host activity.
     * @param fragment The host fragment, if any.
     * @param binding The view binding for the inflated view.
     * @return A new instance of [BrdEnabledTitleHolder].
     */
    override fun createHolder(activity: HostActivity, fragment: Fragment?, binding: Any): ViewBinder<*> {
        // binding must be an EmptyLayoutBinding; any other type throws ClassCastException.
        return BrdEnabledTitleHolder(this, activity, fragment, binding as EmptyLayoutBinding)
    }

    /**
     * Inflates the layout for this proxy.
     *
     * @param inflater The layout inflater.
     * @param parent The parent view group.
     * @return A [EmptyLayoutBinding] instance.
     */
    override fun inflateView(inflater: LayoutInflater, parent: ViewGroup): Any {
        // attachToRoot is false so inflate returns the inflated view rather than parent; it is
        // added once on the next line.
        val view = inflater.inflate(layoutId, parent, false)
        parent.addView(view)
        // The layout root must be a ConstraintLayout, otherwise this cast throws.
        val binding = EmptyLayoutBinding(view as ConstraintLayout)
        // Tags the root with this delegate's hashCode(), tying the view to the instance that
        // inflated it.
        view.tag = hashCode()
        return binding
    }

    /**
     * Binds the view to a [EmptyLayoutBinding].
     *
     * @param view The root view of the layout.
     * @return The binding instance for the view.
     */
    override fun bindView(view: View): Any {
        // No tag and no addView here; the view must already be a ConstraintLayout root of this
        // layout.
        return EmptyLayoutBinding(view as ConstraintLayout)
    }
}
