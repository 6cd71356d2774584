package app.core

import android.app.Activity
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import clip.ClipOfferResult
import com.google.android.gms.internal.ads.nl_2
import com.google.android.gms.internal.measurement.qb_2
import com.lorveria.helper.SharedPrefHelper
import compat.SelfPermissions
import components.DependencyContainer
import components.InstanceFactory
import dependencies.RequiredDependency
import fr.valtavik.fidelite.model.models.offers.CardUsed
import fr.valtavik.fidelite.model.models.offers.Custom
import fr.valtavik.fidelite.model.models.offers.Discount
import fr.valtavik.fidelite.model.models.offers.Discounts
import fr.valtavik.fidelite.model.models.offers.Offer
import fr.valtavik.fidelite.model.models.offers.Offers
import fr.valtavik.fidelite.model.models.offers.OptInBrd
import fr.valtavik.fidelite.model.models.offers.OptInData
import fr.valtavik.fidelite.model.models.offers.Visual
import fr.valtavik.fidelite.model.network.models.offers.DiscountsResponse
import fr.valtavik.fidelite.model.network.models.offers.OfferClipResponse
import fr.valtavik.fidelite.model.network.models.offers.OfferResponse
import listutils.ListExtensions
import logging.AppLogger
import provided.ProvidedInstance
import selection.OfferSelection
import time.Timestamp

/**
 * Maps offer API responses to offer models
 */

fun OfferResponse.toOffer(): Offer {
    // isNew is derived from custom.flags containing "is_new"; a null flags list counts as not new.
    // The same flags also go into Custom as a new list.
    return Offer(
        this.id,
        this.name,
        this.position,
        this.description,
        this.priority,
        this.type,
        this.points,
        this.image,
        this.title,
        this.textEngine,
        this.code,
        this.discount.let {
            // A missing percentage becomes an empty string, so Discount never holds a null
            // percentage.
            Discount(
                it.label,
                it.value,
                it.percentage ?: "",
                it.active
            )
        },
        this.startDate,
        this.endDate,
        this.custom.flags?.contains("is_new") ?: false,
        this.custom.let {
            // Visual and CardUsed are always built, even when the response omits them; their
            // fields are then all null. Only the first extended offer type is kept.
            Custom(
                it.flags?.map { flag -> flag },
                it.xtransaction,
                it.unopspecifiedcustomer,
                it.premium,
                it.storeCode,
                it.storeLabel,
                it.specifiedStore,
                it.specifiedCities,
                it.specifiedRetails,
                it.dateDisplayStart,
                it.dateDisplayEnd,
                it.statLoadDate,
                it.promoCode,
                it.earnedPoints,
                it.resultLoterieStore,
                it.showBarCode,
                it.visual.let { visual ->
                    Visual(
                        visual?.type,
                        visual?.image,
                        visual?.amplified
                    )
                },
                it.showDiscount,
                it.nbGroupGame,
                it.extension.let { used ->
                    CardUsed(
                        used?.number,
                        used?.isListed,
                        used?.isPrinted,
                        used?.phoneNumber
                    )
                },
                it.isInGame,
                it.totalReduction,
                it.spendAmountMsg,
                it.category,
                it.cardIssuanceDate,
                it.isLoyaltyOffer,
                it.isPopupClipToCard,
                it.textBrand,
                ListExtensions.firstOrNull(it.extendedOfferTypes)
            )
        },
        this.isClipped,
        this.label,
        this.status,
        this.brand,
        this.mechanism,
        this.tags,
        this.channels
    )
}

/**
 * Only the first event is kept, and a null or empty events list gives null. Null hiddenOffers or
 * clippedOffersId give empty lists, so callers never receive null lists.
 */
fun OfferClipResponse.toOfferClip(): ClipOfferResult {
    val eventsOffer = this.events ?: listOf()
    return ClipOfferResult(
        if (eventsOffer.isEmpty()) null else eventsOffer[0],
        (this.hiddenOffers ?: listOf()).map { it.toOffer() },
        this.clippedOffersId?.map { it.id } ?: listOf(),
        this.subscriptionOffer?.toOffer(),
        this.subscriptionMessage,
        this.uniqueUserId
    )
}

/**
 * Each offer group is mapped separately; only the brd opt-in entry is carried into OptInData.
 */
fun DiscountsResponse.toDiscounts(): Discounts {
    return Discounts(
        this.offers.run {
            Offers(
                this.subscription.map { it.toOffer() },
                OptInData(
                    this.optIn.brd.run {
                        OptInBrd(
                            key,
                            isOptIn,
                            id
                        )
                    }
                ),
                this.highlighted.map { it.toOffer() },
                this.generic.map { it.toOffer() },
                this.brd.map { it.toOffer() }
            )
        },
        this.nextPromos,
        this.anonymisationState
    )
}

class OfferMapper : ValueSupplier, InstanceFactory {

    override fun get(): Any? {
        // Makes sure the flag registry is loaded
        val flags = FlagRegistry.flags
        return qb_2.b.d0().e0().toInt()
    }

    override fun create(container: DependencyContainer): Any? {
        val dependency = container.resolve(RequiredDependency::class.java)
        return ProvidedInstance()
    }

    companion object {

        @JvmField
        val INSTANCE: OfferMapper = OfferMapper()

        @JvmField
        val FACTORY_INSTANCE: OfferMapper = OfferMapper()

        @JvmStatic
        fun checkClippedRule(offer: Offer): Boolean {
            var resultRule = true
            val isAllowedType = offer.type == "T" || offer.type == "P"
            val isPremiumLoyalty = offer.type == "L" && offer.custom.premium == true

            if (offer.isClipped) {
                resultRule = isAllowedType || isPremiumLoyalty
            }

            if (!resultRule) {
                AppLogger.instance.debug("Offer ${offer.code} does not comply with clippedRule, it will not be displayed")
            }

            return resultRule
        }

        @JvmStatic
        fun checkDisplayDatesRule(offer: Offer): Boolean {
            val now = Timestamp(nl_2.b("systemUTC().instant()"))
            val displayStartDate = offer.custom.dateDisplayStart ?: offer.startDate
            val displayEndDate = offer.custom.dateDisplayEnd ?: offer.endDate

            val resultRule = displayStartDate?.let { start ->
                // Only start date available, displays offer if start date is the same as now or before
                if (displayEndDate == null) {
                    return@let start <= now
                }

                if (start > displayEndDate) {
                    throw IllegalArgumentException(
                        "Cannot coerce value to an empty range: maximum $displayEndDate is less than minimum $start."
                    )
                }

                return@let start <= now && now <= displayEndDate
            } ?: displayEndDate?.let { end ->
                // Only end date available, displays offer if end date is the same as now or after
                return@let now <= end
            } ?: true // No date available, displays offer

            if (!resultRule) {
                AppLogger.instance.debug("Offer ${offer.code} does not comply with displayDatesRule, it will not be displayed")
            }

            return resultRule
        }

        @JvmStatic
        fun countOffers(offers: OfferSelection): Int {
            return offers.items().size
        }

        /**
         * Results come back to the activity tagged with this code.
         */
        const val REQUEST_CODE_PERMISSION: Int = 44245 // arbitrary integer inferior to <= 2^16

        @JvmStatic
        fun hasPermission(context: Context, permission: String): Boolean {
            val info: PackageInfo
            try {
                info = context.packageManager.getPackageInfo(
                    context.packageName,
                    PackageManager.GET_PERMISSIONS
                )
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                return false
            }
            val permissions = info.requestedPermissions
            if (permissions == null || permissions.isEmpty()) {
                return false
            }
            for (p in permissions) {
                val permissionState = SelfPermissions.check(context, permission) == PackageManager.PERMISSION_GRANTED
                if (p == permission && permissionState) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun requestPermissions(activity: Activity?, permissions: Array<String>) {
            for (permission in permissions) {
                activity?.applicationContext?.let { context ->
                    SharedPrefHelper.putBoolean(
                        context,
                        permission,
                        true
                    )
                }
            }
            activity?.requestPermissions(
                permissions,
                REQUEST_CODE_PERMISSION
            )
        }
    }
}
