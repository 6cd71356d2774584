// The framework's and the app's classes and helpers under the other names this package's callers give them.
package app.image
import android.widget.ImageView

/** Loads [image] into the image view. */
fun ImageView.loadImage(image: prompt.ImageWithFallback) = app.widget.ViewUtils.loadImage(this, image)

/** Shows [icon] in the image view. */
fun ImageView.loadIcon(icon: tech.skot.core.view.Icon) = tech.skot.core.view.SKIcons.loadIcon(this, icon)
fun ImageView.setIcon(icon: tech.skot.core.view.Icon) = tech.skot.core.view.SKIcons.loadIcon(this, icon)
/** Tints the picture with [color]; null takes the tint away. */
fun ImageView.applyImageTint(color: tech.skot.core.view.Color?) =
    androidx.core.widget.ImageViewCompat.setImageTintList(this, color?.let { android.content.res.ColorStateList.valueOf(it.toColor(context)) })
