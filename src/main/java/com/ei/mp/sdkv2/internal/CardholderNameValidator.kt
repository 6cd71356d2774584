/*
 * Checks that a cardholder name is present and is 2 to 45 printable ASCII characters, returning
 * the name or an error string resource.
 */
package com.ei.mp.sdkv2.internal

import fr.valtavik.fidelite.R

internal class CardholderNameValidator {

    /**
     * Space through tilde only, so accented letters fail.
     */
    private val namePattern = Regex("^[\\x20-\\x7E]{2,45}$")

    fun validate(value: CharSequence?): ViewState<String> {
        if (value.isNullOrEmpty()) {
            return ViewState.Invalid(R.string.ei_mp_sdkv2_error_field_required)
        }

        return if (namePattern.matches(value)) {
            ViewState.Valid(value.toString())
        } else {
            ViewState.Invalid(R.string.ei_mp_sdkv2_cardholder_name_invalid)
        }
    }

    companion object
}
