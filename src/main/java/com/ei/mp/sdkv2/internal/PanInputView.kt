/*
 * Numeric field for a card number of up to 19 digits that shows the digits in groups of four.
 * Grouping is only visual: after every edit the watcher removes all SpaceSuffixSpan markers and
 * addSeparators lays new ones over the current text. The stored characters stay digits only, so
 * getText returns the bare number. The three constructors repeat the same keyboard type, length
 * cap and watcher setup.
 */
package com.ei.mp.sdkv2.internal

import android.content.Context
import android.graphics.Rect
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.Spannable
import android.text.TextWatcher
import android.util.AttributeSet

import com.google.android.material.textfield.TextInputEditText

class PanInputView : TextInputEditText {
    constructor(context: Context) : super(context) {
        inputType = InputType.TYPE_CLASS_NUMBER
        // Nineteen is the longest card number accepted; assigning this array also replaces any
        // filters given in XML.
        filters = arrayOf<InputFilter>(InputFilter.LengthFilter(19))
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                //DO nothing
            }

            // Spans are rebuilt after each change rather than adjusted, because an insert or
            // delete in the middle shifts every later group boundary. Old spans would otherwise
            // stay on characters that no longer end a group.
            override fun afterTextChanged(editable: Editable?) {
                editable?.let {
                    //Clear existing separator spans before adding new ones
                    editable.getSpans(0, it.length, SpaceSuffixSpan::class.java)
                        .forEach { span ->
                            editable.removeSpan(span)
                        }
                    // Runs only for a non-null Editable; setting spans leaves the characters
                    // unchanged, so the stored value stays digits only.
                    addSeparators(it)
                }

            }
        })
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = arrayOf<InputFilter>(InputFilter.LengthFilter(19))
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                //DO nothing
            }

            override fun afterTextChanged(editable: Editable?) {
                editable?.let {
                    //Clear existing separator spans before adding new ones
                    editable.getSpans(0, it.length, SpaceSuffixSpan::class.java)
                        .forEach { span ->
                            editable.removeSpan(span)
                        }
                    addSeparators(it)
                }
            }
        })
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = arrayOf<InputFilter>(InputFilter.LengthFilter(19))
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                //DO nothing
            }

            override fun afterTextChanged(editable: Editable?) {
                editable?.let {
                    //Clear existing separator spans before adding new ones
                    editable.getSpans(0, it.length, SpaceSuffixSpan::class.java)
                        .forEach { span ->
                            editable.removeSpan(span)
                        }
                    addSeparators(it)
                }
            }
        })
    }

    /**
     * When the field gains focus with text in it, the cursor moves to the end so typing continues
     * the number instead of inserting into it.
     */
    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        if (focused) {
            text?.toString()?.takeIf { it.isNotEmpty() }?.let { setSelection(it.length) }
        }
    }

    private companion object {
        // Marks every fourth character so a separator is drawn after it
        fun addSeparators(editable: Editable) {
            // Boundaries are checked at positions 4, 8, 12 and so on. For ten digits, spans cover
            // indexes 3 and 7, and position 12 ends the loop. With exactly eight digits only index
            // 3 is marked, because the index must be below the length, so no marker follows the
            // final group.
            var index = 4
            val length = editable.length
            while (index < length) {
                // Each span covers a single character, the last one of its group. Exclusive edges
                // keep newly typed characters outside it until the next rebuild.
                editable.setSpan(SpaceSuffixSpan(), index - 1, index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                index += 4
            }
        }
    }
}
