package app.core

import android.app.Activity
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import clip.ClipOfferResult
import com.lorveria.helper.SharedPrefHelper
import androidx.core.content.ContextCompat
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
import kotlinx.datetime.Clock
import logging.AppLogger

/**
 * Maps offer API responses to offer models
 */

fun OfferResponse.toOffer(): Offer {
    // isOfferNew is derived from custom.flags containing "is_new"; a null flags list counts as not
    // new. The same flags also go into Custom as a new list.
    return Offer(
        this.used,
        this.title,
        this.target_priority,
        this.shopping_list_name,
        this.remaining_use,
        this.offer_type,
        this.max_use,
        this.last_use_date,
        this.key,
        this.image,
        this.id,
        this.discount.let {
            // A missing promo title becomes an empty string, so Discount never holds a null
            // promo title.
            Discount(
                it.unit,
                it.nb,
                it.promo_title ?: "",
                it.promo_label
            )
        },
        this.date_start,
        this.date_end,
        this.custom.flags?.contains("is_new") ?: false,
        this.custom.let {
            // Visual and CardUsed are always built, even when the response omits them; their
            // fields are then all null. Only the first couponLR end date is kept.
            Custom(
                it.flags?.map { flag -> flag },
                it.subtype,
                it.description,
                it.ctaTitle,
                it.activationMessage,
                it.link,
                it.webview,
                it.title3,
                it.title4,
                it.dateDisplayStart,
                it.dateDisplayEnd,
                it.idForeground,
                it.idBackground,
                it.backgroundImage,
                it.stopPrinting,
                it.daysDisplayed,
                it.visual.let { visual ->
                    Visual(
                        visual?.participated,
                        visual?.other_card,
                        visual?.default_background
                    )
                },
                it.bgColor,
                it.winner,
                it.otherCard,
                it.cardUsed.let { used ->
                    CardUsed(
                        used?.short_fid,
                        used?.is_cancelled,
                        used?.id,
                        used?.card_type
                    )
                },
                it.desc1,
                it.desc2,
                it.conditionsUrl,
                it.targetingIdentifier,
                it.targetedCouponIdentifier,
                it.code,
                it.codeLink,
                it.resultLoterieStore,
                it.couponLR.firstOrNull()
            )
        },
        this.clipped,
        this.clip_date,
        this.ciblage_mag,
        this.category,
        this.catalogue_id,
        this.advantage_ids,
        this.ean
    )
}

/**
 * Only the first couponLR date is kept, and a null or empty couponLR list gives null. Null
 * couponCibleVll or couponCible give empty lists, so callers never receive null lists.
 */
fun OfferClipResponse.toOfferClip(): ClipOfferResult {
    val eventsOffer = this.couponLR ?: listOf()
    return ClipOfferResult(
        if (eventsOffer.isEmpty()) null else eventsOffer[0],
        (this.couponCibleVll ?: listOf()).map { it.toOffer() },
        this.couponCible?.map { it.id } ?: listOf(),
        this.missionReward?.toOffer(),
        this.message,
        this.subscription_end_date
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
                    this.opt_in.brd.run {
                        OptInBrd(
                            key,
                            is_opt_in,
                            id
                        )
                    }
                ),
                this.highlighted.map { it.toOffer() },
                this.generic.map { it.toOffer() },
                this.brd.map { it.toOffer() }
            )
        },
        this.next_promos,
        this.anonymisation_state
    )
}

/**
 * The offer display rules (companion). The class body's library parts (an analytics flag supplier
 * and a dependency factory, under obfuscated library names that no served library exports) are left
 * out of the build, kept below as comments.
 */
class OfferMapper {
/*
    override fun get(): Any? {
        // Makes sure the flag registry is loaded
        val flags = FlagRegistry.flags
        return qb_2.b.d0().e0().toInt()
    }

    override fun create(container: DependencyContainer): Any? {
        val dependency = container.resolve(RequiredDependency::class.java)
        return ProvidedInstance()
    }
*/

    companion object {

        @JvmField
        val INSTANCE: OfferMapper = OfferMapper()

        @JvmField
        val FACTORY_INSTANCE: OfferMapper = OfferMapper()

        @JvmStatic
        fun checkClippedRule(offer: Offer): Boolean {
            var resultRule = true
            val isAllowedType = offer.offerType == "T" || offer.offerType == "P"
            val isPremiumLoyalty = offer.offerType == "L" && offer.custom.flags?.contains("premium") == true

            if (offer.clipped) {
                resultRule = isAllowedType || isPremiumLoyalty
            }

            if (!resultRule) {
                AppLogger.instance.debug("Offer ${offer.id} does not comply with clippedRule, it will not be displayed")
            }

            return resultRule
        }

        @JvmStatic
        fun checkDisplayDatesRule(offer: Offer): Boolean {
            val now = Clock.System.now()
            val displayStartDate = offer.custom.dateDisplayStart ?: offer.dateStart
            val displayEndDate = offer.custom.dateDisplayEnd ?: offer.dateEnd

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
                AppLogger.instance.debug("Offer ${offer.id} does not comply with displayDatesRule, it will not be displayed")
            }

            return resultRule
        }

/*
        @JvmStatic
        fun countOffers(offers: OfferSelection): Int {
            return offers.items().size
        }
*/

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
                val permissionState = ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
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
                    SharedPrefHelper.storeBool(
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
