package com.ei.mp.sdkv2.internal

import android.text.Editable
import android.text.Spanned
import android.text.TextWatcher

/**
 * Pads a leading month digit above 1 with a zero and marks the month/year
 * boundary with a [SlashSeparatorSpan].
 */
internal class ExpiryWatcher : TextWatcher {
    private var textChanged = false

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // True when the replaced and inserted lengths differ; a same-length replacement leaves it
        // false.
        this.textChanged = before != count
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun afterTextChanged(s: Editable) {
        // A first digit of 2 to 9 cannot start a month, so typing 5 yields "05".
        if (this.textChanged && s.length == 1 && Character.getNumericValue(s[0]) >= 2) {
            val first = s[0]
            s.replace(0,1, "0").append(first)
        }

        // remove old spans
        val oldSpans = s.getSpans(0, s.length, SlashSeparatorSpan::class.java)
        for (span in oldSpans) {
            s.removeSpan(span)
        }

        // add spans after text change
        if (s.length >= 2) {
            // Old spans are cleared above so exactly one separator sits on the second character.
            s.setSpan(SlashSeparatorSpan(), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
