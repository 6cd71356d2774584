/*
 * Encoded value that can be decoded back or read as raw bytes.
 */
package app.serial;

public interface EncodedValue extends CodecProvider {
   Object decodeValue();

   byte[] toBytes();
}
