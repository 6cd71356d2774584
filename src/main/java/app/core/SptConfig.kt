package app.core

import android.content.Context
import android.content.pm.PackageManager
import android.preference.PreferenceManager
import com.batch.android.R
import com.lorveria.LorveRia

/**
 * The SDK's stored settings (companion). The class body's library parts (an animation value parser
 * and an analytics flag supplier, under obfuscated library names that no served library exports) are
 * left out of the build, kept below as comments: see README.
 */
class SptConfig {
    companion object {
        @JvmField
        val INSTANCE = SptConfig()

        @JvmField
        val INSTANCE_2 = SptConfig()

        @JvmField
        val colorAttrs = intArrayOf(
            android.R.attr.color,
            android.R.attr.alpha,
            android.R.attr.lStar,
            R.attr.alpha,
            fr.valtavik.fidelite.R.attr.lStar
        )

        @JvmField
        val fontProviderAttrs = intArrayOf(
            R.attr.fontProviderAuthority,
            R.attr.fontProviderCerts,
            R.attr.fontProviderFetchStrategy,
            R.attr.fontProviderFetchTimeout,
            R.attr.fontProviderPackage,
            R.attr.fontProviderQuery,
            fr.valtavik.fidelite.R.attr.fontProviderSystemFontFamily
        )

        @JvmField
        val fontAttrs = intArrayOf(
            android.R.attr.font,
            android.R.attr.fontWeight,
            android.R.attr.fontStyle,
            android.R.attr.ttcIndex,
            android.R.attr.fontVariationSettings,
            R.attr.font,
            R.attr.fontStyle,
            R.attr.fontVariationSettings,
            R.attr.fontWeight,
            R.attr.ttcIndex
        )

        @JvmField
        val gradientAttrs = intArrayOf(
            android.R.attr.startColor,
            android.R.attr.endColor,
            android.R.attr.type,
            android.R.attr.centerX,
            android.R.attr.centerY,
            android.R.attr.gradientRadius,
            android.R.attr.tileMode,
            android.R.attr.centerColor,
            android.R.attr.startX,
            android.R.attr.startY,
            android.R.attr.endX,
            android.R.attr.endY
        )

        @JvmField
        val gradientColorAttrs = intArrayOf(
            android.R.attr.color,
            android.R.attr.offset
        )

        @JvmStatic
        fun readMetaDataString(context: Context, tag: String): String {
            return try {
                val ai = context.packageManager
                    .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                // An absent tag gives an empty string, the same result as a failed package lookup.
                return ai.metaData?.getString(tag) ?: ""
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()

                return ""
            }
        }

        /**
         * Reads the stored CMP mode; unknown when nothing matching is stored.
         */
        @JvmStatic
        fun getCmpMode(context: Context): LorveRia.CmpMode {
            // The codes 0 to 2 are the stored form of the mode, so renumbering them would misread
            // values already saved. The default -1 stands for an absent key.
            val mode = PreferenceManager.getDefaultSharedPreferences(context).getInt("SPT_CMP_MODE_STORAGE_KEY", -1)
            return when (mode) {
                0 -> LorveRia.CmpMode.notCmp
                1 -> LorveRia.CmpMode.atLaunch
                2 -> LorveRia.CmpMode.onDemand
                else -> LorveRia.CmpMode.unknown
            }
        }

        @JvmStatic
        fun getLocationRequestMode(context: Context): LorveRia.LocationRequestMode {
            // Code 0 has no mapping here, so a stored 0 reads as unknown, the same as a missing
            // key.
            val mode = PreferenceManager.getDefaultSharedPreferences(context).getInt("SPT_LOC_REQUEST_MODE_STORAGE_KEY", -1)
            return when (mode) {
                1 -> LorveRia.LocationRequestMode.serverBased
                2 -> LorveRia.LocationRequestMode.onDemand
                else -> LorveRia.LocationRequestMode.unknown
            }
        }

        @JvmStatic
        fun isCmpEnabled(context: Context): Boolean {
            // Both notCmp and unknown count as disabled, so a missing or unrecognised stored mode
            // leaves CMP off.
            val mode = getCmpMode(context)
            return (mode != LorveRia.CmpMode.notCmp) && (mode != LorveRia.CmpMode.unknown)
        }

        @JvmStatic
        fun isLocationOnDemand(context: Context): Boolean {
            // Any mode other than onDemand, including unknown from an absent key, gives false.
            return getLocationRequestMode(context) == LorveRia.LocationRequestMode.onDemand
        }
    }

/*
    @Throws(p4.b_2::class)
    override fun d(reader: p4.c_2, scale: Float): Any? {
        // Token 1 means the two values are wrapped and the wrapper must be opened and closed.
        val wrapped = reader.D() == 1
        if (wrapped) {
            reader.i()
        }
        val x = reader.A().toFloat()
        val y = reader.A().toFloat()
        // Values after the first two are drained so that the close below meets the end of the
        // wrapper.
        while (reader.y()) {
            reader.H()
        }
        if (wrapped) {
            reader.o()
        }
        // Inputs are percentages, so x = 50 with scale 2 gives 50 / 100 * 2 = 1.0.
        return r4.d_2(x / 100.0f * scale, y / 100.0f * scale)
    }

    override fun d0(): Any? {
        // Reads the shared flag list before the flag value.
        h3_2.a
        return ma_2.b.d0().M0()
    }
*/
}
