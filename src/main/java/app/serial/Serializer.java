/*
 * Write side of a kotlinx serializer: a descriptor plus encoding a value.
 */
package app.serial;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;

public interface Serializer<T> {
   SerialDescriptor getDescriptor();

   void serialize(Encoder encoder, T value);
}
