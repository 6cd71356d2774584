// Kotlin's collection functions under the short compiled names that this package's callers give them.
package cn

object t_2 {
    fun <T> E(list: List<T>): T = list.first()
    fun <T> G(list: List<T>): T? = list.firstOrNull()
    fun <T> H(index: Int, list: List<T>): T? = list.getOrNull(index)
    fun <T, R> w(items: Iterable<T>, transform: (T) -> R): List<R> = items.map(transform)
    fun <T> x(items: Iterable<T>, element: T): Boolean = items.contains(element)
    fun <T> X(items: Iterable<T>): List<T> = items.toList()
    fun <T> k0(items: Iterable<T>): Set<T> = items.toSet()
}

object j0_2 {
    fun <T> n(set: Set<T>, element: T): Set<T> = set + element
}
