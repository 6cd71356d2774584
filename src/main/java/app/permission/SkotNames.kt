// The platform's drawable lookup under the names this package's callers give it.
package app.permission

object PermissionChecker {
    object DrawableLoader {
        /** The drawable of [resId]. */
        fun getDrawable(context: android.content.Context, resId: Int) = androidx.core.content.ContextCompat.getDrawable(context, resId)
    }
}
