/*
 * Numeric text field for a card expiry. Each constructor sets a number keyboard, installs a
 * four-character cap plus DigitInputFilter, and attaches its own ExpiryWatcher instance, so every
 * way of creating the view ends with the same input rules.
 */
package com.ei.mp.sdkv2.internal

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet

import com.google.android.material.textfield.TextInputEditText

class ExpirationInputView : TextInputEditText {
    constructor(context: Context) : super(context) {
        inputType = InputType.TYPE_CLASS_NUMBER
        setupFilters()
        addTextChangedListener(ExpiryWatcher())
    }

    /**
     * Filters run in array order, so input is cut to four characters before DigitInputFilter sees
     * it. Assigning the array drops any filters set from XML attributes.
     */
    private fun setupFilters() {
        filters = arrayOf<InputFilter>(
            InputFilter.LengthFilter(4),
            DigitInputFilter()
        )
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inputType = InputType.TYPE_CLASS_NUMBER
        setupFilters()
        addTextChangedListener(ExpiryWatcher())
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        inputType = InputType.TYPE_CLASS_NUMBER
        setupFilters()
        addTextChangedListener(ExpiryWatcher())
    }

    companion object {

    }
}
