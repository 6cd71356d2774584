// Image loading under the other names this package's callers give it.
package images

import android.widget.ImageView
import prompt.ImageWithFallback
import tech.skot.core.view.Icon
import tech.skot.core.view.SKIcons

/** A picture from the network with the icon shown when it can't be had. */
typealias RemoteImage = ImageWithFallback
typealias ImageSource = ImageWithFallback

fun ImageView.loadImage(image: ImageWithFallback) = app.widget.ViewUtils.loadImage(this, image)
@JvmName("loadImageInto")
fun loadImage(view: ImageView, image: ImageWithFallback) = app.widget.ViewUtils.loadImage(view, image)
fun ImageView.setImage(icon: Icon) = SKIcons.loadIcon(this, icon)
fun ImageView.bind(icon: Icon) = SKIcons.loadIcon(this, icon)

/** Loads pictures from the network into image views. */
object ImageLoader {
    fun load(view: ImageView, url: String) = app.widget.ViewUtils.loadImageUrl(view, url)
    fun loadImageUrl(view: ImageView, url: String?) = view.loadImageUrl(url)
    fun loadImage(view: ImageView, url: String) = app.widget.ViewUtils.loadImageUrl(view, url)
    fun loadImage(view: ImageView, image: prompt.ImageWithFallback) = app.widget.ViewUtils.loadImage(view, image)
}
