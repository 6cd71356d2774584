/*
 * Fetches store items from the owner's API and maps each one to a ScanStore marked as not fake.
 * Items whose mapping throws a parse, malformed-URL or index error are logged and skipped, and any
 * other exception propagates.
 */
package app.business

import app.mapper.toScanStore
import fr.valtavik.fidelite.model.models.calberix.ScanStore
import fr.valtavik.fidelite.model.network.models.calberix.ScanStoreItem
import java.net.MalformedURLException
import java.text.NumberFormat
import java.text.ParseException
import java.util.Locale

class ScanStoresJob(
    private val owner: CalbeRixBMImpl
) {
    suspend operator fun invoke(): List<ScanStore> {
        // The French locale reads a comma as the decimal separator, so "1,5" parses as 1.5 during
        // mapping.
        val numberFormat = NumberFormat.getInstance(Locale.FRANCE)
        val storeItems: List<ScanStoreItem> = owner.api.fetchStoreItems()
        val stores = storeItems.mapNotNull { storeItem ->
            try {
                storeItem.toScanStore(numberFormat, isFake = false)
            } catch (e: ParseException) {
                owner.log.error("store: ${storeItem.name}", e)
                null
            } catch (e: MalformedURLException) {
                owner.log.error("store: ${storeItem.name}, host: ${storeItem.host}", e)
                null
            } catch (e: IndexOutOfBoundsException) {
                owner.log.error("store: ${storeItem.name}, host: ${storeItem.host}", e)
                null
            }
        }
        return stores
    }
}
