/*
 * Shows a text field whose hint and text are held in a_2 holders, and can pass a tap to an
 * optional callback. setInputValue and setPlaceholder write the text and hint properties. The
 * TextValueSetter and TextHintSetter observers registered in createHolder carry each value to the
 * bound view, and getText2 reads the current text back.
 */
package app.ui2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.ui.binding.TextBinding
import app.items.BaseDelegate
import core.HostActivity
import core.ViewBinder
import tech.skot.view.extensions.setDebouncedClick
import fr.valtavik.fidelite.R
import tech.skot.view.live.a_2

class TextFieldDelegate(hint: String? = null, text: String? = null, private val onTap : (() -> Unit)? = null) :
    BaseDelegate<TextBinding>(), TextInputView {

    private val hintLive = a_2(hint)
    private val textLive = a_2(text)
    override val layoutId: Int = R.layout.casino_field_consult

    var hint: String? by hintLive
    var text: String? by textLive

    override fun getText2(): String? = text

    override fun setInputValue(value: String) {
        text = value
    }

    override fun setPlaceholder(placeholder: String) {
        hint = placeholder
    }

    override fun createHolder(
        activity: HostActivity,
        fragment: Fragment?,
        binding: TextBinding
    ): ViewBinder<TextBinding> {
        return TextInputHolder(
            this,
            activity,
            fragment,
            binding
        ).apply {
            // onTap defaults to null, and in that case null is what setDebouncedClick receives.
            binding.root.setDebouncedClick(onTap, true, 500)
            observe(hintLive, TextHintSetter(this))
            observe(textLive, TextValueSetter(this))
        }
    }

    /**
     * Both bindView and inflateView cast the view to TextView, so the layout root must be a
     * TextView or a ClassCastException is thrown.
     */
    override fun bindView(view: View): TextBinding = TextBinding(view as TextView)

    override fun inflateView(
        layoutInflater: LayoutInflater,
        container: ViewGroup
    ): TextBinding {
        val view = layoutInflater.inflate(layoutId, container, false)
        container.addView(view)
        val b = TextBinding(view as TextView)
        b.root.setTag(hashCode())
        return b
    }
}
