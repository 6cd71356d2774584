/*
 * Two states for a store-name change. ShowConfirm carries the previous and new names and compares
 * equal only when both match. Hidden is a single object with no data.
 */
package storeflow

sealed class StoreNameState {
    class ShowConfirm(val previousStoreName: String, val newStoreName: String) : StoreNameState() {

        override fun toString(): String {
            return "ShowConfirm(previousStoreName=" + this.previousStoreName + ", newStoreName=" + this.newStoreName + ')'
        }

        override fun equals(other: Any?): Boolean {
            var equal = true
            if (this === other) {
            }
            else if (other !is ShowConfirm) {
                equal = false
            }
            else {
                if (this.previousStoreName != other.previousStoreName) {
                    return false
                }

                if (this.newStoreName != other.newStoreName) {
                    return false
                }
            }

            return equal
        }

        override fun hashCode(): Int {
            // The hash is 31 times the previous name's hash plus the new name's hash, so swapping
            // the two names usually changes it.
            return this.newStoreName.hashCode() + this.previousStoreName.hashCode() * 31
        }
    }

    /**
     * Hidden has no fields, so its one shared instance stands for every hidden state.
     */
    public object Hidden : StoreNameState()
}
