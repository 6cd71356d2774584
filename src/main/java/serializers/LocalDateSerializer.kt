/*
 * Serializes the kotlinx-datetime LocalDate, imported under the alias Birthdate, as a string
 * primitive named LocalDate. Encoding writes the value's toString; decoding parses the text with
 * java.time.LocalDate and converts the result to the kotlinx type.
 */
package serializers

import kotlinx.datetime.LocalDate as Birthdate
import java.time.LocalDate
import java.time.format.DateTimeParseException
import kotlinx.datetime.toKotlinLocalDate
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * A serializer for [Birthdate].
 */
object LocalDateSerializer : KSerializer<Birthdate> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("LocalDate", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): Birthdate {
        val isoString = decoder.decodeString()
        try {
            // java.time.LocalDate.parse expects the ISO year-month-day form, the same form the
            // kotlinx toString writes, so serialized values decode back to equal dates.
            return LocalDate.parse(isoString).toKotlinLocalDate()
        } catch (e: DateTimeParseException) {
            // Parse failures surface as IllegalArgumentException wrapping the original exception.
            throw IllegalArgumentException(e)
        }
    }

    /**
     * The output is the ISO year-month-day text that deserialize accepts.
     */
    override fun serialize(encoder: Encoder, value: Birthdate) {
        encoder.encodeString(value.toString())
    }
}
