// The framework's image helper under the name this package's callers give it.
package common

import android.widget.ImageView
import tech.skot.core.view.Icon
import tech.skot.core.view.SKIcons

fun ImageView.loadImage(icon: Icon) = SKIcons.loadIcon(this, icon)

/** The app's service registry, as the callers name it. */
typealias AppComponent = app.core.AppScope
val CASH get() = app.core.AppScope.instance
