/*
 * Sorts pairs by their string key: equal keys tie, "tous" comes first, "autres" last, and other
 * keys compare lexicographically.
 */
package app.shoppinglist

class ShoppingListOrderComparator : Comparator<Pair<String, *>> {
    override fun compare(a: Pair<String, *>, b: Pair<String, *>): Int {
        return when {
            a.first == b.first -> 0
            // Example: ("lait", "autres") returns -1 here, and ("autres", "lait") reaches the next
            // branch and returns 1.
            a.first == "tous" || b.first == "autres" -> -1
            a.first == "autres" || b.first == "tous" -> 1
            else -> a.first compareTo b.first
        }
    }
}
