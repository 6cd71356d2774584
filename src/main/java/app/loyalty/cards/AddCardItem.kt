/*
 * Supplies the add-card button row for a list. It inflates the row layout into a parent, tags the
 * root with its own hash code, and builds an AddCardHolder whose one child binder drives the
 * addCards button.
 */
package app.loyalty.cards

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import actions.ActionButton
import app.ui.binding.AddCardsBinding
import core.BaseDelegate
import tech.skot.core.components.createBinder
import core.HostActivity
import core.ViewBinder
import fr.valtavik.fidelite.R

internal class AddCardItem(private val addCards : ActionButton
) : BaseDelegate(), OutputStreamA
{
    override val layoutId = R.layout.my_cards_button_add

    override fun inflateView(inflater: LayoutInflater, parent: ViewGroup): AddCardsBinding {
        val view = inflater.inflate(R.layout.my_cards_button_add, parent, false)
        // The view is inflated detached and then added by hand, so it joins the parent even though
        // attachToRoot is false.
        parent.addView(view)
        return AddCardsBinding.bind(view)
            .also {
                it.root.tag = hashCode()
            }
    }

    override fun createBinding(view: View) = AddCardsBinding.bind(view)

    override fun createViewBinder(activity: HostActivity, activeActivity: Fragment?, binding: Any): ViewBinder<*> {
        // The cast throws ClassCastException if a different binding type is passed.
        binding as AddCardsBinding
        return AddCardHolder(this, activity, activeActivity, binding).apply {
            children.add(addCards.createBinder(activity, activeActivity, binding.addCards))
        }
    }
}
