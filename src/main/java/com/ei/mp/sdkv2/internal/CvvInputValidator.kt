/*
 * Checks a CVV value and connects a text field to error states. validate returns a required-field
 * error for null or empty input, accepts exactly three or four ASCII digits, and otherwise returns
 * an invalid-CVV error. bindErrors starts two collectors in the given scope. One writes each
 * state's error text onto the layout, and the other forwards every edit as a plain string to
 * onInput.
 */
package com.ei.mp.sdkv2.internal

import com.ei.mp.sdkv2.internal.TextChangeBinder.Companion.textChanges
import fr.valtavik.fidelite.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import com.google.android.material.textfield.TextInputLayout

/**
 * Validates CVV input.
 * Accepts 3 or 4 numeric characters.
 */
class CvvInputValidator {

    private val cvvRegex = Regex("^[0-9]{3,4}$")

    companion object {
        @JvmStatic
        fun bindErrors(
            coroutineScope: CoroutineScope,
            inputLayout: TextInputLayout,
            stateFlow: Flow<ResultState<*>>,
            onInput: (String) -> Unit
        ) {
            stateFlow
                .onEach { state ->
                    inputLayout.error = state.getErrorCode()?.let {
                        inputLayout.context.getString(it)
                    }
                }
                .launchIn(coroutineScope)

            // Fails if the layout holds no EditText.
            inputLayout.editText!!.textChanges()
                .onEach { text ->
                    onInput(text.toString())
                }
                .launchIn(coroutineScope)
        }
    }

    fun validate(value: CharSequence?): ViewState<String> = when {
        value.isNullOrEmpty() -> ViewState.Invalid(R.string.ei_mp_sdkv2_error_field_required)
        cvvRegex.matches(value) -> ViewState.Valid(value.toString())
        else -> ViewState.Invalid(R.string.ei_mp_sdkv2_cvv_invalid)
    }
}
