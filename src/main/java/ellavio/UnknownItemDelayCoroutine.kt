/*
 * Dismisses the dialog, waits through waitForAtLeast2s, then invokes onPromoTap if set.
 */
package ellavio

internal suspend fun unknownItemDelayCoroutine(card: AddProductCard, delayMillis: Long) {
    card.dialog.dismiss()
    AddProductCard.waitForAtLeast2s(delayMillis)
    card.onPromoTap?.invoke()
}
