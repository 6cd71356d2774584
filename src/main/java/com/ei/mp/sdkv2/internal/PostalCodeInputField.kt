/*
 * Postal-code text field that turns off suggestions and caps input at 20 characters. Every
 * constructor goes through applyInputConfig, so all three apply the same settings.
 */
package com.ei.mp.sdkv2.internal

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText

class PostalCodeInputField : TextInputEditText {

    constructor(context: Context) : super(context) { applyInputConfig() }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) { applyInputConfig() }
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) :
            super(context, attrs, defStyle) { applyInputConfig() }

    private fun applyInputConfig() {
        // Runs after the superclass constructor, so it overrides any inputType or maxLength given
        // in XML attributes.
        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        filters = arrayOf(InputFilter.LengthFilter(20))
    }

    companion object
}
