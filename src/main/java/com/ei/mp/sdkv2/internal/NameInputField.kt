/*
 * Name text field that turns off keyboard suggestions and caps input at 45 characters, whichever
 * constructor builds it, including inflation from XML.
 */
package com.ei.mp.sdkv2.internal

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText

class NameInputField : TextInputEditText {

    constructor(context: Context) : super(context) {
        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        // Runs after the superclass constructor, so it overrides any inputType or maxLength set in
        // XML. Assigning filters replaces earlier filters rather than adding to them.
        filters = arrayOf(InputFilter.LengthFilter(45))
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        filters = arrayOf(InputFilter.LengthFilter(45))
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) :
            super(context, attrs, defStyle) {
        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        filters = arrayOf(InputFilter.LengthFilter(45))
    }
}
