// The framework's and the app's classes and helpers under the other names this package's callers give them.
package app.tap

/** A debounced tap on a view, as its callers name it. */
object TapViewUtils {
    fun setOnTap(view: android.view.View, onClick: (() -> Unit)?, debounce: Boolean, delayMillis: Long) = app.widget.ViewUtils.setOnClick(view, onClick, debounce, delayMillis)
}
