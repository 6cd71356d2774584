/*
 * Keeps only ASCII digits in text typed into an Android field. On each edit, the inserted range is
 * scanned one character at a time, and only characters matching 0-9 are returned as the
 * replacement.
 */
package com.ei.mp.sdkv2.internal

import android.text.InputFilter
import android.text.Spanned

class DigitInputFilter : InputFilter {

    private val digitRegex = Regex("[0-9]")

    private val filtered = StringBuilder(4)

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence {
        // The buffer is reused across edits, so it must be cleared first. If nothing matches, an
        // empty string is returned and the whole insertion is dropped.
        filtered.setLength(0)

        for (i in start until end) {
            val chr = source.subSequence(i, i + 1)
            if (digitRegex.matches(chr)) {
                filtered.append(chr)
            }
        }
        return filtered.toString()
    }

    companion object {
        @JvmStatic
        external fun b(text: String?): Int
        @JvmStatic
        external fun d(text: String?): Int
    }
}
