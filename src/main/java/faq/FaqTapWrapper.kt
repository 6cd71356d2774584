package faq

/**
 * Wraps [tap] in a new callback.
 */
fun FaqTapWrapper(tap: () -> Unit): () -> Unit = {
    tap()
}
