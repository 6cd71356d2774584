/*
 * Pairs a timestamp with a store LatLng and gives the pair value equality, so two instances are
 * equal only when both time and latLng are equal. The hash is 31 times the time hash plus the
 * latLng hash.
 */
package storeflow

import kotlinx.datetime.Instant as ActionListener
import fr.valtavik.fidelite.model.models.store.LatLng

public class Location2(val time: ActionListener, val latLng: LatLng) {

    public override fun equals(other: Any?): Boolean {
        var equal = true
        if (this === other) {
        }
        else if (other !is Location2) {
            equal = false
        }
        else {
            if (this.time != other.time) {
                return false
            }

            if (this.latLng != other.latLng) {
                return false
            }
        }

        return equal
    }

    public override fun hashCode(): Int {
        return this.latLng.hashCode() + this.time.hashCode() * 31
    }

    public override fun toString(): String {
        // The printed form is labelled Location, not Location2.
        return "Location(time=" + this.time + ", latLng=" + this.latLng + ')'
    }
}
