package faq

/**
 * Wraps [tap] in a new callback.
 */
fun FaqTapWrapper(tap: () -> Unit): () -> Unit = {
    tap()
}

/** The FAQ row's tap as the view injector names it: a row may be built with none. */
interface ListItemSpec {
    interface FaqTapWrapper : () -> Unit
}
