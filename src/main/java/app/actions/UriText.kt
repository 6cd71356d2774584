package app.actions

import android.net.Uri

/** core-ktx's `String.toUri()`: the build shows kotlinc no library's top-level functions. */
internal fun String.toUri(): Uri = Uri.parse(this)
