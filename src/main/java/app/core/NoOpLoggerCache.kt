/*
 * Serves at once as analytics flag supplier, logger factory and v3.p_2 implementation, and keeps
 * no state. e hands back the same ur.b_2.a logger for every name, c returns null, and the other
 * calls do nothing.
 */
package app.core

import android.graphics.Bitmap
import com.google.android.gms.internal.measurement.ac_2
import sr.ILoggerFactory

/**
 * No-op logger factory, memory cache and event sink.
 */
class NoOpLoggerFactory : f3_2, com.google.android.gms.internal.ads.o1_2, ILoggerFactory, v3.p_2 {

    companion object {
        @JvmField
        val INSTANCE = NoOpLoggerFactory()

        @JvmField
        val INSTANCE_2 = NoOpLoggerFactory()
    }

    override fun d0(): Any? {
        // Reads the shared flag list before the flag value.
        h3_2.a
        return ac_2.b.d0().L()
    }

    override fun a(level: Int) = Unit
    override fun b() = Unit
    override fun c(key: v3.h_2): v3.k_2.a_2? = null
    override fun d(key: v3.h_2, bitmap: Bitmap, reused: Boolean) = Unit
    /**
     * The name is ignored, null included.
     */
    override fun e(name: String?): sr.a_2 = ur.b_2.a
    override fun f(exception: Throwable?, message: String?, size: Float) = Unit
    override fun g(message: String?, t: Throwable?) = Unit
}
