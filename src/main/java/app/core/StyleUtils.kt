package app.core

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import tech.skot.core.view.Color as ColorValue
import tech.skot.core.view.ColorHex as HexColor
import tech.skot.core.view.Dimen as DimenValue
import tech.skot.core.view.DpDimen
import tech.skot.core.view.Icon as DrawableRef
import java.util.AbstractCollection

/**
 * Shared styling helpers for views and theme values. The object's library parts (a measurement flag
 * supplier, a Firebase component creator, a map constructor, Kotlin's compact-list helper and a Scan
 * Express fetch, under names that no served library exports) are left out of the build, kept below
 * as a comment: see README.
 */
object StyleUtils {
    /*
    override fun get(): Any? {
        val flags = FlagRegistry.flags
        return (va_2.b.a.d0() as wa_2).e0()
    }

    override fun construct(): Any? = TreeMap<Any?, Any?>()

    override fun create(container: DependencyContainer): Any? =
        AnalyticsConnectorRegistrar.`_lambda$getComponents$0`(container)

        @JvmField
        val INSTANCE = StyleUtils()

        @JvmField
        val SECOND_INSTANCE = StyleUtils()

        @JvmField
        val EMPTY_SERIALIZERS: Array<KSerializer<*>> = arrayOf()

        /** Returns an empty list, a single-element list or the trimmed list itself. */
        @JvmStatic
        fun toCompactList(list: ArrayList<*>): List<*> {
            var result: List<*> = list
            val size = list.size
            if (size != 0) {
                if (size != 1) {
                    list.trimToSize()
                } else {
                    result = Lists.of(ListHelpers.first(list))
                }
            } else {
                result = EmptyList.INSTANCE
            }
            return result
        }
    */

        @JvmStatic
        fun applyBackground(view: View, resource: Any?) {
            if (resource is DrawableRef) {
                view.setBackgroundResource(resource.resId)
            } else if (resource is ColorValue) {
                val context = view.context
                view.setBackgroundColor(resolveColor(resource, context))
            }
        }

        @JvmStatic
        fun applyImageTint(view: ImageView, color: ColorValue?) {
            val list: ColorStateList? = if (color != null) {
                val context = view.context
                ColorStateList.valueOf(resolveColor(color, context))
            } else {
                null
            }
            ImageViewCompat.setImageTintList(view, list)
        }

        /** Resolves a color value to an ARGB int; unknown kinds give -1. */
        @JvmStatic
        fun resolveColor(color: ColorValue, context: Context): Int {
            val parsedColor: Int
            if (color is HexColor) {
                parsedColor = Color.parseColor(color.hex)
            } else if (color.res != 0) {
                parsedColor = ContextCompat.getColor(context, color.res)
            } else {
                parsedColor = -1
            }
            return parsedColor
        }

        @JvmStatic
        fun toPixelSize(dimen: DimenValue, context: Context): Int {
            val pixels: Int
            if (dimen is DpDimen) {
                pixels = (dimen.value * Resources.getSystem().displayMetrics.density).toInt()
            } else {
                throw Exception(
                    "Dimen.toPixelSize can only be used with " +
                        DpDimen::class.simpleName +
                        ", create a custom extension for custom dimen " +
                        dimen::class.qualifiedName
                )
            }
            return pixels
        }

        @JvmStatic
        fun addIfNotNull(item: Any?, collection: AbstractCollection<Any?>) {
            if (item != null) {
                collection.add(item)
            }
        }

        @JvmStatic
        fun applyTint(view: View, color: ColorValue?) {
            val list: ColorStateList? = if (color != null) {
                val context = view.context
                ColorStateList.valueOf(resolveColor(color, context))
            } else {
                null
            }
            view.backgroundTintList = list
        }

        /*
        /** Calls [CalbeRixSession.fetch], dropping [limit] when bit 4 of [mask] is set. */
        @JvmStatic
        fun fetchWithDefaults(
            session: CalbeRixSession,
            id: String,
            page: Int,
            limit: Int?,
            flag: Boolean,
            listener: ActionListener?,
            callback: ResultCallback,
            mask: Int,
        ): Any? {
            return session.fetch(id, page, if ((mask and 4) != 0) null else limit, flag, callback)
        }
        */

        /** A discount's figure with its unit raised, as app.widget.ViewUtils builds it; here the unit comes first. */
        @JvmStatic
        fun buildUnitSpan(unit: String, count: String) = app.widget.ViewUtils.buildUnitSpan(count, unit)
}
