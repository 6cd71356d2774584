/*
 * Suspends to fetch the card from the screen model's loading flow, then pushes a card screen for
 * it.
 */
package faq

class FaqContactTdcNoTicketAction(
    private val screen: FaqContactTdcScreen2
) {
    suspend operator fun invoke() {
        val card = (screen.model as TdcScreenModel).getLoadingFlow().get(null)
        screen.push(FaqContactTdcCardScreen(screen.connectedState, cardFid = card))
    }
}
