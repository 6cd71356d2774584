/*
 * Value type pairing a root file with the ordered list of remaining segment files, with equality,
 * hashing and text all built from both fields.
 */
package files

import java.io.File

/**
 * Represent file path components where [root] is a root component and [segments] are remaining.
 */
public class FilePathComponents(root: File, segments: List<File>) {
    public val root: File = root

    public val segments: List<File> = segments
    public override fun toString(): String {
        return ("FilePathComponents(root=" + this.root) + ", segments=" + this.segments + ")"
    }

    public open override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FilePathComponents) return false
        if (this.root != other.root) return false
        // Segments compare as lists, so the same files in a different order are not equal.
        if (this.segments != other.segments) return false
        return true
    }

    public open override fun hashCode(): Int {
        var result: Int = this.root.hashCode()
        // Uses the usual 31 multiplier: a root hash of 2 and a segments hash of 5 give 2 * 31 + 5
        // = 67.
        result = result * 31 + this.segments.hashCode()
        return result
    }
}
