/*
 * String codec: decodes a field with a deserializer, encodes a value with a serializer.
 */
package app.serial;

public interface Codec extends CodecProvider {
   <T> T decodeField(ValueDeserializer<T> deserializer, String string);

   String encodeField(Object value, Serializer serializer);
}
