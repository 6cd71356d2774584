/*
 * Holds a from/to pair of local date-times with value equality over both ends. component1 and
 * component2 let it be destructured as (from, to).
 */
package storeflow

import kotlinx.datetime.LocalDateTime as LocalDateTime2

public class Route(val from: LocalDateTime2, val to: LocalDateTime2) {

    operator fun component1() = from

    operator fun component2() = to

    public override fun equals(other: Any?): Boolean {
        var equal = true
        if (this === other) {
        }
        else if (other !is Route) {
            equal = false
        }
        else {
            if (this.from != other.from) {
                return false
            }

            if (this.to != other.to) {
                return false
            }
        }

        return equal
    }

    public override fun hashCode(): Int {
        // The hash is 31 times the from hash plus the to hash, so swapping the ends usually
        // changes it.
        return this.to.hashCode() + this.from.hashCode() * 31
    }

    public override fun toString(): String {
        // Prints as "from -> to", with each end in its own toString form.
        return "" + this.from + " -> " + this.to
    }
}
