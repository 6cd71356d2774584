package faq

class BooleanForwarder(val binder: LabelledButtonScreen, onChanged: ToggleListener?) : (Any?) -> Unit {
    val onChanged: ((Boolean) -> Unit)? = onChanged

    /**
     * A non-Boolean argument, including null, throws on the cast before onChanged runs.
     */
    override operator fun invoke(p1: Any?) { onChanged?.invoke(p1 as Boolean) }
}

/** The same forwarder under the name that the toggle rows and the view injector give it. */
typealias BooleanForwarder2 = BooleanForwarder
