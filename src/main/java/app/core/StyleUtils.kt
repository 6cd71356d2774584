package app.core

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import app.business.CalbeRixSession
import app.collections.EmptyList
import app.collections.ListHelpers
import async.ResultCallback
import com.google.android.gms.internal.measurement.va_2
import com.google.android.gms.internal.measurement.wa_2
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import compat.ContextCompatHelper
import components.ComponentCreator
import components.DependencyContainer
import constructors.InstanceConstructor
import kotlinx.serialization.KSerializer
import listeners.ActionListener
import theme.ColorValue
import theme.DimenValue
import theme.DpDimen
import design.DrawableRef
import theme.HexColor
import theme.ResColor
import theme.ResDimen
import theme.ResourceValue
import widget.TintHelper
import java.util.AbstractCollection
import java.util.TreeMap

/** Shared styling helpers for views and theme values. */
class StyleUtils() : FlagSupplier, ComponentCreator, InstanceConstructor {

    constructor(value: Int) : this()

    override fun get(): Any? {
        val flags = FlagRegistry.flags
        return (va_2.b.a.d0() as wa_2).e0()
    }

    override fun construct(): Any? = TreeMap<Any?, Any?>()

    override fun create(container: DependencyContainer): Any? =
        AnalyticsConnectorRegistrar.`_lambda$getComponents$0`(container)

    companion object {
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

        @JvmStatic
        fun setBackground(view: View, resource: ResourceValue) {
            if (resource is DrawableRef) {
                view.setBackgroundResource(resource.resId)
            } else if (resource is ColorValue) {
                val context = view.context
                view.setBackgroundColor(toColorInt(resource, context))
            }
        }

        @JvmStatic
        fun setImageTint(view: ImageView, color: ColorValue?) {
            val list: ColorStateList? = if (color != null) {
                val context = view.context
                ColorStateList.valueOf(toColorInt(color, context))
            } else {
                null
            }
            TintHelper.setImageTintList(view, list)
        }

        /** Resolves a color value to an ARGB int; unknown kinds give -1. */
        @JvmStatic
        fun toColorInt(color: ColorValue, context: Context): Int {
            val parsedColor: Int
            if (color is HexColor) {
                parsedColor = Color.parseColor(color.hex)
            } else if (color is ResColor) {
                val lock = ContextCompatHelper.LOCK
                parsedColor = ContextCompatHelper.Api23.getColor(context, color.resId)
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
                if (dimen !is ResDimen) {
                    throw Exception(
                        "Dimen.toPixelSize can only be used with " +
                            DpDimen::class.simpleName + " and " +
                            ResDimen::class.simpleName +
                            ", create a custom extension for custom dimen " +
                            dimen::class.qualifiedName
                    )
                }
                val resources = context.resources
                pixels = resources.getDimensionPixelSize(0)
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
        fun setBackgroundTint(view: View, color: ColorValue?) {
            val list: ColorStateList? = if (color != null) {
                val context = view.context
                ColorStateList.valueOf(toColorInt(color, context))
            } else {
                null
            }
            view.backgroundTintList = list
        }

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
    }
}
