/*
 * Shows a fixed icon and label on a smiley button card and sends taps to a single callback. Unlike
 * the checkable card, it keeps no observable state: icon, label and taps are written once when
 * createBinder runs, and the class has no setters to change them later.
 */
package app.casino.checkitem

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.component.BaseDelegate
import app.component.HostActivity
import app.component.ViewBinder
import app.image.loadIcon
import app.ui.binding.CardItemBinding
import app.view.setOnTap
import fr.valtavik.fidelite.R
import tech.skot.core.view.Icon

class SmileyButtonViewType(
    private val icon: Icon,
    private val label: String,
    private val onTap: () -> Unit
) : BaseDelegate(), SmileyButtonProxy {
    override val layoutRes: Int = R.layout.smiley_button

    override fun bindView(view: View): Any = CardItemBinding.bind(view)

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup): CardItemBinding {
        // As with the checkable card, it inflates without attaching, adds the view to the parent
        // itself, and tags the root with this delegate's hashCode.
        val view = inflater.inflate(layoutRes, parent, false)
        parent.addView(view)
        return CardItemBinding.bind(view).apply {
            root.tag = this@SmileyButtonViewType.hashCode()
        }
    }

    override fun createBinder(
        activity: HostActivity,
        fragment: Fragment?,
        binding: Any?
    ): ViewBinder<CardItemBinding> {
        @Suppress("UNCHECKED_CAST")
        return SmileyButtonHolder(this, activity, fragment, binding as CardItemBinding).apply {
            binding.image.loadIcon(icon)
            binding.label.text = label
            // The card and the image both call the same onTap with the same setOnTap arguments, so
            // a tap on either one has the same effect.
            binding.card.setOnTap(onTap, true, 500L)
            binding.image.setOnTap(onTap, true, 500L)
        }
    }

    override fun dispose() {
        throw NullPointerException()
    }
}

/** The view contract of a smiley rating button ([SmileyButtonViewType]). */
interface SmileyButtonProxy : tech.skot.core.components.SKComponentVC

/** The view injector's name for it. */
typealias SmileyButtonType = SmileyButtonProxy
