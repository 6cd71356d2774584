/*
 * Changes a basket item's quantity by updating the local item first, then asking for the remote
 * change, and letting the response decide the result. On success the remote item is synced locally
 * and returned. On a null, empty or failed response, the locally updated item is returned with
 * confirmedQuantity set back to the previous quantity. A new quantity of zero resets
 * basketAdvantage in every outcome.
 */
package app.business

import fr.valtavik.fidelite.model.business.CalbeRixSessionBMImpl
import fr.valtavik.fidelite.model.business.setValue
import fr.valtavik.fidelite.model.models.calberix.LocalBasketItem
import app.storage.reset
import kotlin.coroutines.Continuation

class SetItemQuantityCoroutine(
    private val session: CalbeRixSessionBMImpl,
    private val itemId: String,
    private val existingQuantity: Int?,
    private val newQuantity: Int,
    private val forceLightMode: Boolean,
    completion: Continuation<SetItemQuantityCoroutine>?,
) {

    suspend fun invokeSuspend()
            : LocalBasketItem? {
            val localItem = session.findLocalItem(itemId)
            // The caller's existingQuantity takes priority, then the local item's quantity. When
            // both are missing the value is 0, e.g. null with no local item gives 0.
            val previousQuantity = existingQuantity ?: (localItem?.quantity ?: 0)
            val pending = session.pendingItems.get(null)
            // Read before the local update and used only on success, to pass its addedTime into
            // updateLastAddedItem.
            val pendingItem = pending.firstOrNull { it.id == itemId }
            val updatedItem = session.updateLocalItem(
                itemId,
                CalbeRixSessionBMImpl.ItemChange.Quantity(newQuantity),
                null,
            )
            session.logger.debug("setItemQuantity: wanted=$newQuantity, existing:$previousQuantity, local=$updatedItem, light=$forceLightMode")
            // The previous quantity is sent along with the new one, and forceLightMode is passed
            // through unchanged.
            val response = session.modifyRemoteQuantity(itemId, newQuantity, previousQuantity, forceLightMode)

            val failedItem: LocalBasketItem
            when (response) {
                is CalbeRixSessionBMImpl.QuantityResult.Success -> {
                    if (newQuantity == 0) {
                        session.basketAdvantage.reset()
                    }
                    val syncedItem = session.syncLocalItem(response.item, null, forceLightMode)
                    session.logger.debug("setItemQuantity: synced local basket=$syncedItem")
                    if (pendingItem != null) {
                        session.updateLastAddedItem(updatedItem, pendingItem.addedTime)
                    }
                    return syncedItem
                }
                CalbeRixSessionBMImpl.QuantityResult.NullItem,
                CalbeRixSessionBMImpl.QuantityResult.EmptyItem -> {
                    if (newQuantity == 0) {
                        session.basketAdvantage.reset()
                    }
                    session.logger.debug("setItemQuantity: NullableItem")
                    // isSynced is cleared only when a remote item exists, and the null-safe copy
                    // leaves a missing remoteItem as null.
                    failedItem = updatedItem.copy(
                        remoteItem = updatedItem.remoteItem?.copy(isSynced = false),
                        confirmedQuantity = previousQuantity,
                    )
                    session.logger.debug("setItemQuantity: NullableItem: $failedItem")
                }
                CalbeRixSessionBMImpl.QuantityResult.Failed -> {
                    if (newQuantity == 0) {
                        session.basketAdvantage.reset()
                    }
                    session.logger.debug("setItemQuantity item $itemId FAILED")
                    // Unlike the null and empty case, the remote item's sync flag is left as it
                    // is.
                    failedItem = updatedItem.copy(confirmedQuantity = previousQuantity)
                    session.logger.debug("setItemQuantity: FAILED: $failedItem")
                }
            }

            // A quantity of zero also removes the item and asks for a remote delete.
            if (newQuantity != 0) {
                return failedItem
            }
            // Reached only for a non-success response with newQuantity 0, because the Success
            // branch has already returned.
            session.removeLocalItem(itemId)
                session.logger.debug("remote delete asked for ${failedItem.barcode}")
                session.localBasket.setValue(failedItem)
            return failedItem
        }
    }
