/*
 * Serializes the kotlinx-datetime Instant, imported under the alias ActionListener, as a string
 * primitive named Instant. Encoding writes the value's toString and decoding reads it back with
 * Instant.parse, so the serialized text is the Instant's ISO-8601 form.
 */
package serializers

import kotlinx.datetime.Instant as ActionListener
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object InstantSerializer : KSerializer<ActionListener> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("Instant", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): ActionListener {
        // A malformed string makes Instant.parse throw.
        return ActionListener.parse(decoder.decodeString())
    }

    override fun serialize(encoder: Encoder, value: ActionListener) {
        encoder.encodeString(value.toString())
    }
}
