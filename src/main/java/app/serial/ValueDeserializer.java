/*
 * Read side of a kotlinx serializer: a descriptor plus decoding a value.
 */
package app.serial;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

public interface ValueDeserializer<T> {
   T deserialize(Decoder decoder);

   SerialDescriptor getDescriptor();
}
