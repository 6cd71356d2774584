/*
 * Loads store filters from the service, dropping any entry without an id after logging a warning.
 */
package app.business

import fr.valtavik.fidelite.model.models.store.StoreFilter
import logging.AppLogger

class StoreFiltersLoader(private val owner: StoreBusinessImpl) : suspend () -> List<StoreFilter> {
    override suspend fun invoke(): List<StoreFilter> {
        // Remaining filters keep the service's order; a missing title or image becomes "???".
        return owner.storeService.getStoreFilters().mapNotNull { filterDto ->
            filterDto.id?.let { id ->
                StoreFilter(
                    id = id,
                    title = filterDto.title ?: "???",
                    image = filterDto.image ?: "???",
                    )

            } ?: run {
                AppLogger.logger.warning("API Filter id is null, returning null Filter")
                return@mapNotNull null
            }
        }
    }
}
