package app.core

import android.graphics.Paint
import android.widget.TextView
import app.widget.ViewUtils

/**
 * Helpers for text decoration and visibility of a [TextView]. The object's analytics flag supplier
 * part (a library's, under an obfuscated name that no served library exports) is left out of the
 * build, kept below as a comment: see README.
 */
object TextViewUtils {

    @JvmStatic
    fun setUnderline(textView: TextView, z: Boolean) {
        if (z) {
            textView.paintFlags = textView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        } else {
            textView.paintFlags = textView.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
        }
    }

    @JvmStatic
    fun setStrikeThrough(textView: TextView, z: Boolean) {
        if (z) {
            textView.paintFlags = textView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            textView.paintFlags = textView.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        }
    }

    /** Sets the text and shows the view only when the resulting text is not blank. */
    @JvmStatic
    fun setTextAndUpdateVisibility(textView: TextView, text: CharSequence?) {
        textView.text = text
        val currentText = textView.text
        val isNotEmpty = !(currentText == null || currentText.isBlank())
        ViewUtils.setVisible(textView, isNotEmpty)
    }

    @JvmField
    val EMPTY_BYTES = byteArrayOf()

    /*
    override fun get(): Any? {
        val flags = FlagRegistry.flags
        return ma_2.b.d0().j0()
    }
    */
}
