// The framework's classes and the helpers that this package's callers name, under those names.
package app.widget

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap

typealias ButtonComponent = tech.skot.core.components.SKButtonVC
typealias QuizState = tech.skot.core.components.inputs.SKInput

/** The drawable [resId] of [view]'s resources, drawn as a bitmap. */
fun drawableItem(resId: Int, view: View): Bitmap = ContextCompat.getDrawable(view.context, resId)!!.toBitmap()

// ViewUtils' image loading and debounced tap as the top-level calls and view extensions that the offers and
// dashboard views import from this package.
fun loadImage(view: ImageView, image: prompt.ImageWithFallback) = ViewUtils.loadImage(view, image)

fun ImageView.loadIn(image: prompt.ImageWithFallback) = ViewUtils.loadImage(this, image)

fun View.setClickListener(onClick: (() -> Unit)?, debounce: Boolean, delayMillis: Long) =
    ViewUtils.setOnClick(this, onClick, debounce, delayMillis)

fun View.setDebouncedClickListener(onClick: (() -> Unit)?, debounce: Boolean, delayMillis: Long) =
    ViewUtils.setOnClick(this, onClick, debounce, delayMillis)

/** [setClickListener] under the name that the coupon zoom gives it. */
fun View.setOnClickListener(onClick: (() -> Unit)?, debounce: Boolean, delayMillis: Long) =
    ViewUtils.setOnClick(this, onClick, debounce, delayMillis)

/** The address search field's contract, as the address editor names it. */
typealias SearchInputVC = tech.skot.core.components.SKComponentVC
