/*
 * Builds one advantage row from a title list and a title color. The view comes either from
 * createView, which inflates subscription_advantage_item, or from wrapView over a view that
 * already exists. bind then wraps that TitleBinding4 in an AdvantageItemHolder and writes the
 * title and its color into it.
 */
package app.subscription

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.TitleBinding4
import component.BaseDelegate
import component.HostActivity
import component.ViewBinder
import fr.valtavik.fidelite.R
import gs.k_2
import gs.p_2
import java.util.ArrayList
import tech.skot.core.view.Color

class AdvantageItemProxy(title: ArrayList<k_2>, titleColor: Color) :
    BaseDelegate(), AdvantageItems {

    val title: List<k_2> = title
    val titleColor: Color = titleColor

    override val layoutId: Int = R.layout.subscription_advantage_item

    /**
     * Inflates without attaching, then adds the view to parent itself, so the view is added once;
     * the root is tagged with this proxy's hashCode.
     */
    override fun createView(inflater: LayoutInflater, parent: ViewGroup): Any {
        val view = inflater.inflate(R.layout.subscription_advantage_item, parent, false)
        parent.addView(view)
        val binding = TitleBinding4.bind(view).apply {
            root.tag = this@AdvantageItemProxy.hashCode()
        }
        return binding
    }

    override fun bind(
        activity: HostActivity,
        fragment: Fragment,
        viewBinding: Any
    ): ViewBinder<*> {
        // viewBinding must be the TitleBinding4 from createView or wrapView, or this cast throws.
        val binder = AdvantageItemHolder(this, activity, fragment, viewBinding as TitleBinding4)
        p_2.a(binder.binding.title, title)
        ViewBinder.applyTextColor(binder.binding.title, titleColor)
        return binder
    }

    /**
     * Binds a view that already exists, without inflating it or adding it to a parent.
     */
    override fun wrapView(view: View): Any {
        return TitleBinding4.bind(view)
    }

    /** Nothing to let go when the row is replaced (the subscription screen replaces its rows on each refresh). */
    override fun clear() {}

}
