package faq

class FaqContactTdcNoTicketAction(
    private val screen: FaqContactTdcScreen
) {
    suspend operator fun invoke() {
        val card = (screen.model as TransactionRepository).getLoadingFlow().get(null)
        // fidCard is left null, and cardFidStatus keeps its default of 2.
        screen.push(FaqContactTdcCardScreen(screen.connectedState, cardFid = card))
    }
}
