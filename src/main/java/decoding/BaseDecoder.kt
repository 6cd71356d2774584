/*
 * Provides a base decoder in which each element-level decode call simply delegates to the matching
 * value-level call, ignoring the descriptor and index. Nested structures reuse this same decoder,
 * because beginStructure returns this and endStructure does nothing. Subclasses must supply byte,
 * short, int and long reading, plus member reading, copying and instantiation. Boolean, char,
 * string, float, double and enum reads throw SerializationException unless overridden.
 * checkInstantiable rejects interfaces and abstract classes before reflective creation.
 */
package decoding

import declaration.DeclarationKind
import app.serial.ValueDeserializer
import elements.ElementDescriptor
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Modifier
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import app.encoding.b_2

abstract class BaseDecoder : Decoder, b_2 {

  override fun decodeBooleanElement(descriptor: SerialDescriptor, index: Int): Boolean = decodeBoolean()

  override fun decodeByteElement(descriptor: ElementDescriptor, index: Int): Byte = decodeByte()

  override fun <T> decodeNullableSerializableElement(
      descriptor: SerialDescriptor,
      index: Int,
      deserializer: KSerializer<T>,
      previousValue: T?
  ): T? {
    // A null is read only when the target type is non-nullable and decodeNotNullMark returns
    // false. Because decodeNotNullMark returns true here, the value is always decoded unless a
    // subclass overrides it.
    return if (!deserializer.descriptor.isNullable && !decodeNotNullMark()) {
      decodeNull()
      null
    } else {
      decodeSerializableValue(deserializer)
    }
  }

  override fun decodeDoubleElement(descriptor: SerialDescriptor, index: Int): Double = decodeDouble()

  /**
   * Gives subclasses a hook to change how a decoded collection is stored on a member; by default
   * it forwards to the member.
   */
  open fun setCollection(member: DeclarationKind, collection: Collection<*>) {
    member.setCollection(collection)
  }

  /**
   * Enums are treated as untyped, so any enum field fails unless a subclass overrides this.
   */
  override fun decodeEnum(enumDescriptor: SerialDescriptor): Int = failUntyped()

  override fun decodeLongElement(descriptor: SerialDescriptor, index: Int): Long = decodeLong()

  override fun decodeIntElement(descriptor: SerialDescriptor, index: Int): Int = decodeInt()

  override fun decodeShortElement(descriptor: ElementDescriptor, index: Int): Short = decodeShort()

  override fun decodeCharElement(descriptor: ElementDescriptor, index: Int): Char = decodeChar()

  override fun decodeStringElement(descriptor: SerialDescriptor, index: Int): String = decodeString()

  override fun <T> decodeSerializableElement(
      descriptor: SerialDescriptor,
      index: Int,
      deserializer: ValueDeserializer<T>,
      previousValue: T?,
  ): T {
    return decodeSerializableValue(deserializer)
  }

  override fun decodeFloatElement(descriptor: SerialDescriptor, index: Int): Float = decodeFloat()

  override fun <T> decodeSerializableValue(deserializer: ValueDeserializer<T>): T = deserializer.deserialize(this)

  /**
   * The inline decoder is taken from the element's own descriptor at the given index; with
   * decodeInline below, this returns the same decoder.
   */
  override fun decodeInlineElement(descriptor: ElementDescriptor, index: Int): Decoder =
      decodeInline(descriptor.getElementDescriptor(index))

  override fun decodeNotNullMark(): Boolean = true

  override fun decodeBoolean(): Boolean = failUntyped()

  abstract override fun decodeByte(): Byte

  abstract fun readMembers(member: DeclarationKind)

  /**
   * The message includes the runtime class, which identifies the subclass that lacks support.
   */
  open fun failUntyped(): Nothing = throw SerializationException("${this::class} can't retrieve untyped values")

  abstract fun copyMembers(member: DeclarationKind, other: DeclarationKind)

  @Throws(IllegalAccessException::class, InvocationTargetException::class)
  abstract fun instantiate(c: Class<*>): Any

  companion object {
    @JvmStatic
    fun checkInstantiable(c: Class<*>) {
      val modifiers = c.modifiers
      // Reflection also marks interfaces as abstract, so the interface check must come first to
      // report the more specific message. A concrete class passes without effect.
      when {
        Modifier.isInterface(modifiers) -> throw UnsupportedOperationException("Interface can't be instantiated! Interface name: ${c.name}")
        Modifier.isAbstract(modifiers) -> throw UnsupportedOperationException("Abstract class can't be instantiated! Class name: ${c.name}")
      }
    }
  }

  override fun beginStructure(descriptor: SerialDescriptor): b_2 = this

  override fun endStructure(descriptor: SerialDescriptor) = Unit

  override fun decodeString(): String = failUntyped()

  override fun decodeChar(): Char = failUntyped()

  abstract override fun decodeInt(): Int

  override fun decodeDouble(): Double = failUntyped()

  override fun decodeFloat(): Float = failUntyped()

  /**
   * Returns null without consuming input, so subclasses that encode nulls must override this.
   */
  override fun decodeNull(): Nothing? = null

  abstract override fun decodeLong(): Long

  override fun finishDecoding() = Unit

  override fun decodeInline(descriptor: SerialDescriptor): Decoder = this

  abstract override fun decodeShort(): Short

}
