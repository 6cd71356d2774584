package app.core

/** Kotlin's listOf, under the names that the screens and their Java models call it by. */
object CollectionHelper {
    @JvmStatic
    fun <T> listOf(vararg items: T): List<T> = kotlin.collections.listOf(*items)
}

/** A component's children as a list, as the offer cells fill them. */
fun <T> itemsOf(vararg items: T): List<T> = listOf(*items)
