package app.core

import android.content.Context
import android.graphics.drawable.Drawable
import com.google.android.gms.internal.measurement.ja_2
import com.google.android.gms.internal.measurement.ka_2
import res.DrawableResources

object DrawableLoader : ValueSource {
    @JvmStatic
    fun loadDrawable(resId: Int, ctx: Context): Drawable {
        val drawable = DrawableResources.getDrawable(ctx, resId)
        checkNotNull(drawable) { "Invalid resource ID: $resId" }
        return drawable
    }

    override fun get(): Any? {
        // reading the list makes sure the registry is initialised first
        SourceRegistry.sources
        return (ja_2.b.a.d0() as ka_2).d0()
    }
}
