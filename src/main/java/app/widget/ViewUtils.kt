package app.widget

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.text.style.SuperscriptSpan
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import kotlin.jvm.internal.Ref
import prompt.ImageWithFallback
import prompt.PromptConfig
import tech.skot.view.extensions.restoreClick
import tech.skot.view.extensions.setDebouncedClick
import tech.skot.view.extensions.setVisible

object ViewUtils {
fun buildUnitSpan(value: String, unit: String): SpannableString =
    SpannableString(value + unit).apply {
        // Both spans cover only the unit. For "99" + "%", the % is raised and half size.
        setSpan(SuperscriptSpan(), value.length, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        setSpan(RelativeSizeSpan(0.5f), value.length, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

fun loadImage(view: ImageView, image: ImageWithFallback) {
    Glide.with(view)
        .load(image.imageUrl)
        .error(image.fallbackIcon.resId)
        .into(view)
}

fun loadImageUrl(view: ImageView, url: String) {
    Glide.with(view)
        .load(url)
        .into(view)
}

/**
 * Sets a long press listener on this view:
 * the long press action runs after the configured delay while the touch is still down.
 */
@SuppressLint("ClickableViewAccessibility")
fun View.setLongPressListener(
    onShortTapLongPress: PromptConfig
) {
    // The short tap is always wired, even without a long-press action.
    setDebouncedClick(onShortTapLongPress.onConfirm, true, 500L)

    // Without onCancel, no touch listener is installed.
    val onLongPress = onShortTapLongPress.onCancel ?: return

    val isHandled = Ref.BooleanRef()

    // The main looper keeps the posted callbacks on the UI thread.
    val handler = Handler(Looper.getMainLooper())

    // Drops the click listener so lifting the finger after a long press does not also confirm.
    // isHandled tells the touch listener to restore it.
    val onLongPressInternal: () -> Unit = {
        isHandled.element = true
        this@setLongPressListener.setOnClickListener(null)
        onLongPress()
    }

    val runnerToRestore: () -> Unit = {
        restoreClick(onShortTapLongPress.onConfirm)
    }
    this.setOnTouchListener(
        LongPressTouchListener(
            isHandled = isHandled,
            handler = handler,
            onLongPress = onLongPressInternal,
            shortTapLongPress = onShortTapLongPress,
            restoreCallback = runnerToRestore
        ),
    )
}

fun setVisible(view: View, visible: Boolean) = view.setVisible(visible)

/** Runs [onClick] on a tap of [view]; with [debounce], taps within [delayMillis] of the last one run nothing. */
fun setOnClick(view: View, onClick: (() -> Unit)?, debounce: Boolean, delayMillis: Long) =
    view.setDebouncedClick(onClick, debounce, delayMillis)

// setOnClick under the other names its callers give it.
fun onClick(view: View, onClick: (() -> Unit)?, debounce: Boolean, delayMillis: Long) = setOnClick(view, onClick, debounce, delayMillis)

fun setClickListener(view: View, onClick: (() -> Unit)?, debounce: Boolean, delayMillis: Long) = setOnClick(view, onClick, debounce, delayMillis)

fun setOnClickListener(view: View, onClick: (() -> Unit)?, debounce: Boolean, delayMillis: Long) = setOnClick(view, onClick, debounce, delayMillis)
fun setClickAction(view: View, onClick: (() -> Unit)?, debounce: Boolean, delayMillis: Long) = setOnClick(view, onClick, debounce, delayMillis)

fun setDebouncedClick(view: View, onClick: (() -> Unit)?, debounce: Boolean, delayMillis: Long) = setOnClick(view, onClick, debounce, delayMillis)

/** [setOnClick] under the names that the offers banner and the empty promos card call it by. */
fun bindTap(view: View, onClick: (() -> Unit)?, debounce: Boolean, delayMillis: Long) = setOnClick(view, onClick, debounce, delayMillis)
fun setOnTap(view: View, onClick: (() -> Unit)?, debounce: Boolean, delayMillis: Long) = setOnClick(view, onClick, debounce, delayMillis)
fun tap(view: View, onClick: (() -> Unit)?, debounce: Boolean, delayMillis: Long) = setOnClick(view, onClick, debounce, delayMillis)
fun bindTapAction(view: View, onClick: (() -> Unit)?, debounce: Boolean, delayMillis: Int) = setOnClick(view, onClick, debounce, delayMillis.toLong())

/** The list of the given items, as the offer card's text builder reads it. */
fun <T> listOf(vararg items: T): List<T> = items.toList()
}
