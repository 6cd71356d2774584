// Stand-in for the tech.skot MVVM framework (not served by any registry): a text input whose model
// holds the text, checks it and tells its listener whether it is valid.
package tech.skot.core.components.inputs

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import tech.skot.core.components.SKActivity
import tech.skot.core.components.SKComponent
import tech.skot.core.components.SKComponentVC
import tech.skot.core.components.SKComponentView
import tech.skot.core.components.SKComponentViewProxy
import tech.skot.view.live.MutableSKLiveData

interface SKInputVC : SKComponentVC {
    var text: String?
    var error: String?
    var hint: String?
    var enabled: Boolean
}

open class SKInput(
    hint: String? = null,
    /** Checks a text; the default takes every text. */
    val validator: (String?) -> Validity = { Validity.Valid },
    val onValidityChange: ((Validity) -> Unit)? = null,
    val onInputText: ((String?) -> Unit)? = null,
) : SKComponent<SKInputVC>() {
    sealed class Validity {
        abstract fun isValid(): Boolean

        object Valid : Validity() {
            override fun isValid() = true
        }

        class Error(val message: String?) : Validity() {
            override fun isValid() = false
        }
    }

    override val view: SKInputVC = SKInputViewProxy(hint) { text ->
        onInputText?.invoke(text)
        onValidityChange?.invoke(validate(text))
    }

    var text: String?
        get() = view.text
        set(value) {
            view.text = value
        }

    /** Checks [text] and shows its error, if any. */
    open fun validate(text: String? = this.text): Validity = validator(text).also {
        view.error = (it as? Validity.Error)?.message
    }
}

/** Binds to an EditText: the text flows both ways, the error and hint one way. */
class SKInputViewProxy(hint: String?, private val onTextChanged: (String?) -> Unit) : SKComponentViewProxy<EditText>(), SKInputVC {
    private val textData = MutableSKLiveData<String?>(null)
    private val errorData = MutableSKLiveData<String?>(null)
    private val hintData = MutableSKLiveData(hint)
    private val enabledData = MutableSKLiveData(true)
    override var text: String? by textData
    override var error: String? by errorData
    override var hint: String? by hintData
    override var enabled: Boolean by enabledData

    override fun bindView(view: View): EditText = view as EditText

    override fun createHolder(activity: SKActivity, fragment: Fragment?, binding: EditText) =
        SKComponentView(this, activity, fragment, binding).apply {
            observe(textData) { if (binding.text.toString() != (it ?: "")) binding.setText(it) }
            observe(errorData) { binding.error = it }
            observe(hintData) { binding.hint = it }
            observe(enabledData) { binding.isEnabled = it }
            binding.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    val newText = s?.toString()
                    if (newText != (textData.value ?: "")) {
                        textData.value = newText
                        onTextChanged(newText)
                    }
                }
            })
        }
}
