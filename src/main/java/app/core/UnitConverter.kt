package app.core

import com.google.android.gms.internal.measurement.ma_2
import fr.valtavik.fidelite.R
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import units.TimeScale

open class UnitConverter : FlagSupplier {

    override fun get(): Any? {
        val flags = FlagRegistry.flags
        return ma_2.b.d0().E0()
    }

    companion object {
        @JvmField
        val INSTANCE = UnitConverter()

        @JvmField
        val STYLE_ATTRS = intArrayOf(
            R.attr.implementationMode,
            R.attr.scaleType
        )

        @JvmStatic
        fun convertDouble(value: Double, sourceUnit: TimeScale, targetUnit: TimeScale): Double {
            val target = targetUnit.timeUnit
            val source = sourceUnit.timeUnit
            val ratio = target.convert(1L, source)
            if (ratio > 0L) {
                return value * ratio
            }
            return value / source.convert(1L, target)
        }

        @JvmStatic
        fun convertLong(value: Long, sourceUnit: TimeScale, targetUnit: TimeScale): Long {
            return targetUnit.timeUnit.convert(value, sourceUnit.timeUnit)
        }

        /**
         * Throws a [MissingFieldException] naming every field whose bit is set in
         * [required] but not in [seen].
         */
        @JvmStatic
        fun throwMissingFields(seen: Int, required: Int, descriptor: SerialDescriptor): Nothing {
            val missing = ArrayList<String>()
            var mask = seen.inv() and required
            var idx = 0
            // Iterate over all 32 bits of the integer mask
            while (idx < 32) {
                // Check if the current bit is set (i.e., the field is missing)
                if ((mask and 1) != 0) {
                    // Get the field name and add it to the list of missing fields
                    missing.add(descriptor.getElementName(idx))
                }
                // Shift the mask to the right to check the next bit
                mask = mask ushr 1
                idx++
            }
            // Throw the exception with the collected missing field names
            throw MissingFieldException(missing, descriptor.serialName)
        }
    }
}
