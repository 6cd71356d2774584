/*
 * Supplies the kotlinx SerializersModule that encoding and decoding draw on.
 */
package app.serial;

import kotlinx.serialization.modules.SerializersModule;

public interface CodecProvider {
   SerializersModule getCodec();
}
