/*
 * Supplies the CompositeEncoder half of a kotlinx.serialization encoder on top of the single-value
 * Encoder methods that a subclass writes. Each element call first runs beginElement with the
 * containing descriptor and the element index, then passes the value to the matching single-value
 * method. A subclass therefore records the field position in beginElement and writes the value in
 * the call that follows. Collections go through beginStructure like any other structure.
 */
package app.encoding

import com.google.protobuf.CodedOutputStream
import fe.EncoderCache
import javax.net.ssl.SSLPeerUnverifiedException
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Encoder

@OptIn(ExperimentalSerializationApi::class)
abstract class AbstractStructuredEncoder : Encoder, CompositeEncoder {

    /**
     * The collection size is dropped, so a subclass sees a list or map only through beginStructure
     * and the element calls after it.
     */
    override fun beginCollection(descriptor: SerialDescriptor, collectionSize: Int): CompositeEncoder =
        beginStructure(descriptor)

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any> encodeNullableSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        serializer: SerializationStrategy<T>,
        value: T?,
    ) {
        beginElement(descriptor, index)
        // A nullable serializer handles null itself, so the value goes to it unchanged after the
        // cast. Otherwise a null is written with encodeNull and a non-null value goes to the
        // non-null serializer. For example, a null String? whose serializer descriptor is nullable
        // takes the first branch, not encodeNull.
        when {
            serializer.descriptor.isNullable -> encodeSerializableValue(serializer as SerializationStrategy<T?>, value)
            value == null -> encodeNull()
            else -> encodeSerializableValue(serializer, value)
        }
    }

    abstract override fun <T> encodeSerializableValue(serializer: SerializationStrategy<T>, value: T)

    override fun <T> encodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        serializer: SerializationStrategy<T>,
        value: T,
    ) {
        beginElement(descriptor, index)
        encodeSerializableValue(serializer, value)
    }

    /**
     * Does nothing, so a present nullable value is written the same way as a non-nullable one,
     * with no marker before it.
     */
    override fun encodeNotNullMark() {}

    override fun encodeInlineElement(
        descriptor: SerialDescriptor,
        index: Int,
    ): Encoder {
        beginElement(descriptor, index)
        // The inline encoder is built from the element's own descriptor, after beginElement has
        // recorded the position.
        return encodeInline(descriptor.getElementDescriptor(index))
    }

    abstract override fun encodeInline(descriptor: SerialDescriptor): Encoder

    override fun encodeBooleanElement(
        descriptor: SerialDescriptor,
        index: Int,
        value: Boolean,
    ) {
        beginElement(descriptor, index)
        encodeBoolean(value)
    }

    abstract override fun encodeBoolean(value: Boolean)

    override fun encodeByteElement(
        descriptor: SerialDescriptor,
        index: Int,
        value: Byte,
    ) {
        beginElement(descriptor, index)
        encodeByte(value)
    }

    abstract override fun encodeByte(value: Byte)

    override fun encodeShortElement(
        descriptor: SerialDescriptor,
        index: Int,
        value: Short,
    ) {
        beginElement(descriptor, index)
        encodeShort(value)
    }

    abstract override fun encodeShort(value: Short)

    override fun encodeCharElement(
        descriptor: SerialDescriptor,
        index: Int,
        value: Char,
    ) {
        beginElement(descriptor, index)
        encodeChar(value)
    }

    abstract override fun encodeChar(value: Char)

    override fun encodeIntElement(
        descriptor: SerialDescriptor,
        index: Int,
        value: Int,
    ) {
        beginElement(descriptor, index)
        encodeInt(value)
    }

    abstract override fun encodeInt(value: Int)

    override fun encodeLongElement(
        descriptor: SerialDescriptor,
        index: Int,
        value: Long,
    ) {
        beginElement(descriptor, index)
        encodeLong(value)
    }

    abstract override fun encodeLong(value: Long)

    override fun encodeFloatElement(
        descriptor: SerialDescriptor,
        index: Int,
        value: Float,
    ) {
        beginElement(descriptor, index)
        encodeFloat(value)
    }

    abstract override fun encodeFloat(value: Float)

    override fun encodeDoubleElement(
        descriptor: SerialDescriptor,
        index: Int,
        value: Double,
    ) {
        beginElement(descriptor, index)
        encodeDouble(value)
    }

    abstract override fun encodeDouble(value: Double)

    override fun encodeStringElement(
        descriptor: SerialDescriptor,
        index: Int,
        value: String,
    ) {
        beginElement(descriptor, index)
        encodeString(value)
    }

    abstract override fun encodeString(value: String)

    @Throws(SSLPeerUnverifiedException::class)
    abstract fun verifyChain(hostname: String, chain: List<*>): List<*>

    /**
     * Runs before each element write in this class and receives the containing descriptor and the
     * element's index.
     */
    abstract fun beginElement(descriptor: SerialDescriptor, index: Int)

    /**
     * depth, elementKey and parentOrNull all default to null, and subclasses override the ones
     * they track.
     */
    open val depth: String? get() = null

    open val elementKey: String? get() = null

    open fun parentOrNull(): String? {
        return null
    }

    /**
     * Callers must be ready for OutOfSpaceException from subclasses that write into a bounded
     * target.
     */
    @Throws(CodedOutputStream.OutOfSpaceException::class)
    abstract fun writeRawBytes(
        offset: Int,
        limit: Int,
        array: ByteArray
    )

    companion object {
        // A single mutable static slot shared by all subclasses and instances, null until
        // something assigns it.
        @JvmField
        var encoderCache: EncoderCache? = null
    }
}
