/*
 * A list delegate for one checkbox row whose layout root is itself a MaterialCheckBox. That single
 * view fills both slots of the pair binding. Creating the view holder sets the label and forwards
 * every checked change to the onTap callback.
 */
package faq

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.CheckBoxPairBinding
import com.google.android.material.checkbox.MaterialCheckBox
import delegates.BaseDelegate
import delegates.HostActivity
import fr.valtavik.fidelite.R

 class FaqVerifCheckboxItem(private val label: String, private val onTap: (isChecked: Boolean) -> Unit) :
    BaseDelegate(), ToggleItem {
    override val layoutRes = R.layout.faq_contact_verif_item

    override fun createViewHolder(activity: HostActivity, fragment: Fragment?, binding: Any) =
        FaqVerifCheckboxViewHolder(this, activity, fragment, binding as CheckBoxPairBinding).apply {
            (this.binding as CheckBoxPairBinding).secondCheckBox.run {
                text = label
                // The listener gets the new state on every change, including changes made from
                // code, and passes it to onTap.
                setOnCheckedChangeListener { _, isChecked ->
                    onTap(isChecked)
                }
            }
        }

    override fun bindView(view: View): Any {
        // The cast throws ClassCastException if the root view is not a MaterialCheckBox.
        val checkBox = view as MaterialCheckBox
        return CheckBoxPairBinding(checkBox, checkBox)
    }

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup): Any {
        val view = inflater.inflate(R.layout.faq_contact_verif_item, parent, false)
        parent.addView(view)
        if (view == null) {
            throw NullPointerException("rootView")
        }
        val checkBox = view as MaterialCheckBox
        val binding = CheckBoxPairBinding(checkBox, checkBox)
        // The checkbox is the root view, so the hash-code tag goes directly on it.
        checkBox.tag = hashCode()
        return binding
    }
}
