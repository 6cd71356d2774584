package app.deeplink

import android.app.Application
import android.content.Context
import fr.valtavik.fidelite.R

/**
 * Every accessor passes its own R.plurals id to formatPlural; quantity selects the plural form,
 * and formatArgs fill the placeholders.
 */
class PluralStringResolver(applicationContext: Application) : TextFormatter {
    val applicationContext: Context = applicationContext

    /**
     * A plural id absent from the resources throws Resources.NotFoundException when the accessor
     * is called.
     */
    override fun shoppingListSearchSuggestIntro(quantity: Int, vararg formatArgs: Any?): String {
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
     * quantity only picks the form for the current locale. In English, 1 selects "one" and 3
     * selects "other". It appears in the text only if also passed in formatArgs, e.g.
     * formatPlural(id, 3, 3).
     */
    fun formatPlural(pluralId: Int, quantity: Int, vararg formatArgs: Any?): String {
        // With no arguments the raw plural text is returned unformatted, so a literal % in it is
        // kept rather than parsed as a format specifier.
        return if (formatArgs.isEmpty()) {
            applicationContext.resources.getQuantityString(pluralId, quantity)
        } else {
            // Arguments follow String.format rules, so fewer arguments than placeholders throw.
            applicationContext.resources.getQuantityString(pluralId, quantity, *formatArgs)
        }
    }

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
}
