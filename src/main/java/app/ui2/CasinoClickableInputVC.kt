/*
 * Wraps one edit-text view as a tappable input. inflateView or bindView wraps the inflated edit
 * text in a TextInputsBinding. createComponent then builds a TapTargetHolder over it, binds the
 * supplied InputView onto its secondInput, and registers TapTargetUpdater on onTap.
 */
package app.ui2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.TextInputsBinding
import core.BaseDelegate
import core.HostActivity
import core.ViewBinder
import textinput.InputView
import tech.skot.view.live.a_2
import com.google.android.material.textfield.TextInputEditText
import fr.valtavik.fidelite.R

internal class CasinoClickableInputVC(
    private val input : InputView,
    onTapInitial: (() -> Unit)?
) : BaseDelegate(), ClickableInputVC {
    override val layoutId: Int? = R.layout.casino_clickable_input

    /**
     * Holds the tap handler given at construction, null included; TapTargetUpdater is the listener
     * registered on it.
     */
    val onTap : a_2<(() -> Unit)?> = a_2(onTapInitial)

    override fun createComponent(
        activity: HostActivity,
        fragment: Fragment?,
        binding: Any
    ): ViewBinder<*> {
        val component = TapTargetHolder(
            this,
            activity,
            fragment,
            (binding as TextInputsBinding)
        )
        // The input is bound as a child view of the holder, onto the binding's secondInput view.
        component.childViews().add(input.bindToView(
            activity,
            fragment,
            binding.secondInput
        ))
        component.observe(onTap, TapTargetUpdater(component))
        return component
    }

    override fun bindView(view: View): TextInputsBinding {
        val editText = view as TextInputEditText
        // The same edit text fills both binding arguments, since the cast shows the whole view is
        // that single edit text.
        return TextInputsBinding(editText, editText)
    }

    override fun inflateView(inflater: LayoutInflater, parent: ViewGroup): TextInputsBinding {
        // Inflated with attachToRoot false and added by hand, so inflate returns the inflated view
        // itself and not parent, which the cast below needs.
        val view = inflater.inflate(R.layout.casino_clickable_input, parent, false)
        parent.addView(view)
        val tv = view as TextInputEditText
        val binding = TextInputsBinding(tv, tv)
        tv.tag = hashCode()
        return binding
    }


}
