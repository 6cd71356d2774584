/*
 * Declares the catalogue screen's model. loadCatalogs answers with a URL, a catalogue list or
 * null, and catalogs() returns the getEvents flow unchanged.
 */
package fr.valtavik.fidelite.screens.catalog

import date.Birthdate
import app.cache.ResourceFlow
import kotlinx.serialization.Serializable
import app.payment.state.PaymentState
import serializers.LocalDateSerializer

interface CatalogScreenMC {

    suspend fun loadCatalogs(storeId: String, catalogMode: PaymentState): CatalogResult?

    fun getEvents(): ResourceFlow<*>

    /** [getEvents] under the name that the catalogue screen follows it by. */
    fun catalogs() = getEvents()

    /**
     * Sealed, so a when over the nullable result covers UrlResult, CatalogsResult and null with no
     * else branch.
     */
    sealed class CatalogResult {

        data class UrlResult(
            val url: String,
        ) : CatalogResult() {
            override fun toString(): String = "ECatalogData(url=$url)"
        }

        data class CatalogsResult(
            val catalogs: List<StoreCatalogData>,
        ) : CatalogResult() {
            override fun toString(): String = "BonialData(catalogs=$catalogs)"
        }
    }

    /**
     * Both validity dates pass through LocalDateSerializer when serialized.
     */
    @Serializable
    data class StoreCatalogData(
        val title: String,
        val cover: String,
        @Serializable(with = LocalDateSerializer::class)
        val validityStart: Birthdate,
        @Serializable(with = LocalDateSerializer::class)
        val validityEnd: Birthdate,
        val url: String,
    )
}
