package app.serial;

import modules.SerializersModule;

/**
 * Source of the SerializersModule exposed by EncodedValue and Codec.
 */
public interface CodecProvider {
   SerializersModule getCodec();
}
