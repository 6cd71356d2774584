/*
 * Opens a BrandListScreenModel for the session with the root navigation helper each time it is
 * invoked.
 */
package app.mycards

import components.CaisseActions

class ReloadVouchersAction (val viewModel: MyCardsScreenModel): () -> Unit {
    override fun invoke() {
        viewModel.openScreen(BrandListScreenModel(viewModel.connectedState, CaisseActions.root.navigationHelper()))
    }
}
