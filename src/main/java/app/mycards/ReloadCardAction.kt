package app.mycards

import components.CaisseActions

class ReloadCardAction (val viewModel: MyCardsScreenModel): () -> Unit {
    override fun invoke() {
        // Throws if the root stack has no current screen; that screen is handed on.
        viewModel.openScreen(BrandListScreenModel(viewModel.connectedState, CaisseActions.root.navigationHelper()))
    }
}

/** The cards list's "add a card" entry action, as the list names it. */
typealias AddCardAction = ReloadCardAction
