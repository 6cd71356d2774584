// The framework's classes and the helpers that this package's callers name, under those names.
package app.widget

import android.graphics.Bitmap
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap

typealias ButtonComponent = tech.skot.core.components.SKButtonVC
typealias QuizState = tech.skot.core.components.inputs.SKInput

/** The drawable [resId] of [view]'s resources, drawn as a bitmap. */
fun drawableItem(resId: Int, view: View): Bitmap = ContextCompat.getDrawable(view.context, resId)!!.toBitmap()
