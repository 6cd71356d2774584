/*
 * Extension helpers for image requests and JSON output. The JSON helper encodes a value to a
 * writer, using pretty printing when the format asks for it. The request helpers check that the
 * fetcher factory accepts the data's type, decide from the precision setting and the target's view
 * whether a load is direct, and pick the drawable to show while a request is pending.
 */
package app.core

import android.graphics.drawable.Drawable
import android.widget.ImageView
import kotlin.NoWhenBranchMatchedException
import com.google.android.gms.internal.measurement.da_2
import com.google.android.gms.internal.measurement.ea_2
import enums.UnboxedEnums
import fetching.DataFetcherFactory
import imagerequest.ImageLoadRequest
import jsonformat.ElementEncoder
import jsonformat.JsonFormat
import jsonwriting.ObjectStreamEncoder
import jsonwriting.OutputComposer
import jsonwriting.OutputWriter
import jsonwriting.PrettyOutputComposer
import serialization.ValueSerializer
import sizing.DefaultSizeSource
import sizing.ViewSizeSource
import targets.ViewDisplayTarget

internal fun <T> JsonFormat.encodeToWriter(
    writer: OutputWriter,
    serializer: ValueSerializer<T>,
    value: T
) {
    // The array's length is the count returned by UnboxedEnums.values(4), and every slot starts
    // out null.
    val encoders = arrayOfNulls<ElementEncoder>(UnboxedEnums.values(4).size)
    val composer: OutputComposer =
        if (configuration.prettyPrint) PrettyOutputComposer(writer, this) else OutputComposer(writer)
    ObjectStreamEncoder(composer, this, 1, encoders).encodeValue(value, serializer)
}

internal fun <T : Any> ImageLoadRequest.getHandlerOrNull(data: T): DataFetcherFactory? {

    // A request without a fetcher factory gives null, while a factory whose declared type does not
    // accept the data throws IllegalStateException.
    val factoryAndType = fetcherFactory ?: return null

    val handler = factoryAndType.first as DataFetcherFactory
    // isAssignableFrom also accepts subtypes, so a factory declared for CharSequence accepts a
    // String.
    if (factoryAndType.second.isAssignableFrom(data::class.java)) {
        return handler
    }

    error("${handler::class.java.name} cannot handle data with type ${data::class.java.name}.")
}

internal fun ImageLoadRequest.isDirectLoad(): Boolean {
    // Ordinals of the request's precision setting
    return when (UnboxedEnums.ordinal(precision)) {
        0 -> false
        1 -> true
        // A direct load when the target's view is an ImageView whose size is measured from that
        // same view instance; otherwise only when no size source was set in the options and the
        // default one is in use.
        2 -> {
            val requestTarget = target
            val requestSizeSource = sizeSource
            if (requestTarget is ViewDisplayTarget) {
                if (requestTarget.view is ImageView && requestSizeSource is ViewSizeSource &&
                    requestSizeSource.view === requestTarget.view
                ) {
                    return true
                }
            }
            definedOptions.sizeSource == null && requestSizeSource is DefaultSizeSource
        }

        else -> throw NoWhenBranchMatchedException()
    }
}

internal fun ImageLoadRequest.resolvePlaceholder(
    current: Drawable?,
    placeholderResId: Int?,
    placeholder: Drawable?
): Drawable? {
    // An existing drawable always wins; after that, a non-null resource id is used even when a
    // placeholder drawable is also given, and a null id falls back to that drawable.
    return current ?: when {
        placeholderResId != null -> {
            if (placeholderResId == 0) null // 0 represents a null drawable resource ID.
            else DrawableLoader.loadDrawable(placeholderResId, context)
        }

        else -> placeholder
    }
}

object ImageRequestUtils : ValueSupplier {

    override fun get(): Any? {
        // Makes sure the flag registry is loaded
        val flags = FlagRegistry.flags
        return (da_2.b.a.d0() as ea_2).d0()
    }
}
