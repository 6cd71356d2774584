/*
 * Fetches product details for an EAN from the service and maps the response into the app's
 * ProductInfos model. Nutrients are collected into a map keyed by type, missing text fields get
 * fallbacks, and additive harmfulness codes are resolved through a lookup table.
 */
package app.business

import app.network.FavoriteStoreService
import app.core.AppScope
import app.cache.CacheNamespace
import app.actions.ServiceLocator
import fr.valtavik.fidelite.model.models.product.Additive
import fr.valtavik.fidelite.model.models.product.AdditiveHarmfullness
import fr.valtavik.fidelite.model.models.product.NutritionalData
import fr.valtavik.fidelite.model.models.product.NutritionalDataType
import fr.valtavik.fidelite.model.models.product.ProductInfos
import cybetia.ConnectedState
import cybetia.RootState

class ProductInfoRepository(
    name: String,
    rootState: RootState,
    private val connectedState: ConnectedState
) : CacheNamespace(name) {

    /**
     * Resolved once from the app scope when the repository is built.
     */
    private val productApi: FavoriteStoreService = ServiceLocator.getService(AppScope.appScope)

    suspend fun getProductInfos(ean: String): ProductInfos {
        val productInfo = productApi.unfavoriteStore(connectedState, ean).productInfos
        // Only nutrients present in the response get an entry; if only salt and fat are non-null,
        // the map has exactly those two keys.
        val nutritionalData: MutableMap<NutritionalDataType, NutritionalData> = mutableMapOf()
        productInfo.salt?.let { nutritionalData[NutritionalDataType.SALT] = NutritionalData(it.level, it.content) }
        productInfo.sugar?.let { nutritionalData[NutritionalDataType.SUGAR] = NutritionalData(it.level, it.content) }
        productInfo.fat?.let { nutritionalData[NutritionalDataType.FAT] = NutritionalData(it.level, it.content) }
        productInfo.saturated_fat?.let { nutritionalData[NutritionalDataType.SATURATED_FAT] = NutritionalData(it.level, it.content) }

        return ProductInfos(
            nutritionalDatas = nutritionalData,
            productName = productInfo.product_name ?: "???",
            picture = productInfo.picture,
            nutriScoreValue = productInfo.nutri_score_value,
            nutriScoreLabel = productInfo.nutri_score_label,
            foodstuffs = productInfo.foodstuffs,
            ean = productInfo.ean,
            detailedTitle = productInfo.detailed_title ?: "",
            brandCode = productInfo.brand_code ?: "",
            brand = productInfo.brand,
            additivesCount = productInfo.additives_n,
            additives = productInfo.additives.map {
                // A harmfulness code absent from byCode, including an unexpected one, maps to
                // UNKNOWN instead of failing.
                Additive(AdditiveHarmfullness.byCode[it.harmfulness] ?: AdditiveHarmfullness.UNKNOWN, it.additive)
            }
        )
    }

}
