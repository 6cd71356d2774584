/*
 * Click action that opens a store card dialog built from one store's name and type, the screen
 * context's validated cards and its fidelity card family; tapping add card in that dialog opens
 * the card entry form on the same screen.
 */
package app.calberix

import app.checkout.CalbeRixOnBoardingStoreScreenData
import app.checkout.ScanStoreWithDistance
import app.payment.AddCbFormScreen

class ShowPaymentCardDialogAction(
    private val screen: CalbeRixOnBoardingStore,
    private val storeItem: ScanStoreWithDistance,
    private val storeContext: CalbeRixOnBoardingStoreScreenData
) : () -> Unit {
    /**
     * Context values are read at each call, so the dialog reflects their state at click time.
     */
    override fun invoke() {
        // enableCard is false when validatedCards or its cards is null, and also when the list
        // is empty.
        screen.navigate(
            StoreCardModel(
                title = storeItem.scanStore.name,
                storeType = storeItem.storeType,
                enableCard = storeContext.validatedCards?.cards?.isNotEmpty() == true,
                userFidType = storeContext.fidelityCardInfos.value.cardFamily,
            ) {
                // onTapAddCard
                screen.navigate(
                    AddCbFormScreen(screen.connectedState, screen)
                )
            },
        )
    }
}
