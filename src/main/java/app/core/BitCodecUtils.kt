package app.core

import arith.SafeMath
import barcode.BitBuffer
import barcode.BitGrid
import com.google.android.gms.internal.ads.z70
import com.google.android.gms.internal.measurement.ga
import com.google.android.gms.internal.measurement.ha_2
import datetime.ActionListener
import datetime.CalendarUtils
import datetime.DateFormats
import decoding.GenericContainer
import decoding.ValueFactory
import descriptors.PropertyDescriptor
import fetch.DataFetcher
import imagedecode.ImageDecoder
import imageload.Components
import java.time.DateTimeException
import java.time.ZonedDateTime
import kotlinx.datetime.DateTimeArithmeticException
import stream.DataSource
import types.FlexibleType
import types.SimpleNode
import types.TypeNode
import uri.ModelLoader
import util.Pair

object BitCodecUtils : ValueSource, ValueFactory {
    @JvmStatic
    fun asFlexibleType(type: TypeNode): FlexibleType {
        return type.unwrap() as FlexibleType
    }

    @JvmStatic
    fun lowerBound(type: TypeNode): SimpleNode {
        val unwrapped = type.unwrap()
        return if (unwrapped is FlexibleType) unwrapped.lowerBound else if (unwrapped is SimpleNode) unwrapped else throw NoWhenBranchMatchedException()
    }

    @JvmStatic
    fun upperBound(type: TypeNode): SimpleNode {
        val unwrapped = type.unwrap()
        return if (unwrapped is FlexibleType) unwrapped.upperBound else if (unwrapped is SimpleNode) unwrapped else throw NoWhenBranchMatchedException()
    }

    @JvmStatic
    fun transformData(factory: Components, data: Any): Any {
        return factory.mappers.fold(data) { current, entry ->
            val pair = entry as Pair<*, *>
            val modelLoader = pair.first as ModelLoader
            when {
                (pair.second as Class<*>).isAssignableFrom(current.javaClass) && modelLoader.handles(current) -> modelLoader.map(current)
                else -> current
            }
        }
    }

    @JvmStatic
    fun findFetcher(registry: Components, data: Any): DataFetcher {
        val match = registry.fetchers.find { entry ->
            val pair = entry as Pair<*, *>
            (pair.second as Class<*>).isAssignableFrom(data.javaClass) && (pair.first as DataFetcher).handles(data)
        } ?: throw IllegalStateException("Unable to fetch data. No fetcher supports: $data")
        return (match as Pair<*, *>).first as DataFetcher
    }

    @JvmStatic
    fun findDecoder(registry: Components, data: Any, source: DataSource, model: String?): ImageDecoder {
        return registry.decoders.find { decoder ->
            decoder.handles(source, model)
        } ?: throw IllegalStateException("Unable to decode data. No decoder supports: $data")
    }

    @JvmStatic
    fun stuffBits(numBits: Int, bits: BitBuffer): BitBuffer {
        var startIndex = 0
        val finalList = BitBuffer()
        val numData = bits.size
        val numDataMask = (1 shl numBits) - 2
        while (startIndex < numData) {
            var nextIndex = startIndex
            var dataToCheck = 0
            for (i in 0 until numBits) {
                if (nextIndex >= numData || bits.get(nextIndex)) {
                    dataToCheck = dataToCheck or (1 shl (numBits - 1 - i))
                }
                nextIndex++
            }
            if ((dataToCheck and numDataMask) == numDataMask) {
                finalList.appendBits(dataToCheck and numDataMask, numBits)
                startIndex += numBits - 1
                continue
            }
            if ((dataToCheck and numDataMask) == 0) {
                finalList.appendBits(dataToCheck or 1, numBits)
                startIndex += numBits - 1
                continue
            }
            finalList.appendBits(dataToCheck, numBits)
            startIndex += numBits
        }
        return finalList
    }

    @JvmField
    val EMPTY_INTS = IntArray(0)

    @JvmStatic
    fun correctErrors(bits: BitBuffer, numDataCodewords: Int, wordSize: Int): BitBuffer {
        val bits2 = bits
        val numDataCodewords2 = numDataCodewords
        val wordSize2 = wordSize
        val numCodewords = bits2.size / wordSize2

        val field = when (wordSize2) {
            4 -> reedsolomon.GaloisField.FIELD_19
            6 -> reedsolomon.GaloisField.FIELD_67
            8 -> reedsolomon.GaloisField.FIELD_301
            10 -> reedsolomon.GaloisField.FIELD_1033
            12 -> reedsolomon.GaloisField.FIELD_4201
            else -> throw IllegalArgumentException("Unsupported word size $wordSize2")
        }
        val decoder = z70(field)
        val totalWords = numDataCodewords2 / wordSize2
        val codewordsInts2 = IntArray(totalWords)
        var wordIndex = 0
        while (wordIndex < numCodewords) {
            var codewordBits = 0
            var j = 0
            while (j < wordSize2) {
                val k = j
                codewordBits = if (bits2.get(wordIndex * wordSize2 + k)) codewordBits or (1 shl wordSize2 - k - 1) else codewordBits
                j++
            }
            codewordsInts2[wordIndex] = codewordBits
            wordIndex++
        }
        decoder.a(codewordsInts2, totalWords - numCodewords)
        val num = numDataCodewords2 % wordSize2
        val result = BitBuffer()
        result.appendBits(0, num)
        var j = 0
        while (j < totalWords) {
            val codeword = codewordsInts2[j]
            result.appendBits(codeword, wordSize2)
            j++
        }
        return result
    }

    @JvmStatic
    fun checkBooleanValue(type: Int) {
        if (type in 0..1) {
            return
        }
        if (type in 1000..1000) {
            return
        }
        throw IllegalArgumentException(buildString(43) {
            append(type)
            append(" is not a valid enum EnumBoolean")
        })
    }

    @JvmStatic
    fun setRingPattern(matrix: BitGrid, halfMatrixSize: Int, rangeSize: Int) {
        var i = 0
        while (i < rangeSize) {
            val near = halfMatrixSize - i
            var j = near
            while (j <= halfMatrixSize + i) {
                matrix.set(j, near)
                matrix.set(j, halfMatrixSize + i)
                matrix.set(near, j)
                matrix.set(halfMatrixSize + i, j)
                j++
            }
            i += 2
        }
        val left = halfMatrixSize - rangeSize
        matrix.set(left, left)
        matrix.set(left + 1, left)
        matrix.set(left, left + 1)
        matrix.set(halfMatrixSize + rangeSize, left)
        matrix.set(halfMatrixSize + rangeSize, left + 1)
        matrix.set(halfMatrixSize + rangeSize, (halfMatrixSize + rangeSize) - 1)
    }

    @JvmStatic
    fun toZonedDateTime(value: ActionListener, zone: CalendarUtils): ZonedDateTime = try {
        value.value.atZone(zone.zoneId)
    } catch (e: DateTimeException) {
        throw DateTimeArithmeticException(e)
    }

    @JvmStatic
    fun minusUnits(thisDateTime: ActionListener, period: Int, unit: DateFormats.DateBased, timeZone: CalendarUtils): ActionListener {
        return plusZoned(thisDateTime, -period.toLong(), unit, timeZone)
    }

    @JvmStatic
    fun plusUnits(instant: ActionListener, period: Int, unit: DateFormats, timeZone: CalendarUtils): ActionListener {
        return plusZoned(instant, period.toLong(), unit, timeZone)
    }

    @JvmStatic
    fun plusInstantSafely(thisInstant: ActionListener, number: Long, unit: DateFormats.TimeBased): ActionListener {
        return try {
            val result = MathUtils.multiplyAndDivide(number, unit.nanoseconds, 1000000000L)
            val seconds = result.quotient
            val nanos = result.remainder
            ActionListener(thisInstant.value.plusSeconds(seconds).plusNanos(nanos))
        } catch (e: Exception) {
            when (e) {
                is DateTimeException, is ArithmeticException -> if (number > 0) {
                    ActionListener.MAX
                } else {
                    ActionListener.MIN
                }
                else -> throw e
            }
        }
    }

    @JvmStatic
    fun plusZoned(instant: ActionListener, number: Long, unit: DateFormats, timeZone: CalendarUtils): ActionListener {
        return try {
            val tm2 = toZonedDateTime(instant, timeZone)
            val result = when (unit) {
                // the zone conversion only checks that the result is representable
                is DateFormats.TimeBased -> plusInstantSafely(instant, number, unit).value.also { it.atZone(timeZone.zoneId) }
                is DateFormats.DateStyle -> tm2.plusDays(SafeMath.safeMultiply(number, unit.days)).toInstant()
                is DateFormats.MonthBased -> tm2.plusMonths(SafeMath.safeMultiply(number, unit.months)).toInstant()
                else -> throw NoWhenBranchMatchedException()
            }
            ActionListener(result)
        } catch (e: Exception) {
            when (e) {
                is DateTimeException, is ArithmeticException -> throw DateTimeArithmeticException("Instant $instant cannot be represented as local date when adding $number $unit", e)
                else -> throw e
            }
        }
    }

    @JvmStatic
    fun isFlexibleType(type: TypeNode): Boolean {
        return type.unwrap() is FlexibleType
    }

    @JvmStatic
    fun hasNoGetter(descriptor: PropertyDescriptor): Boolean {
        return descriptor.getter == null
    }

    override fun get(): Any? {
        // reading the list makes sure the registry is initialised first
        SourceRegistry.sources
        return (ga.b.a.d0() as ha_2).d0()
    }

    override fun create(): Any = GenericContainer<Any?>()
}
