/*
 * Builds KeyFactory instances for a named algorithm and returns an analytics flag value through
 * d0. Its companion holds a recursive check on callable member descriptors.
 */
package app.core

import com.google.android.gms.internal.ads.xk_2
import com.google.android.gms.internal.measurement.kb_2
import com.google.android.gms.internal.measurement.lb_2
import java.security.KeyFactory
import java.security.Provider

class KeyFactoryProvider : f3_2, xk_2 {

    companion object {
        @JvmField
        val INSTANCE = KeyFactoryProvider()

        @JvmStatic
        fun isSpecialBuiltinOverride(callableMemberDescriptor: do_.b_2): Boolean {
            val c = callableMemberDescriptor
            if (c.name !in mo.j_2.d) {
                return false
            }
            val props = mo.j_2.c
            val literal = jp.c_2.c(c)
            if (cn.t_2.x(props, literal) && c.g().isEmpty()) {
                return true
            }
            // When the first test fails, the descriptor can still pass: ao.k_2.A must hold, and at
            // least one element of c.d() must pass this same check recursively.
            if (!ao.k_2.A(c)) {
                return false
            }
            val list = c.d()
            return list.isNotEmpty() && list.any {
                isSpecialBuiltinOverride(it)
            }
        }
    }

    override fun d0(): Any? {
        // Reads the shared flag list before the flag value.
        h3_2.a
        return (kb_2.b.a.d0() as lb_2).d0()
    }

    override fun a(algorithm: String, provider: Provider?): Any {
        // A null provider lets the JCA pick the first installed provider that supports the
        // algorithm, in preference order.
        return if (provider == null) {
            KeyFactory.getInstance(algorithm)
        } else {
            KeyFactory.getInstance(algorithm, provider)
        }
    }
}
