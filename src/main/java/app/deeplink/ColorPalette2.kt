package app.deeplink

import android.app.Application
import app.color.ColorTier
import fr.valtavik.fidelite.R

/**
 * Binds each palette member to the color resource of the matching name. Only resource ids are
 * passed to ColorTier, and no context is used.
 */
class ColorPalette2(applicationContext: Application) : ColorPalette {

    override val review3: ColorTier = ColorTier(R.color.review_3)
    override val review2: ColorTier = ColorTier(R.color.review_2)
    override val oblaVio: ColorTier = ColorTier(R.color.no_more_paper)
    override val dashboardBar1: ColorTier = ColorTier(R.color.dashboard_bar1)
    override val black70: ColorTier = ColorTier(R.color.black_70)
    override val additiveUnknown: ColorTier = ColorTier(R.color.additive_unknown)
    override val watermelon: ColorTier = ColorTier(R.color.watermelon)
    override val greenBlue: ColorTier = ColorTier(R.color.green_blue)
    override val additiveAvoid: ColorTier = ColorTier(R.color.additive_avoid)
    override val turquoise: ColorTier = ColorTier(R.color.turquoise)
    override val additiveVigilance: ColorTier = ColorTier(R.color.additive_vigilance)
    override val textviewWatermelon: ColorTier = ColorTier(R.color.textview_watermelon)
    override val salmonPink: ColorTier = ColorTier(R.color.salmon_pink)
    override val orange: ColorTier = ColorTier(R.color.orange)
    override val tabbarUnselected: ColorTier = ColorTier(R.color.tabbar_unselected)
    override val rouge: ColorTier = ColorTier(R.color.rouge)
    override val sunsetOrange: ColorTier = ColorTier(R.color.sunset_orange)
    override val textviewWhite: ColorTier = ColorTier(R.color.textview_white)
    override val white: ColorTier = ColorTier(R.color.white)
    override val coral: ColorTier = ColorTier(R.color.coral)
    override val dashboardColorCagnottage: ColorTier = ColorTier(R.color.dashboard_color_cagnottage)
    override val dashboardBar2: ColorTier = ColorTier(R.color.dashboard_bar2)

    override val additiveUnsavoury: ColorTier = ColorTier(R.color.additive_unsavoury)
    override val dashboardColorImmediateReduc: ColorTier = ColorTier(R.color.dashboard_color_immediate_reduc)
    override val review9: ColorTier = ColorTier(R.color.review_9)
    override val aboDayRed: ColorTier = ColorTier(R.color.abo_day_red)
    override val review8: ColorTier = ColorTier(R.color.review_8)
    override val darkRose: ColorTier = ColorTier(R.color.dark_rose)
    override val dashboardColorVoucher: ColorTier = ColorTier(R.color.dashboard_color_voucher)
    override val dark: ColorTier = ColorTier(R.color.dark)
    override val review10: ColorTier = ColorTier(R.color.review_10)
    override val boulder: ColorTier = ColorTier(R.color.boulder)
    /**
     * review5To4 and review1To0 map to review_5_4 and review_1_0.
     */
    override val review5To4: ColorTier = ColorTier(R.color.review_5_4)
    override val review7: ColorTier = ColorTier(R.color.review_7)
    override val onlyForMe: ColorTier = ColorTier(R.color.only_for_me)
    override val additiveAcceptable: ColorTier = ColorTier(R.color.additive_acceptable)
    override val review6: ColorTier = ColorTier(R.color.review_6)
    override val textviewRed: ColorTier = ColorTier(R.color.textview_red)
    override val lightGrey: ColorTier = ColorTier(R.color.light_grey)
    override val royalBlue: ColorTier = ColorTier(R.color.royal_blue)
    override val black: ColorTier = ColorTier(R.color.black)
    override val darkGrey: ColorTier = ColorTier(R.color.dark_grey)
    override val pinkishGrey: ColorTier = ColorTier(R.color.pinkish_grey)
    override val textviewMediumGrey: ColorTier = ColorTier(R.color.textview_medium_grey)
    override val mediumGrey: ColorTier = ColorTier(R.color.medium_grey)
    override val tabbarSelected: ColorTier = ColorTier(R.color.tabbar_selected)
    override val warmGrey: ColorTier = ColorTier(R.color.warm_grey)
    override val review1To0: ColorTier = ColorTier(R.color.review_1_0)
}
