package dates

import java.time.format.DateTimeFormatter
import kotlinx.datetime.LocalDate
import kotlinx.datetime.toJavaLocalDate
import kotlinx.datetime.toKotlinLocalDate
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Reads and writes a [LocalDate] as a string in the given pattern.
 */
open class LocalDateFormat(serialName: String, pattern: String) : KSerializer<LocalDate> {
    private val formatter = DateTimeFormatter.ofPattern(pattern)

    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(serialName, PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): LocalDate =
        java.time.LocalDate.parse(decoder.decodeString(), formatter).toKotlinLocalDate()

    override fun serialize(encoder: Encoder, value: LocalDate) {
        encoder.encodeString(formatter.format(value.toJavaLocalDate()))
    }
}
