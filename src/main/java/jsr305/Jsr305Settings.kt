/*
 * Holds how JSR-305 and migration annotations are reported: a global level, an optional migration
 * level and a per-annotation map. Equality, hashing and toString cover all three fields, and
 * isDisabled is computed once at construction from the two levels.
 */
package jsr305

import app.core.finishBuilder
import app.lazy.newSynchronizedLazy
import builders.ListBuilder
import names.AnnotationName

public class Jsr305Settings(globalLevel: ReportLevel, migrationLevel: ReportLevel?) {
    public val globalLevel: ReportLevel = globalLevel   // To what level JSR-305 annotations should be reported
    public val migrationLevel: ReportLevel? = migrationLevel   // To what level migration annotations should be reported
    /**
     * Set to an empty map and never reassigned here, so every instance carries no per-annotation
     * levels.
     */
    public val userDefinedLevelForSpecificAnnotation: Map<AnnotationName, ReportLevel> = emptyMap()

    init {
        newSynchronizedLazy(initializer = {
            val result: ListBuilder<String> = ListBuilder<String>()
            result.add(this.globalLevel.description)
            val migrationLevel: ReportLevel? = this.migrationLevel
            if (migrationLevel != null) {
                result.add(("under-migration:" + migrationLevel.description))
            }

            val entrySequence: Iterator<Map.Entry<AnnotationName, ReportLevel>> = this.userDefinedLevelForSpecificAnnotation.entries.iterator()
            while (entrySequence.hasNext()) {
                val (first: AnnotationName, second: ReportLevel) = entrySequence.next()
                result.add("@" + first + ':' + second.description)
            }

            return@newSynchronizedLazy finishBuilder<String>(result).toTypedArray<String>()
        })
    }

    /**
     * True only when both levels are IGNORE; a null migration level keeps it false even when the
     * global level is IGNORE.
     */
    public val isDisabled: Boolean = this.globalLevel == ReportLevel.IGNORE && this.migrationLevel == ReportLevel.IGNORE
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Jsr305Settings) return false
        // Equality compares the same three fields that hashCode combines, so equal settings always
        // hash alike.
        if (this.globalLevel != other.globalLevel) return false
        if (this.migrationLevel != other.migrationLevel) return false
        if (this.userDefinedLevelForSpecificAnnotation != other.userDefinedLevelForSpecificAnnotation) return false
        return true
    }

    public override fun hashCode(): Int {
        var result: Int = this.globalLevel.hashCode()
        // A null migration level hashes to 0, since Kotlin's hashCode on a nullable receiver
        // returns 0 for null.
        result = result * 31 + this.migrationLevel.hashCode()
        result = result * 31 + this.userDefinedLevelForSpecificAnnotation.hashCode()
        return result
    }

    public override fun toString(): String {
        return ("Jsr305Settings(globalLevel=" + this.globalLevel) + ", migrationLevel=" + this.migrationLevel + ", userDefinedLevelForSpecificAnnotation=" + this.userDefinedLevelForSpecificAnnotation + ")"
    }
}
