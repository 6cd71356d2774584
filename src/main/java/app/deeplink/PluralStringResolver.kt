/*
 * Answers a text-resource interface from the Android resources of the application passed in. Every
 * plural member hands its own R.plurals id, the quantity and its format arguments to formatPlural,
 * which asks Resources for the quantity string. Plain texts come from getString, while icons,
 * colours and fonts are returned as wrappers around their resource ids without loading anything.
 * The lettered formatMessage overrides ignore their arguments. The only state is the context, so
 * calls need no particular order.
 */
package app.deeplink

import android.app.Application
import android.content.Context
import fr.valtavik.fidelite.R
import design.DrawableRef
import design.ColorTier
import design.FontRef

class PluralStringResolver(applicationContext: Application) : TextFormatter {
    /**
     * The Application is kept under its Context type, and only its resources and getString are
     * used, so no activity is held.
     */
    val applicationContext: Context = applicationContext

    override fun shoppingListSearchSuggestIntro(quantity: Int, vararg formatArgs: Any?): String {
        // The spread operator re-expands the vararg array. Without it, formatPlural would receive
        // one Array argument and the format string would see that array instead of the individual
        // values.
        return formatPlural(R.plurals.shopping_list_search_suggest_intro, quantity, *formatArgs)
    }

    override fun allOfferTitleCountOffer(quantity: Int, vararg formatArgs: Any?): String {
        return formatPlural(R.plurals.all_offer_title_count_offer, quantity, *formatArgs)
    }

    override fun sgoBaDesc(quantity: Int, vararg formatArgs: Any?): String {
        return formatPlural(R.plurals.sgo_ba_desc, quantity, *formatArgs)
    }

    override fun sgoPromoBoost(quantity: Int, vararg formatArgs: Any?): String {
        return formatPlural(R.plurals.sgo_promo_boost, quantity, *formatArgs)
    }

    override fun popinCouponSeeOffer(quantity: Int, vararg formatArgs: Any?): String {
        return formatPlural(R.plurals.popin_coupon_see_offer, quantity, *formatArgs)
    }

    override fun sgoDeleteProductWarning(quantity: Int, vararg formatArgs: Any?): String {
        return formatPlural(R.plurals.sgo_delete_product_warning, quantity, *formatArgs)
    }

    override fun allOffersActivated(quantity: Int, vararg formatArgs: Any?): String {
        return formatPlural(R.plurals.all_offers_activated, quantity, *formatArgs)
    }

    override fun homeNewOffer(quantity: Int, vararg formatArgs: Any?): String {
        return formatPlural(R.plurals.home_new_offer, quantity, *formatArgs)
    }

    override fun searchOffersResultLabel(quantity: Int, vararg formatArgs: Any?): String {
        return formatPlural(R.plurals.search_offers_result_label, quantity, *formatArgs)
    }

    override fun sgoProductDeleted(quantity: Int, vararg formatArgs: Any?): String {
        return formatPlural(R.plurals.sgo_product_deleted, quantity, *formatArgs)
    }

    override fun ctaArticlePutBack(quantity: Int, vararg formatArgs: Any?): String {
        return formatPlural(R.plurals.cta_article_put_back, quantity, *formatArgs)
    }

    /**
     * Picks the plural form for quantity under the current locale's plural rules. The quantity
     * only selects the form and appears in the text only if it is also among formatArgs. For
     * example, with English rules quantity 1 selects the "one" entry and 3 the "other" entry, and
     * formatPlural(id, 3, 3) then formats that entry with 3. An unknown id makes Resources throw
     * NotFoundException.
     */
    fun formatPlural(pluralId: Int, quantity: Int, vararg formatArgs: Any?): String {
        // Without arguments the form is returned as stored, with no format processing, so a
        // placeholder or percent sign in the resource comes back unchanged. With arguments it goes
        // through String.format, where a placeholder lacking an argument throws.
        return if (formatArgs.isEmpty()) {
            applicationContext.resources.getQuantityString(pluralId, quantity)
        } else {
            applicationContext.resources.getQuantityString(pluralId, quantity, *formatArgs)
        }
    }

    /**
     * Quantity passes through unchanged, so zero and negative values are accepted and pick
     * whatever form the locale assigns, which is "other" for 0 in English.
     */
    override fun pagPayIntro(quantity: Int, vararg formatArgs: Any?): String {
        return formatPlural(R.plurals.pag_pay_intro, quantity, *formatArgs)
    }

    override fun shopListResultPromoUnclipped(quantity: Int, vararg formatArgs: Any?): String {
        return formatPlural(R.plurals.shop_list_result_promo_unclipped, quantity, *formatArgs)
    }

    override fun varDay(quantity: Int, vararg formatArgs: Any?): String {
        return formatPlural(R.plurals.var_day, quantity, *formatArgs)
    }

    override fun shopListResultPromoClipped(quantity: Int, vararg formatArgs: Any?): String {
        return formatPlural(R.plurals.shop_list_result_promo_clipped, quantity, *formatArgs)
    }

    override fun contactNbArt(quantity: Int, vararg formatArgs: Any?): String {
        return formatPlural(R.plurals.contact_nb_art, quantity, *formatArgs)
    }

    override fun sgoPayCmaxSublineBa(quantity: Int, vararg formatArgs: Any?): String {
        return formatPlural(R.plurals.sgo_pay_cmax_subline_ba, quantity, *formatArgs)
    }

    override fun sgoDeleteProduct(quantity: Int, vararg formatArgs: Any?): String {
        return formatPlural(R.plurals.sgo_delete_product, quantity, *formatArgs)
    }

    override fun popinCouponBravoDesc(quantity: Int, vararg formatArgs: Any?): String {
        return formatPlural(R.plurals.popin_coupon_bravo_desc, quantity, *formatArgs)
    }

    override fun shoppingListMyList(quantity: Int, vararg formatArgs: Any?): String {
        return formatPlural(R.plurals.shopping_list_my_list, quantity, *formatArgs)
    }

    override fun pagClosingHours(quantity: Int, vararg formatArgs: Any?): String {
        return formatPlural(R.plurals.pag_closing_hours, quantity, *formatArgs)
    }

    // The lettered formatters answer "" (which text each is, is hidden); the names that the callers read come from the resources of their snake_case names.
    override fun formatMessageA(stringId: Int, vararg args: Any?): String = ""
    override fun formatMessageB(stringId: Int, vararg args: Any?): String = ""
    override fun formatMessageC(stringId: Int, vararg args: Any?): String = ""
    override fun formatMessageD(stringId: Int, vararg args: Any?): String = ""
    override fun formatMessageE(stringId: Int, vararg args: Any?): String = ""
    override fun formatMessageF(stringId: Int, vararg args: Any?): String = ""
    override fun formatMessageG(stringId: Int, vararg args: Any?): String = ""
    override fun formatMessageH(stringId: Int, vararg args: Any?): String = ""
    override fun formatMessageI(stringId: Int, vararg args: Any?): String = ""
    override fun formatMessageJ(stringId: Int, vararg args: Any?): String = ""
    override fun formatMessageK(stringId: Int, vararg args: Any?): String = ""
    override fun formatMessageL(stringId: Int, vararg args: Any?): String = ""
    override fun formatMessageM(stringId: Int, vararg args: Any?): String = ""
    override fun formatMessageN(stringId: Int, vararg args: Any?): String = ""
    override fun formatMessageO(stringId: Int, vararg args: Any?): String = ""
    override fun formatMessageP(stringId: Int, vararg args: Any?): String = ""
    override fun formatMessageQ(stringId: Int, vararg args: Any?): String = ""
    override fun formatMessageR(stringId: Int, vararg args: Any?): String = ""
    override fun formatMessageS(stringId: Int, vararg args: Any?): String = ""
    override fun formatMessageT(stringId: Int, vararg args: Any?): String = ""
    override fun formatMessageU(stringId: Int, vararg args: Any?): String = ""
    /**
     * These one-liners take the same path as the block-bodied plural members; the name is looked
     * up under R.plurals, so a resource defined only as a plain string is not found here.
     */
    override fun articleCountLabel(quantity: Int, vararg formatArgs: Any?): String = formatPlural(R.plurals.article_count_label, quantity, *formatArgs)
    override fun clippedOffers(quantity: Int, vararg formatArgs: Any?): String = formatPlural(R.plurals.clipped_offers, quantity, *formatArgs)
    /**
     * Only the R.drawable id is wrapped; nothing is loaded or checked here.
     */
    override fun closeIcon(): DrawableRef = DrawableRef(R.drawable.close_icon)
    /**
     * getString resolves the text at call time from the application's resources, so each call
     * reflects the current configuration; it takes no format arguments.
     */
    override fun closeLabel(): String = applicationContext.getString(R.string.close_label)
    override fun connectedMessage(): String = applicationContext.getString(R.string.connected_message)
    override fun days(quantity: Int, vararg formatArgs: Any?): String = formatPlural(R.plurals.days, quantity, *formatArgs)
    /**
     * Wraps the colour resource id, not a resolved colour value, as do the other ColorTier
     * members.
     */
    override fun getDefaultColorTier(): ColorTier = ColorTier(R.color.default_color_tier)
    override fun getDisabledColor(): ColorTier = ColorTier(R.color.disabled_color)
    override fun disconnectedMessage(): String = applicationContext.getString(R.string.disconnected_message)
    override fun discountIcon(): DrawableRef = DrawableRef(R.drawable.discount_icon)
    override fun eligibleMessage(): String = applicationContext.getString(R.string.eligible_message)
    override fun getEnabledColor(): ColorTier = ColorTier(R.color.enabled_color)
    override fun getIconRef(): DrawableRef = DrawableRef(R.drawable.icon_ref)
    /**
     * The font id is wrapped as with the icons; no typeface is loaded here.
     */
    override fun highlightFont(): FontRef = FontRef(R.font.highlight_font)
    override fun getIconTint(): ColorTier = ColorTier(R.color.icon_tint)
    override fun itemsCount(quantity: Int, vararg formatArgs: Any?): String = formatPlural(R.plurals.items_count, quantity, *formatArgs)
    override fun notEligibleMessage(): String = applicationContext.getString(R.string.not_eligible_message)
    override fun offers(quantity: Int, vararg formatArgs: Any?): String = formatPlural(R.plurals.offers, quantity, *formatArgs)
    override fun offersCountLabel(quantity: Int, vararg formatArgs: Any?): String = formatPlural(R.plurals.offers_count_label, quantity, *formatArgs)
    override fun pendingCountLabel(quantity: Int, vararg formatArgs: Any?): String = formatPlural(R.plurals.pending_count_label, quantity, *formatArgs)
    override fun priceIcon(): DrawableRef = DrawableRef(R.drawable.price_icon)
    override fun promoRemaining(quantity: Int, vararg formatArgs: Any?): String = formatPlural(R.plurals.promo_remaining, quantity, *formatArgs)
    override fun quantityLabel(quantity: Int, vararg formatArgs: Any?): String = formatPlural(R.plurals.quantity_label, quantity, *formatArgs)
    override fun suggestions(quantity: Int, vararg formatArgs: Any?): String = formatPlural(R.plurals.suggestions, quantity, *formatArgs)
    override fun summaryMessage(quantity: Int, vararg formatArgs: Any?): String = formatPlural(R.plurals.summary_message, quantity, *formatArgs)
    override fun summaryTitle(quantity: Int, vararg formatArgs: Any?): String = formatPlural(R.plurals.summary_title, quantity, *formatArgs)
    override fun totalIcon(): DrawableRef = DrawableRef(R.drawable.total_icon)

    /**
     * Called with only a quantity, this takes formatPlural's no-argument branch, so any
     * placeholders in plural_title come back unformatted.
     */
    override fun pluralTitle(quantity: Int, vararg formatArgs: Any?): String {
        return formatPlural(R.plurals.plural_title, quantity, *formatArgs)
    }

    override fun pluralMessage(quantity: Int, vararg formatArgs: Any?): String {
        return formatPlural(R.plurals.plural_message, quantity, *formatArgs)
    }
}
