/*
 * Fills the store detail view for the map's current store. It looks the store up with its open
 * status at the current local time. It then sets the title bar and puts a StoreData on the map
 * controller: the image with a type-based fallback icon, coloured open wording, distance text,
 * address lines and catalog cover. Last, it fills the opening hours and services lists. If no
 * store is found, it returns before touching any state.
 */
package app.fidelity.stores

import app.deeplink.formatPriceWithoutCurrency
import app.deeplink.formatInteger
import app.deeplink.toSpannableText
import app.factory.accountStore
import app.factory.analyticsTracker
import app.factory.cacheStore
import app.screens.markers.OpeningHoursHighlightItem
import app.screens.markers.OpeningHoursItem
import app.screens.markers.ServiceItem
import app.text.format
import tech.skot.core.view.skSpannedString
import fr.valtavik.fidelite.model.models.store.StoreType
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import prompt.ImageWithFallback

internal class StoreDetailsLoadCoroutine(
    private val viewModel: StoreMapViewModel
) {
    suspend fun run() {
        // Local time in the device's default zone, passed as the moment for the open status.
        val now = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault())
        val storeWithStatus = viewModel.storeProvider.getStoreWithStatus(
            storeId = viewModel.storeId,
            at = now
        ) ?: return
        val store = storeWithStatus.store
        viewModel.mapState.titleBar.setTitle(ArrayList<Any>(store.title.toSpannableText()))

        val image = store.picture
        // Picks the fallback icon from the store type; any type not listed falls back to the
        // supermarket icon.
        val fallback = when (store.storeType) {
            StoreType.Supermarket -> cacheStore.supermarketIcon()
            StoreType.Geant -> cacheStore.geantIcon()
            StoreType.Hyperfrais -> cacheStore.hyperfraisIcon()
            StoreType.ProxisLePetitCasino -> cacheStore.proxisLePetitCasinoIcon()
            StoreType.ProxisCasinoShop -> cacheStore.proxisCasinoShopIcon()
            StoreType.PetitCasino -> cacheStore.petitCasinoIcon()
            StoreType.CasinoShopping -> cacheStore.proxisCasinoShopIcon()
            StoreType.Spar -> cacheStore.sparIcon()
            StoreType.Vival -> cacheStore.vivalIcon()
            StoreType.Le4 -> cacheStore.le4Icon()
            StoreType.CasinoBio -> cacheStore.casinoBioIcon()
            StoreType.Eurospar -> cacheStore.eurosparIcon()
            StoreType.PauseDej -> cacheStore.pauseDejIcon()
            else -> cacheStore.supermarketIcon()
        }
        val imageWithFallback = ImageWithFallback(image, fallback)
        // The open or closed colour covers the whole isOpenWording text.
        val openWording = skSpannedString {
            colored(
                if (storeWithStatus.isOpen) {
                    accountStore.openColor()
                } else {
                    accountStore.closedColor()
                }
            ) {
                append(storeWithStatus.isOpenWording)
            }
        }
        val distance: String = StringBuilder().also {
            val distance = storeWithStatus.distance
            // A negative distance leaves the text empty, so no distance is shown.
            if (distance >= 0) {
                // Under 1000 the value is shown as whole meters, e.g. 850 gives the meters label
                // with 850; from 1000 up it is divided by 1000.0, e.g. 2500 gives 2.5, formatted
                // with formatPriceWithoutCurrency into the kilometers label.
                val distanceMsg = if (distance < 1000) {
                    analyticsTracker.metersLabel().format(formatInteger(distance.toDouble()))
                } else {
                    analyticsTracker.kilometersLabel().format(formatPriceWithoutCurrency(distance / 1000.0))
                }
                // The meters or kilometers text is then wrapped in the general distance format.
                val text = analyticsTracker.distanceFormat().format(distanceMsg)
                it.append(text)
            }
        }.toString()

        val address1 = store.street
        // The second address line is the post code, one space, then the city.
        val address2 = StringBuilder().let {
            it.append(store.postCode)
            it.append(" ")
            it.append(store.city)
            it.toString()
        }

        viewModel.mapController.storeData =
            StoreDetailsView.StoreData(
                storeImage = imageWithFallback,
                isOpenWording = openWording,
                distance = distance,
                street = address1,
                postCodeCity = address2,
                storeTitle = store.title,
                catalogCover = ImageWithFallback(
                    imageUrl = store.catalogCover,
                    fallbackIcon = cacheStore.catalogIcon()
                )
            )

        // The first slot is an OpeningHoursItem and every later slot an OpeningHoursHighlightItem;
        // no slots give an empty list.
        viewModel.selectionState.setItems(storeWithStatus.storeOpenSlots.mapIndexed { index, openSlot ->
            if (index == 0) {
                OpeningHoursItem(openSlot.day, openSlot.hour)
            } else {
                OpeningHoursHighlightItem(openSlot.day, openSlot.hour)
            }
        })

        // Each store service becomes a ServiceItem with its title and image, falling back to the
        // placeholder icon.
        viewModel.routeState.setItems(store.servicesFilter.map {
            ServiceItem(
                image = ImageWithFallback(
                    imageUrl = it.image,
                    fallbackIcon = cacheStore.placeholderIcon()
                ),
                name = it.title
            )
        })
    }
}
