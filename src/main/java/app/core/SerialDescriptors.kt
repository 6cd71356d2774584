package app.core

/**
 * The beacon SDK's module that its manager component hands its consent monitor's provider
 * (companion). The class body's library parts (kotlinx-serialization's and the Kotlin library's
 * internals and an analytics flag supplier, under obfuscated library names that no served library
 * exports) are left out of the build, kept below as comments: see README.
 */
class SerialDescriptors {

    companion object {
        @JvmField
        val INSTANCE = SerialDescriptors()
    }

/*
import com.google.android.gms.internal.measurement.ma_2
import kotlinx.serialization.descriptors.SerialDescriptor

class SerialDescriptors : f3_2 {

    companion object {
        @JvmStatic
        fun SerialDescriptor.resolveInlineDescriptor(module: pq.c_2): SerialDescriptor = when (m()) {
            kq.i_2.a_2.a -> {
                val klass = q8.a_2.b(this)
                val descriptor = if (klass != null) module.b(klass, emptyList())?.descriptor else null
                descriptor?.resolveInlineDescriptor(module) ?: this
            }

            else -> if (this.isInline) g(0).resolveInlineDescriptor(module) else this
        }

        @JvmStatic
        fun structureMode(desc: SerialDescriptor, json: nq.a_2): Int {
            val kind = desc.m()
            return when {
                kind is kq.c_2 -> 4
                kind == kq.j_2.b_2.a -> 2
                kind == kq.j_2.c_2.a -> {
                    // Inline key wrappers are unwrapped first, so the kind of the underlying key
                    // decides.
                    val keyDescriptor = desc.g(0).resolveInlineDescriptor(json.b)
                    val keyKind = keyDescriptor.m()
                    if (keyKind is kq.d_2 || keyKind == kq.i_2.b_2.a) {
                        3
                    } else if (json.a.d) {
                        2
                    } else {
                        throw b2_2.c(keyDescriptor)
                    }
                }
                else -> 1
            }
        }

        @JvmStatic
        fun parseUIntOrNull(s: String): UInt? {
            c_2.a(10)
            val length = s.length
            if (length == 0) {
                return null
            }
            val start: Int
            val firstChar = s[0]
            if (firstChar < '0') {
                start = 1
                if (length == 1 || firstChar != '+') {
                    return null
                }
            } else {
                start = 0
            }
            // Starts at the limit for the largest radix and narrows to this radix once exceeded.
            var limitBeforeMul = 119304647u
            var result = 0u
            for (i in start until length) {
                val digit = Character.digit(s[i].code, 10)
                if (digit < 0) {
                    return null
                }
                // The limit narrows only once. Past UInt.MAX_VALUE / 10 = 429496729, the next
                // multiply would overflow.
                if (result > limitBeforeMul) {
                    if (limitBeforeMul != 119304647u) {
                        return null
                    }
                    limitBeforeMul = UInt.MAX_VALUE / 10u
                    if (result > limitBeforeMul) {
                        return null
                    }
                }
                val product = result * 10u
                result = product + digit.toUInt()
                // A wrapped addition shows up as a smaller result. For example, 429496729 * 10 + 6
                // = 4294967296 wraps to 0.
                if (result < product) {
                    return null
                }
            }
            return result
        }

        @JvmStatic
        fun String.parseULongOrNull(): ULong? {
            c_2.a(10)
            val length = this.length
            if (length == 0) {
                return null
            }
            val start: Int
            val firstChar = this[0]
            if (firstChar < '0') {
                if (length == 1 || firstChar != '+') {
                    return null
                }
                start = 1
            } else {
                start = 0
            }
            val radix = 10uL
            // Starts at the limit for the largest radix and narrows to this radix once exceeded.
            var limitBeforeMul = 512409557603043100uL
            var result = 0uL
            for (i in start until length) {
                val digit = Character.digit(this[i].code, 10)
                if (digit < 0) {
                    return null
                }
                if (result > limitBeforeMul) {
                    if (limitBeforeMul != 512409557603043100uL) {
                        return null
                    }
                    limitBeforeMul = ULong.MAX_VALUE / radix
                    if (result > limitBeforeMul) {
                        return null
                    }
                }
                val product = result * radix
                result = product + digit.toUInt()
                // Wrap-around on the add leaves the result below the product, which means the
                // value overflowed.
                if (result < product) {
                    return null
                }
            }
            return result
        }
    }

    override fun d0(): Any? {
        // Reads the shared flag list before the flag value.
        h3_2.a
        return ma_2.b.d0().J()
    }
*/
}
