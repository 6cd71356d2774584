/*
 * Holds the text for a location dialog and a callback type for its answer. The Builder collects
 * optional strings, and build() turns any unset one into an empty string. Marker receives whether
 * the user accepted.
 */
package com.lorveria.toolbox

import androidx.annotation.Keep

/**
 * The private constructor means instances come only from Builder.build(), so every field is a
 * non-null string.
 */
class SPTLocDialog private constructor(
    internal val okButText: String = "",
    internal val nokButText: String = "",
    internal val title: String = "",
    internal val message: String = ""
) {

    @Keep
    data class Builder @JvmOverloads constructor(
        private var mOkButtonText: String? = null,
        private var mNokButtonText: String? = null,
        private var mTitle: String? = null,
        private var mMessage: String? = null
    ) {
        fun okButtonText(text: String) = apply { mOkButtonText = text }
        fun cancelButtonText(text: String) = apply { mNokButtonText = text }
        fun title(title: String) = apply { mTitle = title }
        fun message(message: String) = apply { mMessage = message }
        fun build() = SPTLocDialog(mOkButtonText ?: "", mNokButtonText ?: "", mTitle ?: "", mMessage ?: "")

    }

    /** Hears whether the user accepted the location dialog. */
    interface Marker {
        fun onDialogResult(accepted: Boolean)
    }
}
