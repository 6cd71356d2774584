/*
 * Wraps a ComboContent under an optional top-left label in the casino_combo layout. createHolder
 * binds the content into the layout's content view, sets the label once and observes hiddenData to
 * show or hide the whole root.
 */
package app.ui2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.TopLeftLabelBinding
import tech.skot.view.extensions.setVisible
import fr.valtavik.fidelite.R
import tech.skot.view.live.a_2
import app.items.BaseDelegate
import viewcore.HostActivity
import viewcore.ViewBinder
import widgets.ComboContent

class ComboFieldItem(val content : ComboContent,val label : String?,initialHidden : Boolean) : BaseDelegate<TopLeftLabelBinding>(), TitleView {

    /**
     * Starts from initialHidden; later assignments to hidden reach the view through the observer
     * in createHolder.
     */
    private val hiddenData = a_2(initialHidden)
    var hidden: Boolean by hiddenData

    override val layoutId: Int = R.layout.casino_combo

    override fun createHolder(
        activity: HostActivity,
        parentFragment: Fragment?,
        binding: TopLeftLabelBinding
    ): ViewBinder<TopLeftLabelBinding> {
        return SimpleComponent(this, activity, parentFragment, binding).also {
            val view = binding.content
            // The content's own binder joins this holder's binders; the !! throws if
            // content.bindView returns null for this view.
            it.binders.add(content.bindTo(activity, parentFragment, content.bindView(view)!!))
            binding.topLeftLabel.setText(label)
            // Inverted: hidden true hides the root, false shows it.
            it.observe(hiddenData) {hidden ->
                binding.root.setVisible(!hidden)
            }

        }
    }

    /**
     * Inflated with attachToRoot false, then added to group here and tagged with this item's
     * hashCode.
     */
    override fun inflateView(inflater: LayoutInflater, group: ViewGroup): TopLeftLabelBinding {
        val view = inflater.inflate(R.layout.casino_combo, group, false)
        group.addView(view)
        val binding = TopLeftLabelBinding.bind(view)
        binding.root.tag = hashCode()
        return binding
    }

    override fun onDestroy() {
        content.javaClass
    }

    override fun bindView(view: View): TopLeftLabelBinding {
        return TopLeftLabelBinding.bind(view)
    }

}
