/*
 * Pairs an analytics flag supplier, d0, with a v3.s_2 implementation that keeps no state: c
 * returns null for every key, e returns false for every bitmap, and a, b and d do nothing.
 */
package app.core

import android.graphics.Bitmap
import com.google.android.gms.internal.measurement.ac_2

class NoOpBitmapPool : f3_2, v3.s_2 {

    companion object {
        @JvmField
        val INSTANCE = NoOpBitmapPool()

        @JvmField
        val INSTANCE_2 = NoOpBitmapPool()
    }

    override fun d0(): Any? {
        // Reads the shared flag list before the flag value.
        h3_2.a
        return ac_2.b.d0().y()
    }

    override fun a(level: Int) = Unit
    override fun b() = Unit
    override fun c(key: v3.h_2): v3.k_2.a_2? = null
    override fun d(key: v3.h_2, bitmap: Bitmap, reused: Boolean, bitmapByteCount: Int) = Unit
    override fun e(bitmap: Bitmap): Boolean = false
}
