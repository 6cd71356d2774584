package faq

/** The root stack, under the name that the FAQ's actions reach it by. */
internal val tech.skot.core.components.SKRootStack.caisseActions: tech.skot.core.components.SKStack get() = this

/** What the subscription sponsorship details' back icon does, as [ConnectedStateAction] opens them: the screen closes. */
object RequestScreenAction : (components.NavigationHelper) -> Unit {
    override fun invoke(screen: components.NavigationHelper) = screen.dismiss()
}
