/*
 * Presents bytes spread over several arrays as one ByteString, reading them in place through
 * directory instead of joining them. For segment i the logical start is directory[i - 1] (0 for
 * the first), the logical end is directory[i], and the first byte sits at
 * segments[i][directory[segments.size + i]]; the reading and comparing methods all walk segments
 * with that formula. The superclass gets EMPTY.data, so its array holds none of this content, and
 * the text and case conversions first join the bytes into one array.
 */
package france

import com.google.android.gms.internal.ads.aw
import java.security.MessageDigest

// directory holds the cumulative segment limits followed by each segment's start position
class SegmentedByteString : ByteString {
    @Transient @JvmField val segments: Array<ByteArray>

    @Transient @JvmField val directory: IntArray

    constructor(
        segments: Array<ByteArray>,
        directory: IntArray,
    ) : super(EMPTY.data) {
        this.segments = segments
        this.directory = directory
    }

    /**
     * With directory [3, 7, 2, 0] the size is 7; for pos 5 the index from aw.e is 1, so
     * segmentOffset is 3, segmentPos is 0 and segments[1][2] is returned.
     */
    override fun getByte(pos: Int): Byte {
        // Checks pos against the size before any directory lookup; directory[segments.size - 1],
        // the last cumulative limit, is the total size.
        Util.checkOffsetAndCount(directory[segments.size - 1].toLong(), pos.toLong(), 1L)
        val segment = aw.e(this, pos)
        val segmentOffset = if (segment == 0) 0 else directory[segment - 1]
        val segmentPos = directory[segments.size + segment]
        return segments[segment][pos - segmentOffset + segmentPos]
    }

    override fun getSize(): Int = directory[segments.size - 1]

    override fun internalArray(): ByteArray = toByteArray()

    override fun toByteArray(): ByteArray {
        val result = ByteArray(size)
        var segmentOffset = 0
        var segment = 0
        val s = segments.size
        while (segment < s) {
            val pos = directory[s + segment]
            val limit = directory[segment]
            // Limits are cumulative, so a segment's length is its limit minus the previous one;
            // with directory [3, 7, 2, 0] this copies 3 bytes from index 2 of segment 0, then 4
            // bytes from index 0 of segment 1.
            val byteCount = limit - segmentOffset
            segments[segment].copyInto(result, segmentOffset, pos, pos + byteCount)
            segmentOffset += byteCount
            segment++
        }
        return result
    }

    override fun write(
        buffer: Buffer,
        byteCount: Int,
    ) {
        var s = 0
        var segment: Segment
        val endIndex = byteCount
        var index = aw.e(this, 0)
        while (s < endIndex) {
            val segmentOffset = if (index == 0) 0 else directory[index - 1]
            val segmentSize = directory[index] - segmentOffset
            val segmentPos = directory[segments.size + index]
            // Clamps the last slice to byteCount: for byteCount 5 and limits 3 and 7, the first
            // pass takes 3 bytes and the second takes 2.
            val bytesInSegment = minOf(endIndex, segmentOffset + segmentSize) - s
            val pos = segmentPos + (s - segmentOffset)
            segment = Segment(segments[index], pos, pos + bytesInSegment, true, false)
            // An empty buffer gets a one-element circular list; otherwise the new segment is
            // pushed after head.prev, the current tail.
            if (buffer.head == null) {
                segment.prev = segment
                segment.next = segment
                buffer.head = segment
            } else {
                buffer.head!!.prev!!.push(segment)
            }
            s += bytesInSegment
            ++index
        }
        buffer.size += byteCount.toLong()
    }

    override fun rangeEquals(
        offset: Int,
        other: ByteArray,
        otherOffset: Int,
        byteCount: Int,
    ): Boolean {
        var s = offset
        var o = otherOffset
        // Out-of-range offsets or counts return false instead of walking the segments.
        if (s < 0 || s > size - byteCount || o < 0 || o > other.size - byteCount) {
            return false
        }
        val endIndex = offset + byteCount
        var index = aw.e(this, offset)
        while (s < endIndex) {
            val segmentOffset = if (index == 0) 0 else directory[index - 1]
            val segmentSize = directory[index] - segmentOffset
            val segmentPos = directory[segments.size + index]
            val bytesInSegment = minOf(endIndex, segmentOffset + segmentSize) - s
            if (!Util.arrayRangeEquals(
                    segments[index],
                    segmentPos + (s - segmentOffset),
                    o,
                    other,
                    bytesInSegment
                )
            ) {
                return false
            }
            s += bytesInSegment
            o += bytesInSegment

            ++index
        }
        return true
    }

    override fun startsWith(
        prefix: ByteString,
        byteCount: Int,
    ): Boolean {
        // Fails fast when byteCount exceeds this string's size; bounds on the prefix side are left
        // to prefix.rangeEquals.
        if (size - byteCount < 0) return false
        var s = 0
        var o = 0
        val endIndex = byteCount
        var index = aw.e(this, 0)
        while (s < endIndex) {
            val segmentOffset = if (index == 0) 0 else directory[index - 1]
            val segmentSize = directory[index] - segmentOffset
            val segmentPos = directory[segments.size + index]
            val bytesInSegment = minOf(endIndex, segmentOffset + segmentSize) - s
            if (!prefix.rangeEquals(
                    o,
                    segments[index],
                    segmentPos + (s - segmentOffset),
                    bytesInSegment
                )
            ) {
                return false
            }
            s += bytesInSegment
            o += bytesInSegment

            ++index
        }
        return true
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        // Equal size plus a full-length startsWith compares content slice by slice, so the same
        // bytes split at different boundaries still count as equal.
        if (other is ByteString && other.size == size && startsWith(other, size)) {
            return true
        }
        return false
    }

    override fun hashCode(): Int {
        var result = hash
        // A cached value of 0 means not yet computed, so content whose hash is 0 is recomputed on
        // every call.
        if (result != 0) return result
        result = 1

        var s = 0
        val segmentCount = segments.size
        for (segment in 0 until segmentCount) {
            val segmentPos = directory[segmentCount + segment]
            val segmentLimit = directory[segment]
            val segmentData = segments[segment]
            val end = (segmentLimit - s) + segmentPos

            for (x in segmentPos until end) {
                // Bytes are folded in logical order with the same step, so the result does not
                // depend on where segment boundaries fall.
                result = 31 * result + segmentData[x]
            }
            s = segmentLimit
        }
        hash = result
        return result
    }

    override fun toString(): String = ByteString(toByteArray()).toString()

    override fun base64(): String = ByteString(toByteArray()).base64()

    override fun digest(algorithm: String): ByteString {
        val messageDigest = MessageDigest.getInstance(algorithm)
        var s = 0
        val segmentCount = segments.size
        for (segment in 0 until segmentCount) {
            val segmentPos = directory[segmentCount + segment]
            val segmentLimit = directory[segment]
            // Feeds each slice to the digest in order, so no joined copy is built.
            messageDigest.update(segments[segment], segmentPos, segmentLimit - s)
            s = segmentLimit
        }
        val digestResult = messageDigest.digest()
        return ByteString(digestResult)
    }

    override fun hex(): String = ByteString(toByteArray()).hex()

    override fun toAsciiLowercase(): ByteString = ByteString(toByteArray()).toAsciiLowercase()
}
