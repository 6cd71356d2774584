/*
 * Keeps a selectable button's selected flag and its text as observable states, and links them to a
 * SelectableButtonHolder when a view is bound. setChecked writes the selected state through a
 * delegated property. The listeners that createHolder registers then carry each change to the
 * button, and a debounced click reports back to the optional onClick callback.
 */
package app.selectable

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.SelectableItemBinding
import cs.BaseDelegate
import cs.HostActivity
import fr.valtavik.fidelite.R
import tech.skot.view.live.a_2
import tech.skot.view.extensions.setDebouncedClick

class SelectableButtonProxy(textInitial: String, isSelected: Boolean, val onClick: (() -> Unit)?): BaseDelegate(), SettingsToggle {
    /**
     * The selection and text live in these states. createHolder observes them, so changes reach
     * the bound view.
     */
    val selectedState = a_2(isSelected)
    val textState = a_2(textInitial)

    override val layoutId: Int = R.layout.selectable_button

    private var isSelected: Boolean by selectedState

    override fun setChecked(checked: Boolean) {
        isSelected = checked
    }
    private val text: String by textState

    /**
     * Clicks are debounced over 500 ms. Each state gets its own listener: selection drives the
     * group's visibility and the text color, and text drives the button label.
     */
    override fun createHolder(activity: HostActivity, fragment: Fragment?, binding: Any) = SelectableButtonHolder(this, activity, fragment, binding as SelectableItemBinding).also { holder ->
        holder.binding.button.setDebouncedClick(onClick, true, 500L)
        holder.observe(selectedState, SelectedStateListener(holder))
        holder.observe(textState, TextBinder(holder))
    }

    override fun onDestroy() {
        throw NullPointerException()
    }

    override fun bindView(view: View): Any = view.let { SelectableItemBinding.bind(it) }

    /**
     * The view is inflated without attaching and then added to the container here. Its root is
     * tagged with this proxy's hash code.
     */
    override fun inflateView(inflater: LayoutInflater, container: ViewGroup): Any = inflater.inflate(R.layout.selectable_button, container, false).let { view ->
        container.addView(view)
        SelectableItemBinding.bind(view).also { binding -> binding.root.setTag(hashCode()) }
    }
}
