// The framework's and the app's classes and helpers under the other names this package's callers give them.
package app.image
import android.widget.ImageView

/** Loads [image] into the image view. */
fun ImageView.loadImage(image: prompt.ImageWithFallback) = app.widget.ViewUtils.loadImage(this, image)
