// Stand-in for the tech.skot MVVM framework (not served by any registry): a text input whose model
// holds the text, puts each typed text in its form, checks it and tells its listener the outcome.
package tech.skot.core.components.inputs

import android.text.Editable
import android.text.InputFilter
import android.text.InputType as AndroidInputType
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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

/**
 * A text input. A skippable input takes an empty text; an input that isn't takes it as invalid,
 * without a message, or with [errorMessage] when the text doesn't match [regex]. Any other text is
 * left undetermined, for [validate]'s overrides to decide.
 */
open class SKInput(
    hint: String? = null,
    val isSkippable: Boolean = false,
    /** Told of the text when the keyboard's action key is pressed. */
    val onDone: ((String?) -> Unit)? = null,
    val inputType: InputType = InputType.Default,
    val errorMessage: String? = null,
    val maxLength: Int? = null,
    val regex: Regex? = null,
    /** Shows the error of each typed text, not only of [validate]'s calls. */
    val checkOnTextChange: Boolean = false,
    /** Told of the outcome of each typed text's check. */
    val onValueChange: ((Validator.Result) -> Any)? = null,
) : SKComponent<SKInputVC>() {
    /** The compiled form its callers write, the defaults' mask last. */
    constructor(
        hint: String?, isSkippable: Boolean, onDone: ((String) -> Unit)?, inputType: InputType?, errorMessage: String?,
        maxLength: Int?, regex: Regex?, checkOnTextChange: Boolean, onValueChange: ((Validator.Result) -> Any)?, mask: Int,
    ) : this(
        hint, isSkippable, onDone?.let { done -> { text: String? -> done(text ?: "") } }, inputType ?: InputType.Default,
        errorMessage, maxLength, regex, checkOnTextChange, onValueChange,
    )

    /** The keyboard of the input, and the characters that its field lets in where they aren't its keyboard's class's; the default keeps the layout's. */
    sealed class InputType(val androidType: Int?, val digits: String? = null) {
        object Default : InputType(null)
        object Numeric : InputType(AndroidInputType.TYPE_CLASS_NUMBER)
        /** An amount: a number pad with its decimal key; the cents come after a point, or a comma as a French keyboard gives them. */
        object Decimal : InputType(AndroidInputType.TYPE_CLASS_NUMBER or AndroidInputType.TYPE_NUMBER_FLAG_DECIMAL, "0123456789.,")
        object Phone : InputType(AndroidInputType.TYPE_CLASS_PHONE)
        object Email : InputType(AndroidInputType.TYPE_CLASS_TEXT or AndroidInputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
    }

    object Validator {
        sealed class Result {
            object Valid : Result()
            class Invalid(val message: String?) : Result()
            object Undetermined : Result()

            fun isValid() = this !is Invalid

            /** [isValid] under its short compiled name. */
            fun a() = isValid()
            fun isUndetermined() = this is Undetermined
        }
    }

    override val view: SKInputVC = SKInputViewProxy(this, hint)

    var text: String?
        get() = view.text
        set(value) {
            view.text = value
        }

    /** [text] under its compiled name; [x] tells whether it is valid, [y] sets a text and checks it. */
    val l: String? get() = text

    fun x() = validate(text).isValid()

    fun y(text: String?) {
        this.text = text
        onTyped(text)
    }

    fun setValue(text: String?) = y(text)

    /** Shows [text] in the field; a shown field tells the input of it, as of a typed text. */
    @JvmName("setTextOf")
    fun setText(text: String?) {
        this.text = text
    }

    /** The text as a live value (the search bar's query): setting it shows it in the field. */
    val query: MutableSKLiveData<String?> get() = (view as SKInputViewProxy).textLive

    /** The view under the name that the form rows give it, which a password field's eye flips (isChecked, setChecked). */
    val options: SKInputViewProxy get() = view as SKInputViewProxy

    /** The typed text in the input's form; the default keeps it as typed. */
    open fun formatInput(input: String?): String? = input

    /** Checks [string]. */
    open fun validate(string: String?): Validator.Result = when {
        string.isNullOrEmpty() -> if (isSkippable) Validator.Result.Valid else Validator.Result.Invalid(null)
        regex != null && !regex.matches(string) -> Validator.Result.Invalid(errorMessage)
        else -> Validator.Result.Undetermined
    }

    internal fun onTyped(typed: String?) {
        val result = validate(typed)
        if (checkOnTextChange) view.error = (result as? Validator.Result.Invalid)?.message
        onValueChange?.invoke(result)
    }
}

/** Binds to an EditText: the text flows both ways, in the input's form; the error and hint one way. */
class SKInputViewProxy(private val input: SKInput, hint: String?) : SKComponentViewProxy<View>(), SKInputVC {
    private val textData = MutableSKLiveData<String?>(null)
    private val errorData = MutableSKLiveData<String?>(null)
    private val hintData = MutableSKLiveData(hint)
    private val enabledData = MutableSKLiveData(true)
    override var text: String? by textData
    override var error: String? by errorData
    override var hint: String? by hintData
    override var enabled: Boolean by enabledData

    /** The text as a live value, for the callers that read and set it there. */
    val textLive: MutableSKLiveData<String?> get() = textData

    /** Whether the field shows its text (a password field's eye, which its button flips); unset keeps the layout's. */
    private val checked = MutableSKLiveData<Boolean?>(null)
    fun isChecked(): Boolean? = checked.value
    fun setChecked(value: Boolean) {
        checked.value = value
    }

    override fun bindView(view: View): EditText = view as EditText

    /** Built on the field that a screen's view hands it (its slot's view), as [buildView] builds it. */
    override fun bindToView(activity: SKActivity, fragment: Fragment?, binding: View): SKComponentView<*> = buildView(activity, fragment, binding)

    /** Where a box holds the input itself (a form row's content): a plain text field. */
    override fun y5(inflater: LayoutInflater, parent: ViewGroup): Any =
        bindView(EditText(parent.context).also { parent.addView(it) })

    /** Built on its text field, or on the box that a form row hands it, where it puts one. */
    override fun createHolder(activity: SKActivity, fragment: Fragment?, box: View): SKComponentView<*> {
        val binding = box as? EditText ?: y5(activity.layoutInflater, box as ViewGroup) as EditText
        return SKComponentView(this, activity, fragment, binding).apply {
            input.inputType.androidType?.let { binding.inputType = it }
            input.inputType.digits?.let { binding.keyListener = DigitsKeyListener.getInstance(it); binding.setRawInputType(input.inputType.androidType!!) }
            input.maxLength?.let { binding.filters = arrayOf(InputFilter.LengthFilter(it)) }
            binding.setOnEditorActionListener { _, _, _ -> input.onDone?.invoke(text); false }
            observe(errorData) { binding.error = it }
            observe(hintData) { binding.hint = it }
            observe(enabledData) { binding.isEnabled = it }
            observe(checked) { shown ->
                shown?.let { binding.transformationMethod = if (it) null else android.text.method.PasswordTransformationMethod.getInstance() }
            }
            binding.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    val typed = s?.toString()
                    val formatted = input.formatInput(typed)
                    if (formatted != typed) {
                        // Setting the form's text calls this again, with the text in its form.
                        binding.setText(formatted)
                        binding.setSelection(binding.text.length)
                    } else {
                        // A text set by code is told to the input as a typed one is.
                        if (typed != (textData.value ?: "")) textData.value = typed
                        input.onTyped(typed)
                    }
                }
            })
            // Observed once the watcher is on, so a text set before the view binds is put in its form and checked too.
            observe(textData) { if (binding.text.toString() != (it ?: "")) binding.setText(it) }
        }
    }
}
