package review

/**
 * Wraps a lambda as a named () -> Unit type. Invoking it runs the wrapped action.
 */
class ReviewDelegateAction(private val action: () -> Unit) : () -> Unit {

    override fun invoke() {
        action()
    }
}

/** The same tap action under the name that a review's card ([ReviewItem]) gives it. */
typealias ReviewInformationsFormTitleAction = ReviewDelegateAction
