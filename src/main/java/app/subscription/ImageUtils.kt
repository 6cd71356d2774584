package app.subscription

import android.widget.ImageView
import tech.skot.core.view.Icon
import tech.skot.core.view.SKIcons

/** Shows an icon in an image view, as this package's rows call it. */
internal object ImageUtils {
    fun load(view: ImageView, icon: Icon) = SKIcons.loadIcon(view, icon)
}
