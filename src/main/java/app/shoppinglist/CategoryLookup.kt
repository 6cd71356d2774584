package app.shoppinglist

/** How a list of categories reads each item's id and the name that it shows (the article popin's category list). */
object CategoryLookup {
    fun interface CategoryIdGetter<D> {
        fun idOf(item: D): Any?
    }

    fun interface CategoryNameGetter<D> {
        fun nameOf(item: D): String?
    }
}
