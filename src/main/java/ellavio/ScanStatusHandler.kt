/*
 * Maps each ScanStatus emission onto the presenter after logging it. Every call first clears the
 * prices, hides the status icon and resets the tap action, and only then does the matching branch
 * set the fields its status needs.
 */
package ellavio

import app.factory.cacheStore
import ellavio.ScanProductModel.ScanStatus

class ScanStatusHandler(private val model: ScanProductModel) : (ScanStatus) -> Unit{
    override fun invoke(status: ScanStatus) {
        model.logger.log("onStatus=$status")
        model.presenter.apply {
            // The reset stops fields from an earlier status carrying over: going from Unknown to
            // Idle hides the icon and restores EmptyAction. statusIcon is not reset, so Idle keeps
            // the previous icon, hidden.
            singlePrice = null
            promoOldPrice = null
            promoNewPrice = null
            statusVisible = false
            onTapStatus = EmptyAction
            when (status) {
                ScanStatus.IdleStatus -> {}

                ScanStatus.ReadyStatus -> {
                    statusIcon = cacheStore.readyIcon()
                    statusVisible = true
                }

                ScanStatus.ScanningStatus -> {
                    statusIcon = cacheStore.scanningIcon()
                    statusVisible = true
                }

                is ScanStatus.Added -> {
                    statusVisible = false
                    promoOldPrice = null
                    promoNewPrice = null
                    // Example: Promo("1,99", "2,49") sets the old price to 2,49 and the new price
                    // to 1,99, while singlePrice stays null from the reset.
                    when (val price = status.price) {
                        is ScanProductModel.PriceValue.Normal -> {
                            singlePrice = price.value
                        }
                        is ScanProductModel.PriceValue.Promo -> {
                            promoOldPrice = price.oldValue
                            promoNewPrice = price.newValue
                        }
                    }
                }

                is ScanStatus.Unknown -> {
                    statusIcon = cacheStore.unknownIcon()
                    statusVisible = true
                    onTapStatus = status.onTap
                }
            }
        }
    }
}
