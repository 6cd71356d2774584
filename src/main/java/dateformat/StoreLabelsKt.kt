/*
 * Maps stores to drawable references read from cacheStore: a logo chosen by store type, and a
 * badge chosen by open state. The extension functions do the work. brandIcon and the StoreLabelsKt
 * object only forward to them, with the store or type passed as an argument.
 */
package dateformat

import app.factory.cacheStore
import fr.valtavik.fidelite.model.models.store.StoreType
import storeflow.StoreInfo
import design.DrawableRef

fun StoreInfo.storeLabel(): DrawableRef {
    return type().storeTypeLabel()
}

/**
 * Open stores get the open badge; all others get the closed one.
 */
fun StoreInfo.openStatusLabel(): DrawableRef {
    return if (isOpen) {
        cacheStore.openBadge()
    } else {
        cacheStore.closedBadge()
    }
}

/**
 * Types not listed fall through to the default logo, and two different shop types share the same
 * shop logo.
 */
fun StoreType.storeTypeLabel(): DrawableRef {
    return when (this) {
        StoreType.Supermarket -> cacheStore.supermarketLogo()
        StoreType.Geant -> cacheStore.hypermarketLogo()
        StoreType.Hyperfrais -> cacheStore.hyperfraisLogo()
        StoreType.ProxisLePetitCasino -> cacheStore.proxiSmallStoreLogo()
        StoreType.ProxisCasinoShop -> cacheStore.shopLogo()
        StoreType.PetitCasino -> cacheStore.smallStoreLogo()
        StoreType.Spar -> cacheStore.sparLogo()
        StoreType.Vival -> cacheStore.vivalLogo()
        StoreType.Le4 -> cacheStore.le4Logo()
        StoreType.CasinoBio -> cacheStore.organicLogo()
        StoreType.PauseDej -> cacheStore.pauseDejLogo()
        StoreType.CasinoShopping -> cacheStore.shopLogo()
        StoreType.Eurospar -> cacheStore.eurosparLogo()
        else -> cacheStore.defaultLogo()
    }
}

/** A store's brand logo, which its type decides. */
fun brandIcon(type: StoreType): DrawableRef = type.storeTypeLabel()

/** The two labels above under this file's name, as the callers that name it call them (the anti-waste recap's store). */
object StoreLabelsKt {
    // Forwards to the extension, so callers without extension syntax get the same logo.
    fun storeLabel(info: StoreInfo): DrawableRef = info.storeLabel()

    fun openStatusLabel(info: StoreInfo): DrawableRef = info.openStatusLabel()
}
