/*
 * Holds a nullable image URL with a drawable fallback icon, compared by value.
 */
package prompt

import style.DrawableRef

data class ImageWithFallback(val imageUrl: String?, val fallbackIcon: DrawableRef)
