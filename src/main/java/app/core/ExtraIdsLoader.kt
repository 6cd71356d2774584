package app.core

import android.content.Context
import com.lorveria.toolbox.SPTExtraIds

/**
 * Loads the stored extra ids (companion). The class body's library parts (under obfuscated library
 * names that no served library exports) are left out of the build, kept below as comments: see README.
 */
class ExtraIdsLoader {

    companion object {
        @JvmField
        val INSTANCE = ExtraIdsLoader()

        @JvmField
        val INSTANCE_2 = ExtraIdsLoader()

        @JvmField
        val INSTANCE_3 = ExtraIdsLoader()

        @JvmStatic
        fun getExtraIds(context: Context): SPTExtraIds {
            // Nothing stored, or a null result, yields a fresh default SPTExtraIds, so this never
            // returns null.
            val ids = com.lorveria.helper.SharedPrefHelper.retrieveObject(context, SPTExtraIds::class.java, "SPT_EXTRA_IDS")
            return ids ?: SPTExtraIds()
        }

        // Appends "SimpleName{hexIdentityHash" for the object, or "null".
        @JvmStatic
        fun appendShortClassTag(obj: Any?, builder: StringBuilder) {
            if (obj == null) {
                builder.append("null")
            } else {
                var simpleName = obj.javaClass.simpleName
                // Anonymous and some local classes have an empty simple name. Fall back to the
                // binary name after its last dot, so "a.b.Outer$1" gives "Outer$1".
                if (simpleName.length <= 0) {
                    simpleName = obj.javaClass.name
                    val lastIndexOf = simpleName.lastIndexOf('.')
                    // A name with no dot, or whose only dot is at index 0, is kept whole.
                    if (lastIndexOf > 0) {
                        simpleName = simpleName.substring(lastIndexOf + 1)
                    }
                }
                builder.append(simpleName)
                builder.append('{')
                builder.append(Integer.toHexString(System.identityHashCode(obj)))
            }
        }
    }

/*
    override fun d0(): Any? {
        // Reads the shared flag list before the flag value.
        h3_2.a
        return ma_2.b.d0().q()
    }

    /**
     * Unchecked cast: null passes through, and any other non-ByteArray input throws
     * ClassCastException.
     */
    override fun apply(input: Any?): Any? = input as ByteArray?

    @Throws(p4.b_2::class)
    override fun d(reader: p4.c_2, scale: Float): Any? = o4.l_2.b(reader, scale)
*/
}
