/*
 * Text field for a card security code that accepts numeric input of at most four characters. All
 * three constructors apply the same keyboard type and length cap, so a view inflated from XML
 * behaves like one built in code.
 */
package com.ei.mp.sdkv2.internal

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet

import com.google.android.material.textfield.TextInputEditText

class CvvInputView : TextInputEditText {
    constructor(context: Context) : super(context) {
        inputType = InputType.TYPE_CLASS_NUMBER
        // Assigning filters replaces the whole array, including a length filter set through XML
        // attributes, so this four-character cap is the only filter left.
        filters = arrayOf<InputFilter>(InputFilter.LengthFilter(4))
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = arrayOf<InputFilter>(InputFilter.LengthFilter(4))
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = arrayOf<InputFilter>(InputFilter.LengthFilter(4))
    }

    companion object {

    }
}
