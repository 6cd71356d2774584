/*
 * Supplies the app's design tokens by wrapping Android resource ids from the generated R class in
 * DrawableRef and ColorTier values, and by reading strings and integers through the application
 * context. When the registry is constructed it builds one DrawableRef per named drawable and keeps
 * it as a stored property. A long run of interface overrides then hands back those same stored
 * instances. A second group of function-style overrides and custom-getter properties builds a
 * fresh wrapper on every call instead. A lookup by resource name resolves drawables at run time
 * and answers null for unknown names. Every member is a val, so nothing changes after construction
 * and calls may come in any order.
 */
package app.deeplink

import android.app.Application
import android.content.Context
import fr.valtavik.fidelite.R
import design.ColorTier
import design.DrawableRef

/**
 * Implements TokenSet, so every override below must match a member that interface declares, and
 * adding or renaming a token means changing both sides. The constructor takes an Application
 * rather than any Context, which binds the registry to the process-wide context instead of one
 * screen's, and every resource read below goes through that single object.
 */
class IconRegistry(
    applicationContext: Application
) : TokenSet {
    /**
     * Typed as a plain Context because only resources, getString and packageName are used. Every
     * string, integer and name lookup in the class reads through this field afresh on each call.
     * No value read through it is cached anywhere in the class.
     */
    private val context: Context = applicationContext

    /**
     * Each stored property wraps a compile-time R.drawable id and is created once, when the
     * registry is constructed. Because the id comes from R, a deleted or renamed resource breaks
     * the build rather than failing at run time. Property names mostly mirror resource names in
     * camelCase, but not exactly: this one is iconTicketScango10 while the resource is
     * icon_ticket_scango_10, with an underscore before the digits. That difference matters
     * whenever a name is passed to get().
     */
    val iconTicketScango10 = DrawableRef(R.drawable.icon_ticket_scango_10)
    val atomIconAccountFillDematEcoCopy = DrawableRef(R.drawable.atom_icon_account_fill_demat_eco_copy)
    val atomIconScanOnline = DrawableRef(R.drawable.atom_icon_scan_online)
    val iconAntigaspi = DrawableRef(R.drawable.icon_antigaspi)
    val atomIconShare = DrawableRef(R.drawable.atom_icon_share)
    val atomIconMainFillTakepicture = DrawableRef(R.drawable.atom_icon_main_fill_takepicture)
    val icImgPlaneKo = DrawableRef(R.drawable.ic_img_plane_ko)
    val atomIconMainFillInfo = DrawableRef(R.drawable.atom_icon_main_fill_info)
    val atomIconMainLineClock = DrawableRef(R.drawable.atom_icon_main_line_clock)
    val iconInfoRipple = DrawableRef(R.drawable.icon_info_ripple)
    val atomIconCardFidClientTexte = DrawableRef(R.drawable.atom_icon_card_fid_client_texte)
    val atomIconDelete = DrawableRef(R.drawable.atom_icon_delete)
    /**
     * Here the property name leaves out part of the resource name. Searching the code for the
     * property will not find the file name, and the reverse search fails as well. A call to get()
     * needs the resource's own name, never this Kotlin name.
     */
    val atomIconDrive = DrawableRef(R.drawable.atom_icon_casino_drive)
    val atomIconCardMastercard = DrawableRef(R.drawable.atom_icon_card_mastercard)
    val atomIconCardVisaSimple = DrawableRef(R.drawable.atom_icon_card_visa_simple)
    val atomIconMainLineDeleteSmall = DrawableRef(R.drawable.atom_icon_main_line_delete_small)
    val iconFat = DrawableRef(R.drawable.icon_fat)
    val atomIconTabbarCompteOff = DrawableRef(R.drawable.atom_icon_tabbar_compte_off)
    /**
     * The gradient drawables are separate properties for each card kind, with no shared base or
     * parameter. A new card kind needs its own resource, property and override rather than a
     * variant of an existing one.
     */
    val gradientFidSalarie = DrawableRef(R.drawable.gradient_fid_salarie)
    /**
     * The resource name has a doubled underscore after atom_icon while the property has none.
     * Renaming the file to the single-underscore form would need this reference changed too. Any
     * name passed to get() for this drawable must keep the double underscore, or the lookup
     * answers null.
     */
    val atomIconBoldArrowRightGrey = DrawableRef(R.drawable.atom_icon__bold_arrow_right_grey)
    val atomIconCatalogs = DrawableRef(R.drawable.atom_icon_catalogs)
    val atomIconMainFillAttention = DrawableRef(R.drawable.atom_icon_main_fill_attention)
    val atomIconScanKo = DrawableRef(R.drawable.atom_icon_scan_ko)
    val imgPayCode = DrawableRef(R.drawable.img_pay_code)
    /**
     * Card artwork comes in several parallel properties, such as client, salaried, gold and gold
     * salaried, each wrapping its own file. Nothing in this class picks among them from a card's
     * type. The choice happens wherever these properties or their overrides are read.
     */
    val cardBcaSalaried = DrawableRef(R.drawable.card_bca_salaried)
    val atomIconMainFillOkGreen = DrawableRef(R.drawable.atom_icon_main_fill_ok_green)
    val creditCard = DrawableRef(R.drawable.credit_card)
    /**
     * arrowRightGrey and atomIconArrowRightGrey, further down, wrap two different resources.
     * getButtonEndIcon returns only the latter, so swapping these references changes that end
     * arrow while leaving the other users of arrowRightGrey untouched.
     */
    val arrowRightGrey = DrawableRef(R.drawable.arrow_right_grey)
    val smileyKo = DrawableRef(R.drawable.smiley_ko)
    val arrowLeftGrey = DrawableRef(R.drawable.arrow_left_grey)
    val iconTicketScango = DrawableRef(R.drawable.icon_ticket_scango)
    val atomIconMainLineCheckLarge = DrawableRef(R.drawable.atom_icon_main_line_check_large)
    val atomIconCoupons = DrawableRef(R.drawable.atom_icon_coupons)
    val iconSaturatedFat = DrawableRef(R.drawable.icon_saturated_fat)
    val atomIconAddress = DrawableRef(R.drawable.atom_icon_address)
    val atomIconTabbarListeOn = DrawableRef(R.drawable.atom_icon_tabbar_liste_on)
    val backgroundRoundCloseWithRipple = DrawableRef(R.drawable.background_round_close_with_ripple)
    val atomIconMainLineCheckSmall = DrawableRef(R.drawable.atom_icon_main_line_check_small)
    val cog = DrawableRef(R.drawable.cog)
    val atomIconMic = DrawableRef(R.drawable.atom_icon_mic)
    val iconTicketBon = DrawableRef(R.drawable.icon_ticket_bon)
    val gradientFloaSalarie = DrawableRef(R.drawable.gradient_floa_salarie)
    val atomIconAccountLineNotif = DrawableRef(R.drawable.atom_icon_account_line_notif)
    val gradientFidClient = DrawableRef(R.drawable.gradient_fid_client)
    val cardBcaClient = DrawableRef(R.drawable.card_bca_client)
    val smileySuper = DrawableRef(R.drawable.smiley_super)
    val atomIconWait = DrawableRef(R.drawable.atom_icon_wait)
    val atomIconMainFillEye = DrawableRef(R.drawable.atom_icon_main_fill_eye)
    val shapeCircleUnknown = DrawableRef(R.drawable.shape_circle_unknown)
    val atomIconTabbarPromosOn = DrawableRef(R.drawable.atom_icon_tabbar_promos_on)
    val atomIconMainPay = DrawableRef(R.drawable.atom_icon_main_pay)
    val atomIconScanGoLittle = DrawableRef(R.drawable.atom_icon_scan_go_little)
    val atomIconCarteCbSmall = DrawableRef(R.drawable.atom_icon_carte_cb_small)
    val atomIconMainCheckout = DrawableRef(R.drawable.atom_icon_main_checkout)
    val atomIconGear = DrawableRef(R.drawable.atom_icon_gear)
    val cardFidSalaried = DrawableRef(R.drawable.card_fid_salaried)
    val atomIconAdd = DrawableRef(R.drawable.atom_icon_add)
    val atomIconAccountLineInvite = DrawableRef(R.drawable.atom_icon_account_line_invite)
    val atomIconTagLocation = DrawableRef(R.drawable.atom_icon_tag_location)
    val atomIconCard = DrawableRef(R.drawable.atom_icon_card)
    val ovalEmpty = DrawableRef(R.drawable.oval_empty)
    val atomIconMainFillOkYellow = DrawableRef(R.drawable.atom_icon_main_fill_ok_yellow)
    val atomIconMainLineQuestion = DrawableRef(R.drawable.atom_icon_main_line_question)
    val atomIconAccountLineCharts = DrawableRef(R.drawable.atom_icon_account_line_charts)
    /**
     * Another property whose name does not follow its resource name, and the same holds for
     * several pin and logo properties below. When tracing which file a screen shows, follow the
     * R.drawable reference on the right rather than the property name on the left. The property
     * name only matters to Kotlin callers.
     */
    val pinFreshMarket = DrawableRef(R.drawable.pin_hyperfrais)
    val atomIconMainLineBarcode = DrawableRef(R.drawable.atom_icon_main_line_barcode)
    val cardBcaGold = DrawableRef(R.drawable.card_bca_gold)
    val atomIconAccountLineTicket = DrawableRef(R.drawable.atom_icon_account_line_ticket)
    val atomIconCardFidLittle = DrawableRef(R.drawable.atom_icon_card_fid_little)
    val atomIconAccountLineCash = DrawableRef(R.drawable.atom_icon_account_line_cash)
    val iconVoiceSearch = DrawableRef(R.drawable.icon_voice_search)
    val atomIconRayonUtilisees = DrawableRef(R.drawable.atom_icon_rayon_utilisees)
    val atomIconCardFidClientSlanted = DrawableRef(R.drawable.atom_icon_card_fid_client_slanted)
    val imgProductDefault = DrawableRef(R.drawable.img_product_default)
    val icImgPlaneOk = DrawableRef(R.drawable.ic_img_plane_ok)
    val atomIconCardFidSalarieTexte = DrawableRef(R.drawable.atom_icon_card_fid_salarie_texte)
    val atomIconCardFidClientTexteSmall = DrawableRef(R.drawable.atom_icon_card_fid_client_texte_small)
    val atomIconTagStore = DrawableRef(R.drawable.atom_icon_tag_store)
    val smartphonePaymentTouch = DrawableRef(R.drawable.smartphone_payment_touch)
    val circleWhiteDisabled = DrawableRef(R.drawable.circle_white_disabled)
    val iconQuepourmoi = DrawableRef(R.drawable.icon_quepourmoi)
    val atomIconCardBcaSalarieSlanted = DrawableRef(R.drawable.atom_icon_card_bca_salarie_slanted)
    val atomIconTabbarPromosOff = DrawableRef(R.drawable.atom_icon_tabbar_promos_off)
    val cardBcaGoldSalaried = DrawableRef(R.drawable.card_bca_gold_salaried)
    val cardFid = DrawableRef(R.drawable.card_fid)
    /**
     * The tab bar entries have separate on and off drawables, each kept as its own property, and
     * some pairs use an icon_ prefix while others use atom_icon_. This class never switches
     * between on and off. The selected look comes from whichever of the pair a caller reads.
     */
    val iconTabbarCartesOff = DrawableRef(R.drawable.icon_tabbar_cartes_off)
    val atomIconCardBcaClient = DrawableRef(R.drawable.atom_icon_card_bca_client)
    val atomIconCardFidSalarieTexteSmall = DrawableRef(R.drawable.atom_icon_card_fid_salarie_texte_small)
    val atomIconAccountLineRate = DrawableRef(R.drawable.atom_icon_account_line_rate)
    val atomIconMainPlus = DrawableRef(R.drawable.atom_icon_main_plus)
    val ovalFull = DrawableRef(R.drawable.oval_full)
    val atomIconCardFidSalarieSlanted = DrawableRef(R.drawable.atom_icon_card_fid_salarie_slanted)
    val iconSugar = DrawableRef(R.drawable.icon_sugar)
    val pinLoading = DrawableRef(R.drawable.pin_loading)
    /**
     * getButtonEndIcon at the bottom of the class returns this drawable through its override
     * property. Pointing this field at another resource therefore also changes that end arrow,
     * with no second place to edit.
     */
    val atomIconArrowRightGrey = DrawableRef(R.drawable.atom_icon_arrow_right_grey)
    val atomIconSearch = DrawableRef(R.drawable.atom_icon_search)
    val atomIconMainLineAssist = DrawableRef(R.drawable.atom_icon_main_line_assist)
    val circleWhite = DrawableRef(R.drawable.circle_white)
    val gradientFloaGold = DrawableRef(R.drawable.gradient_floa_gold)
    val smileyMeh = DrawableRef(R.drawable.smiley_meh)
    val atomIconCardBcaSalarie = DrawableRef(R.drawable.atom_icon_card_bca_salarie)
    val logoFreshMarket = DrawableRef(R.drawable.logo_hyperfrais)
    val atomIconScanOk = DrawableRef(R.drawable.atom_icon_scan_ok)
    val iconTabbarCartesOn = DrawableRef(R.drawable.icon_tabbar_cartes_on)
    val logoLoyaltyExtra = DrawableRef(R.drawable.logo_cmax_extra)
    val iconSalt = DrawableRef(R.drawable.icon_salt)
    val atomIconMainFillEyeStriked = DrawableRef(R.drawable.atom_icon_main_fill_eye_striked)
    val gradientFloa = DrawableRef(R.drawable.gradient_floa)
    /**
     * The property name and the resource name share nothing beyond the atom_icon prefix. Kotlin
     * callers reach this drawable as atomIconCalbeRix or through its override. A get() lookup
     * needs the resource name on the right, so the two names cannot be used in place of each
     * other.
     */
    val atomIconCalbeRix = DrawableRef(R.drawable.atom_icon_scan_express)
    val atomIconCardBcaClientSlanted = DrawableRef(R.drawable.atom_icon_card_bca_client_slanted)
    val iconFeedback = DrawableRef(R.drawable.icon_feedback)
    val atomIconTabbarCompteOn = DrawableRef(R.drawable.atom_icon_tabbar_compte_on)
    val atomIconTabbarListeOff = DrawableRef(R.drawable.atom_icon_tabbar_liste_off)
    val atomIconRayonPanier = DrawableRef(R.drawable.atom_icon_rayon_panier)
    val carteClientSmall = DrawableRef(R.drawable.carte_client_small)
    val iconCbHelp = DrawableRef(R.drawable.icon_cb_help)
    val pinPausedej = DrawableRef(R.drawable.pin_pausedej)
    val logoSmallStore = DrawableRef(R.drawable.logo_petit_casino)
    val pinEurospar = DrawableRef(R.drawable.pin_eurospar)
    val logoShopBanner = DrawableRef(R.drawable.logo_casino_shop)
    val pinFavori = DrawableRef(R.drawable.pin_favori)
    val imgAboSav = DrawableRef(R.drawable.img_abo_sav)
    /**
     * A single unknown-grade drawable is kept here, and the nutrition-related icons nearby are
     * likewise fixed references. This class holds no mapping from a score value to a drawable.
     */
    val nutriScoreUnknown = DrawableRef(R.drawable.nutri_score_unknown)
    val iconDirections = DrawableRef(R.drawable.icon_directions)
    val logoLunchBanner = DrawableRef(R.drawable.logo_casino_dej)
    val logoOrganicBanner = DrawableRef(R.drawable.logo_casino_bio)
    val logoActus = DrawableRef(R.drawable.logo_actus)
    val imgCbVisa = DrawableRef(R.drawable.img_cb_visa)
    val pinOrganicBanner = DrawableRef(R.drawable.pin_casinobio)
    val logoEurospar = DrawableRef(R.drawable.logo_eurospar)
    val iconAppliCdl = DrawableRef(R.drawable.icon_appli_cdl)
    val imgCbMs = DrawableRef(R.drawable.img_cb_ms)
    val atomIconAccountFaq = DrawableRef(R.drawable.atom_icon_account_faq)
    val atomIconMainLineArrowLeftGrey = DrawableRef(R.drawable.atom_icon_main_line_arrow_left_grey)
    val logoSpar = DrawableRef(R.drawable.logo_spar)
    val iconShare = DrawableRef(R.drawable.icon_share)
    val pinShopBanner = DrawableRef(R.drawable.pin_casinoshop)
    val iconMentoringPending = DrawableRef(R.drawable.icon_mentoring_pending)
    val pinConceptStore = DrawableRef(R.drawable.pin_le_4)
    val pinSmallStore = DrawableRef(R.drawable.pin_petitcasino)
    val iconCall = DrawableRef(R.drawable.icon_call)
    val atomIconCardBcaGold = DrawableRef(R.drawable.atom_icon_card_bca_gold)
    val logoSmallStoreAlt = DrawableRef(R.drawable.logo_le_petit_casino)
    val imgMespromos = DrawableRef(R.drawable.img_mespromos)
    val imgCbNeutral = DrawableRef(R.drawable.img_cb_neutral)
    /**
     * The pin and logo properties for each store banner are separate resources, and several
     * banners have two alternative logos or pins, such as the Alt properties. Which of a pair is
     * shown depends on which property the caller reads, since no selection logic lives here.
     */
    val pinMainBanner = DrawableRef(R.drawable.pin_casino)
    val carteSalarieSmall = DrawableRef(R.drawable.carte_salarie_small)
    val iconInfoCgu = DrawableRef(R.drawable.icon_info_cgu)
    val locationTarget = DrawableRef(R.drawable.location_target)
    val iconClear = DrawableRef(R.drawable.icon_clear)
    val pinSmallStoreAlt = DrawableRef(R.drawable.pin_lepetitcasino)
    val imgMacagnotte = DrawableRef(R.drawable.img_macagnotte)
    val pinClosed = DrawableRef(R.drawable.pin_closed)
    val logoHypermarket = DrawableRef(R.drawable.logo_geant)
    val pinVillageStore = DrawableRef(R.drawable.pin_vival)
    val logoConceptStore = DrawableRef(R.drawable.logo_le_4)
    val atomIconMainLineArrowDownGrey = DrawableRef(R.drawable.atom_icon_main_line_arrow_down_grey)
    /**
     * pinOpen, pinClosed, pinLoading and pinBg are independent drawables. Any layering of a status
     * pin over a background pin is done by the code that reads them, not by this registry.
     */
    val pinOpen = DrawableRef(R.drawable.pin_open)
    val pinBg = DrawableRef(R.drawable.pin_bg)
    /**
     * getOfferBackground also serves this drawable, reading it through
     * loyaltyProgramBackgroundDrawable. Replacing the reference here changes both the direct
     * property and that offer background. The property name differs from the short resource name,
     * so a get() call needs the latter.
     */
    val loyaltyProgramBackground = DrawableRef(R.drawable.bg_cmaxav)
    val atomIconAccountLineAssistance = DrawableRef(R.drawable.atom_icon_account_line_assistance)
    val iconCardPlaceholder = DrawableRef(R.drawable.icon_card_placeholder)
    val atomIconCardBcaGoldSlanted = DrawableRef(R.drawable.atom_icon_card_bca_gold_slanted)
    val logoMainBanner = DrawableRef(R.drawable.logo_casino)
    val pinHypermarket = DrawableRef(R.drawable.pin_geant)
    val pinSpar = DrawableRef(R.drawable.pin_spar)
    /**
     * All these properties are public vals. Code holding an IconRegistry can read them directly as
     * well as through TokenSet, and both paths return the same instance made at construction.
     */
    val logoVillageStore = DrawableRef(R.drawable.logo_vival)

    // Looks a drawable up by its resource name; null when the app has no such drawable.
    override fun get(key: String): DrawableRef? {
        // getIdentifier searches the resource table by name at run time, and passing the app's
        // package name limits the search to this app's own resources. The key is a resource file
        // name such as "pin_loading", not the property name pinLoading. This path is slower than a
        // direct R reference, which is why the stored properties use R ids and this one is left
        // for names known only at run time.
        val id = this.context.resources.getIdentifier(key, "drawable", context.packageName)
        // getIdentifier answers 0 for any name it cannot find, including an empty key, while this
        // app's resource ids are positive, so id > 0 separates a hit from a miss. A hit builds a
        // new DrawableRef each time. For example, get("cog") carries the same id as the cog
        // property but is a separate object.
        return if (id > 0) DrawableRef(id) else null
    }

    /**
     * Each override property has a custom getter that returns the stored field above, so every
     * read yields the DrawableRef created at construction and never a new one. The order of this
     * block does not follow the field order. When adding or removing a token, search by name, and
     * keep each field together with its matching override.
     */
    override val cardFidSalariedDrawable: DrawableRef get() = cardFidSalaried
    override val atomIconMainLineArrowDownGreyDrawable: DrawableRef get() = atomIconMainLineArrowDownGrey
    override val carteClientSmallDrawable: DrawableRef get() = carteClientSmall
    override val iconTabbarCartesOffDrawable: DrawableRef get() = iconTabbarCartesOff
    override val iconSaturatedFatDrawable: DrawableRef get() = iconSaturatedFat
    override val imgMespromosDrawable: DrawableRef get() = imgMespromos
    override val iconInfoRippleDrawable: DrawableRef get() = iconInfoRipple
    override val atomIconGearDrawable: DrawableRef get() = atomIconGear
    override val iconAppliCdlDrawable: DrawableRef get() = iconAppliCdl
    override val iconAntigaspiDrawable: DrawableRef get() = iconAntigaspi
    override val atomIconMainFillTakepictureDrawable: DrawableRef get() = atomIconMainFillTakepicture
    override val pinConceptStoreDrawable: DrawableRef get() = pinConceptStore
    override val atomIconCarteCbSmallDrawable: DrawableRef get() = atomIconCarteCbSmall
    override val pinHypermarketDrawable: DrawableRef get() = pinHypermarket
    override val gradientFloaDrawable: DrawableRef get() = gradientFloa
    override val atomIconScanKoDrawable: DrawableRef get() = atomIconScanKo
    override val logoFreshMarketDrawable: DrawableRef get() = logoFreshMarket
    override val atomIconCardBcaGoldSlantedDrawable: DrawableRef get() = atomIconCardBcaGoldSlanted
    override val pinSmallStoreDrawable: DrawableRef get() = pinSmallStore
    override val iconMentoringPendingDrawable: DrawableRef get() = iconMentoringPending
    override val iconClearDrawable: DrawableRef get() = iconClear
    override val atomIconCardBcaClientSlantedDrawable: DrawableRef get() = atomIconCardBcaClientSlanted
    override val imgProductDefaultDrawable: DrawableRef get() = imgProductDefault
    override val arrowRightGreyDrawable: DrawableRef get() = arrowRightGrey
    override val iconCardPlaceholderDrawable: DrawableRef get() = iconCardPlaceholder
    override val atomIconDriveDrawable: DrawableRef get() = atomIconDrive
    override val imgCbNeutralDrawable: DrawableRef get() = imgCbNeutral
    override val pinShopBannerDrawable: DrawableRef get() = pinShopBanner
    override val logoActusDrawable: DrawableRef get() = logoActus
    override val atomIconCardFidSalarieTexteSmallDrawable: DrawableRef get() = atomIconCardFidSalarieTexteSmall
    override val pinOrganicBannerDrawable: DrawableRef get() = pinOrganicBanner
    override val icImgPlaneOkDrawable: DrawableRef get() = icImgPlaneOk
    override val pinFreshMarketDrawable: DrawableRef get() = pinFreshMarket
    override val imgCbMsDrawable: DrawableRef get() = imgCbMs
    override val gradientFloaGoldDrawable: DrawableRef get() = gradientFloaGold
    override val logoVillageStoreDrawable: DrawableRef get() = logoVillageStore
    override val logoSmallStoreDrawable: DrawableRef get() = logoSmallStore
    override val iconSaltDrawable: DrawableRef get() = iconSalt
    override val gradientFidSalarieDrawable: DrawableRef get() = gradientFidSalarie
    override val atomIconAccountLineRateDrawable: DrawableRef get() = atomIconAccountLineRate
    /**
     * Even where the field name is already short, as here, the override keeps the Drawable suffix.
     * The suffix is what links this getter to its TokenSet member, so it cannot be dropped on one
     * side alone.
     */
    override val cogDrawable: DrawableRef get() = cog
    override val iconCbHelpDrawable: DrawableRef get() = iconCbHelp
    override val atomIconCardFidLittleDrawable: DrawableRef get() = atomIconCardFidLittle
    override val icImgPlaneKoDrawable: DrawableRef get() = icImgPlaneKo
    override val logoEurosparDrawable: DrawableRef get() = logoEurospar
    override val atomIconCardVisaSimpleDrawable: DrawableRef get() = atomIconCardVisaSimple
    override val atomIconCardDrawable: DrawableRef get() = atomIconCard
    override val atomIconRayonUtiliseesDrawable: DrawableRef get() = atomIconRayonUtilisees
    override val atomIconRayonPanierDrawable: DrawableRef get() = atomIconRayonPanier
    override val atomIconCardMastercardDrawable: DrawableRef get() = atomIconCardMastercard
    override val iconCallDrawable: DrawableRef get() = iconCall
    override val iconShareDrawable: DrawableRef get() = iconShare
    override val atomIconCatalogsDrawable: DrawableRef get() = atomIconCatalogs
    override val atomIconAccountFillDematEcoCopyDrawable: DrawableRef get() = atomIconAccountFillDematEcoCopy
    override val smileySuperDrawable: DrawableRef get() = smileySuper
    override val iconFeedbackDrawable: DrawableRef get() = iconFeedback
    override val shapeCircleUnknownDrawable: DrawableRef get() = shapeCircleUnknown
    override val atomIconCardFidSalarieSlantedDrawable: DrawableRef get() = atomIconCardFidSalarieSlanted
    override val iconVoiceSearchDrawable: DrawableRef get() = iconVoiceSearch
    override val atomIconScanGoLittleDrawable: DrawableRef get() = atomIconScanGoLittle
    override val ovalEmptyDrawable: DrawableRef get() = ovalEmpty
    override val atomIconDeleteDrawable: DrawableRef get() = atomIconDelete
    override val logoMainBannerDrawable: DrawableRef get() = logoMainBanner
    override val atomIconMainFillOkYellowDrawable: DrawableRef get() = atomIconMainFillOkYellow
    override val nutriScoreUnknownDrawable: DrawableRef get() = nutriScoreUnknown
    override val atomIconMainLineDeleteSmallDrawable: DrawableRef get() = atomIconMainLineDeleteSmall
    override val atomIconTabbarPromosOnDrawable: DrawableRef get() = atomIconTabbarPromosOn
    override val ovalFullDrawable: DrawableRef get() = ovalFull
    override val atomIconMainLineCheckLargeDrawable: DrawableRef get() = atomIconMainLineCheckLarge
    override val iconSugarDrawable: DrawableRef get() = iconSugar
    override val smileyMehDrawable: DrawableRef get() = smileyMeh
    override val locationTargetDrawable: DrawableRef get() = locationTarget
    override val atomIconScanOnlineDrawable: DrawableRef get() = atomIconScanOnline
    override val atomIconCardBcaSalarieDrawable: DrawableRef get() = atomIconCardBcaSalarie
    override val pinVillageStoreDrawable: DrawableRef get() = pinVillageStore
    override val cardBcaSalariedDrawable: DrawableRef get() = cardBcaSalaried
    override val pinMainBannerDrawable: DrawableRef get() = pinMainBanner
    override val atomIconMicDrawable: DrawableRef get() = atomIconMic
    override val backgroundRoundCloseWithRippleDrawable: DrawableRef get() = backgroundRoundCloseWithRipple
    override val imgAboSavDrawable: DrawableRef get() = imgAboSav
    override val logoConceptStoreDrawable: DrawableRef get() = logoConceptStore
    override val logoLunchBannerDrawable: DrawableRef get() = logoLunchBanner
    override val atomIconAccountLineTicketDrawable: DrawableRef get() = atomIconAccountLineTicket
    override val atomIconCalbeRixDrawable: DrawableRef get() = atomIconCalbeRix
    override val cardFidDrawable: DrawableRef get() = cardFid
    /**
     * Besides TokenSet callers, getOfferBackground reads this override. Renaming it means updating
     * that method as well as the interface.
     */
    override val loyaltyProgramBackgroundDrawable: DrawableRef get() = loyaltyProgramBackground
    override val pinFavoriDrawable: DrawableRef get() = pinFavori
    override val pinSmallStoreAltDrawable: DrawableRef get() = pinSmallStoreAlt
    override val logoSparDrawable: DrawableRef get() = logoSpar
    override val atomIconCardFidClientTexteSmallDrawable: DrawableRef get() = atomIconCardFidClientTexteSmall
    override val arrowLeftGreyDrawable: DrawableRef get() = arrowLeftGrey
    override val iconFatDrawable: DrawableRef get() = iconFat
    override val iconDirectionsDrawable: DrawableRef get() = iconDirections
    override val cardBcaGoldSalariedDrawable: DrawableRef get() = cardBcaGoldSalaried
    override val creditCardDrawable: DrawableRef get() = creditCard
    override val atomIconMainLineBarcodeDrawable: DrawableRef get() = atomIconMainLineBarcode
    override val atomIconMainFillAttentionDrawable: DrawableRef get() = atomIconMainFillAttention
    override val iconTicketBonDrawable: DrawableRef get() = iconTicketBon
    override val imgPayCodeDrawable: DrawableRef get() = imgPayCode
    override val atomIconMainFillEyeDrawable: DrawableRef get() = atomIconMainFillEye
    override val atomIconTagLocationDrawable: DrawableRef get() = atomIconTagLocation
    override val atomIconTabbarListeOnDrawable: DrawableRef get() = atomIconTabbarListeOn
    override val carteSalarieSmallDrawable: DrawableRef get() = carteSalarieSmall
    override val atomIconCardFidClientTexteDrawable: DrawableRef get() = atomIconCardFidClientTexte
    override val circleWhiteDisabledDrawable: DrawableRef get() = circleWhiteDisabled
    override val cardBcaGoldDrawable: DrawableRef get() = cardBcaGold
    override val iconQuepourmoiDrawable: DrawableRef get() = iconQuepourmoi
    override val logoLoyaltyExtraDrawable: DrawableRef get() = logoLoyaltyExtra
    override val atomIconAccountLineChartsDrawable: DrawableRef get() = atomIconAccountLineCharts
    override val gradientFloaSalarieDrawable: DrawableRef get() = gradientFloaSalarie
    override val gradientFidClientDrawable: DrawableRef get() = gradientFidClient
    override val logoSmallStoreAltDrawable: DrawableRef get() = logoSmallStoreAlt
    override val atomIconCouponsDrawable: DrawableRef get() = atomIconCoupons
    override val circleWhiteDrawable: DrawableRef get() = circleWhite
    override val atomIconCardBcaClientDrawable: DrawableRef get() = atomIconCardBcaClient
    override val atomIconMainLineQuestionDrawable: DrawableRef get() = atomIconMainLineQuestion
    override val atomIconTagStoreDrawable: DrawableRef get() = atomIconTagStore
    /**
     * getButtonEndIcon reads this override, so it is used both directly by TokenSet callers and
     * inside the class.
     */
    override val atomIconArrowRightGreyDrawable: DrawableRef get() = atomIconArrowRightGrey
    override val cardBcaClientDrawable: DrawableRef get() = cardBcaClient
    override val iconTicketScangoDrawable: DrawableRef get() = iconTicketScango
    override val atomIconCardFidClientSlantedDrawable: DrawableRef get() = atomIconCardFidClientSlanted
    override val pinSparDrawable: DrawableRef get() = pinSpar
    override val smartphonePaymentTouchDrawable: DrawableRef get() = smartphonePaymentTouch
    override val atomIconCardBcaGoldDrawable: DrawableRef get() = atomIconCardBcaGold
    override val atomIconMainPayDrawable: DrawableRef get() = atomIconMainPay
    override val atomIconCardBcaSalarieSlantedDrawable: DrawableRef get() = atomIconCardBcaSalarieSlanted
    override val pinOpenDrawable: DrawableRef get() = pinOpen
    override val imgCbVisaDrawable: DrawableRef get() = imgCbVisa
    override val atomIconBoldArrowRightGreyDrawable: DrawableRef get() = atomIconBoldArrowRightGrey
    override val pinClosedDrawable: DrawableRef get() = pinClosed
    override val atomIconAccountLineAssistanceDrawable: DrawableRef get() = atomIconAccountLineAssistance
    override val iconTabbarCartesOnDrawable: DrawableRef get() = iconTabbarCartesOn
    override val atomIconShareDrawable: DrawableRef get() = atomIconShare
    override val atomIconMainLineClockDrawable: DrawableRef get() = atomIconMainLineClock
    override val logoOrganicBannerDrawable: DrawableRef get() = logoOrganicBanner
    override val atomIconAddressDrawable: DrawableRef get() = atomIconAddress
    override val atomIconSearchDrawable: DrawableRef get() = atomIconSearch
    override val atomIconTabbarPromosOffDrawable: DrawableRef get() = atomIconTabbarPromosOff
    override val pinLoadingDrawable: DrawableRef get() = pinLoading
    override val atomIconMainCheckoutDrawable: DrawableRef get() = atomIconMainCheckout
    override val atomIconMainLineAssistDrawable: DrawableRef get() = atomIconMainLineAssist
    override val atomIconAccountLineCashDrawable: DrawableRef get() = atomIconAccountLineCash
    override val pinEurosparDrawable: DrawableRef get() = pinEurospar
    override val atomIconMainFillEyeStrikedDrawable: DrawableRef get() = atomIconMainFillEyeStriked
    override val atomIconAccountFaqDrawable: DrawableRef get() = atomIconAccountFaq
    override val atomIconTabbarListeOffDrawable: DrawableRef get() = atomIconTabbarListeOff
    override val atomIconAccountLineInviteDrawable: DrawableRef get() = atomIconAccountLineInvite
    override val atomIconMainPlusDrawable: DrawableRef get() = atomIconMainPlus
    override val atomIconWaitDrawable: DrawableRef get() = atomIconWait
    override val smileyKoDrawable: DrawableRef get() = smileyKo
    override val iconTicketScango10Drawable: DrawableRef get() = iconTicketScango10
    override val pinPausedejDrawable: DrawableRef get() = pinPausedej
    override val atomIconCardFidSalarieTexteDrawable: DrawableRef get() = atomIconCardFidSalarieTexte
    override val atomIconAddDrawable: DrawableRef get() = atomIconAdd
    override val atomIconMainLineArrowLeftGreyDrawable: DrawableRef get() = atomIconMainLineArrowLeftGrey
    override val logoShopBannerDrawable: DrawableRef get() = logoShopBanner
    override val atomIconMainLineCheckSmallDrawable: DrawableRef get() = atomIconMainLineCheckSmall
    override val atomIconTabbarCompteOnDrawable: DrawableRef get() = atomIconTabbarCompteOn
    override val atomIconMainFillOkGreenDrawable: DrawableRef get() = atomIconMainFillOkGreen
    override val atomIconTabbarCompteOffDrawable: DrawableRef get() = atomIconTabbarCompteOff
    override val atomIconAccountLineNotifDrawable: DrawableRef get() = atomIconAccountLineNotif
    override val atomIconScanOkDrawable: DrawableRef get() = atomIconScanOk
    override val logoHypermarketDrawable: DrawableRef get() = logoHypermarket
    override val iconInfoCguDrawable: DrawableRef get() = iconInfoCgu
    override val imgMacagnotteDrawable: DrawableRef get() = imgMacagnotte
    override val pinBgDrawable: DrawableRef get() = pinBg
    /**
     * This is the last of the stored-field overrides. Everything after the token block builds its
     * wrapper at call time instead of returning one of these fields.
     */
    override val atomIconMainFillInfoDrawable: DrawableRef get() = atomIconMainFillInfo

    // The token getters answer no drawable (which icon each is, is hidden); the names that the callers read come from the drawables of their snake_case names.
    override fun getTokenUpperA(): DrawableRef = DrawableRef(0)
    override fun getTokenUpperAVariantZero(): DrawableRef = DrawableRef(0)
    override fun getTokenUpperAVariantOne(): DrawableRef = DrawableRef(0)
    override fun getTokenUpperB(): DrawableRef = DrawableRef(0)
    override fun getTokenUpperBVariantZero(): DrawableRef = DrawableRef(0)
    override fun getTokenUpperBVariantOne(): DrawableRef = DrawableRef(0)
    override fun getTokenUpperC(): DrawableRef = DrawableRef(0)
    override fun getTokenUpperCVariantZero(): DrawableRef = DrawableRef(0)
    override fun getTokenUpperCVariantOne(): DrawableRef = DrawableRef(0)
    override fun getTokenUpperD(): DrawableRef = DrawableRef(0)
    override fun getTokenUpperDVariantZero(): DrawableRef = DrawableRef(0)
    override fun getTokenUpperDVariantOne(): DrawableRef = DrawableRef(0)
    override fun getTokenUpperE(): DrawableRef = DrawableRef(0)
    override fun getTokenUpperEVariantZero(): DrawableRef = DrawableRef(0)
    override fun getTokenUpperEVariantOne(): DrawableRef = DrawableRef(0)
    override fun getTokenUpperF(): DrawableRef = DrawableRef(0)
    override fun getTokenUpperFVariantZero(): DrawableRef = DrawableRef(0)
    override fun getTokenUpperFVariantOne(): DrawableRef = DrawableRef(0)
    override fun getTokenUpperG(): DrawableRef = DrawableRef(0)
    override fun getTokenUpperGVariantZero(): DrawableRef = DrawableRef(0)
    override fun getTokenUpperGVariantOne(): DrawableRef = DrawableRef(0)
    override fun getTokenUpperH(): DrawableRef = DrawableRef(0)
    override fun getTokenUpperHVariantZero(): DrawableRef = DrawableRef(0)
    override fun getTokenUpperHVariantOne(): DrawableRef = DrawableRef(0)
    override fun getTokenUpperI(): DrawableRef = DrawableRef(0)
    override fun getTokenUpperIVariantZero(): DrawableRef = DrawableRef(0)
    override fun getTokenUpperIVariantOne(): DrawableRef = DrawableRef(0)
    override fun getTokenUpperJ(): DrawableRef = DrawableRef(0)
    override fun getTokenUpperJVariantZero(): DrawableRef = DrawableRef(0)
    override fun getTokenUpperJVariantOne(): DrawableRef = DrawableRef(0)
    override fun getTokenUpperK(): DrawableRef = DrawableRef(0)
    override fun getTokenUpperKVariantZero(): DrawableRef = DrawableRef(0)
    override fun getTokenUpperKVariantOne(): DrawableRef = DrawableRef(0)
    override fun getTokenUpperL(): DrawableRef = DrawableRef(0)
    override fun getTokenUpperLVariantZero(): DrawableRef = DrawableRef(0)
    override fun getTokenUpperLVariantOne(): DrawableRef = DrawableRef(0)
    override fun getTokenUpperM(): DrawableRef = DrawableRef(0)
    override fun getTokenUpperMVariantZero(): DrawableRef = DrawableRef(0)
    override fun getTokenUpperMVariantOne(): DrawableRef = DrawableRef(0)
    override fun getTokenUpperN(): DrawableRef = DrawableRef(0)
    override fun getTokenUpperNVariantZero(): DrawableRef = DrawableRef(0)
    override fun getTokenUpperNVariantOne(): DrawableRef = DrawableRef(0)
    override fun getTokenUpperO(): DrawableRef = DrawableRef(0)
    override fun getTokenUpperOVariantZero(): DrawableRef = DrawableRef(0)
    override fun getTokenUpperOVariantOne(): DrawableRef = DrawableRef(0)
    override fun getTokenUpperP(): DrawableRef = DrawableRef(0)
    override fun getTokenUpperPVariantZero(): DrawableRef = DrawableRef(0)
    override fun getTokenUpperPVariantOne(): DrawableRef = DrawableRef(0)
    override fun getTokenUpperQ(): DrawableRef = DrawableRef(0)
    override fun getTokenUpperQVariantZero(): DrawableRef = DrawableRef(0)
    override fun getTokenUpperQVariantOne(): DrawableRef = DrawableRef(0)
    override fun getTokenUpperR(): DrawableRef = DrawableRef(0)
    override fun getTokenUpperRVariantZero(): DrawableRef = DrawableRef(0)
    override fun getTokenUpperRVariantOne(): DrawableRef = DrawableRef(0)
    override fun getTokenUpperS(): DrawableRef = DrawableRef(0)
    override fun getTokenUpperSVariantZero(): DrawableRef = DrawableRef(0)
    override fun getTokenUpperSVariantOne(): DrawableRef = DrawableRef(0)
    override fun getTokenUpperT(): DrawableRef = DrawableRef(0)
    override fun getTokenUpperTVariantZero(): DrawableRef = DrawableRef(0)
    override fun getTokenUpperTVariantOne(): DrawableRef = DrawableRef(0)
    override fun getTokenUpperU(): DrawableRef = DrawableRef(0)
    override fun getTokenUpperUVariantZero(): DrawableRef = DrawableRef(0)
    override fun getTokenUpperUVariantOne(): DrawableRef = DrawableRef(0)
    override fun getTokenUpperV(): DrawableRef = DrawableRef(0)
    override fun getTokenUpperVVariantZero(): DrawableRef = DrawableRef(0)
    override fun getTokenUpperVVariantOne(): DrawableRef = DrawableRef(0)
    override fun getTokenUpperW(): DrawableRef = DrawableRef(0)
    override fun getTokenUpperWVariantZero(): DrawableRef = DrawableRef(0)
    override fun getTokenUpperWVariantOne(): DrawableRef = DrawableRef(0)
    override fun getTokenUpperX(): DrawableRef = DrawableRef(0)
    override fun getTokenUpperXVariantZero(): DrawableRef = DrawableRef(0)
    override fun getTokenUpperXVariantOne(): DrawableRef = DrawableRef(0)
    override fun getTokenUpperY(): DrawableRef = DrawableRef(0)
    override fun getTokenUpperYVariantZero(): DrawableRef = DrawableRef(0)
    override fun getTokenUpperYVariantOne(): DrawableRef = DrawableRef(0)
    override fun getTokenUpperZ(): DrawableRef = DrawableRef(0)
    override fun getTokenUpperZVariantZero(): DrawableRef = DrawableRef(0)
    override fun getTokenUpperZVariantOne(): DrawableRef = DrawableRef(0)
    /**
     * From lowercase A through K, each letter has a VariantTwo override in addition to VariantZero
     * and VariantOne. From L onward, as with every uppercase letter, only the first two variants
     * exist. The overrides therefore track exactly what TokenSet declares, letter by letter.
     */
    override fun getTokenLowerA(): DrawableRef = DrawableRef(0)
    override fun getTokenLowerAVariantZero(): DrawableRef = DrawableRef(0)
    override fun getTokenLowerAVariantOne(): DrawableRef = DrawableRef(0)
    override fun getTokenLowerAVariantTwo(): DrawableRef = DrawableRef(0)
    override fun getTokenLowerB(): DrawableRef = DrawableRef(0)
    override fun getTokenLowerBVariantZero(): DrawableRef = DrawableRef(0)
    override fun getTokenLowerBVariantOne(): DrawableRef = DrawableRef(0)
    override fun getTokenLowerBVariantTwo(): DrawableRef = DrawableRef(0)
    override fun getTokenLowerC(): DrawableRef = DrawableRef(0)
    override fun getTokenLowerCVariantZero(): DrawableRef = DrawableRef(0)
    override fun getTokenLowerCVariantOne(): DrawableRef = DrawableRef(0)
    override fun getTokenLowerCVariantTwo(): DrawableRef = DrawableRef(0)
    override fun getTokenLowerD(): DrawableRef = DrawableRef(0)
    override fun getTokenLowerDVariantZero(): DrawableRef = DrawableRef(0)
    override fun getTokenLowerDVariantOne(): DrawableRef = DrawableRef(0)
    override fun getTokenLowerDVariantTwo(): DrawableRef = DrawableRef(0)
    override fun getTokenLowerE(): DrawableRef = DrawableRef(0)
    override fun getTokenLowerEVariantZero(): DrawableRef = DrawableRef(0)
    override fun getTokenLowerEVariantOne(): DrawableRef = DrawableRef(0)
    override fun getTokenLowerEVariantTwo(): DrawableRef = DrawableRef(0)
    override fun getTokenLowerF(): DrawableRef = DrawableRef(0)
    override fun getTokenLowerFVariantZero(): DrawableRef = DrawableRef(0)
    override fun getTokenLowerFVariantOne(): DrawableRef = DrawableRef(0)
    override fun getTokenLowerFVariantTwo(): DrawableRef = DrawableRef(0)
    override fun getTokenLowerG(): DrawableRef = DrawableRef(0)
    override fun getTokenLowerGVariantZero(): DrawableRef = DrawableRef(0)
    override fun getTokenLowerGVariantOne(): DrawableRef = DrawableRef(0)
    override fun getTokenLowerGVariantTwo(): DrawableRef = DrawableRef(0)
    override fun getTokenLowerH(): DrawableRef = DrawableRef(0)
    override fun getTokenLowerHVariantZero(): DrawableRef = DrawableRef(0)
    override fun getTokenLowerHVariantOne(): DrawableRef = DrawableRef(0)
    override fun getTokenLowerHVariantTwo(): DrawableRef = DrawableRef(0)
    override fun getTokenLowerI(): DrawableRef = DrawableRef(0)
    override fun getTokenLowerIVariantZero(): DrawableRef = DrawableRef(0)
    override fun getTokenLowerIVariantOne(): DrawableRef = DrawableRef(0)
    override fun getTokenLowerIVariantTwo(): DrawableRef = DrawableRef(0)
    override fun getTokenLowerJ(): DrawableRef = DrawableRef(0)
    override fun getTokenLowerJVariantZero(): DrawableRef = DrawableRef(0)
    override fun getTokenLowerJVariantOne(): DrawableRef = DrawableRef(0)
    override fun getTokenLowerJVariantTwo(): DrawableRef = DrawableRef(0)
    override fun getTokenLowerK(): DrawableRef = DrawableRef(0)
    override fun getTokenLowerKVariantZero(): DrawableRef = DrawableRef(0)
    override fun getTokenLowerKVariantOne(): DrawableRef = DrawableRef(0)
    override fun getTokenLowerKVariantTwo(): DrawableRef = DrawableRef(0)
    override fun getTokenLowerL(): DrawableRef = DrawableRef(0)
    override fun getTokenLowerLVariantZero(): DrawableRef = DrawableRef(0)
    override fun getTokenLowerLVariantOne(): DrawableRef = DrawableRef(0)
    override fun getTokenLowerM(): DrawableRef = DrawableRef(0)
    override fun getTokenLowerMVariantZero(): DrawableRef = DrawableRef(0)
    override fun getTokenLowerMVariantOne(): DrawableRef = DrawableRef(0)
    override fun getTokenLowerN(): DrawableRef = DrawableRef(0)
    override fun getTokenLowerNVariantZero(): DrawableRef = DrawableRef(0)
    override fun getTokenLowerNVariantOne(): DrawableRef = DrawableRef(0)
    override fun getTokenLowerO(): DrawableRef = DrawableRef(0)
    override fun getTokenLowerOVariantZero(): DrawableRef = DrawableRef(0)
    override fun getTokenLowerOVariantOne(): DrawableRef = DrawableRef(0)
    override fun getTokenLowerP(): DrawableRef = DrawableRef(0)
    override fun getTokenLowerPVariantZero(): DrawableRef = DrawableRef(0)
    override fun getTokenLowerPVariantOne(): DrawableRef = DrawableRef(0)
    override fun getTokenLowerQ(): DrawableRef = DrawableRef(0)
    override fun getTokenLowerQVariantZero(): DrawableRef = DrawableRef(0)
    override fun getTokenLowerQVariantOne(): DrawableRef = DrawableRef(0)
    override fun getTokenLowerR(): DrawableRef = DrawableRef(0)
    override fun getTokenLowerRVariantZero(): DrawableRef = DrawableRef(0)
    override fun getTokenLowerRVariantOne(): DrawableRef = DrawableRef(0)
    override fun getTokenLowerS(): DrawableRef = DrawableRef(0)
    override fun getTokenLowerSVariantZero(): DrawableRef = DrawableRef(0)
    override fun getTokenLowerSVariantOne(): DrawableRef = DrawableRef(0)
    override fun getTokenLowerT(): DrawableRef = DrawableRef(0)
    override fun getTokenLowerTVariantZero(): DrawableRef = DrawableRef(0)
    override fun getTokenLowerTVariantOne(): DrawableRef = DrawableRef(0)
    override fun getTokenLowerU(): DrawableRef = DrawableRef(0)
    override fun getTokenLowerUVariantZero(): DrawableRef = DrawableRef(0)
    override fun getTokenLowerUVariantOne(): DrawableRef = DrawableRef(0)
    override fun getTokenLowerV(): DrawableRef = DrawableRef(0)
    override fun getTokenLowerVVariantZero(): DrawableRef = DrawableRef(0)
    override fun getTokenLowerVVariantOne(): DrawableRef = DrawableRef(0)
    override fun getTokenLowerW(): DrawableRef = DrawableRef(0)
    override fun getTokenLowerWVariantZero(): DrawableRef = DrawableRef(0)
    override fun getTokenLowerWVariantOne(): DrawableRef = DrawableRef(0)
    override fun getTokenLowerX(): DrawableRef = DrawableRef(0)
    override fun getTokenLowerXVariantZero(): DrawableRef = DrawableRef(0)
    override fun getTokenLowerXVariantOne(): DrawableRef = DrawableRef(0)
    override fun getTokenLowerY(): DrawableRef = DrawableRef(0)
    override fun getTokenLowerYVariantZero(): DrawableRef = DrawableRef(0)
    override fun getTokenLowerYVariantOne(): DrawableRef = DrawableRef(0)
    override fun getTokenLowerZ(): DrawableRef = DrawableRef(0)
    override fun getTokenLowerZVariantZero(): DrawableRef = DrawableRef(0)
    override fun getTokenLowerZVariantOne(): DrawableRef = DrawableRef(0)
    /**
     * From here on the overrides are functions that build a new wrapper on every call instead of
     * returning a stored field. Repeated calls give equal ids but distinct objects. Their R
     * references still fail at compile time if a resource disappears, unlike names resolved
     * through get().
     */
    override fun accountIcon(): DrawableRef = DrawableRef(R.drawable.account_icon)
    override fun accountIconSelected(): DrawableRef = DrawableRef(R.drawable.account_icon_selected)
    /**
     * Strings are read through context.getString on each call rather than cached. Every caller
     * gets whatever text the application's resources currently select.
     */
    override fun actionButtonText(): String = context.getString(R.string.action_button_text)
    override fun getAddIcon(): DrawableRef = DrawableRef(R.drawable.add_icon)
    override fun getAntigaspi(): DrawableRef = DrawableRef(R.drawable.antigaspi)
    /**
     * back() and getBack() both wrap R.drawable.back, and backIcon() and getBackIcon() both wrap
     * back_icon. Each pair is two independent methods. Changing one resource reference without its
     * twin makes the two names return different drawables.
     */
    override fun back(): DrawableRef = DrawableRef(R.drawable.back)
    override fun getBack(): DrawableRef = DrawableRef(R.drawable.back)
    override fun backIcon(): DrawableRef = DrawableRef(R.drawable.back_icon)
    override fun getBackIcon(): DrawableRef = DrawableRef(R.drawable.back_icon)
    override fun backLabel(): String = context.getString(R.string.back_label)
    /**
     * ColorTier is given the color resource id, not a color value read from resources. The same
     * holds for highlightBackground further down.
     */
    override fun bannerBackground(): ColorTier = ColorTier(R.color.banner_background)
    override fun buttonContent(): String = context.getString(R.string.button_content)
    override fun getButtonIcon(): DrawableRef = DrawableRef(R.drawable.button_icon)
    override fun getCard(): DrawableRef = DrawableRef(R.drawable.card)
    override fun getCardAction(): DrawableRef = DrawableRef(R.drawable.card_action)
    override fun getCardBadge(): DrawableRef = DrawableRef(R.drawable.card_badge)
    override fun getCardIcon(): DrawableRef = DrawableRef(R.drawable.card_icon)
    override fun getCardListAction(): DrawableRef = DrawableRef(R.drawable.card_list_action)
    /**
     * cardPlaceholder and getCardPlaceholder wrap the same resource. The same is true of closeIcon
     * and getCloseIcon, infoIcon and getInfoIcon, defaultIcon and getDefaultIcon, and drawableRef
     * and getDrawableRef. Each twin repeats its own R reference, so they must be edited together
     * to stay in step.
     */
    override fun cardPlaceholder(): DrawableRef = DrawableRef(R.drawable.card_placeholder)
    override fun getCardPlaceholder(): DrawableRef = DrawableRef(R.drawable.card_placeholder)
    override fun getCardToolbarTitle(): DrawableRef = DrawableRef(R.drawable.card_toolbar_title)
    /**
     * Selected and unselected states are separate resources with their own methods, for example
     * cardsIcon and cardsIconSelected. The list, promos and account icons follow the same pattern.
     * No method here takes a selected flag.
     */
    override fun cardsIcon(): DrawableRef = DrawableRef(R.drawable.cards_icon)
    override fun cardsIconSelected(): DrawableRef = DrawableRef(R.drawable.cards_icon_selected)
    override fun casinoBioIcon(): DrawableRef = DrawableRef(R.drawable.casino_bio_icon)
    override fun getCasinoMaxIcon(): DrawableRef = DrawableRef(R.drawable.casino_max_icon)
    override fun catalogIcon(): DrawableRef = DrawableRef(R.drawable.catalog_icon)
    override fun getCatalogs(): DrawableRef = DrawableRef(R.drawable.catalogs)
    override fun categoryPlaceholder(): DrawableRef = DrawableRef(R.drawable.category_placeholder)
    override fun checkIcon(): DrawableRef = DrawableRef(R.drawable.check_icon)
    override fun checklistStyle(): DrawableRef = DrawableRef(R.drawable.checklist_style)
    override fun getClassicIcon(): DrawableRef = DrawableRef(R.drawable.classic_icon)
    override fun clearIcon(): DrawableRef = DrawableRef(R.drawable.clear_icon)
    override fun clearLabel(): String = context.getString(R.string.clear_label)
    override fun getClose(): DrawableRef = DrawableRef(R.drawable.close)
    override fun closeIcon(): DrawableRef = DrawableRef(R.drawable.close_icon)
    /**
     * backClose calls closeIcon() rather than naming a resource. It follows any change made to
     * closeIcon, but not a change to getCloseIcon, which repeats the reference on its own.
     */
    override fun backClose(): DrawableRef = closeIcon()
    override fun getCloseIcon(): DrawableRef = DrawableRef(R.drawable.close_icon)
    override fun closedBadge(): DrawableRef = DrawableRef(R.drawable.closed_badge)
    override fun getCouponIcon(): DrawableRef = DrawableRef(R.drawable.coupon_icon)
    override fun getDatePickedIcon(): DrawableRef = DrawableRef(R.drawable.date_picked_icon)
    override fun dateSelectedIcon(): DrawableRef = DrawableRef(R.drawable.date_selected_icon)
    /**
     * The default and fallback drawables, such as defaultCardDrawable, defaultCardLogo,
     * defaultIcon, defaultLogo and fallbackImage, each wrap a distinct resource. None of them is
     * derived from another.
     */
    override fun defaultCardDrawable(): DrawableRef = DrawableRef(R.drawable.default_card_drawable)
    override fun defaultCardLogo(): DrawableRef = DrawableRef(R.drawable.default_card_logo)
    override fun defaultIcon(): DrawableRef = DrawableRef(R.drawable.default_icon)
    override fun defaultLogo(): DrawableRef = DrawableRef(R.drawable.default_logo)
    override fun defaultNutriScore(): DrawableRef = DrawableRef(R.drawable.default_nutri_score)
    override fun drawableRef(): DrawableRef = DrawableRef(R.drawable.drawable_ref)
    override fun getDrive(): DrawableRef = DrawableRef(R.drawable.drive)
    override fun emptyDrawable(): DrawableRef = DrawableRef(R.drawable.empty_drawable)
    override fun endTripIcon(): DrawableRef = DrawableRef(R.drawable.end_trip_icon)
    /**
     * getInteger reads the integer resource as an Int and toLong widens it, so any value the
     * resource holds fits unchanged. The resource is read again on every call, and its unit is not
     * set in this class. successDelay below works the same way with its own resource.
     */
    override fun errorDelay(): Long = context.resources.getInteger(R.integer.error_delay).toLong()
    override fun errorIcon(): DrawableRef = DrawableRef(R.drawable.error_icon)
    override fun eurosparIcon(): DrawableRef = DrawableRef(R.drawable.eurospar_icon)
    override fun eurosparLogo(): DrawableRef = DrawableRef(R.drawable.eurospar_logo)
    override fun expiryDateIcon(): DrawableRef = DrawableRef(R.drawable.expiry_date_icon)
    override fun extraCardDrawable(): DrawableRef = DrawableRef(R.drawable.extra_card_drawable)
    override fun f0(): DrawableRef = DrawableRef(R.drawable.f0)
    override fun fallbackIcon(): DrawableRef = DrawableRef(R.drawable.fallback_icon)
    override fun cbIcon(): DrawableRef = DrawableRef(R.drawable.cb_icon)
    override fun networkIcon(): DrawableRef = DrawableRef(R.drawable.network_icon)
    override fun fallbackImage(): DrawableRef = DrawableRef(R.drawable.fallback_image)
    override fun fidCardPrimary(): DrawableRef = DrawableRef(R.drawable.fid_card_primary)
    override fun fidCardSecondary(): DrawableRef = DrawableRef(R.drawable.fid_card_secondary)
    override fun forMeIcon(): DrawableRef = DrawableRef(R.drawable.for_me_icon)
    override fun geantIcon(): DrawableRef = DrawableRef(R.drawable.geant_icon)
    /**
     * The activate, activated and deactivate button styles are three separate drawables, next to
     * separate enabled and disabled state drawables. Nothing here chooses among them; the caller
     * picks one by which method it calls.
     */
    override fun getActivateButtonStyle(): DrawableRef = DrawableRef(R.drawable.activate_button_style)
    override fun getActivatedButtonStyle(): DrawableRef = DrawableRef(R.drawable.activated_button_style)
    override fun getCacheValue(): DrawableRef = DrawableRef(R.drawable.cache_value)
    override fun getCashIcon(): DrawableRef = DrawableRef(R.drawable.cash_icon)
    override fun getCvvFieldIcon(): DrawableRef = DrawableRef(R.drawable.cvv_field_icon)
    override fun getData(arg1: Any?, arg2: Any?, arg3: Any?): DrawableRef = DrawableRef(R.drawable.data)
    override fun getDeactivateButtonStyle(): DrawableRef = DrawableRef(R.drawable.deactivate_button_style)
    override fun getDefaultIcon(): DrawableRef = DrawableRef(R.drawable.default_icon)
    override fun getDisabledState(): DrawableRef = DrawableRef(R.drawable.disabled_state)
    override fun getDiscountIcon(): DrawableRef = DrawableRef(R.drawable.discount_icon)
    override fun getDrawableRef(): DrawableRef = DrawableRef(R.drawable.drawable_ref)
    override fun getEnabledState(): DrawableRef = DrawableRef(R.drawable.enabled_state)
    override fun getExpiredIcon(): DrawableRef = DrawableRef(R.drawable.expired_icon)
    override fun getLastDaysIcon(): DrawableRef = DrawableRef(R.drawable.last_days_icon)
    override fun getPayIcon(): DrawableRef = DrawableRef(R.drawable.pay_icon)
    override fun getPlaceholder(): DrawableRef = DrawableRef(R.drawable.placeholder)
    override fun getGoldIcon(): DrawableRef = DrawableRef(R.drawable.gold_icon)
    override fun getHelpCagnotte(): DrawableRef = DrawableRef(R.drawable.help_cagnotte)
    override fun helpIcon(): DrawableRef = DrawableRef(R.drawable.help_icon)
    override fun getHelpPromos(): DrawableRef = DrawableRef(R.drawable.help_promos)
    override fun highlightBackground(): ColorTier = ColorTier(R.color.highlight_background)
    override fun highlightIcon(): DrawableRef = DrawableRef(R.drawable.highlight_icon)
    override fun hyperfraisIcon(): DrawableRef = DrawableRef(R.drawable.hyperfrais_icon)
    override fun hyperfraisLogo(): DrawableRef = DrawableRef(R.drawable.hyperfrais_logo)
    override fun hypermarketLogo(): DrawableRef = DrawableRef(R.drawable.hypermarket_logo)
    override fun icon(): DrawableRef = DrawableRef(R.drawable.icon)
    override fun getIconDrawable(): DrawableRef = DrawableRef(R.drawable.icon_drawable)
    /**
     * There are four fixed methods, one per type number, rather than one method taking an index.
     * No index is ever range-checked. Supporting another type takes a new resource, a new TokenSet
     * member and a new override.
     */
    override fun iconForType0(): DrawableRef = DrawableRef(R.drawable.icon_for_type0)
    override fun iconForType1(): DrawableRef = DrawableRef(R.drawable.icon_for_type1)
    override fun iconForType2(): DrawableRef = DrawableRef(R.drawable.icon_for_type2)
    override fun iconForType3(): DrawableRef = DrawableRef(R.drawable.icon_for_type3)
    override fun iconRef(): DrawableRef = DrawableRef(R.drawable.icon_ref)
    override fun idleIcon(): DrawableRef = DrawableRef(R.drawable.idle_icon)
    override fun getInfo(): DrawableRef = DrawableRef(R.drawable.info)
    override fun infoAction(): String = context.getString(R.string.info_action)
    override fun infoIcon(): DrawableRef = DrawableRef(R.drawable.info_icon)
    override fun getInfoIcon(): DrawableRef = DrawableRef(R.drawable.info_icon)
    override fun getIntroIcon(): DrawableRef = DrawableRef(R.drawable.intro_icon)
    override fun le4Icon(): DrawableRef = DrawableRef(R.drawable.le4_icon)
    override fun le4Logo(): DrawableRef = DrawableRef(R.drawable.le4_logo)
    override fun listIcon(): DrawableRef = DrawableRef(R.drawable.list_icon)
    override fun listIconSelected(): DrawableRef = DrawableRef(R.drawable.list_icon_selected)
    override fun getLists(): DrawableRef = DrawableRef(R.drawable.lists)
    /**
     * getLoyaltyCard, fidCardPrimary, fidCardSecondary and noFidCardPrimary are all separate
     * resources. Like the other card drawables, the choice between having and not having a card is
     * made outside this class.
     */
    override fun getLoyaltyCard(): DrawableRef = DrawableRef(R.drawable.loyalty_card)
    override fun manageIcon(): DrawableRef = DrawableRef(R.drawable.manage_icon)
    override fun getMentoringButtonTitle(): String = context.getString(R.string.mentoring_button_title)
    override fun navigateIcon(): DrawableRef = DrawableRef(R.drawable.navigate_icon)
    override fun getNextArrow(): DrawableRef = DrawableRef(R.drawable.next_arrow)
    override fun noFidCardPrimary(): DrawableRef = DrawableRef(R.drawable.no_fid_card_primary)
    override fun offerStyle(): DrawableRef = DrawableRef(R.drawable.offer_style)
    override fun openBadge(): DrawableRef = DrawableRef(R.drawable.open_badge)
    override fun optionSelectedIcon(): DrawableRef = DrawableRef(R.drawable.option_selected_icon)
    override fun organicLogo(): DrawableRef = DrawableRef(R.drawable.organic_logo)
    override fun otherCardDrawable(): DrawableRef = DrawableRef(R.drawable.other_card_drawable)
    override fun otherOffersBadge(): DrawableRef = DrawableRef(R.drawable.other_offers_badge)
    override fun pauseDejIcon(): DrawableRef = DrawableRef(R.drawable.pause_dej_icon)
    override fun pauseDejLogo(): DrawableRef = DrawableRef(R.drawable.pause_dej_logo)
    override fun getPaymentToolbarTitle(): DrawableRef = DrawableRef(R.drawable.payment_toolbar_title)
    override fun petitCasinoIcon(): DrawableRef = DrawableRef(R.drawable.petit_casino_icon)
    override fun phoneIcon(): DrawableRef = DrawableRef(R.drawable.phone_icon)
    override fun placeholderIcon(): DrawableRef = DrawableRef(R.drawable.placeholder_icon)
    override fun plasticCardDrawable(): DrawableRef = DrawableRef(R.drawable.plastic_card_drawable)
    override fun getPopupIcon(): DrawableRef = DrawableRef(R.drawable.popup_icon)
    override fun getPremiumIcon(): DrawableRef = DrawableRef(R.drawable.premium_icon)
    override fun getPreviousArrow(): DrawableRef = DrawableRef(R.drawable.previous_arrow)
    /**
     * productImageFallback, fallbackImage and imgProductDefault higher up are three distinct
     * resources. Switching a screen from one to another means changing which method it calls, not
     * editing a shared reference.
     */
    override fun productImageFallback(): DrawableRef = DrawableRef(R.drawable.product_image_fallback)
    override fun promosIcon(): DrawableRef = DrawableRef(R.drawable.promos_icon)
    override fun promosIconSelected(): DrawableRef = DrawableRef(R.drawable.promos_icon_selected)
    override fun proxiSmallStoreLogo(): DrawableRef = DrawableRef(R.drawable.proxi_small_store_logo)
    override fun proxisCasinoShopIcon(): DrawableRef = DrawableRef(R.drawable.proxis_casino_shop_icon)
    override fun proxisLePetitCasinoIcon(): DrawableRef = DrawableRef(R.drawable.proxis_le_petit_casino_icon)
    override fun putData(arg1: Any?, arg2: Any?, arg3: Any?, arg4: Any?): DrawableRef = DrawableRef(R.drawable.put_data)
    override fun readyIcon(): DrawableRef = DrawableRef(R.drawable.ready_icon)
    override fun retryIcon(): DrawableRef = DrawableRef(R.drawable.retry_icon)
    override fun s(): DrawableRef = DrawableRef(R.drawable.s)
    override fun scanIcon(): DrawableRef = DrawableRef(R.drawable.scan_icon)
    override fun scanningIcon(): DrawableRef = DrawableRef(R.drawable.scanning_icon)
    override fun searchIcon(): DrawableRef = DrawableRef(R.drawable.search_icon)
    override fun getServices(): DrawableRef = DrawableRef(R.drawable.services)
    override fun getSessionToken(): DrawableRef = DrawableRef(R.drawable.session_token)
    override fun getShareIcon(): DrawableRef = DrawableRef(R.drawable.share_icon)
    override fun shopLogo(): DrawableRef = DrawableRef(R.drawable.shop_logo)
    override fun getSilverIcon(): DrawableRef = DrawableRef(R.drawable.silver_icon)
    override fun smallStoreLogo(): DrawableRef = DrawableRef(R.drawable.small_store_logo)
    override fun getSmartphonePaymentIcon(): DrawableRef = DrawableRef(R.drawable.smartphone_payment_icon)
    override fun sparIcon(): DrawableRef = DrawableRef(R.drawable.spar_icon)
    override fun sparLogo(): DrawableRef = DrawableRef(R.drawable.spar_logo)
    override fun sponsorshipIcon(): DrawableRef = DrawableRef(R.drawable.sponsorship_icon)
    override fun starredIcon(): DrawableRef = DrawableRef(R.drawable.starred_icon)
    override fun getStore(): DrawableRef = DrawableRef(R.drawable.store)
    override fun getStoreClosed(): DrawableRef = DrawableRef(R.drawable.store_closed)
    override fun getStoreOpen(): DrawableRef = DrawableRef(R.drawable.store_open)
    override fun getSuccess(): DrawableRef = DrawableRef(R.drawable.success)
    /**
     * Same pattern as errorDelay: an Int resource, read on each call and widened to Long.
     */
    override fun successDelay(): Long = context.resources.getInteger(R.integer.success_delay).toLong()
    override fun successIcon(): DrawableRef = DrawableRef(R.drawable.success_icon)
    override fun supermarketIcon(): DrawableRef = DrawableRef(R.drawable.supermarket_icon)
    override fun supermarketLogo(): DrawableRef = DrawableRef(R.drawable.supermarket_logo)
    override fun titleIcon(): DrawableRef = DrawableRef(R.drawable.title_icon)
    override fun tuluusCardDrawable(): DrawableRef = DrawableRef(R.drawable.tuluus_card_drawable)
    override fun unknownIcon(): DrawableRef = DrawableRef(R.drawable.unknown_icon)
    override fun getValidCardIcon(): DrawableRef = DrawableRef(R.drawable.valid_card_icon)
    override fun validIcon(): DrawableRef = DrawableRef(R.drawable.valid_icon)
    override fun visaLogo(): DrawableRef = DrawableRef(R.drawable.visa_logo)
    override fun vivalIcon(): DrawableRef = DrawableRef(R.drawable.vival_icon)
    override fun vivalLogo(): DrawableRef = DrawableRef(R.drawable.vival_logo)
    /**
     * These are properties in syntax, but each getter constructs a new DrawableRef on every read.
     * This differs from the earlier override properties that return stored fields. Reading
     * emptyDot twice yields two objects with the same id.
     */
    override val emptyDot: DrawableRef get() = DrawableRef(R.drawable.empty_dot)
    override val filledDot: DrawableRef get() = DrawableRef(R.drawable.filled_dot)
    override val generatedCardIcon: DrawableRef get() = DrawableRef(R.drawable.generated_card_icon)
    override val linkedCardIcon: DrawableRef get() = DrawableRef(R.drawable.linked_card_icon)
    /**
     * Each card state has its own property, and this class holds no mapping from a state value to
     * one of these icons. Any such mapping lives wherever they are read, so a new state needs both
     * a resource here and a case there.
     */
    override val blockedCardIcon: DrawableRef get() = DrawableRef(R.drawable.blocked_card_icon)
    override val expiredCardIcon: DrawableRef get() = DrawableRef(R.drawable.expired_card_icon)
    override val pendingAddCardIcon: DrawableRef get() = DrawableRef(R.drawable.pending_add_card_icon)
    override val errorCardIcon: DrawableRef get() = DrawableRef(R.drawable.error_card_icon)
    override val cardImage: DrawableRef get() = DrawableRef(R.drawable.card_image)
    override val secondaryCardImage: DrawableRef get() = DrawableRef(R.drawable.secondary_card_image)
    override val clusterIcon: DrawableRef get() = DrawableRef(R.drawable.cluster_icon)

    /** The offers search bar's labels: back (the return call to action) and cancel. */
    override fun getHeaderLabel(): String = context.getString(R.string.cta_return)
    /**
     * Also a fresh lookup on each call. clearLabel() earlier reads a different resource, so this
     * cancel wording can change independently of it.
     */
    override fun getActionLabel(): String = context.getString(R.string.cta_cancel)

    /** The sponsorship card's background (the loyalty programme's) and the invitation row's end arrow. */
    override fun getOfferBackground(): DrawableRef = loyaltyProgramBackgroundDrawable
    /**
     * Likewise returns the stored atomIconArrowRightGrey instance. It is the atom variant, not
     * arrowRightGrey, so the two grey right arrows in the class stay separate resources.
     */
    override fun getButtonEndIcon(): DrawableRef = atomIconArrowRightGreyDrawable
}
