/*
 * Holds the card header's state and hidden flag as delegated properties. When the view is created,
 * it has the view observe each one with a renderer, so later assignments redraw the header.
 * Inflation adds the card_header layout to the given parent and tags its root with this object's
 * hash code.
 */
package cardheader

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.CardHeaderBinding
import tech.skot.core.components.SKComponentViewProxy as BaseDelegate
import components.HostActivity
import components.ViewBinder
import fr.valtavik.fidelite.R
import tech.skot.view.live.a_2

class CardHeaderVC(fidCardState: CardHeaderContract.FidCardState? = null, hidden: Boolean? = null) : BaseDelegate<CardHeaderBinding>(), CardHeaderContract {
    private val fidCardStateLD = a_2(fidCardState)
    private val hiddenLD = a_2(hidden)

    /**
     * Reading or assigning either property goes through its holder field, which createView has the
     * view observe.
     */
    override var fidCardState: CardHeaderContract.FidCardState? by fidCardStateLD
    override var hidden: Boolean? by hiddenLD

    override val layoutId: Int? = R.layout.card_header

    override fun createView(activity: HostActivity, fragment: Fragment?, binding: CardHeaderBinding): ViewBinder<CardHeaderBinding> {
        val view = CardHeaderView(this, activity, fragment, binding)

        view.observe(fidCardStateLD, CardHeaderStateRenderer(view))
        view.observe(hiddenLD, CardHeaderVisibilityRenderer(view))

        return view
    }

    override fun inflateInParent(inflater: LayoutInflater, group: ViewGroup): CardHeaderBinding {
        // attachToRoot is false here because the view is added explicitly on the next line.
        val view = inflater.inflate(R.layout.card_header, group, false)
        group.addView(view)
        val binding = CardHeaderBinding.bind(view)
        binding.root.tag = hashCode()
        return binding
    }

    override fun bindingOf(view: View): CardHeaderBinding = CardHeaderBinding.bind(view)

    override fun saveState() {
        throw NullPointerException()
    }
}
