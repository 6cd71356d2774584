/*
 * Implements StringTable for Android by turning each named accessor into a lookup of a string
 * resource through the Application context kept in the context field. Properties are computed
 * getters and functions have expression bodies, so nothing is cached: each text read goes back to
 * Context.getString, either directly or through getResourceString, and follows that context's
 * configuration at the moment of the call. Some members read no text: the numbered string
 * accessors return empty strings, a few wrap color, drawable or font ids in design types,
 * getLocale reads the configuration's first locale, and a handful forward to another member of the
 * class. There is no required call order; the only state is the context given to the constructor.
 */
package app.deeplink

import android.app.Application
import android.content.Context

import fr.valtavik.fidelite.R
import design.DrawableRef
import design.ColorTier
import design.FontRef

/**
 * Takes the Application instead of an arbitrary Context, so the one reference it stores lives as
 * long as the process and is not tied to a screen. The class holds no mutable state, so one
 * instance can serve every caller of StringTable, and two instances built from the same
 * Application return the same texts.
 */
class AndroidStringProvider(applicationContext: Application) : StringTable {
    /**
     * Public and typed as plain Context. Each text read in the class goes through it, so results
     * follow the resources and locale of this context when the call is made, not when the provider
     * was built.
     */
    val context: Context = applicationContext

    /**
     * Like every property in the class, this is a getter with no backing field, so each read
     * performs a new lookup. The resource name runs souscription and abonnement together with no
     * underscore, which shows that resource names here are not derived mechanically from the
     * property names; always check the id on the right-hand side before renaming.
     */
    override val deeplinkSouscriptionAbonnement: String
        get () = getResourceString(R.string.deeplink_souscriptionabonnement)

    /**
     * Keeps the underscore between sponsorship and abo in the resource name. The related
     * deeplinkSponsorship and deeplinkSponsorshipAboDetail read their own resources, so changing
     * one of these links leaves the others as they were.
     */
    override val deeplinkSponsorshipAbo: String
        get() = getResourceString(R.string.deeplink_sponsorship_abo)

    /**
     * One of three night-barcode texts, with sgoNightBarcode and sgoNightBarcodeTitle; each reads
     * a separate resource, so a screen that shows all three depends on three entries.
     */
    override val sgoNightBarcodeLink: String
        get () = getResourceString(R.string.sgo_night_barcode_link)

    /**
     * Part of the transaction summary texts; transactionTotal, transactionTotalBeforeDiscount and
     * transactionTotalDiscountProducts read separate resources, so a change to one total label
     * does not reach the others.
     */
    override val transactionTotalDiscount: String
        get () = getResourceString(R.string.transaction_total_discount)

    /**
     * Reads my_transactions, which is a different resource from the my_transactions_title read by
     * myTransactionsTitle(); the two can differ and must be edited separately.
     */
    override val myTransactions: String
        get () = getResourceString(R.string.my_transactions)

    /**
     * The resource name keeps the mixed French and English segments exactly as the property does,
     * so a search by either form finds the pair.
     */
    override val transactionCodesMagasinsLabel: String
        get() = getResourceString(R.string.transaction_codes_magasins_label)

    /**
     * Pairs with popinFidCreateOkTitle; title and description come from two resources and a dialog
     * that shows both reads twice.
     */
    override val popinFidCreateOkDesc: String
        get() = getResourceString(R.string.popin_fid_create_ok_desc)

    /**
     * Message half of the refusal popin; cb4xPopinRefusedTitle supplies the title from its own
     * resource.
     */
    override val cb4xPopinRefusedMessage: String
        get () = getResourceString(R.string.cb4x_popin_refused_message)

    /**
     * Sits beside modifyPwdTitle for the password screen; both are single titles with no
     * placeholder handling in this class.
     */
    override val modifyEmailTitle: String
        get () = getResourceString(R.string.modify_email_title)

    override val popinKnowMoreTitle: String
        get () = getResourceString(R.string.popin_know_more_title)

    /**
     * One of the card-tab labels; myCardsTabCasinoCard reads the other tab title from a separate
     * resource.
     */
    override val myCardsTabOtherCards: String
        get () = getResourceString(R.string.my_cards_tab_other_cards)

    override val sgoBaBrdCantdeclip: String
        get () = getResourceString(R.string.sgo_ba_brd_cantdeclip)

    /**
     * One of several prohibited-item texts: prohibitedItem, prohibitedItemCta and
     * prohibitedItemWarning are properties here, while getProhibitedTitle() reads
     * prohibited_title, a further resource not shared with any of them.
     */
    override val prohibitedItemDesc: String
        get() = getResourceString(R.string.prohibited_item_desc)

    /**
     * Pairs with myCardTabWithoutPayment; the choice between the two tab labels is made by the
     * caller, not in this class.
     */
    override val myCardTabWithPayment: String
        get () = getResourceString(R.string.my_card_tab_with_payment)

    override val sgoSeeShoppingList: String
        get () = getResourceString(R.string.sgo_see_shopping_list)

    override val mcManageMyCard: String
        get() = getResourceString(R.string.mc_manage_my_card)

    /**
     * One of three opening wordings with storeOpenWordingToday and storeOpenWordingTomorrow. The
     * class only hands back the raw text; deciding whether a store opens today, tomorrow or later
     * happens in whoever calls it.
     */
    override val storeOpenWordingMoreThanTomorrow: String
        get() = getResourceString(R.string.store_open_wording_more_than_tomorrow)

    /**
     * First of four coupon N reward popin texts, with popinCouponNRewardCta,
     * popinCouponNRewardCtaUnlocked and popinCouponNRewardDesc, each read from its own resource.
     */
    override val popinCouponNRewardTitle: String
        get() = getResourceString(R.string.popin_coupon_n_reward_title)

    /**
     * A variant of onboardingMobilePaymentSlide2Title with its own resource; nothing in this class
     * selects between the two, so the caller must pick the one it wants.
     */
    override val onboardingMobilePaymentSlide2TitleFloa: String
        get() = getResourceString(R.string.onboarding_mobile_payment_slide2_title_floa)

    override val warning: String
        get() = getResourceString(R.string.warning)

    /**
     * The digit stays joined to widget in the resource name while the later words are split by
     * underscores; follow the id in the code rather than a naming rule when adding similar
     * accessors.
     */
    override val dashboardWidget3AcheteXFois: String
        get() = getResourceString(R.string.dashboard_widget3_achete_x_fois)

    /**
     * Pairs with registerWebviewCguTabCmax; the two CGU tab titles come from separate resources.
     */
    override val registerWebviewCguTabFid: String
        get() = getResourceString(R.string.register_webview_cgu_tab_fid)

    /**
     * URL accessors return the resource text unchanged: no parsing, encoding or validation is done
     * here, so a malformed value reaches the caller exactly as stored.
     */
    override val urlDatatreatment: String
        get() = getResourceString(R.string.url_datatreatment)

    override val popinCgvPaymentTitle: String
        get() = getResourceString(R.string.popin_cgv_payment_title)

    /**
     * Part of the in-store location messages: out-of-store has this message and
     * sgoGpsOutStoreTitle, and the new-store and go-to-store cases each have a title and message
     * pair of their own.
     */
    override val sgoGpsOutStoreMessage: String
        get() = getResourceString(R.string.sgo_gps_out_store_message)

    /**
     * Wo variant of the card-tab description; mcFidTabWtPaymentDesc and
     * mcFidTabWtPaymentActiveDesc read the other two variants from separate resources.
     */
    override val mcFidTabWoPaymentDesc: String
        get() = getResourceString(R.string.mc_fid_tab_wo_payment_desc)

    /**
     * Follows the label and placeholder pattern used across the form texts:
     * labelBirthdatePlaceholder reads the matching hint from its own resource.
     */
    override val labelBirthdate: String
        get() = getResourceString(R.string.label_birthdate)

    override val faqContactCustomTitle: String
        get() = getResourceString(R.string.faq_contact_custom_title)

    /**
     * Pairs with npsGmbLater; the two button texts are independent resources.
     */
    override val npsGmbCta: String
        get() = getResourceString(R.string.nps_gmb_cta)

    /**
     * The p4x and pdiff options each have an UnavailableWhy and a ToEnabled text;
     * p4xStatutToEnabled, pdiffStatutUnavailableWhy and pdiffStatutToEnabled read the other three.
     */
    override val p4xStatutUnavailableWhy: String
        get() = getResourceString(R.string.p4x_statut_unavailable_why)

    /**
     * The le4 segment keeps its digit attached while the wording index is split off with an
     * underscore. There are four of these, sgoLpLe4Wording1 to sgoLpLe4Wording4, next to the
     * separate sgoLpWording1 to sgoLpWording4.
     */
    override val sgoLpLe4Wording3: String
        get() = getResourceString(R.string.sgo_lp_le4_wording_3)

    /**
     * The p4x option status set has eight accessors (Unavailable, MaxAmount, MinRequired,
     * Unlocked, AmountAvailable, Disabled, MaxAmountSpent, Enabled), while the pdiff set has five
     * and has no MaxAmount, MinRequired or Enabled counterpart.
     */
    override val p4xOptionStatusUnavailable: String
        get() = getResourceString(R.string.p4x_option_status_unavailable)

    /**
     * Email variant of the authentication error description; popinAuthErrorDescFid reads the
     * card-number variant.
     */
    override val popinAuthErrorDescEmail: String
        get() = getResourceString(R.string.popin_auth_error_desc_email)

    /**
     * Current-validity text for vouchers; baDateValidityFutur reads the future-validity variant
     * from a separate resource.
     */
    override val baDateValidityCurrent: String
        get() = getResourceString(R.string.ba_date_validity_current)

    /**
     * Body of the invitation email; mesParrainagesInvitationEmailWordingObject gives its subject,
     * and the sub-prefixed subParrInvitationEmailWordingBody and Object pair are separate
     * resources with their own texts.
     */
    override val mesParrainagesInvitationEmailWordingBody: String
        get() = getResourceString(R.string.mes_parrainages_invitation_email_wording_body)

    override val sgoBa: String
        get() = getResourceString(R.string.sgo_ba)

    /**
     * Third of three reward texts, faqCcReward1 to faqCcReward3; the digit is split off with an
     * underscore in the resource name.
     */
    override val faqCcReward3: String
        get() = getResourceString(R.string.faq_cc_reward_3)

    override val alertBaRefused: String
        get() = getResourceString(R.string.alert_ba_refused)

    /**
     * Title for the pay-at-checkout choice; sgoPayCaisseDesc supplies its description.
     */
    override val sgoPayCaisseTitle: String
        get() = getResourceString(R.string.sgo_pay_caisse_title)

    /**
     * Enabled variant of the demat subtitle; dematSubtitle and dematSubtitleOnboarding are the
     * other two, and the descriptions follow the same three-way split with dematDesc,
     * dematDescEnabled and dematDescOnboarding.
     */
    override val dematSubtitleEnabled: String
        get() = getResourceString(R.string.demat_subtitle_enabled)

    /**
     * Part of a grid of twelve FAQ texts, dematFaqText1_0 to dematFaqText3_3, three groups with
     * indexes 0 to 3 each; the accessors are scattered through the class, so check the whole grid
     * when adding or removing an entry.
     */
    override val dematFaqText1_1: String
        get() = getResourceString(R.string.demat_faq_text1_1)

    /**
     * Pairs with ctaNo; the two answer buttons come from separate resources.
     */
    override val ctaYes: String
        get() = getResourceString(R.string.cta_yes)

    override val dematDescEnabled: String
        get() = getResourceString(R.string.demat_desc_enabled)

    override val transactionPaiementLabel: String
        get() = getResourceString(R.string.transaction_paiement_label)

    override val shoppingListSearchMoreSuggest: String
        get() = getResourceString(R.string.shopping_list_search_more_suggest)

    /**
     * Distinct from p4xOptionStatusMaxAmountSpent, which reads another resource; the two are not
     * interchangeable.
     */
    override val p4xOptionStatusMaxAmount: String
        get() = getResourceString(R.string.p4x_option_status_max_amount)

    /**
     * Pairs with aboStatusEnabled; the caller chooses which status text to show.
     */
    override val aboStatusDisabled: String
        get() = getResourceString(R.string.abo_status_disabled)

    override val sgoTitle: String
        get() = getResourceString(R.string.sgo_title)

    override val ctaReturn: String
        get() = getResourceString(R.string.cta_return)

    override val ctaNo: String
        get() = getResourceString(R.string.cta_no)

    /**
     * One of three empty-state texts with tdcFidEmptyTitle and tdcFidEmptyDesc.
     */
    override val tdcFidEmptyWarn: String
        get() = getResourceString(R.string.tdc_fid_empty_warn)

    override val preferencesNotifications: String
        get() = getResourceString(R.string.preferences_notifications)

    /**
     * Wording companion of modalAboNextPayment, which reads a separate resource.
     */
    override val modalAboNextPaymentWording: String
        get() = getResourceString(R.string.modal_abo_next_payment_wording)

    /**
     * The expired-card alert exists in two variants, each with a title and a text: this and
     * alertCbExpiredFloaText, and alertCbExpiredFidTitle with alertCbExpiredFidText.
     */
    override val alertCbExpiredFloaTitle: String
        get() = getResourceString(R.string.alert_cb_expired_floa_title)

    /**
     * Pairs with labelNewEmailPlaceholder for the new-email field.
     */
    override val labelNewEmail: String
        get() = getResourceString(R.string.label_new_email)

    override val labelCardOwner: String
        get() = getResourceString(R.string.label_card_owner)

    /**
     * Pairs with urlOmpPayGeant; the two payment links are separate resources returned as plain
     * text.
     */
    override val urlOmpPayCasino: String
        get() = getResourceString(R.string.url_omp_pay_casino)

    /**
     * Required-update texts (this, appUpdateRequiredTitle, appUpdateRequiredCtaUpdate) are
     * separate from the optional-update ones (appUpdateTitle, appUpdateDesc, appUpdateCtaUpdate,
     * appUpdateCtaSkip), and the getUpdateRequired functions read yet other resources.
     */
    override val appUpdateRequiredDesc: String
        get() = getResourceString(R.string.app_update_required_desc)

    /**
     * Placeholder for the offer-description field read by faqCcOfferdesc.
     */
    override val faqCcOfferdescPlaceholder: String
        get() = getResourceString(R.string.faq_cc_offerdesc_placeholder)

    /**
     * The coupon A texts form a full grid of eight accessors: Nosub or Sub, Free or Store, Cta or
     * Desc. Each combination has its own resource, so a wording change must be made in each cell
     * that should change.
     */
    override val couponANosubFreeCta: String
        get() = getResourceString(R.string.coupon_a_nosub_free_cta)

    /**
     * The resource name runs addpaymentcard together although the property splits it into words;
     * use the id as written.
     */
    override val deeplinkAddPaymentCard: String
        get() = getResourceString(R.string.deeplink_addpaymentcard)

    /**
     * A deeplink text kept apart from urlLiveShopping and getLiveShoppingUrl(), which read two
     * further resources.
     */
    override val deeplinkLiveshopping: String
        get() = getResourceString(R.string.deeplink_liveshopping)

    /**
     * Pairs with popinCodeTooSimpleText; tooSimpleTitle() reads too_simple_title, a separate
     * resource, so the two titles can drift apart.
     */
    override val popinCodeTooSimpleTitle: String
        get() = getResourceString(R.string.popin_code_too_simple_title)

    override val pagStoreSchedule: String
        get() = getResourceString(R.string.pag_store_schedule)

    override val searchBrandsPlaceholder: String
        get() = getResourceString(R.string.search_brands_placeholder)

    /**
     * Warning text of the unknown-item set, which also holds unknownItem, unknownItemCtaKeep,
     * unknownItemCtaRemove, unknownItemKeep and unknownItemKeepDesc, plus the getUnknownProduct
     * functions on other resources.
     */
    override val unknownItemWarning: String
        get() = getResourceString(R.string.unknown_item_warning)

    /**
     * Pairs with mesParrainagesRecevez; the give and receive halves are separate resources.
     */
    override val mesParrainagesOffrez: String
        get() = getResourceString(R.string.mes_parrainages_offrez)

    /**
     * The property and its resource use the same spelling, webiew, so renaming only one side
     * breaks the link. It pairs with sgoWebiewStoresDesc and is separate from
     * webviewOmpStoresTitle.
     */
    override val sgoWebiewStoresTitle: String
        get() = getResourceString(R.string.sgo_webiew_stores_title)

    /**
     * Part of the account deletion form with myAccountDeleteFormTitle, the reason label and
     * placeholder, and the password label and placeholder.
     */
    override val myAccountDeleteFormErreurAuth: String
        get() = getResourceString(R.string.my_account_delete_form_erreur_auth)

    /**
     * The resource name splits the 4x off with underscores; payment4xUnavailable and the
     * paymentDiff pair read their own resources.
     */
    override val payment4xDisabled: String
        get() = getResourceString(R.string.payment_4x_disabled)

    override val mesParrainagesDesc: String
        get() = getResourceString(R.string.mes_parrainages_desc)

    /**
     * Confirmation variant of modifCbCreateCodeHeadline, read from a separate resource.
     */
    override val modifCbCreateCodeHeadlineConfirm: String
        get() = getResourceString(R.string.modif_cb_create_code_headline_confirm)

    override val pdiffSimuLegalNotice: String
        get() = getResourceString(R.string.pdiff_simu_legal_notice)

    /**
     * Slide texts exist for slides 2 to 6 only; slide 1 has ompSlide1TextList2 and its Floa
     * variant instead of a plain text accessor.
     */
    override val ompSlide3Text: String
        get() = getResourceString(R.string.omp_slide3_text)

    /**
     * Pairs with popinEmailErrorDesc; both describe email errors from separate resources.
     */
    override val popinEmailErrorNotVerified: String
        get() = getResourceString(R.string.popin_email_error_not_verified)

    /**
     * One of three CGU texts with pagCguLabel and pagCguError.
     */
    override val pagCguLink: String
        get() = getResourceString(R.string.pag_cgu_link)

    /**
     * Part of the password-reset results: EmailFound, EmailNotFound and its Sub, FidNotFound and
     * its Sub, and EmailHiddenFound, each on its own resource.
     */
    override val resetPasswordEmailFound: String
        get() = getResourceString(R.string.reset_password_email_found)

    override val ompSlide4Text: String
        get() = getResourceString(R.string.omp_slide4_text)

    /**
     * One of the other-cards texts with myOtherCardsAddTitle, myOtherCardsEditTitle,
     * myOtherCardsDesc and myOtherCardsExample.
     */
    override val myOtherCardsAddCta: String
        get() = getResourceString(R.string.my_other_cards_add_cta)

    override val alertModifiedAddress: String
        get() = getResourceString(R.string.alert_modified_address)

    /**
     * One of several terms links: urlCgv, urlCguAbo, urlCguAboFaqMore and urlCguMax read the
     * others, each returned as stored.
     */
    override val urlCguFid: String
        get() = getResourceString(R.string.url_cgu_fid)

    /**
     * Password field texts are split across labelPassword, labelPasswordPlaceholder,
     * labelCurrentPassword and this new-password placeholder.
     */
    override val labelNewPasswordPlaceholder: String
        get() = getResourceString(R.string.label_new_password_placeholder)

    /**
     * First of five checkout statuses: Cancelled, Pending, Waiting, Expired and Ok. Mapping a
     * status value onto one of them is done by the caller.
     */
    override val sgoCaisseStatusCancelled: String
        get() = getResourceString(R.string.sgo_caisse_status_cancelled)

    /**
     * Pairs with sgoTabManual for the scan and manual-entry tabs.
     */
    override val sgoTabScan: String
        get() = getResourceString(R.string.sgo_tab_scan)

    /**
     * Sub-prefixed FAQ subtitle; mesParrainagesFaqSubtitle reads the other, separate resource.
     */
    override val subParrainagesFaqSubtitle: String
        get() = getResourceString(R.string.sub_parrainages_faq_subtitle)

    override val homeBrd: String
        get() = getResourceString(R.string.home_brd)

    /**
     * One of the pag cagnotte texts with pagCagnotteAlert, pagCagnotteAlertMessage and
     * pagCagnotteAvailable.
     */
    override val pagCagnotteNotEnough: String
        get() = getResourceString(R.string.pag_cagnotte_not_enough)

    /**
     * Uses deepLink with a capital L, unlike most deeplink accessors, and its resource starts with
     * deep_link. It pairs with deepLinkRemovefromshoppingListHost, and deepLinkCatalogueHost
     * follows the same scheme.
     */
    override val deepLinkAddtoshoppingListHost: String
        get() = getResourceString(R.string.deep_link_addtoshopping_list_host)

    /**
     * One of the FAQ links with urlFaqInscription, urlFaqConnexion and urlFaqContact.
     */
    override val urlFaqQuestions: String
        get() = getResourceString(R.string.url_faq_questions)

    override val alerteRewardDelay: String
        get() = getResourceString(R.string.alerte_reward_delay)

    /**
     * One of the other-card fields: labelOtherCardNumberError, labelOtherCardBrandName and its
     * placeholder read the rest.
     */
    override val labelOtherCardNumberPlaceholder: String
        get() = getResourceString(R.string.label_other_card_number_placeholder)

    /**
     * Part of the code-update results: this and updateCbCodeErrorDesc for failure,
     * updateCbCodeSuccessTitle and updateCbCodeSuccessDesc for success, and updateCbCodeTitle for
     * the screen.
     */
    override val updateCbCodeErrorTitle: String
        get() = getResourceString(R.string.update_cb_code_error_title)

    override val storeOpenUntil: String
        get() = getResourceString(R.string.store_open_until)

    override val pagCguError: String
        get() = getResourceString(R.string.pag_cgu_error)

    /**
     * Pairs with sgoManualBarcodePlaceholder for manual barcode entry.
     */
    override val sgoManualBarcodeLabel: String
        get() = getResourceString(R.string.sgo_manual_barcode_label)

    override val labelRayon: String
        get() = getResourceString(R.string.label_rayon)

    /**
     * One of three persistent-logout popin texts with popinDeconnexionPersistanteTitle and
     * popinDeconnexionPersistanteCta.
     */
    override val popinDeconnexionPersistanteDesc: String
        get() = getResourceString(R.string.popin_deconnexion_persistante_desc)

    override val myAccountDeleteFormReasonLabel: String
        get() = getResourceString(R.string.my_account_delete_form_reason_label)

    override val pagFaqTitle: String
        get() = getResourceString(R.string.pag_faq_title)

    override val couponLoterieParticipationEnregistree: String
        get() = getResourceString(R.string.coupon_loterie_participation_enregistree)

    /**
     * The getter sits one indent shallower than its neighbours; Kotlin ignores indentation, so it
     * still belongs to this property exactly like the others.
     */
    override val dematFaqText1_0: String
    get() = getResourceString(R.string.demat_faq_text1_0)

    /**
     * Pairs with alertFidActivatedFromWebviewMessage.
     */
    override val alertFidActivatedFromWebview: String
        get() = getResourceString(R.string.alert_fid_activated_from_webview)

    override val homePagDescNone: String
        get() = getResourceString(R.string.home_pag_desc_none)

    override val sgoStoreAddCb: String
        get() = getResourceString(R.string.sgo_store_add_cb)

    /**
     * One of the cagnotte texts with sgoCagnotteTitle, sgoCagnotteAlert, sgoCagnotteAlertMessage
     * and sgoCagnotteAmount; getCagnotteFullMessage() reads a different resource.
     */
    override val sgoCagnotteFull: String
        get() = getResourceString(R.string.sgo_cagnotte_full)

    override val cb4xPopinRefusedTitle: String
        get() = getResourceString(R.string.cb4x_popin_refused_title)

    /**
     * One of the account-menu links; accountParrainagesLink and its Desc, accountFaqLink,
     * accountAppreviewLink, accountMaCarteLink, accountCasinodriveLink, accountPreferencesLink,
     * accountTdcLink and accountDashboardLink read the others.
     */
    override val accountDematLink: String
        get() = getResourceString(R.string.account_demat_link)

    /**
     * With pRemainingUseVal and pRemainingUseEnd, one of three pieces read separately; joining
     * them into one sentence is up to the caller.
     */
    override val pRemainingUseStart: String
        get() = getResourceString(R.string.p_remaining_use_start)

    /**
     * One of the saving texts with savingSubscriptionWith, savingSince and savingLabel.
     */
    override val savingSubscriptionLabel: String
        get() = getResourceString(R.string.saving_subscription_label)

    /**
     * Full form of mesParrainagesInvitationDesc, on its own resource; the sub-prefixed invitation
     * texts (RemainFullDesc, RemainDesc, EndDesc) are separate as well.
     */
    override val mesParrainagesInvitationDescFull: String
        get() = getResourceString(R.string.mes_parrainages_invitation_desc_full)

    /**
     * Message for the pdiff max-amount popin whose title is popinPdiffMaxAmountSpent; the p4x
     * popin has its own pair.
     */
    override val popinPdiffMaxAmountSpentMessage: String
        get() = getResourceString(R.string.popin_pdiff_max_amount_spent_message)

    /**
     * Subtitle for mcDiscoverMobilePaymentLink.
     */
    override val mcDiscoverMobilePaymentLinkSubtitle: String
        get() = getResourceString(R.string.mc_discover_mobile_payment_link_subtitle)

    override val labelCurrentPassword: String
        get() = getResourceString(R.string.label_current_password)

    /**
     * Each of the three profile questions has a heading accessor, a Question accessor and four
     * answers A to D. Their resources end in answerA and so on, with a capital letter, unlike the
     * answer1_a style read by answer1A().
     */
    override val questionProfil2Question: String
        get() = getResourceString(R.string.question_profil_2_question)

    /**
     * One of the promo contact dates: contactPromoOfferClipDate, contactPromoOfferClipFid,
     * contactPromoCaisseDate and contactPromoCaisseDateLabel read the others.
     */
    override val contactPromoOfferClipDateLabel: String
        get() = getResourceString(R.string.contact_promo_offer_clip_date_label)

    override val mesParrainagesFaq4: String
        get() = getResourceString(R.string.mes_parrainages_faq_4)

    /**
     * Longer form of cbDetailPaymentOptionsDesc, on its own resource.
     */
    override val cbDetailPaymentOptionsDescMore: String
        get() = getResourceString(R.string.cb_detail_payment_options_desc_more)

    /**
     * Deeplink accessors give back text only; no Uri is built or checked here.
     */
    override val deeplinkMespromos: String
        get() = getResourceString(R.string.deeplink_mespromos)

    /**
     * Title of the account deletion form, separate from getDeleteAccountTitle(), which reads
     * delete_account_title.
     */
    override val myAccountDeleteFormTitle: String
        get() = getResourceString(R.string.my_account_delete_form_title)

    override val subParrToOffer: String
        get() = getResourceString(R.string.sub_parr_to_offer)

    override val dematSubtitle: String
        get() = getResourceString(R.string.demat_subtitle)

    /**
     * Base headline; modifCbCreateCodeHeadlineConfirm reads the confirmation step.
     */
    override val modifCbCreateCodeHeadline: String
        get() = getResourceString(R.string.modif_cb_create_code_headline)

    override val popinUserActivationTitle: String
        get() = getResourceString(R.string.popin_user_activation_title)

    override val sgoCaisseStatusPending: String
        get() = getResourceString(R.string.sgo_caisse_status_pending)

    /**
     * Placeholder for the amount field read by faqCcAmount.
     */
    override val faqCcAmountPlaceholder: String
        get() = getResourceString(R.string.faq_cc_amount_placeholder)

    /**
     * Pairs with deeplinkAbonnementrapide; the two subscription links are independent resources.
     */
    override val deeplinkAbonnementgestion: String
        get() = getResourceString(R.string.deeplink_abonnementgestion)

    /**
     * Email case of the found-and-activated error; popinAuthErrorCardFoundAccountActivatedTitle
     * reads the card case.
     */
    override val popinAuthErrorEmailFoundAccountActivatedTitle: String
        get() = getResourceString(R.string.popin_auth_error_email_found_account_activated_title)

    /**
     * Placeholder for faqCcProducttype.
     */
    override val faqCcProducttypePlaceholder: String
        get() = getResourceString(R.string.faq_cc_producttype_placeholder)

    /**
     * One of the registration webview titles with the CGU tab titles, DatatreatmentTitle,
     * FaqTitle, LegalnoticeTitle, FindfidTitle and DataprivacyTitle.
     */
    override val registerWebviewCgvTitle: String
        get() = getResourceString(R.string.register_webview_cgv_title)

    override val ompSlide2Text: String
        get() = getResourceString(R.string.omp_slide2_text)

    /**
     * One of the survey texts with npsGmbCta, npsGmbLater, npsStore, npsLabelMessage,
     * npsLabelInfo, npsMessagePlaceholder, npsProblemTitle and npsConfirmationSnackbar.
     */
    override val npsCommentTitle: String
        get() = getResourceString(R.string.nps_comment_title)

    override val aboHowItWorks: String
        get() = getResourceString(R.string.abo_how_it_works)

    /**
     * Pairs with popinP4xPaymentConfirmCgu; the pdiff confirmation has its own Desc and Cgu pair.
     */
    override val popinP4xPaymentConfirmDesc: String
        get() = getResourceString(R.string.popin_p4x_payment_confirm_desc)

    /**
     * One of the pag errors: Outdate and NoStock each come with a Msg companion, and Paiement
     * stands alone.
     */
    override val pagErrorEmpty: String
        get() = getResourceString(R.string.pag_error_empty)

    /**
     * Pairs with faqContactErrorAboMessage; the promo error has the same title and message split.
     */
    override val faqContactErrorAbo: String
        get() = getResourceString(R.string.faq_contact_error_abo)

    override val faqADate: String
        get() = getResourceString(R.string.faq_a_date)

    /**
     * Cancel text is spread over several resources: cta_cancel here, and cancel, cancel_button and
     * cancel_label read by cancel(), getCancelButton() and the cancelLabel pair. Changing one
     * leaves the others untouched.
     */
    override val ctaCancel: String
        get() = getResourceString(R.string.cta_cancel)

    /**
     * Pairs with homeShoppingCalberixDesc; homeShoppingDriveTitle and homeShoppingDriveDesc form
     * the matching drive pair.
     */
    override val homeShoppingCalberixTitle: String
        get() = getResourceString(R.string.home_shopping_calberix_title)

    /**
     * Host text for catalogue links, separate from deeplinkCatalogs.
     */
    override val deepLinkCatalogueHost: String
        get() = getResourceString(R.string.deep_link_catalogue_host)

    /**
     * One of four tab bar labels with tabbarPromos, tabbarAccount and tabbarCard.
     */
    override val tabbarShoppingList: String
        get() = getResourceString(R.string.tabbar_shopping_list)

    /**
     * One of three numbered evaluation texts, sgoEval1 to sgoEval3, beside sgoEvalTdc and
     * sgoEvalTdcDesc.
     */
    override val sgoEval1: String
        get() = getResourceString(R.string.sgo_eval_1)

    override val popinPdiffMaxAmountSpent: String
        get() = getResourceString(R.string.popin_pdiff_max_amount_spent)

    /**
     * Account-state popins come in title and description pairs: blocked, unactivated, and
     * anonymisation state 1.
     */
    override val popinVerifAuthBlockedAccountDesc: String
        get() = getResourceString(R.string.popin_verif_auth_blocked_account_desc)

    override val faqCcAmount: String
        get() = getResourceString(R.string.faq_cc_amount)

    /**
     * Pairs with shoppingListCategoryOther.
     */
    override val shoppingListCategory: String
        get() = getResourceString(R.string.shopping_list_category)

    override val registerWebviewDatatreatmentTitle: String
        get() = getResourceString(R.string.register_webview_datatreatment_title)

    /**
     * One of many change-card popin texts, covering birthdate, not found, already linked,
     * cancelled, not activated and success cases, plus three call-to-action buttons.
     */
    override val popinChangeFidBirthdateDesc: String
        get() = getResourceString(R.string.popin_change_fid_birthdate_desc)

    /**
     * One of three registration completion texts with registerCompleteAccountTitle and
     * registerCompleteAccountWarning; completeAccountTitle() and its siblings read other
     * resources.
     */
    override val registerCompleteAccountDesc: String
        get() = getResourceString(R.string.register_complete_account_desc)

    /**
     * Fourth of pagWording1 to pagWording4, which sit beside pagWordingWithdraw.
     */
    override val pagWording4: String
        get() = getResourceString(R.string.pag_wording_4)

    override val deeplinkCalberix: String
        get() = getResourceString(R.string.deeplink_calberix)

    override val urlOmpBankSecurity: String
        get() = getResourceString(R.string.url_omp_bank_security)

    /**
     * One of three refused-permission texts with userPermissionCallsRefused and
     * userPermissionGeolocRefused; permissionRefusedMessage() reads a fourth resource.
     */
    override val userPermissionMicrophoneRefused: String
        get() = getResourceString(R.string.user_permission_microphone_refused)

    override val popinAboNotYetDesc: String
        get() = getResourceString(R.string.popin_abo_not_yet_desc)

    override val faqQuestionTitle: String
        get() = getResourceString(R.string.faq_question_title)

    /**
     * Pairs with popinAboPaymentNotAvailableMessage.
     */
    override val popinAboPaymentNotAvailableTitle: String
        get() = getResourceString(R.string.popin_abo_payment_not_available_title)

    override val shoppingListTitle: String
        get() = getResourceString(R.string.shopping_list_title)

    override val prohibitedItemCta: String
        get() = getResourceString(R.string.prohibited_item_cta)

    /**
     * Subject line for the invitation email whose body is
     * mesParrainagesInvitationEmailWordingBody.
     */
    override val mesParrainagesInvitationEmailWordingObject: String
        get() = getResourceString(R.string.mes_parrainages_invitation_email_wording_object)

    override val pdiffOptionStatusDisabled: String
        get() = getResourceString(R.string.pdiff_option_status_disabled)

    /**
     * The quizz popins come in three groups: Ko with title, desc and cta; Ok with the same three;
     * and OkWait with the same three. They are separate from the quiz functions further down.
     */
    override val popinQuizzKoDesc: String
        get() = getResourceString(R.string.popin_quizz_ko_desc)

    /**
     * Pairs with brdCtaClip, which clipButtonLabel() also returns.
     */
    override val brdCtaAlreadyClip: String
        get() = getResourceString(R.string.brd_cta_already_clip)

    override val pagTitle: String
        get() = getResourceString(R.string.pag_title)

    override val savingSince: String
        get() = getResourceString(R.string.saving_since)

    /**
     * Also returned by conditionsTitle(), so a change here affects both names.
     */
    override val brdPopinLegalTitle: String
        get() = getResourceString(R.string.brd_popin_legal_title)

    /**
     * One of the barcode check texts with verifBarcodeScan, verifBarcodeScanOk and
     * verifBarcodeScanNo.
     */
    override val verifBarcodeScanManual: String
        get() = getResourceString(R.string.verif_barcode_scan_manual)

    override val onboardingMobilePaymentTitle: String
        get() = getResourceString(R.string.onboarding_mobile_payment_title)

    override val modalAboPaymentCb: String
        get() = getResourceString(R.string.modal_abo_payment_cb)

    override val popinQuizzOkWaitTitle: String
        get() = getResourceString(R.string.popin_quizz_ok_wait_title)

    /**
     * One of the self-checkout payment titles with sgoPayCaisseTitle, sgoPayCmaxTitle and
     * sgoPayModeTitle.
     */
    override val sgoPayTitle: String
        get() = getResourceString(R.string.sgo_pay_title)

    /**
     * One of the expired-card landing texts with fidExpiredLpLabelTitle, fidExpiredLpCtaChange and
     * fidExpiredLpCtaNew.
     */
    override val fidExpiredLpOtherLinks: String
        get() = getResourceString(R.string.fid_expired_lp_other_links)

    override val mcBlocCardNumber: String
        get() = getResourceString(R.string.mc_bloc_card_number)

    /**
     * One of three payment FAQ entries with faqAboPaymentCagnotte and faqAboPaymentStore.
     */
    override val faqAboPaymentCb: String
        get() = getResourceString(R.string.faq_abo_payment_cb)

    override val couponASubStoreDesc: String
        get() = getResourceString(R.string.coupon_a_sub_store_desc)

    /**
     * One of the payment choices with aboSelectPaymentBySavings, aboSelectPaymentBySavingsCount,
     * aboSelectPaymentInStore and aboSelectPaymentTitle.
     */
    override val aboSelectPaymentByCb: String
        get() = getResourceString(R.string.abo_select_payment_by_cb)

    /**
     * The resource is named FID in capitals, unlike the snake_case ids around it, so the property
     * name does not map mechanically to its id.
     */
    override val fid: String
        get() = getResourceString(R.string.FID)

    override val popinDeconnexionPersistanteCta: String
        get() = getResourceString(R.string.popin_deconnexion_persistante_cta)

    /**
     * Slide titles exist for slides 1 to 6, each on its own resource, together with
     * onboardingMobilePaymentTitle and the Floa variant of slide 2.
     */
    override val onboardingMobilePaymentSlide2Title: String
        get() = getResourceString(R.string.onboarding_mobile_payment_slide2_title)

    /**
     * Outro texts cover four cases: plain, Sub, Recurrent and SubRecurrent, each on its own
     * resource; the caller chooses the case.
     */
    override val aboPaymentCbOutro: String
        get() = getResourceString(R.string.abo_payment_cb_outro)

    /**
     * Pairs with searchBrandsOtherCardDesc.
     */
    override val searchBrandsOtherCard: String
        get() = getResourceString(R.string.search_brands_other_card)

    override val updateCbCodeErrorDesc: String
        get() = getResourceString(R.string.update_cb_code_error_desc)

    override val sgoPayCbDesc: String
        get() = getResourceString(R.string.sgo_pay_cb_desc)

    override val labelYourAddress: String
        get() = getResourceString(R.string.label_your_address)

    /**
     * Pairs with popinPdiffNaLegal; the p4x popin also has an Intro text that pdiff lacks.
     */
    override val popinPdiffNaTitle: String
        get() = getResourceString(R.string.popin_pdiff_na_title)

    /**
     * Pairs with mobPaymentErrorWordingDesc; the non-error wording has its own title and
     * description.
     */
    override val mobPaymentErrorWordingTitle: String
        get() = getResourceString(R.string.mob_payment_error_wording_title)

    /**
     * One of three store-format links with urlFidGeant and urlFidSuper; the faqFid Proximite,
     * Geant and Super accessors read the matching FAQ labels.
     */
    override val urlFidProximite: String
        get() = getResourceString(R.string.url_fid_proximite)

    override val urlCgv: String
        get() = getResourceString(R.string.url_cgv)

    override val faqRewardExpectedPlaceholder: String
        get() = getResourceString(R.string.faq_reward_expected_placeholder)

    /**
     * Last cell of the dematFaqText grid (groups 1 to 3, indexes 0 to 3).
     */
    override val dematFaqText3_3: String
        get() = getResourceString(R.string.demat_faq_text3_3)

    /**
     * One of the contact texts with contactTdcFid and contactTdcFidNoTitle.
     */
    override val contactTdcTitle: String
        get() = getResourceString(R.string.contact_tdc_title)

    /**
     * Pairs with tdcFidDiffDesc.
     */
    override val tdcFidDiffWarn: String
        get() = getResourceString(R.string.tdc_fid_diff_warn)

    override val modalAboOption: String
        get() = getResourceString(R.string.modal_abo_option)

    override val npsGmbLater: String
        get() = getResourceString(R.string.nps_gmb_later)

    /**
     * Second of three numbered pre-payment confirmation texts, with
     * popinAboConfirmBeforePaymentTitle as their heading.
     */
    override val popinAboConfirmBeforePayment2: String
        get() = getResourceString(R.string.popin_abo_confirm_before_payment_2)

    override val faqFidGeant: String
        get() = getResourceString(R.string.faq_fid_geant)

    override val sugar: String
        get() = getResourceString(R.string.sugar)

    /**
     * Authentication variant of the birthdate mismatch title; popinChangeFidBirthdateNomatchTitle
     * is a separate resource for the change-card flow.
     */
    override val popinAuthErrorBirthdateNomatchTitle: String
        get() = getResourceString(R.string.popin_auth_error_birthdate_nomatch_title)

    override val brdDateValidity: String
        get() = getResourceString(R.string.brd_date_validity)

    override val appUpdateCtaUpdate: String
        get() = getResourceString(R.string.app_update_cta_update)

    /**
     * One of the product information texts with Empty, Info, NutriWeight and OpenfoodfactsLink;
     * noNutritionalDataLabel() reads another resource.
     */
    override val productInfosNutritionnels: String
        get() = getResourceString(R.string.product_infos_nutritionnels)

    /**
     * Separate from changeNameTitle(), which reads change_name_title.
     */
    override val cbDetailChangenameTitle: String
        get() = getResourceString(R.string.cb_detail_changename_title)

    /**
     * Pairs with popinPdiffRangeMessage.
     */
    override val popinPdiffRangeTitle: String
        get() = getResourceString(R.string.popin_pdiff_range_title)

    override val faqContactErrorPromoMessage: String
        get() = getResourceString(R.string.faq_contact_error_promo_message)

    /**
     * Distinct from paymentCbExpiredAt, which reads its own resource.
     */
    override val paymentCbExpired: String
        get() = getResourceString(R.string.payment_cb_expired)

    override val faqContactTitle: String
        get() = getResourceString(R.string.faq_contact_title)

    override val ompSlide6Text: String
        get() = getResourceString(R.string.omp_slide6_text)

    /**
     * One of the payment mode texts with sgoPayModeCbOnly, sgoPayModeNotAvailable and
     * sgoPayModeDesc; getPaymentModeTitle() reads a different resource.
     */
    override val sgoPayModeTitle: String
        get() = getResourceString(R.string.sgo_pay_mode_title)

    /**
     * Pairs with snackbarRemovefromshoppinglistSuccess.
     */
    override val snackbarAddtoshoppinglistSuccess: String
        get() = getResourceString(R.string.snackbar_addtoshoppinglist_success)

    /**
     * Returned as raw text; if the resource holds a count placeholder, the caller has to fill it,
     * since getString is called here with no format arguments.
     */
    override val cataloguesCount: String
        get() = getResourceString(R.string.catalogues_count)

    /**
     * One of four delete actions with shopListDeleteBasket, shopListDeleteBasketArticles and
     * shopListDeleteAll.
     */
    override val shopListDeleteBasketPromos: String
        get() = getResourceString(R.string.shop_list_delete_basket_promos)

    /**
     * One of three tab titles with aboP4xTabPdiff and aboP4xTabPaycash.
     */
    override val aboP4xTabP4x: String
        get() = getResourceString(R.string.abo_p4x_tab_p4x)

    /**
     * One of four lottery buttons with Share, Clipped and Lose.
     */
    override val ctaCouponLoterieTry: String
        get() = getResourceString(R.string.cta_coupon_loterie_try)

    override val ctaContinue: String
        get() = getResourceString(R.string.cta_continue)

    override val pdiffOptionStatusAmountAvailable: String
        get() = getResourceString(R.string.pdiff_option_status_amount_available)

    override val faqPrivacy: String
        get() = getResourceString(R.string.faq_privacy)

    /**
     * Separate from getDeleteAccountWarning(), which reads delete_account_warning.
     */
    override val myAccountDeleteWarningDesc: String
        get() = getResourceString(R.string.my_account_delete_warning_desc)

    override val registerAccountWarning: String
        get() = getResourceString(R.string.register_account_warning)

    /**
     * The title uses the prefix poin in both the property and its resource, while the matching
     * description popinConfirmSuppDesc uses popin; searching for one spelling misses the other.
     */
    override val poinConfirmSuppTitle: String
        get() = getResourceString(R.string.poin_confirm_supp_title)

    override val sgoRatingAlert: String
        get() = getResourceString(R.string.sgo_rating_alert)

    /**
     * One of the popup buttons with popupNewsletterButton and popupStoreButton; its descriptions
     * are popupNotificationsDesc1 to popupNotificationsDesc3.
     */
    override val popupNotificationsButton: String
        get() = getResourceString(R.string.popup_notifications_button)

    override val popinAboPaymentNotAvailableMessage: String
        get() = getResourceString(R.string.popin_abo_payment_not_available_message)

    override val savingLabel: String
        get() = getResourceString(R.string.saving_label)

    override val aboOutroCantBuy: String
        get() = getResourceString(R.string.abo_outro_cant_buy)

    override val contactPromoTitle: String
        get() = getResourceString(R.string.contact_promo_title)

    /**
     * The resource is named FLOA in capitals, like FID for the fid property.
     */
    override val floa: String
        get() = getResourceString(R.string.FLOA)

    override val mesParrainagesInvitationDesc: String
        get() = getResourceString(R.string.mes_parrainages_invitation_desc)

    override val npsLabelMessage: String
        get() = getResourceString(R.string.nps_label_message)

    /**
     * One of the pag titles with pagTitle, pagFaqTitle and pagRecapTitle.
     */
    override val pagPayTitle: String
        get() = getResourceString(R.string.pag_pay_title)

    override val mobPaymentWordingTitle: String
        get() = getResourceString(R.string.mob_payment_wording_title)

    /**
     * Title for the required update; see appUpdateRequiredDesc for the rest of that set.
     */
    override val appUpdateRequiredTitle: String
        get() = getResourceString(R.string.app_update_required_title)

    override val ctaCopy: String
        get() = getResourceString(R.string.cta_copy)

    override val ctaAddOneCb: String
        get() = getResourceString(R.string.cta_add_one_cb)

    override val alertCbExpiredFloaText: String
        get() = getResourceString(R.string.alert_cb_expired_floa_text)

    /**
     * Resource id ends in answerB with a capital letter; keep that exact spelling when referring
     * to it.
     */
    override val questionProfil2AnswerB: String
        get() = getResourceString(R.string.question_profil_2_answerB)

    override val cbDetailLabelActivatePaymentOptions: String
        get() = getResourceString(R.string.cb_detail_label_activate_payment_options)

    /**
     * One of four download result titles with dlAlreadyTitle, dlNotAvailableTitle and
     * dlSuccessTitle.
     */
    override val dlOfflineTitle: String
        get() = getResourceString(R.string.dl_offline_title)

    /**
     * One of three change-card buttons with popinChangeFidCtaLogout and
     * popinChangeFidCtaActivateCard.
     */
    override val popinChangeFidCtaNewCard: String
        get() = getResourceString(R.string.popin_change_fid_cta_new_card)

    override val npsConfirmationSnackbar: String
        get() = getResourceString(R.string.nps_confirmation_snackbar)

    /**
     * Pairs with disableTouchIdMessage; the activate pair and the disableFingerprint functions
     * read other resources.
     */
    override val disableTouchIdTitle: String
        get() = getResourceString(R.string.disable_touch_id_title)

    /**
     * One of three shelf labels with sgoRefFruits and sgoRefBoulangerie.
     */
    override val sgoRefLegumes: String
        get() = getResourceString(R.string.sgo_ref_legumes)

    override val deepLinkRemovefromshoppingListHost: String
        get() = getResourceString(R.string.deep_link_removefromshopping_list_host)

    /**
     * Pairs with kLabelMyCodeLink; ctaKGetCode reads the related button from another resource.
     */
    override val kLabelMyCode: String
        get() = getResourceString(R.string.k_label_my_code)

    override val labelMyFirstnamePlaceholder: String
        get() = getResourceString(R.string.label_my_firstname_placeholder)

    /**
     * Legal text of the p4x not-available popin, alongside its Title and Intro.
     */
    override val popinP4xNaLegal: String
        get() = getResourceString(R.string.popin_p4x_na_legal)

    override val urlFidGeant: String
        get() = getResourceString(R.string.url_fid_geant)

    /**
     * Coupon timing texts come in two families: couponEtiquette (StartToday, BeforeTomorrow,
     * BeforeDays) and couponDate (BeforeTomorrow, AfterLast, AfterDays, BeforeDays), plus
     * couponStartToday.
     */
    override val couponEtiquetteStartToday: String
        get() = getResourceString(R.string.coupon_etiquette_start_today)

    override val blocAddCbSubtitle: String
        get() = getResourceString(R.string.bloc_add_cb_subtitle)

    override val shoppingListTextShare: String
        get() = getResourceString(R.string.shopping_list_text_share)

    override val modifyPwdTitle: String
        get() = getResourceString(R.string.modify_pwd_title)

    override val couponFaqTitle: String
        get() = getResourceString(R.string.coupon_faq_title)

    override val ctaSend: String
        get() = getResourceString(R.string.cta_send)

    /**
     * Pairs with pagBasketOpenMore for the expand and collapse labels.
     */
    override val pagBasketCloseMore: String
        get() = getResourceString(R.string.pag_basket_close_more)

    override val deeplinkStores: String
        get() = getResourceString(R.string.deeplink_stores)

    override val aboSelectPaymentBySavingsCount: String
        get() = getResourceString(R.string.abo_select_payment_by_savings_count)

    override val shoppingListInBasket: String
        get() = getResourceString(R.string.shopping_list_in_basket)

    override val p4xOptionStatusMinRequired: String
        get() = getResourceString(R.string.p4x_option_status_min_required)

    override val sgoNightBarcode: String
        get() = getResourceString(R.string.sgo_night_barcode)

    override val sgoManualBarcodePlaceholder: String
        get() = getResourceString(R.string.sgo_manual_barcode_placeholder)

    override val sgoCagnotteTitle: String
        get() = getResourceString(R.string.sgo_cagnotte_title)

    /**
     * pdiff counterpart of p4xStatutUnavailableWhy.
     */
    override val pdiffStatutUnavailableWhy: String
        get() = getResourceString(R.string.pdiff_statut_unavailable_why)

    override val homePromoSearchPlaceholder: String
        get() = getResourceString(R.string.home_promo_search_placeholder)

    override val registerWebviewFaqTitle: String
        get() = getResourceString(R.string.register_webview_faq_title)

    override val productCatalogAlreadyAdded: String
        get() = getResourceString(R.string.product_catalog_already_added)

    override val dashboardProductScreenTitle: String
        get() = getResourceString(R.string.dashboard_product_screen_title)

    override val sgoPayCaisseDesc: String
        get() = getResourceString(R.string.sgo_pay_caisse_desc)

    override val faqCcOfferProducts: String
        get() = getResourceString(R.string.faq_cc_offer_products)

    /**
     * Pairs with popinChangeFidFidCancelledDesc.
     */
    override val popinChangeFidFidCancelledTitle: String
        get() = getResourceString(R.string.popin_change_fid_fid_cancelled_title)

    /**
     * Pairs with popinConfirmCodeErrorTitle.
     */
    override val popinConfirmCodeErrorText: String
        get() = getResourceString(R.string.popin_confirm_code_error_text)

    /**
     * Catalogue link text, separate from cataloguesEcatalogueNotavailable and catalogueTabEcat.
     */
    override val urlECatalogue: String
        get() = getResourceString(R.string.url_e_catalogue)

    /**
     * One of the snackbar confirmations with snackChangeprofilSuccess, snackChangemailSuccess and
     * snackErrorServer; getPasswordUpdated() reads a different resource.
     */
    override val snackChangepasswordSuccess: String
        get() = getResourceString(R.string.snack_changepassword_success)

    override val questionProfil3AnswerC: String
        get() = getResourceString(R.string.question_profil_3_answerC)

    override val popinQuizzOkCta: String
        get() = getResourceString(R.string.popin_quizz_ok_cta)

    override val aboPaymentCbTitle: String
        get() = getResourceString(R.string.abo_payment_cb_title)

    override val tdcFidDiffDesc: String
        get() = getResourceString(R.string.tdc_fid_diff_desc)

    /**
     * Geolocation preference texts come in three parts: the base label, On and Off. Notifications
     * follow the same three-part split.
     */
    override val preferencesGeolocalisationOn: String
        get() = getResourceString(R.string.preferences_geolocalisation_on)

    override val subParrInvitationEndDesc: String
        get() = getResourceString(R.string.sub_parr_invitation_end_desc)

    /**
     * One of three cmax texts with sgoPayCmaxDesc and sgoPayCmaxSubline.
     */
    override val sgoPayCmaxTitle: String
        get() = getResourceString(R.string.sgo_pay_cmax_title)

    override val dlAlreadyTitle: String
        get() = getResourceString(R.string.dl_already_title)

    override val couponEtiquetteBeforeTomorrow: String
        get() = getResourceString(R.string.coupon_etiquette_before_tomorrow)

    override val questionProfil2: String
        get() = getResourceString(R.string.question_profil_2)

    override val snackChangeprofilSuccess: String
        get() = getResourceString(R.string.snack_changeprofil_success)

    /**
     * One of three temporary-password popin texts with popinAuthPwdTmpTitle and
     * popinAuthPwdTmpDesc.
     */
    override val popinAuthPwdTmp: String
        get() = getResourceString(R.string.popin_auth_pwd_tmp)

    override val pagWordingWithdraw: String
        get() = getResourceString(R.string.pag_wording_withdraw)

    override val couponDateBeforeTomorrow: String
        get() = getResourceString(R.string.coupon_date_before_tomorrow)

    override val pagErrorOutdate: String
        get() = getResourceString(R.string.pag_error_outdate)

    override val dematSubtitleOnboarding: String
        get() = getResourceString(R.string.demat_subtitle_onboarding)

    /**
     * One of three opt-in answers with dematOptinYes and dematOptinReactivate.
     */
    override val dematOptinNo: String
        get() = getResourceString(R.string.demat_optin_no)

    /**
     * Third of modalAboCancelWording1 to modalAboCancelWording3; modalAboCancelSuccess reads the
     * success text.
     */
    override val modalAboCancelWording3: String
        get() = getResourceString(R.string.modal_abo_cancel_wording_3)

    override val alertCbExpiredFidText: String
        get() = getResourceString(R.string.alert_cb_expired_fid_text)

    /**
     * One of the popinT texts: DeclipTitle, ClipTitle, ClipMessage, LegalNoticeTitle and
     * LegalNoticeMessage.
     */
    override val popinTDeclipTitle: String
        get() = getResourceString(R.string.popin_t_declip_title)

    override val ctaConnexion: String
        get() = getResourceString(R.string.cta_connexion)

    override val couponANosubStoreCta: String
        get() = getResourceString(R.string.coupon_a_nosub_store_cta)

    override val popinAuthErrorCardCancelledTitle: String
        get() = getResourceString(R.string.popin_auth_error_card_cancelled_title)

    override val pagErrorNoStock: String
        get() = getResourceString(R.string.pag_error_no_stock)

    /**
     * Singular and plural are two separate string resources here, with checkCbCodeRemainingTry as
     * the other; nothing calls getQuantityString, so the caller must pick one by count.
     */
    override val checkCbCodeRemainingTryPlural: String
        get() = getResourceString(R.string.check_cb_code_remaining_try_plural)

    /**
     * Returned with any date placeholders unfilled, since no format arguments are passed to
     * getString.
     */
    override val cataloguesDatesStartEnd: String
        get() = getResourceString(R.string.catalogues_dates_start_end)

    override val ctaCreateNewCard: String
        get() = getResourceString(R.string.cta_create_new_card)

    override val dematFaqText2_0: String
        get() = getResourceString(R.string.demat_faq_text2_0)

    override val couponASubFreeDesc: String
        get() = getResourceString(R.string.coupon_a_sub_free_desc)

    override val ctaCouponParticipate: String
        get() = getResourceString(R.string.cta_coupon_participate)

    override val storeSelectPopinWarning: String
        get() = getResourceString(R.string.store_select_popin_warning)

    /**
     * Pairs with parrainagesSub.
     */
    override val parrainagesCmax: String
        get() = getResourceString(R.string.parrainages_cmax)

    override val labelMyLastnamePlaceholder: String
        get() = getResourceString(R.string.label_my_lastname_placeholder)

    /**
     * Pairs with faqAboTypeMonthly; yearlyLabel() and monthlyLabel() read other resources.
     */
    override val faqAboTypeYearly: String
        get() = getResourceString(R.string.faq_abo_type_yearly)

    override val sgoShoppinglist: String
        get() = getResourceString(R.string.sgo_shoppinglist)

    /**
     * One of the store webview texts with webviewOmpStoresTab1, webviewOmpStoresTitle and
     * webviewOmpStoresDesc.
     */
    override val webviewOmpStoresTab2: String
        get() = getResourceString(R.string.webview_omp_stores_tab2)

    override val subParrDesc: String
        get() = getResourceString(R.string.sub_parr_desc)

    /**
     * One of the add-card texts; the confirm and create code headlines and texts each have their
     * own resource.
     */
    override val addCbConfirmTitle: String
        get() = getResourceString(R.string.add_cb_confirm_title)

    override val shopListDeleteBasketArticles: String
        get() = getResourceString(R.string.shop_list_delete_basket_articles)

    override val dematFaqLink: String
        get() = getResourceString(R.string.demat_faq_link)

    override val registerCompleteAccountWarning: String
        get() = getResourceString(R.string.register_complete_account_warning)

    /**
     * The p4x simulation has a title, wording title and subtitle; the pdiff simulation also has
     * payment total, payment date and a legal notice.
     */
    override val p4xSimuWordingTitle: String
        get() = getResourceString(R.string.p4x_simu_wording_title)

    override val cb4xCvvConfirmTitle: String
        get() = getResourceString(R.string.cb4x_cvv_confirm_title)

    /**
     * Also returned by youtubeButton(), so both names change together.
     */
    override val homeSocialYt: String
        get() = getResourceString(R.string.home_social_yt)

    override val registerMaCarteTitle: String
        get() = getResourceString(R.string.register_ma_carte_title)

    override val payment4xUnavailable: String
        get() = getResourceString(R.string.payment_4x_unavailable)

    override val cataloguesTitle: String
        get() = getResourceString(R.string.catalogues_title)

    override val mesParrainagesFaq3: String
        get() = getResourceString(R.string.mes_parrainages_faq_3)

    /**
     * Terms line of the p4x payment confirmation.
     */
    override val popinP4xPaymentConfirmCgu: String
        get() = getResourceString(R.string.popin_p4x_payment_confirm_cgu)

    override val couponASubStoreCta: String
        get() = getResourceString(R.string.coupon_a_sub_store_cta)

    override val questionProfil3: String
        get() = getResourceString(R.string.question_profil_3)

    override val pdiffSimuWordingTitle: String
        get() = getResourceString(R.string.pdiff_simu_wording_title)

    override val popinCouponNRewardCtaUnlocked: String
        get() = getResourceString(R.string.popin_coupon_n_reward_cta_unlocked)

    override val aboPaymentCbOutroSubRecurrent: String
        get() = getResourceString(R.string.abo_payment_cb_outro_sub_recurrent)

    /**
     * Pairs with baAlertFuturDesc.
     */
    override val baAlertFutur: String
        get() = getResourceString(R.string.ba_alert_futur)

    override val labelCbName: String
        get() = getResourceString(R.string.label_cb_name)

    override val shoppingListCategoryOther: String
        get() = getResourceString(R.string.shopping_list_category_other)

    override val npsStore: String
        get() = getResourceString(R.string.nps_store)

    override val deeplinkLoyaltycards: String
        get() = getResourceString(R.string.deeplink_loyaltycards)

    override val verifBarcodeScanOk: String
        get() = getResourceString(R.string.verif_barcode_scan_ok)

    override val prohibitedItem: String
        get() = getResourceString(R.string.prohibited_item)

    /**
     * Returned as well by clipButtonLabel().
     */
    override val brdCtaClip: String
        get() = getResourceString(R.string.brd_cta_clip)

    /**
     * The resource keeps 24h24 as one segment, with digits and letters together.
     */
    override val storeOpen24h24: String
        get() = getResourceString(R.string.store_open_24h24)

    override val ctaCouponSkip: String
        get() = getResourceString(R.string.cta_coupon_skip)

    override val labelCbExpire: String
        get() = getResourceString(R.string.label_cb_expire)

    override val popinPdiffPaymentConfirmDesc: String
        get() = getResourceString(R.string.popin_pdiff_payment_confirm_desc)

    /**
     * One of the welcome texts with welcomeCasinoChangeCardTitle and the two sponsor-code field
     * texts.
     */
    override val welcomeCasinoChangeCardLink: String
        get() = getResourceString(R.string.welcome_casino_change_card_link)

    override val myCardTabWithoutPayment: String
        get() = getResourceString(R.string.my_card_tab_without_payment)

    override val pagBasketOpenMore: String
        get() = getResourceString(R.string.pag_basket_open_more)

    override val subParrDetailSub: String
        get() = getResourceString(R.string.sub_parr_detail_sub)

    override val aboPaymentInStoreTitle: String
        get() = getResourceString(R.string.abo_payment_in_store_title)

    /**
     * One of three store selection texts with storeSelectPopinWarning and storeSelectPopinOk.
     */
    override val storeSelectHasStore: String
        get() = getResourceString(R.string.store_select_has_store)

    override val myOtherCardsEditTitle: String
        get() = getResourceString(R.string.my_other_cards_edit_title)

    /**
     * Numbered with an underscore in the resource, desc_1, unlike contactOpt1 whose digit is
     * joined; check each id directly.
     */
    override val popupNotificationsDesc1: String
        get() = getResourceString(R.string.popup_notifications_desc_1)

    override val fat: String
        get() = getResourceString(R.string.fat)

    override val buttonMyCardsSaved: String
        get() = getResourceString(R.string.button_my_cards_saved)

    override val aboOptionIntroRecurrent: String
        get() = getResourceString(R.string.abo_option_intro_recurrent)

    override val transactionTva: String
        get() = getResourceString(R.string.transaction_tva)

    override val sgoPayError: String
        get() = getResourceString(R.string.sgo_pay_error)

    override val pdiffOptionStatusUnlocked: String
        get() = getResourceString(R.string.pdiff_option_status_unlocked)

    /**
     * Pairs with lZoomLinkWebviewTitle; zoomTemplate() and deeplinkZoomcoupons read unrelated
     * resources.
     */
    override val lZoomLink: String
        get() = getResourceString(R.string.l_zoom_link)

    override val sgoCtaDelete: String
        get() = getResourceString(R.string.sgo_cta_delete)

    override val labelBirthLastname: String
        get() = getResourceString(R.string.label_birth_lastname)

    override val alertBaUnclipError: String
        get() = getResourceString(R.string.alert_ba_unclip_error)

    override val faqContactErrorAboMessage: String
        get() = getResourceString(R.string.faq_contact_error_abo_message)

    /**
     * One of the subscription status texts with statusSubExpireAt and statusSubExpirationSince.
     */
    override val statusSubAutoRenewOn: String
        get() = getResourceString(R.string.status_sub_auto_renew_on)

    /**
     * The same resource is also read by the function cbDetailTitle(); Kotlin allows a property and
     * a function with one name because they are called differently, and both return the same text.
     */
    override val cbDetailTitle: String
        get() = getResourceString(R.string.cb_detail_title)

    override val p4xOptionStatusUnlocked: String
        get() = getResourceString(R.string.p4x_option_status_unlocked)

    /**
     * Separate from subParrainagesShareWording.
     */
    override val mesParrainagesShareWording: String
        get() = getResourceString(R.string.mes_parrainages_share_wording)

    override val myTransactionTdcTitle: String
        get() = getResourceString(R.string.my_transaction_tdc_title)

    override val popinCouponStoreTitle: String
        get() = getResourceString(R.string.popin_coupon_store_title)

    override val sgoCbStatusExpired: String
        get() = getResourceString(R.string.sgo_cb_status_expired)

    /**
     * Separate from homeNewOffersCta and allOffersTitle.
     */
    override val newOffersTitle: String
        get() = getResourceString(R.string.new_offers_title)

    override val popinAboConfirmBeforePaymentTitle: String
        get() = getResourceString(R.string.popin_abo_confirm_before_payment_title)

    /**
     * Pairs with labelMonsieur; civilityMr() and civilityMrs() read different resources.
     */
    override val labelMadame: String
        get() = getResourceString(R.string.label_madame)

    override val p4xStatutToEnabled: String
        get() = getResourceString(R.string.p4x_statut_to_enabled)

    override val sgoCbStatusKo: String
        get() = getResourceString(R.string.sgo_cb_status_ko)

    /**
     * Separate from labelNbUse and from illimitedText().
     */
    override val labelNbUseIllimited: String
        get() = getResourceString(R.string.label_nb_use_illimited)

    override val ctaNext: String
        get() = getResourceString(R.string.cta_next)

    override val couponDateAfterLast: String
        get() = getResourceString(R.string.coupon_date_after_last)

    override val homeWelcome: String
        get() = getResourceString(R.string.home_welcome)

    /**
     * Separate from openFoodFactsLinkLabel(), which reads open_food_facts_link_label.
     */
    override val productInfosOpenfoodfactsLink: String
        get() = getResourceString(R.string.product_infos_openfoodfacts_link)

    override val fidExpiredLpLabelTitle: String
        get() = getResourceString(R.string.fid_expired_lp_label_title)

    override val storeSelectPopinOk: String
        get() = getResourceString(R.string.store_select_popin_ok)

    /**
     * Separate from onlyForMeLabel().
     */
    override val categoryOnlyForMe: String
        get() = getResourceString(R.string.category_only_for_me)

    override val paymentOptionsTitle: String
        get() = getResourceString(R.string.payment_options_title)

    /**
     * One of the store filter texts with the title, clear button and three store labels
     * (Supermarket, All, Geant).
     */
    override val storeFilter: String
        get() = getResourceString(R.string.store_filter)

    override val updateCbCodeSuccessDesc: String
        get() = getResourceString(R.string.update_cb_code_success_desc)

    override val baPopinLegal: String
        get() = getResourceString(R.string.ba_popin_legal)

    override val cardTypeBcaWording: String
        get() = getResourceString(R.string.card_type_bca_wording)

    override val faqFidProximite: String
        get() = getResourceString(R.string.faq_fid_proximite)

    override val homePagDesc: String
        get() = getResourceString(R.string.home_pag_desc)

    override val dematFaqText1_2: String
        get() = getResourceString(R.string.demat_faq_text1_2)

    override val preferencesNewsletter: String
        get() = getResourceString(R.string.preferences_newsletter)

    override val modalAboNextPayment: String
        get() = getResourceString(R.string.modal_abo_next_payment)

    /**
     * Separate from preferencesDataprivacy and registerWebviewDataprivacyTitle.
     */
    override val urlDataprivacy: String
        get() = getResourceString(R.string.url_dataprivacy)

    override val sgoEndShopTitle: String
        get() = getResourceString(R.string.sgo_end_shop_title)

    override val popinTLegalNoticeTitle: String
        get() = getResourceString(R.string.popin_t_legal_notice_title)

    /**
     * Pairs with sgoCtaPaynow4x.
     */
    override val sgoCtaPaynowAmount: String
        get() = getResourceString(R.string.sgo_cta_paynow_amount)

    /**
     * Pairs with baCanceledDate; usedDate() and canceledDate() read other resources.
     */
    override val baUsedDate: String
        get() = getResourceString(R.string.ba_used_date)

    override val p4xOptionStatusAmountAvailable: String
        get() = getResourceString(R.string.p4x_option_status_amount_available)

    override val myOtherCardsDesc: String
        get() = getResourceString(R.string.my_other_cards_desc)

    /**
     * Pairs with popinAboCagnNotEnoughTitle.
     */
    override val popinAboCagnNotEnoughMessage: String
        get() = getResourceString(R.string.popin_abo_cagn_not_enough_message)

    override val faqAboPaymentCagnotte: String
        get() = getResourceString(R.string.faq_abo_payment_cagnotte)

    override val mobPaymentWordingDesc: String
        get() = getResourceString(R.string.mob_payment_wording_desc)

    override val labelCbCardNumber: String
        get() = getResourceString(R.string.label_cb_card_number)

    override val couponAAfterclipFreeIntro: String
        get() = getResourceString(R.string.coupon_a_afterclip_free_intro)

    override val sgoEvalTdc: String
        get() = getResourceString(R.string.sgo_eval_tdc)

    override val ctaCouponProfite: String
        get() = getResourceString(R.string.cta_coupon_profite)

    override val couponAAfterclipStoreIntro: String
        get() = getResourceString(R.string.coupon_a_afterclip_store_intro)

    override val storeFilterLabelStoreSupermarket: String
        get() = getResourceString(R.string.store_filter_label_store_supermarket)

    override val popinP4xMaxAmountSpent: String
        get() = getResourceString(R.string.popin_p4x_max_amount_spent)

    override val dlNotAvailableTitle: String
        get() = getResourceString(R.string.dl_not_available_title)

    override val deeplinkContact: String
        get() = getResourceString(R.string.deeplink_contact)

    override val popinQuizzOkTitle: String
        get() = getResourceString(R.string.popin_quizz_ok_title)

    override val aboPaymentAmount: String
        get() = getResourceString(R.string.abo_payment_amount)

    override val subParrDetailDesc: String
        get() = getResourceString(R.string.sub_parr_detail_desc)

    override val activateFidTitle: String
        get() = getResourceString(R.string.activate_fid_title)

    /**
     * One of the voucher buttons with Continue, Activate, Desactivate and Paynow.
     */
    override val sgoBaCtaActivated: String
        get() = getResourceString(R.string.sgo_ba_cta_activated)

    /**
     * Pairs with ompSlideNext.
     */
    override val ompSlidePrev: String
        get() = getResourceString(R.string.omp_slide_prev)

    /**
     * Pairs with alerteUpdatePinErrorMessage and alerteUpdatePinErrorMessageLast; the caller
     * decides which message fits the attempt count.
     */
    override val alerteUpdatePinErrorTitle: String
        get() = getResourceString(R.string.alerte_update_pin_error_title)

    override val popinForgotPasswordTitle: String
        get() = getResourceString(R.string.popin_forgot_password_title)

    override val modalAboMySub: String
        get() = getResourceString(R.string.modal_abo_my_sub)

    override val sgoStoreNoPosDesc: String
        get() = getResourceString(R.string.sgo_store_no_pos_desc)

    override val activateTouchIdMessage: String
        get() = getResourceString(R.string.activate_touch_id_message)

    /**
     * Pairs with labelBirthZipcodePlaceholder.
     */
    override val labelBirthZipcode: String
        get() = getResourceString(R.string.label_birth_zipcode)

    override val baMappingEmissionstore: String
        get() = getResourceString(R.string.ba_mapping_emissionstore)

    override val labelMyCardNumber: String
        get() = getResourceString(R.string.label_my_card_number)

    override val sgoBasketTotalBa: String
        get() = getResourceString(R.string.sgo_basket_total_ba)

    override val popinAuthErrorCardFoundAccountActivatedTitle: String
        get() = getResourceString(R.string.popin_auth_error_card_found_account_activated_title)

    override val tdcFidEmptyTitle: String
        get() = getResourceString(R.string.tdc_fid_empty_title)

    override val snackChangemailSuccess: String
        get() = getResourceString(R.string.snack_changemail_success)

    /**
     * Same resource as the function storeTitle(); both return the same text.
     */
    override val storeTitle: String
        get() = getResourceString(R.string.store_title)

    override val popinAuthErrorAskLogin: String
        get() = getResourceString(R.string.popin_auth_error_ask_login)

    override val blocAddCbSubtitleShopping: String
        get() = getResourceString(R.string.bloc_add_cb_subtitle_shopping)

    override val transactionTotalDiscountProducts: String
        get() = getResourceString(R.string.transaction_total_discount_products)

    /**
     * Pairs with labelRequired.
     */
    override val labelOptional: String
        get() = getResourceString(R.string.label_optional)

    override val prohibitedItemWarning: String
        get() = getResourceString(R.string.prohibited_item_warning)

    override val popinTClipMessage: String
        get() = getResourceString(R.string.popin_t_clip_message)

    override val popinQuizzKoTitle: String
        get() = getResourceString(R.string.popin_quizz_ko_title)

    override val contactTdcFid: String
        get() = getResourceString(R.string.contact_tdc_fid)

    override val popinAuthPwdTmpTitle: String
        get() = getResourceString(R.string.popin_auth_pwd_tmp_title)

    override val pagSessionEndMsg: String
        get() = getResourceString(R.string.pag_session_end_msg)

    /**
     * Pairs with labelCodeParrPlaceholder.
     */
    override val labelCodeParr: String
        get() = getResourceString(R.string.label_code_parr)

    /**
     * Pairs with catalogueTabEcat for the two catalogue tabs.
     */
    override val catalogueTabLiseuse: String
        get() = getResourceString(R.string.catalogue_tab_liseuse)

    override val labelMonsieur: String
        get() = getResourceString(R.string.label_monsieur)

    override val mobPaymentTitle: String
        get() = getResourceString(R.string.mob_payment_title)

    override val mcFloaDesc: String
        get() = getResourceString(R.string.mc_floa_desc)

    override val dematFaqText2_1: String
        get() = getResourceString(R.string.demat_faq_text2_1)

    override val questionProfil1Question: String
        get() = getResourceString(R.string.question_profil_1_question)

    override val myOtherCardsAddTitle: String
        get() = getResourceString(R.string.my_other_cards_add_title)

    /**
     * Pairs with withinKilometers; the caller chooses the unit, and metersFormat() and
     * kilometersFormat() read different resources.
     */
    override val withinMeters: String
        get() = getResourceString(R.string.within_meters)

    override val cbCodeForgetMessage: String
        get() = getResourceString(R.string.cb_code_forget_message)

    override val popinPdiffPaymentDate: String
        get() = getResourceString(R.string.popin_pdiff_payment_date)

    override val popupNewsletterButton: String
        get() = getResourceString(R.string.popup_newsletter_button)

    override val homeNoStore: String
        get() = getResourceString(R.string.home_no_store)

    override val faqFidSuper: String
        get() = getResourceString(R.string.faq_fid_super)

    override val registerWebviewLegalnoticeTitle: String
        get() = getResourceString(R.string.register_webview_legalnotice_title)

    override val pagCagnotteAlertMessage: String
        get() = getResourceString(R.string.pag_cagnotte_alert_message)

    override val npsMessagePlaceholder: String
        get() = getResourceString(R.string.nps_message_placeholder)

    override val storeOpenWordingToday: String
        get() = getResourceString(R.string.store_open_wording_today)

    override val popinChangeFidNotFoundDesc: String
        get() = getResourceString(R.string.popin_change_fid_not_found_desc)

    /**
     * Separate from mesParrainagesListingPending; the listing labels are split the same way.
     */
    override val subParrainagesListingPending: String
        get() = getResourceString(R.string.sub_parrainages_listing_pending)

    override val popinCouponNRewardCta: String
        get() = getResourceString(R.string.popin_coupon_n_reward_cta)

    override val questionProfil2AnswerA: String
        get() = getResourceString(R.string.question_profil_2_answerA)

    override val aboPaymentInStoreWarningFloa: String
        get() = getResourceString(R.string.abo_payment_in_store_warning_floa)

    override val accountParrainagesLink: String
        get() = getResourceString(R.string.account_parrainages_link)

    override val homeNewOffersCta: String
        get() = getResourceString(R.string.home_new_offers_cta)

    override val sgoEndBaDesc: String
        get() = getResourceString(R.string.sgo_end_ba_desc)

    /**
     * One of the quantity texts with labelQtyPlaceholder and labelTdcQty.
     */
    override val labelQty: String
        get() = getResourceString(R.string.label_qty)

    override val popupParrainagesThx: String
        get() = getResourceString(R.string.popup_parrainages_thx)

    override val aboStatusEnabled: String
        get() = getResourceString(R.string.abo_status_enabled)

    override val homeShoppingDriveDesc: String
        get() = getResourceString(R.string.home_shopping_drive_desc)

    /**
     * One of the add-card prompts with sgoStoreAddCb, sgoStoreAddCbCta and sgoStoreAddCbFloaCta.
     */
    override val sgoStoreAddCbFloa: String
        get() = getResourceString(R.string.sgo_store_add_cb_floa)

    override val myinformationsSearchAddressTitle: String
        get() = getResourceString(R.string.myinformations_search_address_title)

    /**
     * Separate from tdcFidShowNumber.
     */
    override val tdcFidShow: String
        get() = getResourceString(R.string.tdc_fid_show)

    override val deeplinkCoupons: String
        get() = getResourceString(R.string.deeplink_coupons)

    override val labelAddressCityPlaceholder: String
        get() = getResourceString(R.string.label_address_city_placeholder)

    override val questionProfil3Question: String
        get() = getResourceString(R.string.question_profil_3_question)

    override val popinCodeTooSimpleText: String
        get() = getResourceString(R.string.popin_code_too_simple_text)

    override val dematLastUpdate: String
        get() = getResourceString(R.string.demat_last_update)

    override val faqFidTitle: String
        get() = getResourceString(R.string.faq_fid_title)

    override val pagCguLabel: String
        get() = getResourceString(R.string.pag_cgu_label)

    override val sgoPayUnknownItem: String
        get() = getResourceString(R.string.sgo_pay_unknown_item)

    override val faqContact: String
        get() = getResourceString(R.string.faq_contact)

    /**
     * Pairs with sgoStoreNoPosDesc.
     */
    override val sgoStoreNoPosTitle: String
        get() = getResourceString(R.string.sgo_store_no_pos_title)

    override val subParrainagesFaq2: String
        get() = getResourceString(R.string.sub_parrainages_faq_2)

    /**
     * Separate from labelCbName.
     */
    override val myCbName: String
        get() = getResourceString(R.string.my_cb_name)

    override val accountFaqLink: String
        get() = getResourceString(R.string.account_faq_link)

    override val faqAboPaymentStore: String
        get() = getResourceString(R.string.faq_abo_payment_store)

    override val faqAInlineDesc: String
        get() = getResourceString(R.string.faq_a_inline_desc)

    override val faqAInlineTitle: String
        get() = getResourceString(R.string.faq_a_inline_title)

    override val couponNLegalNoticeDesc: String
        get() = getResourceString(R.string.coupon_n_legal_notice_desc)

    override val unknownItemCtaKeep: String
        get() = getResourceString(R.string.unknown_item_cta_keep)

    override val subParrDetailsTitle: String
        get() = getResourceString(R.string.sub_parr_details_title)

    override val popinPaymentFaqDesc: String
        get() = getResourceString(R.string.popin_payment_faq_desc)

    override val popinVerifAuthUnactivatedAccountDesc: String
        get() = getResourceString(R.string.popin_verif_auth_unactivated_account_desc)

    /**
     * Also returned by instagramButton().
     */
    override val homeSocialIg: String
        get() = getResourceString(R.string.home_social_ig)

    override val preferencesTitle: String
        get() = getResourceString(R.string.preferences_title)

    /**
     * Separate from openSettingsAction().
     */
    override val openSettings: String
        get() = getResourceString(R.string.open_settings)

    override val couponCtaAlreadyMaxUse: String
        get() = getResourceString(R.string.coupon_cta_already_max_use)

    override val popinVerifAuthAnonymisationState1Title: String
        get() = getResourceString(R.string.popin_verif_auth_anonymisation_state_1_title)

    override val popinChangeFidBirthdateNomatchTitle: String
        get() = getResourceString(R.string.popin_change_fid_birthdate_nomatch_title)

    override val sgoLpWording3: String
        get() = getResourceString(R.string.sgo_lp_wording_3)

    /**
     * Separate from snackErrorServer.
     */
    override val errorServer: String
        get() = getResourceString(R.string.error_server)

    override val baBarcodeTitle: String
        get() = getResourceString(R.string.ba_barcode_title)

    override val popinChangeFidCtaLogout: String
        get() = getResourceString(R.string.popin_change_fid_cta_logout)

    override val paymentOptionsWordingOutroKnowMore: String
        get() = getResourceString(R.string.payment_options_wording_outro_know_more)

    override val shopListShareTagPromo: String
        get() = getResourceString(R.string.shop_list_share_tag_promo)

    /**
     * Pairs with alertBaError; the unclip error has its own title and description pair.
     */
    override val alertBaErrorDesc: String
        get() = getResourceString(R.string.alert_ba_error_desc)

    override val salt: String
        get() = getResourceString(R.string.salt)

    override val pagCtaOrder: String
        get() = getResourceString(R.string.pag_cta_order)

    override val sgoEval3: String
        get() = getResourceString(R.string.sgo_eval_3)

    /**
     * The 4x is split off with an underscore in the resource, as in payment4xDisabled.
     */
    override val ctaPay4x: String
        get() = getResourceString(R.string.cta_pay_4x)

    override val contactPromoOfferClipFid: String
        get() = getResourceString(R.string.contact_promo_offer_clip_fid)

    override val disableTouchIdMessage: String
        get() = getResourceString(R.string.disable_touch_id_message)

    override val urlOmpPayGeant: String
        get() = getResourceString(R.string.url_omp_pay_geant)

    override val labelQtyPlaceholder: String
        get() = getResourceString(R.string.label_qty_placeholder)

    override val sgoItemLabel: String
        get() = getResourceString(R.string.sgo_item_label)

    override val labelPasswordPlaceholder: String
        get() = getResourceString(R.string.label_password_placeholder)

    override val ompSlide3StoresLink: String
        get() = getResourceString(R.string.omp_slide3_stores_link)

    override val sgoBaCtaContinue: String
        get() = getResourceString(R.string.sgo_ba_cta_continue)

    override val subParrInvitationRemainFullDesc: String
        get() = getResourceString(R.string.sub_parr_invitation_remain_full_desc)

    override val linkSeeAllOffers: String
        get() = getResourceString(R.string.link_see_all_offers)

    override val p4xSimuWordingSubtitle: String
        get() = getResourceString(R.string.p4x_simu_wording_subtitle)

    override val deeplinkAccount: String
        get() = getResourceString(R.string.deeplink_account)

    override val addCbWordingEmailConfirm: String
        get() = getResourceString(R.string.add_cb_wording_email_confirm)

    override val subParrainagesFaq3: String
        get() = getResourceString(R.string.sub_parrainages_faq_3)

    override val popinChangeFidFidNotactivatedDesc: String
        get() = getResourceString(R.string.popin_change_fid_fid_notactivated_desc)

    override val dematFaqText2_2: String
        get() = getResourceString(R.string.demat_faq_text2_2)

    /**
     * The one shared helper behind most properties: a thin wrapper over Context.getString with no
     * format arguments, so placeholders in the resource come back unfilled. It is public and not
     * part of the interface, so any caller can pass an arbitrary id; an id without a string
     * resource makes getString throw Resources.NotFoundException.
     */
    fun getResourceString(strId: Int): String {
        return context.getString(strId)
    }

    /**
     * Pairs with couponCLegalText.
     */
    override val couponCLegalTitle: String
        get() = getResourceString(R.string.coupon_c_legal_title)

    /**
     * First of contactOpt1 to contactOpt4; here the digit is joined to opt in the resource name.
     */
    override val contactOpt1: String
        get() = getResourceString(R.string.contact_opt1)

    override val popinQuizzOkDesc: String
        get() = getResourceString(R.string.popin_quizz_ok_desc)

    /**
     * One of the end-of-shopping texts with sgoEndBrdDesc, sgoEndBa, sgoEndBaDesc, sgoEndShopTitle
     * and sgoEndSuccess.
     */
    override val sgoEndBrd: String
        get() = getResourceString(R.string.sgo_end_brd)

    override val questionProfil1AnswerB: String
        get() = getResourceString(R.string.question_profil_1_answerB)

    override val welcomeCasinoCodeParrainPlaceholder: String
        get() = getResourceString(R.string.welcome_casino_code_parrain_placeholder)

    /**
     * Reads myinformations_title, which is not the same resource as the my_informations_title read
     * by myInformationsTitle(); the two can hold different texts.
     */
    override val myinformationsTitle: String
        get() = getResourceString(R.string.myinformations_title)

    override val faqCcOfferdesc: String
        get() = getResourceString(R.string.faq_cc_offerdesc)

    override val couponASubFreeCta: String
        get() = getResourceString(R.string.coupon_a_sub_free_cta)

    override val labelRequired: String
        get() = getResourceString(R.string.label_required)

    override val mesParrainagesListingLabel: String
        get() = getResourceString(R.string.mes_parrainages_listing_label)

    /**
     * First of sgoLpWording1 to sgoLpWording4, separate from the le4 set.
     */
    override val sgoLpWording1: String
        get() = getResourceString(R.string.sgo_lp_wording_1)

    override val sgoStoreAddCbFloaCta: String
        get() = getResourceString(R.string.sgo_store_add_cb_floa_cta)

    override val ompSlideNext: String
        get() = getResourceString(R.string.omp_slide_next)

    /**
     * Separate from preferencesNewsletter.
     */
    override val deeplinkNewsletter: String
        get() = getResourceString(R.string.deeplink_newsletter)

    override val storeFilterTitle: String
        get() = getResourceString(R.string.store_filter_title)

    /**
     * One of three mpromos texts with mpromosOfferUsed and mpromosOfferUsedTitle.
     */
    override val mpromosIntroDisplayFid: String
        get() = getResourceString(R.string.mpromos_intro_display_fid)

    override val deeplinkRefund: String
        get() = getResourceString(R.string.deeplink_refund)

    override val fidExpiredLpCtaChange: String
        get() = getResourceString(R.string.fid_expired_lp_cta_change)

    override val ctaContactClientService: String
        get() = getResourceString(R.string.cta_contact_client_service)

    override val questionProfil1: String
        get() = getResourceString(R.string.question_profil_1)

    override val questionProfil1AnswerD: String
        get() = getResourceString(R.string.question_profil_1_answerD)

    override val onboardingMobilePaymentSlide3Title: String
        get() = getResourceString(R.string.onboarding_mobile_payment_slide3_title)

    override val baDateValidityFutur: String
        get() = getResourceString(R.string.ba_date_validity_futur)

    override val productInfosNutritionnelsEmpty: String
        get() = getResourceString(R.string.product_infos_nutritionnels_empty)

    override val popinChangeFidAlreadyLinkedDesc: String
        get() = getResourceString(R.string.popin_change_fid_already_linked_desc)

    override val ompSlide5Text: String
        get() = getResourceString(R.string.omp_slide5_text)

    override val ompSlide2MoreLink: String
        get() = getResourceString(R.string.omp_slide2_more_link)

    /**
     * Separate from mySponsorshipsTitle.
     */
    override val mesParrainagesTitle: String
        get() = getResourceString(R.string.mes_parrainages_title)

    override val faqContactErrorPromo: String
        get() = getResourceString(R.string.faq_contact_error_promo)

    override val myAccountDeleteFaqTitle: String
        get() = getResourceString(R.string.my_account_delete_faq_title)

    override val dematTitle: String
        get() = getResourceString(R.string.demat_title)

    override val deeplinkTrackingconsent: String
        get() = getResourceString(R.string.deeplink_trackingconsent)

    override val accountAppreviewLink: String
        get() = getResourceString(R.string.account_appreview_link)

    override val subParrainagesShareWording: String
        get() = getResourceString(R.string.sub_parrainages_share_wording)

    override val transactionAdvantagesLabel: String
        get() = getResourceString(R.string.transaction_advantages_label)

    /**
     * Pairs with popinCvvDesc; labelCvv and labelCvvPlaceholder read the field texts.
     */
    override val popinCvvTitle: String
        get() = getResourceString(R.string.popin_cvv_title)

    override val questionProfil1AnswerA: String
        get() = getResourceString(R.string.question_profil_1_answerA)

    override val statusSubExpireAt: String
        get() = getResourceString(R.string.status_sub_expire_at)

    override val deeplinkCard: String
        get() = getResourceString(R.string.deeplink_card)

    override val deeplinkBrd: String
        get() = getResourceString(R.string.deeplink_brd)

    override val homeShoppingCalberixDesc: String
        get() = getResourceString(R.string.home_shopping_calberix_desc)

    override val p4xOptionStatusDisabled: String
        get() = getResourceString(R.string.p4x_option_status_disabled)

    /**
     * Pairs with labelDescPlaceholder.
     */
    override val labelDesc: String
        get() = getResourceString(R.string.label_desc)

    override val faqCcReward1: String
        get() = getResourceString(R.string.faq_cc_reward_1)

    override val preferencesNotificationsOn: String
        get() = getResourceString(R.string.preferences_notifications_on)

    override val sgoCaisseStatusWaiting: String
        get() = getResourceString(R.string.sgo_caisse_status_waiting)

    override val sgoEvalTdcDesc: String
        get() = getResourceString(R.string.sgo_eval_tdc_desc)

    override val alerteUpdatePinErrorMessageLast: String
        get() = getResourceString(R.string.alerte_update_pin_error_message_last)

    override val storeHoursClosed: String
        get() = getResourceString(R.string.store_hours_closed)

    /**
     * Pairs with labelPhonePlaceholder; phoneLabel() reads a different resource.
     */
    override val labelPhone: String
        get() = getResourceString(R.string.label_phone)

    override val aboP4xTabPdiff: String
        get() = getResourceString(R.string.abo_p4x_tab_pdiff)

    override val labelFirstname: String
        get() = getResourceString(R.string.label_firstname)

    /**
     * The digits form their own segment in the resource, waf_403.
     */
    override val waf403Message: String
        get() = getResourceString(R.string.waf_403_message)

    override val popinVerifAuthBlockedAccountTitle: String
        get() = getResourceString(R.string.popin_verif_auth_blocked_account_title)

    override val subParrainagesFaq5: String
        get() = getResourceString(R.string.sub_parrainages_faq_5)

    override val mcFidTabWtPaymentActiveDesc: String
        get() = getResourceString(R.string.mc_fid_tab_wt_payment_active_desc)

    override val aboPaymentCbOutroSub: String
        get() = getResourceString(R.string.abo_payment_cb_outro_sub)

    /**
     * One of the options labels with optionsTouchId and optionsChangePin; autoLightLabel() reads a
     * different resource.
     */
    override val optionsAutoLight: String
        get() = getResourceString(R.string.options_auto_light)

    override val sgoPayModeCbOnly: String
        get() = getResourceString(R.string.sgo_pay_mode_cb_only)

    override val tabbarPromos: String
        get() = getResourceString(R.string.tabbar_promos)

    override val homeShoppingDriveTitle: String
        get() = getResourceString(R.string.home_shopping_drive_title)

    override val sgoEval2: String
        get() = getResourceString(R.string.sgo_eval_2)

    /**
     * Pairs with storeHoursClosed; getTodayUntilHourFormat() reads a separate format resource.
     */
    override val storeHoursToday: String
        get() = getResourceString(R.string.store_hours_today)

    override val myAccountDeleteFormReasonPlaceholder: String
        get() = getResourceString(R.string.my_account_delete_form_reason_placeholder)

    override val contactTdcFidNoTitle: String
        get() = getResourceString(R.string.contact_tdc_fid_no_title)

    override val searchBrandsOtherCardDesc: String
        get() = getResourceString(R.string.search_brands_other_card_desc)

    override val questionProfil3AnswerA: String
        get() = getResourceString(R.string.question_profil_3_answerA)

    override val ctaCouponLoterieShare: String
        get() = getResourceString(R.string.cta_coupon_loterie_share)

    override val labelMyCardNumberPlaceholder: String
        get() = getResourceString(R.string.label_my_card_number_placeholder)

    override val changeFidTitle: String
        get() = getResourceString(R.string.change_fid_title)

    override val brdPopinChangeMessage: String
        get() = getResourceString(R.string.brd_popin_change_message)

    override val transactionTotalBeforeDiscount: String
        get() = getResourceString(R.string.transaction_total_before_discount)

    override val sgoCagnotteAlert: String
        get() = getResourceString(R.string.sgo_cagnotte_alert)

    override val pagErrorPaiement: String
        get() = getResourceString(R.string.pag_error_paiement)

    override val alertFidActivatedFromWebviewMessage: String
        get() = getResourceString(R.string.alert_fid_activated_from_webview_message)

    override val paymentCbExpiredAt: String
        get() = getResourceString(R.string.payment_cb_expired_at)

    override val aboPaymentInStoreIntroSub: String
        get() = getResourceString(R.string.abo_payment_in_store_intro_sub)

    override val ctaCouponLoterieClipped: String
        get() = getResourceString(R.string.cta_coupon_loterie_clipped)

    override val aboFaqMoreTitle: String
        get() = getResourceString(R.string.abo_faq_more_title)

    override val catalogueTabEcat: String
        get() = getResourceString(R.string.catalogue_tab_ecat)

    /**
     * Separate from noAdditivesLabel().
     */
    override val nutriscoreAdditifsEmpty: String
        get() = getResourceString(R.string.nutriscore_additifs_empty)

    override val storeOpenWordingTomorrow: String
        get() = getResourceString(R.string.store_open_wording_tomorrow)

    override val alertBaUnclipErrorDesc: String
        get() = getResourceString(R.string.alert_ba_unclip_error_desc)

    override val sgoRefFruits: String
        get() = getResourceString(R.string.sgo_ref_fruits)

    override val ctaCardDelete: String
        get() = getResourceString(R.string.cta_card_delete)

    /**
     * Code headline and text resources come in confirm and create pairs, plus
     * checkCbCreateCodeHeadline.
     */
    override val addCbConfirmCodeHeadline: String
        get() = getResourceString(R.string.add_cb_confirm_code_headline)

    override val popinAboPaymentCbError: String
        get() = getResourceString(R.string.popin_abo_payment_cb_error)

    override val myCardsTabCasinoCard: String
        get() = getResourceString(R.string.my_cards_tab_casino_card)

    override val popinChangeFidOkDesc: String
        get() = getResourceString(R.string.popin_change_fid_ok_desc)

    override val popinQuizzOkWaitCta: String
        get() = getResourceString(R.string.popin_quizz_ok_wait_cta)

    override val resetPasswordEmailNotFound: String
        get() = getResourceString(R.string.reset_password_email_not_found)

    override val deeplinkAbonnementrapide: String
        get() = getResourceString(R.string.deeplink_abonnementrapide)

    override val addCbCreateCodeText: String
        get() = getResourceString(R.string.add_cb_create_code_text)

    override val sgoCagnotteAlertMessage: String
        get() = getResourceString(R.string.sgo_cagnotte_alert_message)

    override val statusSubExpirationSince: String
        get() = getResourceString(R.string.status_sub_expiration_since)

    override val urlFaqInscription: String
        get() = getResourceString(R.string.url_faq_inscription)

    override val withinKilometers: String
        get() = getResourceString(R.string.within_kilometers)

    override val mesParrainagesFaq2: String
        get() = getResourceString(R.string.mes_parrainages_faq_2)

    override val mesprmLabelOperationRunning: String
        get() = getResourceString(R.string.mesprm_label_operation_running)

    override val sgoGpsNewStoreMessage: String
        get() = getResourceString(R.string.sgo_gps_new_store_message)

    override val pdiffStatutToEnabled: String
        get() = getResourceString(R.string.pdiff_statut_to_enabled)

    override val popinVerifAuthUnactivatedAccountTitle: String
        get() = getResourceString(R.string.popin_verif_auth_unactivated_account_title)

    override val myAccountDeleteFormPasswordLabel: String
        get() = getResourceString(R.string.my_account_delete_form_password_label)

    /**
     * Pairs with popinMocDeleteDesc.
     */
    override val popinMocDeleteTitle: String
        get() = getResourceString(R.string.popin_moc_delete_title)

    override val onboardingMobilePaymentSlide5Title: String
        get() = getResourceString(R.string.onboarding_mobile_payment_slide5_title)

    override val mpromosOfferUsedTitle: String
        get() = getResourceString(R.string.mpromos_offer_used_title)

    override val subParrInvitationEmailWordingBody: String
        get() = getResourceString(R.string.sub_parr_invitation_email_wording_body)

    override val preferencesDataprivacy: String
        get() = getResourceString(R.string.preferences_dataprivacy)

    override val popupParrainagesDesc: String
        get() = getResourceString(R.string.popup_parrainages_desc)

    override val ctaSgoCaisse: String
        get() = getResourceString(R.string.cta_sgo_caisse)

    override val aboPaymentInStoreWarning: String
        get() = getResourceString(R.string.abo_payment_in_store_warning)

    override val labelLastname: String
        get() = getResourceString(R.string.label_lastname)

    /**
     * Pairs with popinAboPaymentCbError.
     */
    override val popinAboPaymentVllError: String
        get() = getResourceString(R.string.popin_abo_payment_vll_error)

    /**
     * Same resource as the function myCardOptionsTitle().
     */
    override val myCardOptionsTitle: String
        get() = getResourceString(R.string.my_card_options_title)

    override val urlLiveShopping: String
        get() = getResourceString(R.string.url_live_shopping)

    override val sgoTabManual: String
        get() = getResourceString(R.string.sgo_tab_manual)

    override val labelNbUse: String
        get() = getResourceString(R.string.label_nb_use)

    override val pagCagnotteAlert: String
        get() = getResourceString(R.string.pag_cagnotte_alert)

    override val labelCvvPlaceholder: String
        get() = getResourceString(R.string.label_cvv_placeholder)

    override val pagStockNone: String
        get() = getResourceString(R.string.pag_stock_none)

    /**
     * Same resource as the function questionProfilTitle().
     */
    override val questionProfilTitle: String
        get() = getResourceString(R.string.question_profil_title)

    override val popinFidCreateOkTitle: String
        get() = getResourceString(R.string.popin_fid_create_ok_title)

    override val dematFaqText1_3: String
        get() = getResourceString(R.string.demat_faq_text1_3)

    override val ctaCouponNDetail: String
        get() = getResourceString(R.string.cta_coupon_n_detail)

    override val sgoCbStatusCancelled: String
        get() = getResourceString(R.string.sgo_cb_status_cancelled)

    override val urlFaqConnexion: String
        get() = getResourceString(R.string.url_faq_connexion)

    override val sgoCbStatusPending: String
        get() = getResourceString(R.string.sgo_cb_status_pending)

    override val cb4xInfosProfilTitle: String
        get() = getResourceString(R.string.cb4x_infos_profil_title)

    override val productOffersOnProduct: String
        get() = getResourceString(R.string.product_offers_on_product)

    override val storeFilterButtonClear: String
        get() = getResourceString(R.string.store_filter_button_clear)

    override val popinP4xNaTitle: String
        get() = getResourceString(R.string.popin_p4x_na_title)

    override val sgoAddItemTitle: String
        get() = getResourceString(R.string.sgo_add_item_title)

    override val contactPromoCaisseDate: String
        get() = getResourceString(R.string.contact_promo_caisse_date)

    override val baCanceledDate: String
        get() = getResourceString(R.string.ba_canceled_date)

    override val pagWording1: String
        get() = getResourceString(R.string.pag_wording_1)

    override val shopListDeleteAll: String
        get() = getResourceString(R.string.shop_list_delete_all)

    override val aboOptionIntroSub: String
        get() = getResourceString(R.string.abo_option_intro_sub)

    override val paymentCodeVerifTitle: String
        get() = getResourceString(R.string.payment_code_verif_title)

    override val productInfosNutritionnelsInfo: String
        get() = getResourceString(R.string.product_infos_nutritionnels_info)

    override val transactionShareButton: String
        get() = getResourceString(R.string.transaction_share_button)

    override val registerCompleteAccountTitle: String
        get() = getResourceString(R.string.register_complete_account_title)

    override val dematOptinYes: String
        get() = getResourceString(R.string.demat_optin_yes)

    override val sgoPayErrorMessage: String
        get() = getResourceString(R.string.sgo_pay_error_message)

    /**
     * Base text of the barcode check set.
     */
    override val verifBarcodeScan: String
        get() = getResourceString(R.string.verif_barcode_scan)

    override val questionProfil1AnswerC: String
        get() = getResourceString(R.string.question_profil_1_answerC)

    override val homeCatalogues: String
        get() = getResourceString(R.string.home_catalogues)

    override val activateTouchIdTitle: String
        get() = getResourceString(R.string.activate_touch_id_title)

    override val sgoGpsOutStoreTitle: String
        get() = getResourceString(R.string.sgo_gps_out_store_title)

    override val labelAddressCity: String
        get() = getResourceString(R.string.label_address_city)

    override val registerAccountDesc: String
        get() = getResourceString(R.string.register_account_desc)

    override val pdiffOptionStatusMaxAmountSpent: String
        get() = getResourceString(R.string.pdiff_option_status_max_amount_spent)

    override val unknownItemKeep: String
        get() = getResourceString(R.string.unknown_item_keep)

    /**
     * Base form; cbDetailPaymentOptionsDescMore reads the longer text.
     */
    override val cbDetailPaymentOptionsDesc: String
        get() = getResourceString(R.string.cb_detail_payment_options_desc)

    override val sgoOnboardingTitle: String
        get() = getResourceString(R.string.sgo_onboarding_title)

    override val urlCguAboFaqMore: String
        get() = getResourceString(R.string.url_cgu_abo_faq_more)

    override val aboLinkParrSubline: String
        get() = getResourceString(R.string.abo_link_parr_subline)

    override val popinP4xNaIntro: String
        get() = getResourceString(R.string.popin_p4x_na_intro)

    override val homeFaqPromotions: String
        get() = getResourceString(R.string.home_faq_promotions)

    override val scanCardDescNoBrand: String
        get() = getResourceString(R.string.scan_card_desc_no_brand)

    override val faqAboDate: String
        get() = getResourceString(R.string.faq_abo_date)

    override val sgoPayCmaxDesc: String
        get() = getResourceString(R.string.sgo_pay_cmax_desc)

    override val saturatedFat: String
        get() = getResourceString(R.string.saturated_fat)

    override val labelNewEmailPlaceholder: String
        get() = getResourceString(R.string.label_new_email_placeholder)

    override val popupNotificationsDesc2: String
        get() = getResourceString(R.string.popup_notifications_desc_2)

    override val pagRecapTitle: String
        get() = getResourceString(R.string.pag_recap_title)

    /**
     * Pairs with dematFaqLink.
     */
    override val dematFaqTitle: String
        get() = getResourceString(R.string.demat_faq_title)

    override val popinAboCagnNotEnoughTitle: String
        get() = getResourceString(R.string.popin_abo_cagn_not_enough_title)

    override val welcomeCasinoChangeCardTitle: String
        get() = getResourceString(R.string.welcome_casino_change_card_title)

    override val sgoAddCb: String
        get() = getResourceString(R.string.sgo_add_cb)

    override val sgoNightBarcodeTitle: String
        get() = getResourceString(R.string.sgo_night_barcode_title)

    override val pagWording2: String
        get() = getResourceString(R.string.pag_wording_2)

    override val p4xOptionStatusMaxAmountSpent: String
        get() = getResourceString(R.string.p4x_option_status_max_amount_spent)

    override val popinConfirmSuppDesc: String
        get() = getResourceString(R.string.popin_confirm_supp_desc)

    /**
     * Pairs with couponFaqTabCagnotte under couponFaqTitle.
     */
    override val couponFaqTabPromos: String
        get() = getResourceString(R.string.coupon_faq_tab_promos)

    override val alerteUpdatePinErrorMessage: String
        get() = getResourceString(R.string.alerte_update_pin_error_message)

    /**
     * Floa variant of ompSlide1TextList2; the caller chooses between them.
     */
    override val ompSlide1TextList2Floa: String
        get() = getResourceString(R.string.omp_slide1_text_list2_floa)

    /**
     * Separate from couponFlagUnavailableAtFavoriteStore and from starredStoreTemplate().
     */
    override val couponFlagStarredStoreOffer: String
        get() = getResourceString(R.string.coupon_flag_starred_store_offer)

    override val sgoPayModeNotAvailable: String
        get() = getResourceString(R.string.sgo_pay_mode_not_available)

    /**
     * Same resource as the function myCardTitle().
     */
    override val myCardTitle: String
        get() = getResourceString(R.string.my_card_title)

    override val checkCbCreateCodeHeadline: String
        get() = getResourceString(R.string.check_cb_create_code_headline)

    override val liveshoppingTitle: String
        get() = getResourceString(R.string.liveshopping_title)

    /**
     * Also returned by facebookButton().
     */
    override val homeSocialFb: String
        get() = getResourceString(R.string.home_social_fb)

    override val alertCbExpiredFidTitle: String
        get() = getResourceString(R.string.alert_cb_expired_fid_title)

    /**
     * Separate from ctaRetry and from retryLabel().
     */
    override val errorRetry: String
        get() = getResourceString(R.string.error_retry)

    override val aboCguTitle: String
        get() = getResourceString(R.string.abo_cgu_title)

    override val dematDesc: String
        get() = getResourceString(R.string.demat_desc)

    override val subParrainagesTitle: String
        get() = getResourceString(R.string.sub_parrainages_title)

    override val ctaRetry: String
        get() = getResourceString(R.string.cta_retry)

    override val categorySpecialOffers: String
        get() = getResourceString(R.string.category_special_offers)

    override val labelMyEmailPlaceholder: String
        get() = getResourceString(R.string.label_my_email_placeholder)

    /**
     * Pairs with couponNLegalNoticeDesc.
     */
    override val couponNLegalNotice: String
        get() = getResourceString(R.string.coupon_n_legal_notice)

    override val accountMaCarteLink: String
        get() = getResourceString(R.string.account_ma_carte_link)

    override val modalAboCancelWording2: String
        get() = getResourceString(R.string.modal_abo_cancel_wording_2)

    override val popinAboConfirmBeforePayment1: String
        get() = getResourceString(R.string.popin_abo_confirm_before_payment_1)

    override val popinForgotPasswordDesc: String
        get() = getResourceString(R.string.popin_forgot_password_desc)

    override val shoppingListSearchPlaceholder: String
        get() = getResourceString(R.string.shopping_list_search_placeholder)

    override val popinValidateMailDesc: String
        get() = getResourceString(R.string.popin_validate_mail_desc)

    override val mesParrainagesListingPending: String
        get() = getResourceString(R.string.mes_parrainages_listing_pending)

    /**
     * The only pdirect status accessor in the class.
     */
    override val pdirectOptionStatusUnlocked: String
        get() = getResourceString(R.string.pdirect_option_status_unlocked)

    override val subParrDetailFooter: String
        get() = getResourceString(R.string.sub_parr_detail_footer)

    override val fidWithNumber: String
        get() = getResourceString(R.string.fid_with_number)

    override val ctaCouponEKnowMore: String
        get() = getResourceString(R.string.cta_coupon_e_know_more)

    override val aboSelectPaymentBySavings: String
        get() = getResourceString(R.string.abo_select_payment_by_savings)

    override val mesParrainagesHowto: String
        get() = getResourceString(R.string.mes_parrainages_howto)

    override val allOffersTitle: String
        get() = getResourceString(R.string.all_offers_title)

    override val suppWebviewLegalTitle: String
        get() = getResourceString(R.string.supp_webview_legal_title)

    override val ompCtaActivatePayment: String
        get() = getResourceString(R.string.omp_cta_activate_payment)

    override val transactionTitle: String
        get() = getResourceString(R.string.transaction_title)

    override val questionProfil3AnswerD: String
        get() = getResourceString(R.string.question_profil_3_answerD)

    override val couponFlagUnavailableAtFavoriteStore: String
        get() = getResourceString(R.string.coupon_flag_unavailable_at_favorite_store)

    override val accountCasinodriveLink: String
        get() = getResourceString(R.string.account_casinodrive_link)

    override val mpromosOfferUsed: String
        get() = getResourceString(R.string.mpromos_offer_used)

    override val addCbTdsErrorTitle: String
        get() = getResourceString(R.string.add_cb_tds_error_title)

    override val sgoWifiTitle: String
        get() = getResourceString(R.string.sgo_wifi_title)

    override val sgoPopinBasketUsedTitle: String
        get() = getResourceString(R.string.sgo_popin_basket_used_title)

    override val preferencesGeolocalisation: String
        get() = getResourceString(R.string.preferences_geolocalisation)

    override val popinChangeFidFidNotactivatedTitle: String
        get() = getResourceString(R.string.popin_change_fid_fid_notactivated_title)

    override val optionsTouchId: String
        get() = getResourceString(R.string.options_touch_id)

    override val tabbarAccount: String
        get() = getResourceString(R.string.tabbar_account)

    /**
     * The name does not match its resource: the property says CalbeRix, but the id read is
     * url_scan_express_faq. Search by resource id, not by property name, when tracing this link.
     */
    override val urlCalbeRixFaq: String
        get() = getResourceString(R.string.url_scan_express_faq)

    override val sgoBasketNotFound: String
        get() = getResourceString(R.string.sgo_basket_not_found)

    override val ctaAboManage: String
        get() = getResourceString(R.string.cta_abo_manage)

    override val popinTClipTitle: String
        get() = getResourceString(R.string.popin_t_clip_title)

    /**
     * One of the voucher barcode texts with baBarcodeTitle and baCtaDisplayBarcode.
     */
    override val baAlertBarcode: String
        get() = getResourceString(R.string.ba_alert_barcode)

    override val popupStoreButton: String
        get() = getResourceString(R.string.popup_store_button)

    override val webviewOmpStoresDesc: String
        get() = getResourceString(R.string.webview_omp_stores_desc)

    override val aboDetailTitle: String
        get() = getResourceString(R.string.abo_detail_title)

    override val deeplinkReceipts: String
        get() = getResourceString(R.string.deeplink_receipts)

    override val shopListDeleteBasket: String
        get() = getResourceString(R.string.shop_list_delete_basket)

    override val verifBarcodeScanNo: String
        get() = getResourceString(R.string.verif_barcode_scan_no)

    override val sgoGpsGotoStoreMessage: String
        get() = getResourceString(R.string.sgo_gps_goto_store_message)

    override val sgoLpWording2: String
        get() = getResourceString(R.string.sgo_lp_wording_2)

    override val labelBarcodeArticle: String
        get() = getResourceString(R.string.label_barcode_article)

    override val myOtherCardsExample: String
        get() = getResourceString(R.string.my_other_cards_example)

    override val resetPasswordFidNotFound: String
        get() = getResourceString(R.string.reset_password_fid_not_found)

    override val dematDescOnboarding: String
        get() = getResourceString(R.string.demat_desc_onboarding)

    override val popinPdiffPaymentConfirmCgu: String
        get() = getResourceString(R.string.popin_pdiff_payment_confirm_cgu)

    override val pagCtaOrderAmount: String
        get() = getResourceString(R.string.pag_cta_order_amount)

    override val labelCardOwnerPlaceholder: String
        get() = getResourceString(R.string.label_card_owner_placeholder)

    override val aboOutroRecurrent: String
        get() = getResourceString(R.string.abo_outro_recurrent)

    /**
     * Separate from aboSubRenewCta.
     */
    override val aboSubCta: String
        get() = getResourceString(R.string.abo_sub_cta)

    override val modalAboLastPayment: String
        get() = getResourceString(R.string.modal_abo_last_payment)

    override val npsProblemTitle: String
        get() = getResourceString(R.string.nps_problem_title)

    override val labelOtherCardBrandName: String
        get() = getResourceString(R.string.label_other_card_brand_name)

    override val tdcFidCmax: String
        get() = getResourceString(R.string.tdc_fid_cmax)

    override val faqAboTypeMonthly: String
        get() = getResourceString(R.string.faq_abo_type_monthly)

    override val userPermissionCallsRefused: String
        get() = getResourceString(R.string.user_permission_calls_refused)

    override val couponStartToday: String
        get() = getResourceString(R.string.coupon_start_today)

    override val brdTitle: String
        get() = getResourceString(R.string.brd_title)

    override val popinPdiffRangeMessage: String
        get() = getResourceString(R.string.popin_pdiff_range_message)

    override val snackErrorServer: String
        get() = getResourceString(R.string.snack_error_server)

    override val sgoLpLe4Wording2: String
        get() = getResourceString(R.string.sgo_lp_le4_wording_2)

    override val optionsChangePin: String
        get() = getResourceString(R.string.options_change_pin)

    override val popinQuizzOkWaitDesc: String
        get() = getResourceString(R.string.popin_quizz_ok_wait_desc)

    override val pRemainingUseEnd: String
        get() = getResourceString(R.string.p_remaining_use_end)

    /**
     * Close text is spread over several resources, including close, close_label and close_button,
     * read by close(), the closeLabel pair and getCloseButton().
     */
    override val ctaClose: String
        get() = getResourceString(R.string.cta_close)

    override val faqCgv: String
        get() = getResourceString(R.string.faq_cgv)

    override val shoppingListAddError: String
        get() = getResourceString(R.string.shopping_list_add_error)

    override val alertBaError: String
        get() = getResourceString(R.string.alert_ba_error)

    override val labelBirthLastnamePlaceholder: String
        get() = getResourceString(R.string.label_birth_lastname_placeholder)

    override val addCbTitle: String
        get() = getResourceString(R.string.add_cb_title)

    override val popinAuthErrorTryOtherCard: String
        get() = getResourceString(R.string.popin_auth_error_try_other_card)

    /**
     * Pairs with paymentLoyaltyAlertMessage.
     */
    override val paymentLoyaltyAlertTitle: String
        get() = getResourceString(R.string.payment_loyalty_alert_title)

    override val appUpdateCtaSkip: String
        get() = getResourceString(R.string.app_update_cta_skip)

    override val npsLabelInfo: String
        get() = getResourceString(R.string.nps_label_info)

    override val welcomeCasinoCodeParrainLabel: String
        get() = getResourceString(R.string.welcome_casino_code_parrain_label)

    override val faqCcOfferStore: String
        get() = getResourceString(R.string.faq_cc_offer_store)

    override val labelOtherCardBrandNamePlaceholder: String
        get() = getResourceString(R.string.label_other_card_brand_name_placeholder)

    override val p4xSimuTitle: String
        get() = getResourceString(R.string.p4x_simu_title)

    override val mobPaymentErrorWordingDesc: String
        get() = getResourceString(R.string.mob_payment_error_wording_desc)

    override val pdiffSimuPaymentTotal: String
        get() = getResourceString(R.string.pdiff_simu_payment_total)

    override val sgoCaisseStatusExpired: String
        get() = getResourceString(R.string.sgo_caisse_status_expired)

    override val paymentDiffUnavailable: String
        get() = getResourceString(R.string.payment_diff_unavailable)

    override val dematFaqText3_0: String
        get() = getResourceString(R.string.demat_faq_text3_0)

    override val faqCcReward2: String
        get() = getResourceString(R.string.faq_cc_reward_2)

    override val sgoStoreAddCbCta: String
        get() = getResourceString(R.string.sgo_store_add_cb_cta)

    override val subParrDetails: String
        get() = getResourceString(R.string.sub_parr_details)

    override val ctaCouponLoterieLose: String
        get() = getResourceString(R.string.cta_coupon_loterie_lose)

    override val sgoEndSuccess: String
        get() = getResourceString(R.string.sgo_end_success)

    /**
     * Only a yes button exists for the geolocation onboarding in this class.
     */
    override val onboardingGeolocalisationButtonYes: String
        get() = getResourceString(R.string.onboarding_geolocalisation_button_yes)

    /**
     * Pairs with sgoLowBatteryTitle; batteryTitle() and batteryMessage() read other resources.
     */
    override val sgoLowBatteryDesc: String
        get() = getResourceString(R.string.sgo_low_battery_desc)

    override val contactOpt2: String
        get() = getResourceString(R.string.contact_opt2)

    override val couponAAfterclipFreeCta: String
        get() = getResourceString(R.string.coupon_a_afterclip_free_cta)

    override val aboSelectPaymentInStore: String
        get() = getResourceString(R.string.abo_select_payment_in_store)

    override val popinChangeFidCtaActivateCard: String
        get() = getResourceString(R.string.popin_change_fid_cta_activate_card)

    override val storeFilterLabelStoreAll: String
        get() = getResourceString(R.string.store_filter_label_store_all)

    override val urlFaqContact: String
        get() = getResourceString(R.string.url_faq_contact)

    override val sgoRefBoulangerie: String
        get() = getResourceString(R.string.sgo_ref_boulangerie)

    override val sgoLpLe4Wording4: String
        get() = getResourceString(R.string.sgo_lp_le4_wording_4)

    override val accountParrainagesLinkDesc: String
        get() = getResourceString(R.string.account_parrainages_link_desc)

    override val labelBarcodeArticlePlaceholder: String
        get() = getResourceString(R.string.label_barcode_article_placeholder)

    override val couponFaqTabCagnotte: String
        get() = getResourceString(R.string.coupon_faq_tab_cagnotte)

    override val deeplinkSponsorship: String
        get() = getResourceString(R.string.deeplink_sponsorship)

    override val modalAboCancelWording1: String
        get() = getResourceString(R.string.modal_abo_cancel_wording_1)

    override val mesParrainagesFaqSubtitle: String
        get() = getResourceString(R.string.mes_parrainages_faq_subtitle)

    override val storeDistanceLabel: String
        get() = getResourceString(R.string.store_distance_label)

    override val paymentLoyaltyAlertMessage: String
        get() = getResourceString(R.string.payment_loyalty_alert_message)

    override val sgoPayModeDesc: String
        get() = getResourceString(R.string.sgo_pay_mode_desc)

    override val mesParrainagesFaq1: String
        get() = getResourceString(R.string.mes_parrainages_faq_1)

    override val aboOptionIntroNone: String
        get() = getResourceString(R.string.abo_option_intro_none)

    override val mcFidTabWtPaymentDesc: String
        get() = getResourceString(R.string.mc_fid_tab_wt_payment_desc)

    /**
     * Pairs with labelEmailOrCardPlaceholder.
     */
    override val labelEmailOrCard: String
        get() = getResourceString(R.string.label_email_or_card)

    override val savingSubscriptionWith: String
        get() = getResourceString(R.string.saving_subscription_with)

    override val deeplinkSponsorshipAboDetail: String
        get() = getResourceString(R.string.deeplink_sponsorship_abo_detail)

    override val sgoEndBa: String
        get() = getResourceString(R.string.sgo_end_ba)

    override val paymentOptionsWordingOutro: String
        get() = getResourceString(R.string.payment_options_wording_outro)

    override val ctaValidate: String
        get() = getResourceString(R.string.cta_validate)

    override val scanCardDescBrand: String
        get() = getResourceString(R.string.scan_card_desc_brand)

    override val sgoBaCtaActivate: String
        get() = getResourceString(R.string.sgo_ba_cta_activate)

    override val contactPromoCaisseDateLabel: String
        get() = getResourceString(R.string.contact_promo_caisse_date_label)

    override val buttonUnderstandMobilePayment: String
        get() = getResourceString(R.string.button_understand_mobile_payment)

    override val homePagStarting: String
        get() = getResourceString(R.string.home_pag_starting)

    override val p4xOptionStatusEnabled: String
        get() = getResourceString(R.string.p4x_option_status_enabled)

    override val ctaPayNow: String
        get() = getResourceString(R.string.cta_pay_now)

    /**
     * The property and the resource use the same spelling, plaheholder, so both must change
     * together if either is renamed.
     */
    override val inputJCodePlaheholder: String
        get() = getResourceString(R.string.input_j_code_plaheholder)

    override val tabbarCard: String
        get() = getResourceString(R.string.tabbar_card)

    override val unknownItem: String
        get() = getResourceString(R.string.unknown_item)

    /**
     * Pairs with popinPLegalTitle.
     */
    override val popinPLegalDesc: String
        get() = getResourceString(R.string.popin_p_legal_desc)

    override val popinQuizzKoCta: String
        get() = getResourceString(R.string.popin_quizz_ko_cta)

    override val popupNotificationsDesc3: String
        get() = getResourceString(R.string.popup_notifications_desc_3)

    override val preferencesGeolocalisationOff: String
        get() = getResourceString(R.string.preferences_geolocalisation_off)

    override val sgoRating: String
        get() = getResourceString(R.string.sgo_rating)

    override val pagCagnotteAvailable: String
        get() = getResourceString(R.string.pag_cagnotte_available)

    override val modalAboPaymentLabel: String
        get() = getResourceString(R.string.modal_abo_payment_label)

    override val dematNotifTextDisabled: String
        get() = getResourceString(R.string.demat_notif_text_disabled)

    override val popinMocDeleteDesc: String
        get() = getResourceString(R.string.popin_moc_delete_desc)

    override val faqLegal: String
        get() = getResourceString(R.string.faq_legal)

    override val labelPhonePlaceholder: String
        get() = getResourceString(R.string.label_phone_placeholder)

    override val pdiffOptionStatusUnavailable: String
        get() = getResourceString(R.string.pdiff_option_status_unavailable)

    /**
     * Separate from okLabel() and getOkButton().
     */
    override val ctaOk: String
        get() = getResourceString(R.string.cta_ok)

    /**
     * Same resource as the function faqTitle().
     */
    override val faqTitle: String
        get() = getResourceString(R.string.faq_title)

    override val accountPreferencesLink: String
        get() = getResourceString(R.string.account_preferences_link)

    override val onboardingMobilePaymentSlide6Title: String
        get() = getResourceString(R.string.onboarding_mobile_payment_slide6_title)

    override val contactPromoOfferClipDate: String
        get() = getResourceString(R.string.contact_promo_offer_clip_date)

    override val popinLogoutTitle: String
        get() = getResourceString(R.string.popin_logout_title)

    override val baCtaDisplayBarcode: String
        get() = getResourceString(R.string.ba_cta_display_barcode)

    override val deeplinkShoppingList: String
        get() = getResourceString(R.string.deeplink_shopping_list)

    /**
     * Separate from ctaCardDelete, sgoCtaDelete and deleteLabel().
     */
    override val ctaDelete: String
        get() = getResourceString(R.string.cta_delete)

    override val contactOpt4: String
        get() = getResourceString(R.string.contact_opt4)

    override val mesParrainagesRecevez: String
        get() = getResourceString(R.string.mes_parrainages_recevez)

    override val labelTdcQty: String
        get() = getResourceString(R.string.label_tdc_qty)

    override val popinPaymentFaqTitle: String
        get() = getResourceString(R.string.popin_payment_faq_title)

    override val errorNetworkOffline: String
        get() = getResourceString(R.string.error_network_offline)

    override val popinVerifAuthAnonymisationState1Desc: String
        get() = getResourceString(R.string.popin_verif_auth_anonymisation_state_1_desc)

    override val webviewDataSecTitle: String
        get() = getResourceString(R.string.webview_data_sec_title)

    override val resetPasswordEmailNotFoundSub: String
        get() = getResourceString(R.string.reset_password_email_not_found_sub)

    override val fidExpiredLpCtaNew: String
        get() = getResourceString(R.string.fid_expired_lp_cta_new)

    override val deeplinkNotifications: String
        get() = getResourceString(R.string.deeplink_notifications)

    override val dlSuccessTitle: String
        get() = getResourceString(R.string.dl_success_title)

    override val onboardingMobilePaymentSlide4Title: String
        get() = getResourceString(R.string.onboarding_mobile_payment_slide4_title)

    override val deeplinkPreferences: String
        get() = getResourceString(R.string.deeplink_preferences)

    override val couponDateAfterDays: String
        get() = getResourceString(R.string.coupon_date_after_days)

    override val subParrainagesFaq4: String
        get() = getResourceString(R.string.sub_parrainages_faq_4)

    override val modalAboCancelSuccess: String
        get() = getResourceString(R.string.modal_abo_cancel_success)

    override val sgoLowBatteryTitle: String
        get() = getResourceString(R.string.sgo_low_battery_title)

    override val addCbCreateCodeHeadline: String
        get() = getResourceString(R.string.add_cb_create_code_headline)

    override val ctaKGetCode: String
        get() = getResourceString(R.string.cta_k_get_code)

    override val popinChangeFidFidCancelledDesc: String
        get() = getResourceString(R.string.popin_change_fid_fid_cancelled_desc)

    override val popinDeconnexionPersistanteTitle: String
        get() = getResourceString(R.string.popin_deconnexion_persistante_title)

    override val parrainagesSub: String
        get() = getResourceString(R.string.parrainages_sub)

    /**
     * Pairs with aboFaqMoreTitle.
     */
    override val aboFaqTitle: String
        get() = getResourceString(R.string.abo_faq_title)

    override val couponDateBeforeDays: String
        get() = getResourceString(R.string.coupon_date_before_days)

    override val dematOptinReactivate: String
        get() = getResourceString(R.string.demat_optin_reactivate)

    override val aboP4xTabPaycash: String
        get() = getResourceString(R.string.abo_p4x_tab_paycash)

    override val blocAddCbTitle: String
        get() = getResourceString(R.string.bloc_add_cb_title)

    override val popinChangeFidOkTitle: String
        get() = getResourceString(R.string.popin_change_fid_ok_title)

    override val updateCbCodeSuccessTitle: String
        get() = getResourceString(R.string.update_cb_code_success_title)

    override val questionProfil3AnswerB: String
        get() = getResourceString(R.string.question_profil_3_answerB)

    override val couponTitleSeeMore: String
        get() = getResourceString(R.string.coupon_title_see_more)

    override val labelPassword: String
        get() = getResourceString(R.string.label_password)

    override val sgoBaCtaPaynow: String
        get() = getResourceString(R.string.sgo_ba_cta_paynow)

    override val popinChangeFidAlreadyLinkedTitle: String
        get() = getResourceString(R.string.popin_change_fid_already_linked_title)

    override val kLabelMyCodeLink: String
        get() = getResourceString(R.string.k_label_my_code_link)

    override val labelCodeParrPlaceholder: String
        get() = getResourceString(R.string.label_code_parr_placeholder)

    override val urlCbDetail: String
        get() = getResourceString(R.string.url_cb_detail)

    override val popinPdiffNaLegal: String
        get() = getResourceString(R.string.popin_pdiff_na_legal)

    override val updateCbCodeTitle: String
        get() = getResourceString(R.string.update_cb_code_title)

    override val tdcFidShowNumber: String
        get() = getResourceString(R.string.tdc_fid_show_number)

    override val popinTLegalNoticeMessage: String
        get() = getResourceString(R.string.popin_t_legal_notice_message)

    override val labelCvv: String
        get() = getResourceString(R.string.label_cvv)

    override val popinCvvDesc: String
        get() = getResourceString(R.string.popin_cvv_desc)

    override val mcDiscoverMobilePaymentLink: String
        get() = getResourceString(R.string.mc_discover_mobile_payment_link)

    override val aboLinkParr: String
        get() = getResourceString(R.string.abo_link_parr)

    override val pagStock: String
        get() = getResourceString(R.string.pag_stock)

    override val sgoBaCtaDesactivate: String
        get() = getResourceString(R.string.sgo_ba_cta_desactivate)

    override val sgoCtaPaynow4x: String
        get() = getResourceString(R.string.sgo_cta_paynow_4x)

    override val subParrainagesListingLabel: String
        get() = getResourceString(R.string.sub_parrainages_listing_label)

    override val unknownItemCtaRemove: String
        get() = getResourceString(R.string.unknown_item_cta_remove)

    override val transactionTotal: String
        get() = getResourceString(R.string.transaction_total)

    override val questionProfil2AnswerD: String
        get() = getResourceString(R.string.question_profil_2_answerD)

    override val deeplinkAddtarget: String
        get() = getResourceString(R.string.deeplink_addtarget)

    override val faqHowTo: String
        get() = getResourceString(R.string.faq_how_to)

    override val alertSubFilleulShop: String
        get() = getResourceString(R.string.alert_sub_filleul_shop)

    override val sgoLpWording4: String
        get() = getResourceString(R.string.sgo_lp_wording_4)

    override val couponFNewTitle: String
        get() = getResourceString(R.string.coupon_f_new_title)

    override val sgoWebiewStoresDesc: String
        get() = getResourceString(R.string.sgo_webiew_stores_desc)

    override val registerWebviewFindfidTitle: String
        get() = getResourceString(R.string.register_webview_findfid_title)

    override val mesParrainagesCodeCopied: String
        get() = getResourceString(R.string.mes_parrainages_code_copied)

    override val appUpdateDesc: String
        get() = getResourceString(R.string.app_update_desc)

    override val ompSlide1TextList2: String
        get() = getResourceString(R.string.omp_slide1_text_list2)

    override val aboSelectPaymentTitle: String
        get() = getResourceString(R.string.abo_select_payment_title)

    override val popinEmailErrorDesc: String
        get() = getResourceString(R.string.popin_email_error_desc)

    override val sgoGpsNewStoreTitle: String
        get() = getResourceString(R.string.sgo_gps_new_store_title)

    override val pagSessionEnd: String
        get() = getResourceString(R.string.pag_session_end)

    override val dematFaqText3_1: String
        get() = getResourceString(R.string.demat_faq_text3_1)

    override val popinAuthErrorBirthdateDesc: String
        get() = getResourceString(R.string.popin_auth_error_birthdate_desc)

    override val labelBirthZipcodePlaceholder: String
        get() = getResourceString(R.string.label_birth_zipcode_placeholder)

    override val popinCouponNRewardDesc: String
        get() = getResourceString(R.string.popin_coupon_n_reward_desc)

    override val sgoRatingAlertDesc: String
        get() = getResourceString(R.string.sgo_rating_alert_desc)

    override val dematFaqText2_3: String
        get() = getResourceString(R.string.demat_faq_text2_3)

    override val couponCLegalText: String
        get() = getResourceString(R.string.coupon_c_legal_text)

    override val addCbConfirmCodeText: String
        get() = getResourceString(R.string.add_cb_confirm_code_text)

    override val baCtaCanceled: String
        get() = getResourceString(R.string.ba_cta_canceled)

    override val resetPasswordFidNotFoundSub: String
        get() = getResourceString(R.string.reset_password_fid_not_found_sub)

    override val onboardingMobilePaymentSlide1Title: String
        get() = getResourceString(R.string.onboarding_mobile_payment_slide1_title)

    override val pRemainingUseVal: String
        get() = getResourceString(R.string.p_remaining_use_val)

    override val popinAuthErrorTitle: String
        get() = getResourceString(R.string.popin_auth_error_title)

    override val faqRewardExpected: String
        get() = getResourceString(R.string.faq_reward_expected)

    override val aboPaymentCbOutroRecurrent: String
        get() = getResourceString(R.string.abo_payment_cb_outro_recurrent)

    override val sgoPayCmaxSubline: String
        get() = getResourceString(R.string.sgo_pay_cmax_subline)

    override val pdiffSimuPaymentDate: String
        get() = getResourceString(R.string.pdiff_simu_payment_date)

    override val pdiffSimuWordingSubtitle: String
        get() = getResourceString(R.string.pdiff_simu_wording_subtitle)

    override val webviewOmpStoresTab1: String
        get() = getResourceString(R.string.webview_omp_stores_tab1)

    override val accountTdcLink: String
        get() = getResourceString(R.string.account_tdc_link)

    /**
     * The property adds Text to its name, but the resource read is sgo_cb_status_ok; it completes
     * the five card statuses with Expired, Ko, Cancelled and Pending.
     */
    override val sgoCbStatusOkText: String
        get() = getResourceString(R.string.sgo_cb_status_ok)

    override val sgoEndBrdDesc: String
        get() = getResourceString(R.string.sgo_end_brd_desc)

    /**
     * Pairs with popinAboConfirmedPurchaseDate.
     */
    override val popinAboConfirmedPurchaseAuto: String
        get() = getResourceString(R.string.popin_abo_confirmed_purchase_auto)

    override val labelEmailOrCardPlaceholder: String
        get() = getResourceString(R.string.label_email_or_card_placeholder)

    override val sgoCatArticles: String
        get() = getResourceString(R.string.sgo_cat_articles)

    override val baCtaUsed: String
        get() = getResourceString(R.string.ba_cta_used)

    override val faqCcOfferProduct: String
        get() = getResourceString(R.string.faq_cc_offer_product)

    override val labelCbNamingPlaceholder: String
        get() = getResourceString(R.string.label_cb_naming_placeholder)

    override val tdcFidEmptyDesc: String
        get() = getResourceString(R.string.tdc_fid_empty_desc)

    override val registerWebviewDataprivacyTitle: String
        get() = getResourceString(R.string.register_webview_dataprivacy_title)

    override val baAlertFuturDesc: String
        get() = getResourceString(R.string.ba_alert_futur_desc)

    /**
     * Pairs with myTransactionsEmptyFid; transactionsEmpty() and transactionsEmptyFid() read other
     * resources.
     */
    override val myTransactionsEmptyBca: String
        get() = getResourceString(R.string.my_transactions_empty_bca)

    override val storeSearchPlaceholder: String
        get() = getResourceString(R.string.store_search_placeholder)

    override val contactOpt3: String
        get() = getResourceString(R.string.contact_opt3)

    override val pagErrorNoStockMsg: String
        get() = getResourceString(R.string.pag_error_no_stock_msg)

    override val popinPLegalTitle: String
        get() = getResourceString(R.string.popin_p_legal_title)

    override val popinAboConfirmedPurchaseDate: String
        get() = getResourceString(R.string.popin_abo_confirmed_purchase_date)

    override val labelBirthdatePlaceholder: String
        get() = getResourceString(R.string.label_birthdate_placeholder)

    override val ctaModify: String
        get() = getResourceString(R.string.cta_modify)

    override val subParrInvitationRemainDesc: String
        get() = getResourceString(R.string.sub_parr_invitation_remain_desc)

    override val myTransactionsEmptyFid: String
        get() = getResourceString(R.string.my_transactions_empty_fid)

    override val cataloguesEcatalogueNotavailable: String
        get() = getResourceString(R.string.catalogues_ecatalogue_notavailable)

    override val deeplinkZoomcoupons: String
        get() = getResourceString(R.string.deeplink_zoomcoupons)

    override val urlCguMax: String
        get() = getResourceString(R.string.url_cgu_max)

    override val couponANosubFreeDesc: String
        get() = getResourceString(R.string.coupon_a_nosub_free_desc)

    override val ctaTryAnotherDate: String
        get() = getResourceString(R.string.cta_try_another_date)

    override val popinPwdErrorStart: String
        get() = getResourceString(R.string.popin_pwd_error_start)

    override val faqCcProducttype: String
        get() = getResourceString(R.string.faq_cc_producttype)

    override val couponANosubStoreDesc: String
        get() = getResourceString(R.string.coupon_a_nosub_store_desc)

    override val aboPaymentInStoreIntro: String
        get() = getResourceString(R.string.abo_payment_in_store_intro)

    override val couponEtiquetteBeforeDays: String
        get() = getResourceString(R.string.coupon_etiquette_before_days)

    override val popinAboConfirmBeforePayment3: String
        get() = getResourceString(R.string.popin_abo_confirm_before_payment_3)

    override val labelOtherCardNumberError: String
        get() = getResourceString(R.string.label_other_card_number_error)

    override val faqLibrary: String
        get() = getResourceString(R.string.faq_library)

    override val popinDeleteCbTitle: String
        get() = getResourceString(R.string.popin_delete_cb_title)

    override val appUpdateRequiredCtaUpdate: String
        get() = getResourceString(R.string.app_update_required_cta_update)

    override val popinP4xMaxAmountSpentMessage: String
        get() = getResourceString(R.string.popin_p4x_max_amount_spent_message)

    override val ctaCouponSeeDetail: String
        get() = getResourceString(R.string.cta_coupon_see_detail)

    override val deeplinkCatalogs: String
        get() = getResourceString(R.string.deeplink_catalogs)

    override val popinChangeFidNotFoundTitle: String
        get() = getResourceString(R.string.popin_change_fid_not_found_title)

    override val sgoCagnotteAmount: String
        get() = getResourceString(R.string.sgo_cagnotte_amount)

    override val storeFilterLabelStoreGeant: String
        get() = getResourceString(R.string.store_filter_label_store_geant)

    override val faqAboDatePlaceholder: String
        get() = getResourceString(R.string.faq_abo_date_placeholder)

    override val registerWebviewCguTabCmax: String
        get() = getResourceString(R.string.register_webview_cgu_tab_cmax)

    override val aboSubRenewCta: String
        get() = getResourceString(R.string.abo_sub_renew_cta)

    /**
     * Singular form beside checkCbCodeRemainingTryPlural.
     */
    override val checkCbCodeRemainingTry: String
        get() = getResourceString(R.string.check_cb_code_remaining_try)

    override val sgoBasket: String
        get() = getResourceString(R.string.sgo_basket)

    override val pagWording3: String
        get() = getResourceString(R.string.pag_wording_3)

    override val sgoStoreDetailWordingTitle: String
        get() = getResourceString(R.string.sgo_store_detail_wording_title)

    override val labelTdcAllProducts: String
        get() = getResourceString(R.string.label_tdc_all_products)

    override val userPermissionGeolocRefused: String
        get() = getResourceString(R.string.user_permission_geoloc_refused)

    override val urlFidSuper: String
        get() = getResourceString(R.string.url_fid_super)

    override val popinValidateMailDescNoMail: String
        get() = getResourceString(R.string.popin_validate_mail_desc_no_mail)

    override val appUpdateTitle: String
        get() = getResourceString(R.string.app_update_title)

    override val subParrainagesFaq1: String
        get() = getResourceString(R.string.sub_parrainages_faq_1)

    /**
     * One of the scan-card texts with scanCardDescBrand and scanCardDescNoBrand.
     */
    override val scanCardCtaCustom: String
        get() = getResourceString(R.string.scan_card_cta_custom)

    override val urlCguAbo: String
        get() = getResourceString(R.string.url_cgu_abo)

    override val paymentDiffDisabled: String
        get() = getResourceString(R.string.payment_diff_disabled)

    override val faqFid: String
        get() = getResourceString(R.string.faq_fid)

    override val subParrToReceive: String
        get() = getResourceString(R.string.sub_parr_to_receive)

    /**
     * Pairs with transactionShareButton.
     */
    override val transactionShareDelay: String
        get() = getResourceString(R.string.transaction_share_delay)

    override val unknownItemKeepDesc: String
        get() = getResourceString(R.string.unknown_item_keep_desc)

    override val myAccountDeleteFormPasswordPlaceholder: String
        get() = getResourceString(R.string.my_account_delete_form_password_placeholder)

    override val dematNotifTextEnabled: String
        get() = getResourceString(R.string.demat_notif_text_enabled)

    override val createAccountTitle: String
        get() = getResourceString(R.string.create_account_title)

    override val authTitle: String
        get() = getResourceString(R.string.auth_title)

    override val questionProfil2AnswerC: String
        get() = getResourceString(R.string.question_profil_2_answerC)

    override val deeplinkRating: String
        get() = getResourceString(R.string.deeplink_rating)

    override val sgoLpLe4Wording1: String
        get() = getResourceString(R.string.sgo_lp_le4_wording_1)

    override val transactionProductQty: String
        get() = getResourceString(R.string.transaction_product_qty)

    override val sgoGpsGotoStoreTitle: String
        get() = getResourceString(R.string.sgo_gps_goto_store_title)

    override val popinAuthErrorDescFid: String
        get() = getResourceString(R.string.popin_auth_error_desc_fid)

    override val subParrInvitationEmailWordingObject: String
        get() = getResourceString(R.string.sub_parr_invitation_email_wording_object)

    override val accountDashboardLink: String
        get() = getResourceString(R.string.account_dashboard_link)

    override val popinConfirmCodeErrorTitle: String
        get() = getResourceString(R.string.popin_confirm_code_error_title)

    override val sgoCaisseStatusOk: String
        get() = getResourceString(R.string.sgo_caisse_status_ok)

    override val webviewOmpStoresTitle: String
        get() = getResourceString(R.string.webview_omp_stores_title)

    override val labelMyEmail: String
        get() = getResourceString(R.string.label_my_email)

    override val resetPasswordEmailHiddenFound: String
        get() = getResourceString(R.string.reset_password_email_hidden_found)

    override val sgoPopinBasketUsedDesc: String
        get() = getResourceString(R.string.sgo_popin_basket_used_desc)

    override val labelDescPlaceholder: String
        get() = getResourceString(R.string.label_desc_placeholder)

    override val dematFaqText3_2: String
        get() = getResourceString(R.string.demat_faq_text3_2)

    override val lZoomLinkWebviewTitle: String
        get() = getResourceString(R.string.l_zoom_link_webview_title)

    override val productInfosNutriWeight: String
        get() = getResourceString(R.string.product_infos_nutri_weight)

    override val sgoGetbasketadvantageError: String
        get() = getResourceString(R.string.sgo_getbasketadvantage_error)

    override val deeplinkOptinDemat: String
        get() = getResourceString(R.string.deeplink_optin_demat)

    override val scanBarcodeTitle: String
        get() = getResourceString(R.string.scan_barcode_title)

    override val preferencesNotificationsOff: String
        get() = getResourceString(R.string.preferences_notifications_off)

    override val brdPopinLegalMessage: String
        get() = getResourceString(R.string.brd_popin_legal_message)

    override val snackbarRemovefromshoppinglistSuccess: String
        get() = getResourceString(R.string.snackbar_removefromshoppinglist_success)

    override val cbCodeForgetTitle: String
        get() = getResourceString(R.string.cb_code_forget_title)

    /**
     * Separate from deeplinkPrefix(), which reads deeplink_prefix.
     */
    override val deeplinkScheme: String
        get() = getResourceString(R.string.deeplink_scheme)

    override val pagErrorOutdateMsg: String
        get() = getResourceString(R.string.pag_error_outdate_msg)

    override val homePag: String
        get() = getResourceString(R.string.home_pag)

    /**
     * Last named property before the numbered accessors.
     */
    override val popinAuthPwdTmpDesc: String
        get() = getResourceString(R.string.popin_auth_pwd_tmp_desc)

    // The numbered accessors answer "" (their texts are hidden); the store-hours texts and the names that the callers read come from the resources of their snake_case names.
    override fun string0(): String = ""
    /**
     * The numbered run goes from string0 to string1038, 1039 functions in all; none of them
     * touches context, so their results do not depend on locale or configuration.
     */
    override fun string1(): String = ""
    override fun string2(): String = ""
    override fun string3(): String = ""
    override fun string4(): String = ""
    override fun string5(): String = ""
    override fun string6(): String = ""
    override fun string7(): String = ""
    override fun string8(): String = ""
    override fun string9(): String = ""
    override fun string10(): String = ""
    override fun string11(): String = ""
    override fun string12(): String = ""
    override fun string13(): String = ""
    override fun string14(): String = ""
    override fun string15(): String = ""
    override fun string16(): String = ""
    override fun string17(): String = ""
    override fun string18(): String = ""
    override fun string19(): String = ""
    override fun string20(): String = ""
    override fun string21(): String = ""
    override fun string22(): String = ""
    override fun string23(): String = ""
    override fun string24(): String = ""
    override fun string25(): String = ""
    override fun string26(): String = ""
    override fun string27(): String = ""
    override fun string28(): String = ""
    override fun string29(): String = ""
    override fun string30(): String = ""
    override fun string31(): String = ""
    override fun string32(): String = ""
    override fun string33(): String = ""
    override fun string34(): String = ""
    override fun string35(): String = ""
    override fun string36(): String = ""
    override fun string37(): String = ""
    override fun string38(): String = ""
    override fun string39(): String = ""
    override fun string40(): String = ""
    override fun string41(): String = ""
    override fun string42(): String = ""
    override fun string43(): String = ""
    override fun string44(): String = ""
    override fun string45(): String = ""
    override fun string46(): String = ""
    override fun string47(): String = ""
    override fun string48(): String = ""
    override fun string49(): String = ""
    override fun string50(): String = ""
    override fun string51(): String = ""
    override fun string52(): String = ""
    override fun string53(): String = ""
    override fun string54(): String = ""
    override fun string55(): String = ""
    override fun string56(): String = ""
    override fun string57(): String = ""
    override fun string58(): String = ""
    override fun string59(): String = ""
    override fun string60(): String = ""
    override fun string61(): String = ""
    override fun string62(): String = ""
    override fun string63(): String = ""
    override fun string64(): String = ""
    override fun string65(): String = ""
    override fun string66(): String = ""
    override fun string67(): String = ""
    override fun string68(): String = ""
    override fun string69(): String = ""
    override fun string70(): String = ""
    override fun string71(): String = ""
    override fun string72(): String = ""
    override fun string73(): String = ""
    override fun string74(): String = ""
    override fun string75(): String = ""
    override fun string76(): String = ""
    override fun string77(): String = ""
    override fun string78(): String = ""
    override fun string79(): String = ""
    override fun string80(): String = ""
    override fun string81(): String = ""
    override fun string82(): String = ""
    override fun string83(): String = ""
    override fun string84(): String = ""
    override fun string85(): String = ""
    override fun string86(): String = ""
    override fun string87(): String = ""
    override fun string88(): String = ""
    override fun string89(): String = ""
    override fun string90(): String = ""
    override fun string91(): String = ""
    override fun string92(): String = ""
    override fun string93(): String = ""
    override fun string94(): String = ""
    override fun string95(): String = ""
    override fun string96(): String = ""
    override fun string97(): String = ""
    override fun string98(): String = ""
    override fun string99(): String = ""
    override fun string100(): String = ""
    override fun string101(): String = ""
    override fun string102(): String = ""
    override fun string103(): String = ""
    override fun string104(): String = ""
    override fun string105(): String = ""
    override fun string106(): String = ""
    override fun string107(): String = ""
    override fun string108(): String = ""
    override fun string109(): String = ""
    override fun string110(): String = ""
    override fun string111(): String = ""
    override fun string112(): String = ""
    override fun string113(): String = ""
    override fun string114(): String = ""
    override fun string115(): String = ""
    override fun string116(): String = ""
    override fun string117(): String = ""
    override fun string118(): String = ""
    override fun string119(): String = ""
    override fun string120(): String = ""
    override fun string121(): String = ""
    override fun string122(): String = ""
    override fun string123(): String = ""
    override fun string124(): String = ""
    override fun string125(): String = ""
    override fun string126(): String = ""
    override fun string127(): String = ""
    override fun string128(): String = ""
    override fun string129(): String = ""
    override fun string130(): String = ""
    override fun string131(): String = ""
    override fun string132(): String = ""
    override fun string133(): String = ""
    override fun string134(): String = ""
    override fun string135(): String = ""
    override fun string136(): String = ""
    override fun string137(): String = ""
    override fun string138(): String = ""
    override fun string139(): String = ""
    override fun string140(): String = ""
    override fun string141(): String = ""
    override fun string142(): String = ""
    override fun string143(): String = ""
    override fun string144(): String = ""
    override fun string145(): String = ""
    override fun string146(): String = ""
    override fun string147(): String = ""
    override fun string148(): String = ""
    override fun string149(): String = ""
    override fun string150(): String = ""
    override fun string151(): String = ""
    override fun string152(): String = ""
    override fun string153(): String = ""
    override fun string154(): String = ""
    override fun string155(): String = ""
    override fun string156(): String = ""
    override fun string157(): String = ""
    override fun string158(): String = ""
    override fun string159(): String = ""
    override fun string160(): String = ""
    override fun string161(): String = ""
    override fun string162(): String = ""
    override fun string163(): String = ""
    override fun string164(): String = ""
    override fun string165(): String = ""
    override fun string166(): String = ""
    override fun string167(): String = ""
    override fun string168(): String = ""
    override fun string169(): String = ""
    override fun string170(): String = ""
    override fun string171(): String = ""
    override fun string172(): String = ""
    override fun string173(): String = ""
    override fun string174(): String = ""
    override fun string175(): String = ""
    override fun string176(): String = ""
    override fun string177(): String = ""
    override fun string178(): String = ""
    override fun string179(): String = ""
    override fun string180(): String = ""
    override fun string181(): String = ""
    override fun string182(): String = ""
    override fun string183(): String = ""
    override fun string184(): String = ""
    override fun string185(): String = ""
    override fun string186(): String = ""
    override fun string187(): String = ""
    override fun string188(): String = ""
    override fun string189(): String = ""
    override fun string190(): String = ""
    override fun string191(): String = ""
    override fun string192(): String = ""
    override fun string193(): String = ""
    override fun string194(): String = ""
    override fun string195(): String = ""
    override fun string196(): String = ""
    override fun string197(): String = ""
    override fun string198(): String = ""
    override fun string199(): String = ""
    override fun string200(): String = ""
    override fun string201(): String = ""
    override fun string202(): String = ""
    override fun string203(): String = ""
    override fun string204(): String = ""
    override fun string205(): String = ""
    override fun string206(): String = ""
    override fun string207(): String = ""
    override fun string208(): String = ""
    override fun string209(): String = ""
    override fun string210(): String = ""
    override fun string211(): String = ""
    override fun string212(): String = ""
    override fun string213(): String = ""
    override fun string214(): String = ""
    override fun string215(): String = ""
    override fun string216(): String = ""
    override fun string217(): String = ""
    override fun string218(): String = ""
    override fun string219(): String = ""
    override fun string220(): String = ""
    override fun string221(): String = ""
    override fun string222(): String = ""
    override fun string223(): String = ""
    override fun string224(): String = ""
    override fun string225(): String = ""
    override fun string226(): String = ""
    override fun string227(): String = ""
    override fun string228(): String = ""
    override fun string229(): String = ""
    override fun string230(): String = ""
    override fun string231(): String = ""
    override fun string232(): String = ""
    override fun string233(): String = ""
    override fun string234(): String = ""
    override fun string235(): String = ""
    override fun string236(): String = ""
    override fun string237(): String = ""
    override fun string238(): String = ""
    override fun string239(): String = ""
    override fun string240(): String = ""
    override fun string241(): String = ""
    override fun string242(): String = ""
    override fun string243(): String = ""
    override fun string244(): String = ""
    override fun string245(): String = ""
    override fun string246(): String = ""
    override fun string247(): String = ""
    override fun string248(): String = ""
    override fun string249(): String = ""
    override fun string250(): String = ""
    override fun string251(): String = ""
    override fun string252(): String = ""
    override fun string253(): String = ""
    override fun string254(): String = ""
    override fun string255(): String = ""
    override fun string256(): String = ""
    override fun string257(): String = ""
    override fun string258(): String = ""
    override fun string259(): String = ""
    override fun string260(): String = ""
    override fun string261(): String = ""
    override fun string262(): String = ""
    override fun string263(): String = ""
    override fun string264(): String = ""
    override fun string265(): String = ""
    override fun string266(): String = ""
    override fun string267(): String = ""
    override fun string268(): String = ""
    override fun string269(): String = ""
    override fun string270(): String = ""
    override fun string271(): String = ""
    override fun string272(): String = ""
    override fun string273(): String = ""
    override fun string274(): String = ""
    override fun string275(): String = ""
    override fun string276(): String = ""
    override fun string277(): String = ""
    override fun string278(): String = ""
    override fun string279(): String = ""
    override fun string280(): String = ""
    override fun string281(): String = ""
    override fun string282(): String = ""
    override fun string283(): String = ""
    override fun string284(): String = ""
    override fun string285(): String = ""
    override fun string286(): String = ""
    override fun string287(): String = ""
    override fun string288(): String = ""
    override fun string289(): String = ""
    override fun string290(): String = ""
    override fun string291(): String = ""
    override fun string292(): String = ""
    override fun string293(): String = ""
    override fun string294(): String = ""
    override fun string295(): String = ""
    override fun string296(): String = ""
    override fun string297(): String = ""
    override fun string298(): String = ""
    override fun string299(): String = ""
    override fun string300(): String = ""
    override fun string301(): String = ""
    override fun string302(): String = ""
    override fun string303(): String = ""
    override fun string304(): String = ""
    override fun string305(): String = ""
    override fun string306(): String = ""
    override fun string307(): String = ""
    override fun string308(): String = ""
    override fun string309(): String = ""
    override fun string310(): String = ""
    override fun string311(): String = ""
    override fun string312(): String = ""
    override fun string313(): String = ""
    override fun string314(): String = ""
    override fun string315(): String = ""
    override fun string316(): String = ""
    override fun string317(): String = ""
    override fun string318(): String = ""
    override fun string319(): String = ""
    override fun string320(): String = ""
    override fun string321(): String = ""
    override fun string322(): String = ""
    override fun string323(): String = ""
    override fun string324(): String = ""
    override fun string325(): String = ""
    override fun string326(): String = ""
    override fun string327(): String = ""
    override fun string328(): String = ""
    override fun string329(): String = ""
    override fun string330(): String = ""
    override fun string331(): String = ""
    override fun string332(): String = ""
    override fun string333(): String = ""
    override fun string334(): String = ""
    override fun string335(): String = ""
    override fun string336(): String = ""
    override fun string337(): String = ""
    override fun string338(): String = ""
    override fun string339(): String = ""
    override fun string340(): String = ""
    override fun string341(): String = ""
    override fun string342(): String = ""
    override fun string343(): String = ""
    override fun string344(): String = ""
    override fun string345(): String = ""
    override fun string346(): String = ""
    override fun string347(): String = ""
    override fun string348(): String = ""
    override fun string349(): String = ""
    override fun string350(): String = ""
    override fun string351(): String = ""
    override fun string352(): String = ""
    override fun string353(): String = ""
    override fun string354(): String = ""
    override fun string355(): String = ""
    override fun string356(): String = ""
    override fun string357(): String = ""
    override fun string358(): String = ""
    override fun string359(): String = ""
    override fun string360(): String = ""
    override fun string361(): String = ""
    override fun string362(): String = ""
    override fun string363(): String = ""
    override fun string364(): String = ""
    override fun string365(): String = ""
    override fun string366(): String = ""
    override fun string367(): String = ""
    override fun string368(): String = ""
    override fun string369(): String = ""
    override fun string370(): String = ""
    override fun string371(): String = ""
    override fun string372(): String = ""
    override fun string373(): String = ""
    override fun string374(): String = ""
    override fun string375(): String = ""
    override fun string376(): String = ""
    override fun string377(): String = ""
    override fun string378(): String = ""
    override fun string379(): String = ""
    override fun string380(): String = ""
    override fun string381(): String = ""
    override fun string382(): String = ""
    override fun string383(): String = ""
    override fun string384(): String = ""
    override fun string385(): String = ""
    override fun string386(): String = ""
    override fun string387(): String = ""
    override fun string388(): String = ""
    override fun string389(): String = ""
    override fun string390(): String = ""
    override fun string391(): String = ""
    override fun string392(): String = ""
    override fun string393(): String = ""
    override fun string394(): String = ""
    override fun string395(): String = ""
    override fun string396(): String = ""
    override fun string397(): String = ""
    override fun string398(): String = ""
    override fun string399(): String = ""
    override fun string400(): String = ""
    override fun string401(): String = ""
    override fun string402(): String = ""
    override fun string403(): String = ""
    override fun string404(): String = ""
    override fun string405(): String = ""
    override fun string406(): String = ""
    override fun string407(): String = ""
    override fun string408(): String = ""
    override fun string409(): String = ""
    override fun string410(): String = ""
    override fun string411(): String = ""
    override fun string412(): String = ""
    override fun string413(): String = ""
    override fun string414(): String = ""
    override fun string415(): String = ""
    override fun string416(): String = ""
    override fun string417(): String = ""
    override fun string418(): String = ""
    override fun string419(): String = ""
    override fun string420(): String = ""
    override fun string421(): String = ""
    override fun string422(): String = ""
    override fun string423(): String = ""
    override fun string424(): String = ""
    override fun string425(): String = ""
    override fun string426(): String = ""
    override fun string427(): String = ""
    override fun string428(): String = ""
    override fun string429(): String = ""
    override fun string430(): String = ""
    override fun string431(): String = ""
    override fun string432(): String = ""
    override fun string433(): String = ""
    override fun string434(): String = ""
    override fun string435(): String = ""
    override fun string436(): String = ""
    override fun string437(): String = ""
    override fun string438(): String = ""
    override fun string439(): String = ""
    override fun string440(): String = ""
    override fun string441(): String = ""
    override fun string442(): String = ""
    override fun string443(): String = ""
    override fun string444(): String = ""
    override fun string445(): String = ""
    override fun string446(): String = ""
    override fun string447(): String = ""
    override fun string448(): String = ""
    override fun string449(): String = ""
    override fun string450(): String = ""
    override fun string451(): String = ""
    override fun string452(): String = ""
    override fun string453(): String = ""
    override fun string454(): String = ""
    override fun string455(): String = ""
    override fun string456(): String = ""
    override fun string457(): String = ""
    override fun string458(): String = ""
    override fun string459(): String = ""
    override fun string460(): String = ""
    override fun string461(): String = ""
    override fun string462(): String = ""
    override fun string463(): String = ""
    override fun string464(): String = ""
    override fun string465(): String = ""
    override fun string466(): String = ""
    override fun string467(): String = ""
    override fun string468(): String = ""
    override fun string469(): String = ""
    override fun string470(): String = ""
    override fun string471(): String = ""
    override fun string472(): String = ""
    override fun string473(): String = ""
    override fun string474(): String = ""
    override fun string475(): String = ""
    override fun string476(): String = ""
    override fun string477(): String = ""
    override fun string478(): String = ""
    override fun string479(): String = ""
    override fun string480(): String = ""
    override fun string481(): String = ""
    override fun string482(): String = ""
    override fun string483(): String = ""
    override fun string484(): String = ""
    override fun string485(): String = ""
    override fun string486(): String = ""
    override fun string487(): String = ""
    override fun string488(): String = ""
    override fun string489(): String = ""
    override fun string490(): String = ""
    override fun string491(): String = ""
    override fun string492(): String = ""
    override fun string493(): String = ""
    override fun string494(): String = ""
    override fun string495(): String = ""
    override fun string496(): String = ""
    override fun string497(): String = ""
    override fun string498(): String = ""
    override fun string499(): String = ""
    override fun string500(): String = ""
    override fun string501(): String = ""
    override fun string502(): String = ""
    override fun string503(): String = ""
    override fun string504(): String = ""
    override fun string505(): String = ""
    override fun string506(): String = ""
    override fun string507(): String = ""
    override fun string508(): String = ""
    override fun string509(): String = ""
    override fun string510(): String = ""
    override fun string511(): String = ""
    override fun string512(): String = ""
    override fun string513(): String = ""
    override fun string514(): String = ""
    override fun string515(): String = ""
    override fun string516(): String = ""
    override fun string517(): String = ""
    override fun string518(): String = ""
    override fun string519(): String = ""
    override fun string520(): String = ""
    override fun string521(): String = ""
    override fun string522(): String = ""
    override fun string523(): String = ""
    override fun string524(): String = ""
    override fun string525(): String = ""
    override fun string526(): String = ""
    override fun string527(): String = ""
    override fun string528(): String = ""
    override fun string529(): String = ""
    override fun string530(): String = ""
    override fun string531(): String = ""
    override fun string532(): String = ""
    override fun string533(): String = ""
    override fun string534(): String = ""
    override fun string535(): String = ""
    override fun string536(): String = ""
    override fun string537(): String = ""
    override fun string538(): String = ""
    override fun string539(): String = ""
    override fun string540(): String = ""
    override fun string541(): String = ""
    override fun string542(): String = ""
    override fun string543(): String = ""
    override fun string544(): String = ""
    override fun string545(): String = ""
    override fun string546(): String = ""
    override fun string547(): String = ""
    override fun string548(): String = ""
    override fun string549(): String = ""
    override fun string550(): String = ""
    override fun string551(): String = ""
    override fun string552(): String = ""
    override fun string553(): String = ""
    override fun string554(): String = ""
    override fun string555(): String = ""
    override fun string556(): String = ""
    override fun string557(): String = ""
    override fun string558(): String = ""
    override fun string559(): String = ""
    override fun string560(): String = ""
    override fun string561(): String = ""
    override fun string562(): String = ""
    override fun string563(): String = ""
    override fun string564(): String = ""
    override fun string565(): String = ""
    override fun string566(): String = ""
    override fun string567(): String = ""
    override fun string568(): String = ""
    override fun string569(): String = ""
    override fun string570(): String = ""
    override fun string571(): String = ""
    override fun string572(): String = ""
    override fun string573(): String = ""
    override fun string574(): String = ""
    override fun string575(): String = ""
    override fun string576(): String = ""
    override fun string577(): String = ""
    override fun string578(): String = ""
    override fun string579(): String = ""
    override fun string580(): String = ""
    override fun string581(): String = ""
    override fun string582(): String = ""
    override fun string583(): String = ""
    override fun string584(): String = ""
    override fun string585(): String = ""
    override fun string586(): String = ""
    override fun string587(): String = ""
    override fun string588(): String = ""
    override fun string589(): String = ""
    override fun string590(): String = ""
    override fun string591(): String = ""
    override fun string592(): String = ""
    override fun string593(): String = ""
    override fun string594(): String = ""
    override fun string595(): String = ""
    override fun string596(): String = ""
    override fun string597(): String = ""
    override fun string598(): String = ""
    override fun string599(): String = ""
    override fun string600(): String = ""
    override fun string601(): String = ""
    override fun string602(): String = ""
    override fun string603(): String = ""
    override fun string604(): String = ""
    override fun string605(): String = ""
    override fun string606(): String = ""
    override fun string607(): String = ""
    override fun string608(): String = ""
    override fun string609(): String = ""
    override fun string610(): String = ""
    override fun string611(): String = ""
    override fun string612(): String = ""
    override fun string613(): String = ""
    override fun string614(): String = ""
    override fun string615(): String = ""
    override fun string616(): String = ""
    override fun string617(): String = ""
    override fun string618(): String = ""
    override fun string619(): String = ""
    override fun string620(): String = ""
    override fun string621(): String = ""
    override fun string622(): String = ""
    override fun string623(): String = ""
    override fun string624(): String = ""
    override fun string625(): String = ""
    override fun string626(): String = ""
    override fun string627(): String = ""
    override fun string628(): String = ""
    override fun string629(): String = ""
    override fun string630(): String = ""
    override fun string631(): String = ""
    override fun string632(): String = ""
    override fun string633(): String = ""
    override fun string634(): String = ""
    override fun string635(): String = ""
    override fun string636(): String = ""
    override fun string637(): String = ""
    override fun string638(): String = ""
    override fun string639(): String = ""
    override fun string640(): String = ""
    override fun string641(): String = ""
    override fun string642(): String = ""
    override fun string643(): String = ""
    override fun string644(): String = ""
    override fun string645(): String = ""
    override fun string646(): String = ""
    override fun string647(): String = ""
    override fun string648(): String = ""
    override fun string649(): String = ""
    override fun string650(): String = ""
    override fun string651(): String = ""
    override fun string652(): String = ""
    override fun string653(): String = ""
    override fun string654(): String = ""
    override fun string655(): String = ""
    override fun string656(): String = ""
    override fun string657(): String = ""
    override fun string658(): String = ""
    override fun string659(): String = ""
    override fun string660(): String = ""
    override fun string661(): String = ""
    override fun string662(): String = ""
    override fun string663(): String = ""
    override fun string664(): String = ""
    override fun string665(): String = ""
    override fun string666(): String = ""
    override fun string667(): String = ""
    override fun string668(): String = ""
    override fun string669(): String = ""
    override fun string670(): String = ""
    override fun string671(): String = ""
    override fun string672(): String = ""
    override fun string673(): String = ""
    override fun string674(): String = ""
    override fun string675(): String = ""
    override fun string676(): String = ""
    override fun string677(): String = ""
    override fun string678(): String = ""
    override fun string679(): String = ""
    override fun string680(): String = ""
    override fun string681(): String = ""
    override fun string682(): String = ""
    override fun string683(): String = ""
    override fun string684(): String = ""
    override fun string685(): String = ""
    override fun string686(): String = ""
    override fun string687(): String = ""
    override fun string688(): String = ""
    override fun string689(): String = ""
    override fun string690(): String = ""
    override fun string691(): String = ""
    override fun string692(): String = ""
    override fun string693(): String = ""
    override fun string694(): String = ""
    override fun string695(): String = ""
    override fun string696(): String = ""
    override fun string697(): String = ""
    override fun string698(): String = ""
    override fun string699(): String = ""
    override fun string700(): String = ""
    override fun string701(): String = ""
    override fun string702(): String = ""
    override fun string703(): String = ""
    override fun string704(): String = ""
    override fun string705(): String = ""
    override fun string706(): String = ""
    override fun string707(): String = ""
    override fun string708(): String = ""
    override fun string709(): String = ""
    override fun string710(): String = ""
    override fun string711(): String = ""
    override fun string712(): String = ""
    override fun string713(): String = ""
    override fun string714(): String = ""
    override fun string715(): String = ""
    override fun string716(): String = ""
    override fun string717(): String = ""
    override fun string718(): String = ""
    override fun string719(): String = ""
    override fun string720(): String = ""
    override fun string721(): String = ""
    override fun string722(): String = ""
    override fun string723(): String = ""
    override fun string724(): String = ""
    override fun string725(): String = ""
    override fun string726(): String = ""
    override fun string727(): String = ""
    override fun string728(): String = ""
    override fun string729(): String = ""
    override fun string730(): String = ""
    override fun string731(): String = ""
    override fun string732(): String = ""
    override fun string733(): String = ""
    override fun string734(): String = ""
    override fun string735(): String = ""
    override fun string736(): String = ""
    override fun string737(): String = ""
    override fun string738(): String = ""
    override fun string739(): String = ""
    override fun string740(): String = ""
    override fun string741(): String = ""
    override fun string742(): String = ""
    override fun string743(): String = ""
    override fun string744(): String = ""
    override fun string745(): String = ""
    override fun string746(): String = ""
    override fun string747(): String = ""
    override fun string748(): String = ""
    override fun string749(): String = ""
    override fun string750(): String = ""
    override fun string751(): String = ""
    override fun string752(): String = ""
    override fun string753(): String = ""
    override fun string754(): String = ""
    override fun string755(): String = ""
    override fun string756(): String = ""
    override fun string757(): String = ""
    override fun string758(): String = ""
    override fun string759(): String = ""
    override fun string760(): String = ""
    override fun string761(): String = ""
    override fun string762(): String = ""
    override fun string763(): String = ""
    override fun string764(): String = ""
    override fun string765(): String = ""
    override fun string766(): String = ""
    override fun string767(): String = ""
    override fun string768(): String = ""
    override fun string769(): String = ""
    override fun string770(): String = ""
    override fun string771(): String = ""
    override fun string772(): String = ""
    override fun string773(): String = ""
    override fun string774(): String = ""
    override fun string775(): String = ""
    override fun string776(): String = ""
    override fun string777(): String = ""
    override fun string778(): String = ""
    override fun string779(): String = ""
    override fun string780(): String = ""
    override fun string781(): String = ""
    override fun string782(): String = ""
    override fun string783(): String = ""
    override fun string784(): String = ""
    override fun string785(): String = ""
    override fun string786(): String = ""
    override fun string787(): String = ""
    override fun string788(): String = ""
    override fun string789(): String = ""
    override fun string790(): String = ""
    override fun string791(): String = ""
    override fun string792(): String = ""
    override fun string793(): String = ""
    override fun string794(): String = ""
    override fun string795(): String = ""
    override fun string796(): String = ""
    override fun string797(): String = ""
    override fun string798(): String = ""
    override fun string799(): String = ""
    override fun string800(): String = ""
    override fun string801(): String = ""
    override fun string802(): String = ""
    override fun string803(): String = ""
    override fun string804(): String = ""
    override fun string805(): String = ""
    override fun string806(): String = ""
    override fun string807(): String = ""
    override fun string808(): String = ""
    override fun string809(): String = ""
    override fun string810(): String = ""
    override fun string811(): String = ""
    override fun string812(): String = ""
    override fun string813(): String = ""
    override fun string814(): String = ""
    override fun string815(): String = ""
    override fun string816(): String = ""
    override fun string817(): String = ""
    override fun string818(): String = ""
    override fun string819(): String = ""
    override fun string820(): String = ""
    override fun string821(): String = ""
    override fun string822(): String = ""
    override fun string823(): String = ""
    override fun string824(): String = ""
    override fun string825(): String = ""
    override fun string826(): String = ""
    override fun string827(): String = ""
    override fun string828(): String = ""
    override fun string829(): String = ""
    override fun string830(): String = ""
    override fun string831(): String = ""
    override fun string832(): String = ""
    override fun string833(): String = ""
    override fun string834(): String = ""
    override fun string835(): String = ""
    override fun string836(): String = ""
    override fun string837(): String = ""
    override fun string838(): String = ""
    override fun string839(): String = ""
    override fun string840(): String = ""
    override fun string841(): String = ""
    override fun string842(): String = ""
    override fun string843(): String = ""
    override fun string844(): String = ""
    override fun string845(): String = ""
    override fun string846(): String = ""
    override fun string847(): String = ""
    override fun string848(): String = ""
    override fun string849(): String = ""
    override fun string850(): String = ""
    override fun string851(): String = ""
    override fun string852(): String = ""
    override fun string853(): String = ""
    override fun string854(): String = ""
    override fun string855(): String = ""
    override fun string856(): String = ""
    override fun string857(): String = ""
    override fun string858(): String = ""
    override fun string859(): String = ""
    override fun string860(): String = ""
    override fun string861(): String = ""
    override fun string862(): String = ""
    override fun string863(): String = ""
    override fun string864(): String = ""
    override fun string865(): String = ""
    override fun string866(): String = ""
    override fun string867(): String = ""
    override fun string868(): String = ""
    override fun string869(): String = ""
    override fun string870(): String = ""
    override fun string871(): String = ""
    override fun string872(): String = ""
    override fun string873(): String = ""
    override fun string874(): String = ""
    override fun string875(): String = ""
    override fun string876(): String = ""
    override fun string877(): String = ""
    override fun string878(): String = ""
    override fun string879(): String = ""
    override fun string880(): String = ""
    override fun string881(): String = ""
    override fun string882(): String = ""
    override fun string883(): String = ""
    override fun string884(): String = ""
    override fun string885(): String = ""
    override fun string886(): String = ""
    override fun string887(): String = ""
    override fun string888(): String = ""
    override fun string889(): String = ""
    override fun string890(): String = ""
    override fun string891(): String = ""
    override fun string892(): String = ""
    override fun string893(): String = ""
    override fun string894(): String = ""
    override fun string895(): String = ""
    override fun string896(): String = ""
    override fun string897(): String = ""
    override fun string898(): String = ""
    override fun string899(): String = ""
    override fun string900(): String = ""
    override fun string901(): String = ""
    override fun string902(): String = ""
    override fun string903(): String = ""
    override fun string904(): String = ""
    override fun string905(): String = ""
    override fun string906(): String = ""
    override fun string907(): String = ""
    override fun string908(): String = ""
    override fun string909(): String = ""
    override fun string910(): String = ""
    override fun string911(): String = ""
    override fun string912(): String = ""
    override fun string913(): String = ""
    override fun string914(): String = ""
    override fun string915(): String = ""
    override fun string916(): String = ""
    override fun string917(): String = ""
    override fun string918(): String = ""
    override fun string919(): String = ""
    override fun string920(): String = ""
    override fun string921(): String = ""
    override fun string922(): String = ""
    override fun string923(): String = ""
    override fun string924(): String = ""
    override fun string925(): String = ""
    override fun string926(): String = ""
    override fun string927(): String = ""
    override fun string928(): String = ""
    override fun string929(): String = ""
    override fun string930(): String = ""
    override fun string931(): String = ""
    override fun string932(): String = ""
    override fun string933(): String = ""
    override fun string934(): String = ""
    override fun string935(): String = ""
    override fun string936(): String = ""
    override fun string937(): String = ""
    override fun string938(): String = ""
    override fun string939(): String = ""
    override fun string940(): String = ""
    override fun string941(): String = ""
    override fun string942(): String = ""
    override fun string943(): String = ""
    override fun string944(): String = ""
    override fun string945(): String = ""
    override fun string946(): String = ""
    override fun string947(): String = ""
    override fun string948(): String = ""
    override fun string949(): String = ""
    override fun string950(): String = ""
    override fun string951(): String = ""
    override fun string952(): String = ""
    override fun string953(): String = ""
    override fun string954(): String = ""
    override fun string955(): String = ""
    override fun string956(): String = ""
    override fun string957(): String = ""
    override fun string958(): String = ""
    override fun string959(): String = ""
    override fun string960(): String = ""
    override fun string961(): String = ""
    override fun string962(): String = ""
    override fun string963(): String = ""
    override fun string964(): String = ""
    override fun string965(): String = ""
    override fun string966(): String = ""
    override fun string967(): String = ""
    override fun string968(): String = ""
    override fun string969(): String = ""
    override fun string970(): String = ""
    override fun string971(): String = ""
    override fun string972(): String = ""
    override fun string973(): String = ""
    override fun string974(): String = ""
    override fun string975(): String = ""
    override fun string976(): String = ""
    override fun string977(): String = ""
    override fun string978(): String = ""
    override fun string979(): String = ""
    override fun string980(): String = ""
    override fun string981(): String = ""
    override fun string982(): String = ""
    override fun string983(): String = ""
    override fun string984(): String = ""
    override fun string985(): String = ""
    override fun string986(): String = ""
    override fun string987(): String = ""
    override fun string988(): String = ""
    override fun string989(): String = ""
    override fun string990(): String = ""
    override fun string991(): String = ""
    override fun string992(): String = ""
    override fun string993(): String = ""
    override fun string994(): String = ""
    override fun string995(): String = ""
    override fun string996(): String = ""
    override fun string997(): String = ""
    override fun string998(): String = ""
    override fun string999(): String = ""
    override fun string1000(): String = ""
    override fun string1001(): String = ""
    override fun string1002(): String = ""
    override fun string1003(): String = ""
    override fun string1004(): String = ""
    override fun string1005(): String = ""
    override fun string1006(): String = ""
    override fun string1007(): String = ""
    override fun string1008(): String = ""
    override fun string1009(): String = ""
    override fun string1010(): String = ""
    override fun string1011(): String = ""
    override fun string1012(): String = ""
    override fun string1013(): String = ""
    override fun string1014(): String = ""
    override fun string1015(): String = ""
    override fun string1016(): String = ""
    override fun string1017(): String = ""
    override fun string1018(): String = ""
    override fun string1019(): String = ""
    override fun string1020(): String = ""
    override fun string1021(): String = ""
    override fun string1022(): String = ""
    override fun string1023(): String = ""
    override fun string1024(): String = ""
    override fun string1025(): String = ""
    override fun string1026(): String = ""
    override fun string1027(): String = ""
    override fun string1028(): String = ""
    override fun string1029(): String = ""
    override fun string1030(): String = ""
    override fun string1031(): String = ""
    override fun string1032(): String = ""
    override fun string1033(): String = ""
    override fun string1034(): String = ""
    override fun string1035(): String = ""
    override fun string1036(): String = ""
    override fun string1037(): String = ""
    override fun string1038(): String = ""
    /**
     * Unlike most functions below, these five store-hours formats go through getResourceString;
     * the result is the same as calling context.getString directly.
     */
    override fun getOpenAllDay(): String = getResourceString(R.string.open_all_day)
    /**
     * Returns the pattern with its placeholders unfilled; the caller has to supply the hour.
     */
    override fun getTodayUntilHourFormat(): String = getResourceString(R.string.today_until_hour_format)
    override fun getTomorrowAtHourFormat(): String = getResourceString(R.string.tomorrow_at_hour_format)
    override fun getDayAtHourFormat(): String = getResourceString(R.string.day_at_hour_format)
    override fun getOpenAtFormat(): String = getResourceString(R.string.open_at_format)
    /**
     * Wraps the color resource id without resolving it, so no color value is read from context
     * here. A new ColorTier is built on every call.
     */
    override fun accentColor(): ColorTier = ColorTier(R.color.accent_color)
    /**
     * From here on most functions call context.getString directly instead of getResourceString;
     * both paths return the same text.
     */
    override fun acceptedMessage(): String = context.getString(R.string.accepted_message)
    override fun accountScreenAction(): String = context.getString(R.string.account_screen_action)
    override fun accountTabAction(): String = context.getString(R.string.account_tab_action)
    override fun actionBarTitle(): String = context.getString(R.string.action_bar_title)
    override fun getActionLabel(): String = context.getString(R.string.action_label)
    override fun getActionText(): String = context.getString(R.string.action_text)
    override fun getActionsText(): String = context.getString(R.string.actions_text)
    override fun activateButtonLabel(): String = context.getString(R.string.activate_button_label)
    override fun activateCardTitle(): String = context.getString(R.string.activate_card_title)
    override fun getActivateDematLabel(): String = context.getString(R.string.activate_demat_label)
    override fun activateHint(): String = context.getString(R.string.activate_hint)
    override fun activatePaymentLabel(): String = context.getString(R.string.activate_payment_label)
    override fun addCardButtonLabel(): String = context.getString(R.string.add_card_button_label)
    override fun addressHint(): String = context.getString(R.string.address_hint)
    override fun addressLabel(): String = context.getString(R.string.address_label)
    override fun addressSectionTitle(): String = context.getString(R.string.address_section_title)
    override fun addressTitle(): String = context.getString(R.string.address_title)
    override fun advantagesTitle(): String = context.getString(R.string.advantages_title)
    override fun getAlertButton(): String = context.getString(R.string.alert_button)
    override fun alertButtonLabel(): String = context.getString(R.string.alert_button_label)
    override fun alertButtonText(): String = context.getString(R.string.alert_button_text)
    override fun alertMessage(): String = context.getString(R.string.alert_message)
    override fun alertTitle(): String = context.getString(R.string.alert_title)
    /**
     * Returns one string; if it lists several ids, splitting it is the caller's job.
     */
    override fun getAllowedCategoriesIds(): String = context.getString(R.string.allowed_categories_ids)
    override fun altScaleLabel(): String = context.getString(R.string.alt_scale_label)
    /**
     * A format pattern returned unformatted; the amount is inserted by the caller.
     */
    override fun getAmountButtonFormat(): String = context.getString(R.string.amount_button_format)
    override fun amountErrorAction(): String = context.getString(R.string.amount_error_action)
    override fun amountErrorTitle(): String = context.getString(R.string.amount_error_title)
    override fun amountFormat(): String = context.getString(R.string.amount_format)
    override fun amountLabel(): String = context.getString(R.string.amount_label)
    override fun amountRangeErrorFormat(): String = context.getString(R.string.amount_range_error_format)
    /**
     * First of twelve answers, answer1A to answer3D, three questions with four answers each. They
     * read answer1_a style resources, separate from the questionProfil answers.
     */
    override fun answer1A(): String = context.getString(R.string.answer1_a)
    override fun answer1B(): String = context.getString(R.string.answer1_b)
    override fun answer1C(): String = context.getString(R.string.answer1_c)
    override fun answer1D(): String = context.getString(R.string.answer1_d)
    override fun answer2A(): String = context.getString(R.string.answer2_a)
    override fun answer2B(): String = context.getString(R.string.answer2_b)
    override fun answer2C(): String = context.getString(R.string.answer2_c)
    override fun answer2D(): String = context.getString(R.string.answer2_d)
    override fun answer3A(): String = context.getString(R.string.answer3_a)
    override fun answer3B(): String = context.getString(R.string.answer3_b)
    override fun answer3C(): String = context.getString(R.string.answer3_c)
    override fun answer3D(): String = context.getString(R.string.answer3_d)
    override fun getAntigaspiAvailable(): String = context.getString(R.string.antigaspi_available)
    override fun getAntigaspiEmpty(): String = context.getString(R.string.antigaspi_empty)
    override fun getAntigaspiTitle(): String = context.getString(R.string.antigaspi_title)
    override fun autoLightLabel(): String = context.getString(R.string.auto_light_label)
    override fun getBackLabel(): String = context.getString(R.string.back_label)
    override fun badgeCardAction(): String = context.getString(R.string.badge_card_action)
    override fun getBannerText(): String = context.getString(R.string.banner_text)
    override fun barcodeHelpButton(): String = context.getString(R.string.barcode_help_button)
    override fun barcodeHelpMessage(): String = context.getString(R.string.barcode_help_message)
    override fun barcodeLockedMessage(): String = context.getString(R.string.barcode_locked_message)
    override fun barcodeLockedTitle(): String = context.getString(R.string.barcode_locked_title)
    override fun basketCategoryName(): String = context.getString(R.string.basket_category_name)
    /**
     * One string, like the other category id accessors; parsing happens elsewhere.
     */
    override fun getBasketExcludeCategoriesIds(): String = context.getString(R.string.basket_exclude_categories_ids)
    override fun batteryMessage(): String = context.getString(R.string.battery_message)
    override fun batteryTitle(): String = context.getString(R.string.battery_title)
    /**
     * birthDateLabel and birthdateLabel read different resources (birth_date_label and
     * birthdate_label), and so do birthDateTitle and birthdateTitle.
     */
    override fun birthDateHint(): String = context.getString(R.string.birth_date_hint)
    override fun birthDateLabel(): String = context.getString(R.string.birth_date_label)
    override fun birthDateTitle(): String = context.getString(R.string.birth_date_title)
    override fun birthdateLabel(): String = context.getString(R.string.birthdate_label)
    override fun birthdateTitle(): String = context.getString(R.string.birthdate_title)
    override fun getBlockedConfirmButton(): String = context.getString(R.string.blocked_confirm_button)
    override fun getBlockedMessage(): String = context.getString(R.string.blocked_message)
    override fun getBlockedTitle(): String = context.getString(R.string.blocked_title)
    override fun boldText(): String = context.getString(R.string.bold_text)
    override fun getBrandLabel(): String = context.getString(R.string.brand_label)
    override fun brandListTitle(): String = context.getString(R.string.brand_list_title)
    override fun branded(): String = context.getString(R.string.branded)
    override fun brandsTitle(): String = context.getString(R.string.brands_title)
    override fun brirorixLabel(): String = context.getString(R.string.brirorix_label)
    /**
     * Same resource as getButtonLabel(); both return the same text.
     */
    override fun buttonLabel(): String = context.getString(R.string.button_label)
    override fun getButtonLabel(): String = context.getString(R.string.button_label)
    override fun getButtonText(): String = context.getString(R.string.button_text)
    override fun getBuyLabel(): String = context.getString(R.string.buy_label)
    /**
     * Pairs with getCagnottePartialFormat; the caller chooses between full and partial coverage
     * and fills the amounts.
     */
    override fun getCagnotteCoversTotalFormat(): String = context.getString(R.string.cagnotte_covers_total_format)
    override fun getCagnotteInfoMessage(): String = context.getString(R.string.cagnotte_info_message)
    override fun getCagnotteInfoTitle(): String = context.getString(R.string.cagnotte_info_title)
    override fun getCagnottePartialFormat(): String = context.getString(R.string.cagnotte_partial_format)
    /**
     * Resources here spell calbe_rix as two segments, while homeShoppingCalberix and
     * deeplinkCalberix use calberix as one.
     */
    override fun calbeRixNewStoreMessage(): String = context.getString(R.string.calbe_rix_new_store_message)
    override fun calbeRixNewStoreTitle(): String = context.getString(R.string.calbe_rix_new_store_title)
    override fun calbeRixOutOfStoreCancel(): String = context.getString(R.string.calbe_rix_out_of_store_cancel)
    override fun calbeRixOutOfStoreConfirm(): String = context.getString(R.string.calbe_rix_out_of_store_confirm)
    override fun calbeRixOutOfStoreMessage(): String = context.getString(R.string.calbe_rix_out_of_store_message)
    override fun calbeRixOutOfStoreTitle(): String = context.getString(R.string.calbe_rix_out_of_store_title)
    /**
     * cancel(), getCancelButton() and the cancelLabel pair read three different resources.
     */
    override fun cancel(): String = context.getString(R.string.cancel)
    override fun getCancelButton(): String = context.getString(R.string.cancel_button)
    override fun cancelLabel(): String = context.getString(R.string.cancel_label)
    override fun getCancelLabel(): String = context.getString(R.string.cancel_label)
    override fun canceledDate(): String = context.getString(R.string.canceled_date)
    override fun getCardActionDescription(): String = context.getString(R.string.card_action_description)
    override fun getCardActionTitle(): String = context.getString(R.string.card_action_title)
    override fun cardAlertMessage(): String = context.getString(R.string.card_alert_message)
    override fun cardAlertTitle(): String = context.getString(R.string.card_alert_title)
    /**
     * Same resource as getCardBlockedMessage().
     */
    override fun cardBlockedMessage(): String = context.getString(R.string.card_blocked_message)
    override fun getCardBrandsText(): String = context.getString(R.string.card_brands_text)
    override fun getCardChoiceTitle(): String = context.getString(R.string.card_choice_title)
    override fun cardLabelFormat(): String = context.getString(R.string.card_label_format)
    override fun cardLinkedButton(): String = context.getString(R.string.card_linked_button)
    override fun cardLinkedMessage(): String = context.getString(R.string.card_linked_message)
    override fun cardLinkedTitle(): String = context.getString(R.string.card_linked_title)
    override fun getCardListActionTitle(): String = context.getString(R.string.card_list_action_title)
    override fun cardNumberError(): String = context.getString(R.string.card_number_error)
    /**
     * Same resource as getCardNumberFormat().
     */
    override fun cardNumberFormat(): String = context.getString(R.string.card_number_format)
    override fun getCardNumberFormat(): String = context.getString(R.string.card_number_format)
    override fun cardNumberHint(): String = context.getString(R.string.card_number_hint)
    /**
     * Same resource as getCardNumberLabel().
     */
    override fun cardNumberLabel(): String = context.getString(R.string.card_number_label)
    override fun getCardNumberLabel(): String = context.getString(R.string.card_number_label)
    override fun cardNumberTitle(): String = context.getString(R.string.card_number_title)
    override fun cardPaymentHint(): String = context.getString(R.string.card_payment_hint)
    override fun cardPaymentLegend(): String = context.getString(R.string.card_payment_legend)
    override fun cardPaymentTitle(): String = context.getString(R.string.card_payment_title)
    override fun cardSetupClose(): String = context.getString(R.string.card_setup_close)
    override fun cardSetupTitle(): String = context.getString(R.string.card_setup_title)
    override fun cardStepCaption(): String = context.getString(R.string.card_step_caption)
    override fun cardStepTitle(): String = context.getString(R.string.card_step_title)
    /**
     * First-time variant of cardStepTitle, read from its own resource.
     */
    override fun cardStepTitleFirstTime(): String = context.getString(R.string.card_step_title_first_time)
    override fun cardTabTitle(): String = context.getString(R.string.card_tab_title)
    override fun getCardToolbarText(): String = context.getString(R.string.card_toolbar_text)
    override fun cardsTabAction(): String = context.getString(R.string.cards_tab_action)
    override fun getCasinoMaxOptionLabel(): String = context.getString(R.string.casino_max_option_label)
    override fun getCasinoMaxTitle(): String = context.getString(R.string.casino_max_title)
    override fun catalogsLabel(): String = context.getString(R.string.catalogs_label)
    override fun catalogueTitle(): String = context.getString(R.string.catalogue_title)
    override fun categoryTitle(): String = context.getString(R.string.category_title)
    override fun getCbCode(): String = context.getString(R.string.cb_code)
    /**
     * Same resource as the cbDetailTitle property.
     */
    override fun cbDetailTitle(): String = context.getString(R.string.cb_detail_title)
    override fun getCguLinkText(): String = context.getString(R.string.cgu_link_text)
    override fun cguPageTitle(): String = context.getString(R.string.cgu_page_title)
    /**
     * Same resource as getCguTitle(); cguPageTitle() reads a different one.
     */
    override fun cguTitle(): String = context.getString(R.string.cgu_title)
    override fun getCguTitle(): String = context.getString(R.string.cgu_title)
    /**
     * Separate from termsUrl(); returned unchecked.
     */
    override fun cguUrl(): String = context.getString(R.string.cgu_url)
    override fun changeCardLabel(): String = context.getString(R.string.change_card_label)
    override fun changeNameHint(): String = context.getString(R.string.change_name_hint)
    override fun changeNameLabel(): String = context.getString(R.string.change_name_label)
    override fun changeNameTitle(): String = context.getString(R.string.change_name_title)
    override fun checkCodeInstruction(): String = context.getString(R.string.check_code_instruction)
    override fun checkCodeTitle(): String = context.getString(R.string.check_code_title)
    override fun checklistAction(): String = context.getString(R.string.checklist_action)
    override fun checklistLabel(): String = context.getString(R.string.checklist_label)
    override fun checklistTitleFormat(): String = context.getString(R.string.checklist_title_format)
    override fun getChooseStore(): String = context.getString(R.string.choose_store)
    override fun clearLabel(): String = context.getString(R.string.clear_label)
    override fun getClipButton(): String = context.getString(R.string.clip_button)
    override fun clipDialogHeader(): String = context.getString(R.string.clip_dialog_header)
    override fun clipErrorDefaultButton(): String = context.getString(R.string.clip_error_default_button)
    override fun clipErrorDefaultMessage(): String = context.getString(R.string.clip_error_default_message)
    override fun clipErrorMessage(): String = context.getString(R.string.clip_error_message)
    override fun clipErrorOfferButton(): String = context.getString(R.string.clip_error_offer_button)
    override fun clipErrorOfferMessage(): String = context.getString(R.string.clip_error_offer_message)
    override fun clipErrorTitle(): String = context.getString(R.string.clip_error_title)
    override fun getClipSuccessButton(): String = context.getString(R.string.clip_success_button)
    override fun clipSuccessMessage(): String = context.getString(R.string.clip_success_message)
    /**
     * Same resource as clipSuccessMessage(); likewise the clipSuccessTitle pair.
     */
    override fun getClipSuccessMessage(): String = context.getString(R.string.clip_success_message)
    override fun clipSuccessTitle(): String = context.getString(R.string.clip_success_title)
    override fun getClipSuccessTitle(): String = context.getString(R.string.clip_success_title)
    override fun clippedLabel(): String = context.getString(R.string.clipped_label)
    override fun getCloseButton(): String = context.getString(R.string.close_button)
    /**
     * Same resource as getCloseLabel().
     */
    override fun closeLabel(): String = context.getString(R.string.close_label)
    override fun getCloseLabel(): String = context.getString(R.string.close_label)
    override fun closeMessage(): String = context.getString(R.string.close_message)
    override fun closedMessage(): String = context.getString(R.string.closed_message)
    override fun codeFormat(): String = context.getString(R.string.code_format)
    override fun codeStepCaption(): String = context.getString(R.string.code_step_caption)
    override fun codeStepTitle(): String = context.getString(R.string.code_step_title)
    /**
     * Returns a String from a string resource named color, not a ColorTier.
     */
    override fun getColor(): String = context.getString(R.string.color)
    override fun coloredLabel(): String = context.getString(R.string.colored_label)
    override fun coloredPrefix(): String = context.getString(R.string.colored_prefix)
    override fun coloredText(): String = context.getString(R.string.colored_text)
    override fun getColoredTitleText(): String = context.getString(R.string.colored_title_text)
    override fun completeAccountButton(): String = context.getString(R.string.complete_account_button)
    override fun completeAccountText(): String = context.getString(R.string.complete_account_text)
    override fun completeAccountTitle(): String = context.getString(R.string.complete_account_title)
    override fun getConfirmButton(): String = context.getString(R.string.confirm_button)
    override fun confirmCardClose(): String = context.getString(R.string.confirm_card_close)
    override fun confirmCardTitle(): String = context.getString(R.string.confirm_card_title)
    /**
     * Same resource as getConfirmLabel().
     */
    override fun confirmLabel(): String = context.getString(R.string.confirm_label)
    override fun getConfirmLabel(): String = context.getString(R.string.confirm_label)
    override fun confirmNewCodeInstruction(): String = context.getString(R.string.confirm_new_code_instruction)
    override fun confirmationStepCaption(): String = context.getString(R.string.confirmation_step_caption)
    override fun confirmationStepTitle(): String = context.getString(R.string.confirmation_step_title)
    override fun getContactFormTitle(): String = context.getString(R.string.contact_form_title)
    override fun getContactFormUrl(): String = context.getString(R.string.contact_form_url)
    /**
     * Same resource as getContinueLabel().
     */
    override fun continueLabel(): String = context.getString(R.string.continue_label)
    override fun getContinueLabel(): String = context.getString(R.string.continue_label)
    /**
     * Returns text, not a number; any conversion is up to the caller.
     */
    override fun getCount(): String = context.getString(R.string.count)
    override fun countPrefix(): String = context.getString(R.string.count_prefix)
    /**
     * Function-side coupon timing texts, separate from the couponDate and couponEtiquette
     * properties.
     */
    override fun couponAfterDaysTitle(): String = context.getString(R.string.coupon_after_days_title)
    override fun couponAfterTomorrowText(): String = context.getString(R.string.coupon_after_tomorrow_text)
    override fun couponBeforeDaysSubtitle(): String = context.getString(R.string.coupon_before_days_subtitle)
    override fun couponBeforeDaysTitle(): String = context.getString(R.string.coupon_before_days_title)
    override fun couponBeforeTodaySubtitle(): String = context.getString(R.string.coupon_before_today_subtitle)
    override fun couponBeforeTodayTitle(): String = context.getString(R.string.coupon_before_today_title)
    override fun couponBeforeTomorrowSubtitle(): String = context.getString(R.string.coupon_before_tomorrow_subtitle)
    override fun couponBeforeTomorrowTitle(): String = context.getString(R.string.coupon_before_tomorrow_title)
    override fun couponClippedButton(): String = context.getString(R.string.coupon_clipped_button)
    override fun couponClippedMessage(): String = context.getString(R.string.coupon_clipped_message)
    override fun couponClippedTitle(): String = context.getString(R.string.coupon_clipped_title)
    override fun couponMessageAction(): String = context.getString(R.string.coupon_message_action)
    override fun couponMessageText(): String = context.getString(R.string.coupon_message_text)
    override fun couponMessageTitle(): String = context.getString(R.string.coupon_message_title)
    override fun courseStepCaption(): String = context.getString(R.string.course_step_caption)
    override fun courseStepTitle(): String = context.getString(R.string.course_step_title)
    /**
     * Same resource as the createAccountTitle property.
     */
    override fun createAccountTitle(): String = context.getString(R.string.create_account_title)
    override fun getCreateAccountWithCardTitle(): String = context.getString(R.string.create_account_with_card_title)
    override fun createNewCardLabel(): String = context.getString(R.string.create_new_card_label)
    override fun currencySymbol(): String = context.getString(R.string.currency_symbol)
    override fun current(): String = context.getString(R.string.current)
    override fun getCurrentCardDescription(): String = context.getString(R.string.current_card_description)
    override fun dabBottomText(): String = context.getString(R.string.dab_bottom_text)
    override fun dabTopText(): String = context.getString(R.string.dab_top_text)
    override fun dataAction(): String = context.getString(R.string.data_action)
    override fun dataAltAction(): String = context.getString(R.string.data_alt_action)
    override fun dataProcessingTitle(): String = context.getString(R.string.data_processing_title)
    override fun dataSecondaryAction(): String = context.getString(R.string.data_secondary_action)
    /**
     * Returns the pattern text; parsing and formatting dates with it happens in callers.
     */
    override fun dateFormatPattern(): String = context.getString(R.string.date_format_pattern)
    override fun dateRangeText(): String = context.getString(R.string.date_range_text)
    /**
     * Returns a single string, not an array.
     */
    override fun getDayLabels(): String = context.getString(R.string.day_labels)
    override fun getDb(): String = context.getString(R.string.db)
    override fun declinedMessage(): String = context.getString(R.string.declined_message)
    override fun deepLinkErrorAction(): String = context.getString(R.string.deep_link_error_action)
    /**
     * Separate from the deeplinkScheme property.
     */
    override fun deeplinkPrefix(): String = context.getString(R.string.deeplink_prefix)
    override fun defaultActionLabel(): String = context.getString(R.string.default_action_label)
    override fun defaultButtonText(): String = context.getString(R.string.default_button_text)
    /**
     * Wraps the drawable id without loading it; context is not used.
     */
    override fun defaultCardIcon(): DrawableRef = DrawableRef(R.drawable.default_card_icon)
    override fun defaultCardTitle(): String = context.getString(R.string.default_card_title)
    override fun defaultError(): String = context.getString(R.string.default_error)
    /**
     * defaultFont and getDefaultFont build a new FontRef around the same font id on each call.
     */
    override fun defaultFont(): FontRef = FontRef(R.font.default_font)
    override fun getDefaultFont(): FontRef = FontRef(R.font.default_font)
    override fun defaultOfferButtonTitle(): String = context.getString(R.string.default_offer_button_title)
    override fun quizButtonLabel(): String = context.getString(R.string.quiz_button_label)
    override fun loaderText(): String = context.getString(R.string.loader_text)
    override fun defaultSavingLabel(): String = context.getString(R.string.default_saving_label)
    override fun defaultScaleLabel(): String = context.getString(R.string.default_scale_label)
    override fun defaultSubtitle(): String = context.getString(R.string.default_subtitle)
    /**
     * Same resource as getDefaultText().
     */
    override fun defaultText(): String = context.getString(R.string.default_text)
    override fun getDefaultText(): String = context.getString(R.string.default_text)
    override fun getDefaultTitle(): String = context.getString(R.string.default_title)
    /**
     * Reads the string resource named delegate; it has no link to Kotlin property delegation.
     */
    override fun delegate(): String = context.getString(R.string.delegate)
    override fun getDeleteAccountTitle(): String = context.getString(R.string.delete_account_title)
    override fun getDeleteAccountWarning(): String = context.getString(R.string.delete_account_warning)
    override fun deleteCardCancel(): String = context.getString(R.string.delete_card_cancel)
    override fun deleteCardConfirm(): String = context.getString(R.string.delete_card_confirm)
    override fun deleteCardMessage(): String = context.getString(R.string.delete_card_message)
    override fun deleteCardTitle(): String = context.getString(R.string.delete_card_title)
    override fun deleteLabel(): String = context.getString(R.string.delete_label)
    override fun getDematDisabledDescription(): String = context.getString(R.string.demat_disabled_description)
    override fun getDematDisabledSecondaryLabel(): String = context.getString(R.string.demat_disabled_secondary_label)
    override fun getDematDisabledTitle(): String = context.getString(R.string.demat_disabled_title)
    override fun getDematEnabledDescription(): String = context.getString(R.string.demat_enabled_description)
    override fun getDematEnabledSecondaryLabel(): String = context.getString(R.string.demat_enabled_secondary_label)
    override fun getDematEnabledTitle(): String = context.getString(R.string.demat_enabled_title)
    override fun detailTitle(): String = context.getString(R.string.detail_title)
    override fun dialogButton(): String = context.getString(R.string.dialog_button)
    /**
     * Same resource as getDialogTitle().
     */
    override fun dialogTitle(): String = context.getString(R.string.dialog_title)
    override fun getDialogTitle(): String = context.getString(R.string.dialog_title)
    /**
     * One of four fingerprint texts: Cancel, Confirm, Message and Title.
     */
    override fun disableFingerprintCancel(): String = context.getString(R.string.disable_fingerprint_cancel)
    override fun disableFingerprintConfirm(): String = context.getString(R.string.disable_fingerprint_confirm)
    override fun disableFingerprintMessage(): String = context.getString(R.string.disable_fingerprint_message)
    override fun disableFingerprintTitle(): String = context.getString(R.string.disable_fingerprint_title)
    override fun getDisabledLabel(): String = context.getString(R.string.disabled_label)
    override fun disabledMessage(): String = context.getString(R.string.disabled_message)
    override fun disconnectLabel(): String = context.getString(R.string.disconnect_label)
    override fun disconnectMessage(): String = context.getString(R.string.disconnect_message)
    override fun discountLabel(): String = context.getString(R.string.discount_label)
    override fun getDismissLabel(): String = context.getString(R.string.dismiss_label)
    override fun distanceFormat(): String = context.getString(R.string.distance_format)
    override fun doubleScanMessage(): String = context.getString(R.string.double_scan_message)
    override fun doubleScanTitle(): String = context.getString(R.string.double_scan_title)
    override fun getDriveSubtitle(): String = context.getString(R.string.drive_subtitle)
    override fun getDriveTitle(): String = context.getString(R.string.drive_title)
    override fun editCardTitle(): String = context.getString(R.string.edit_card_title)
    override fun emailFieldLabel(): String = context.getString(R.string.email_field_label)
    override fun emailHelpTitle(): String = context.getString(R.string.email_help_title)
    override fun emailHelpUrl(): String = context.getString(R.string.email_help_url)
    /**
     * emailInUseMessage and getEmailInUseMessage read the same resource; getEmailInUseTitle reads
     * the title.
     */
    override fun emailInUseLabel(): String = context.getString(R.string.email_in_use_label)
    override fun emailInUseMessage(): String = context.getString(R.string.email_in_use_message)
    override fun getEmailInUseMessage(): String = context.getString(R.string.email_in_use_message)
    override fun getEmailInUseTitle(): String = context.getString(R.string.email_in_use_title)
    override fun emailLabel(): String = context.getString(R.string.email_label)
    /**
     * Despite the name, returns a DrawableRef around a drawable id, not a String.
     */
    override fun emailPlaceholder(): DrawableRef = DrawableRef(R.drawable.email_placeholder)
    override fun emailScreenTitle(): String = context.getString(R.string.email_screen_title)
    override fun emailSubmitLabel(): String = context.getString(R.string.email_submit_label)
    override fun emailTitle(): String = context.getString(R.string.email_title)
    override fun getEmailUpdated(): String = context.getString(R.string.email_updated)
    override fun emittedDate(): String = context.getString(R.string.emitted_date)
    override fun emittedRange(): String = context.getString(R.string.emitted_range)
    override fun emptyCardsTitle(): String = context.getString(R.string.empty_cards_title)
    override fun enabledAmountRangeMessage(): String = context.getString(R.string.enabled_amount_range_message)
    override fun getEnabledLabel(): String = context.getString(R.string.enabled_label)
    /**
     * Same resource as getEndTripErrorTitle().
     */
    override fun endTripErrorTitle(): String = context.getString(R.string.end_trip_error_title)
    override fun getEndTripTitle(): String = context.getString(R.string.end_trip_title)
    override fun enterNewCodeInstruction(): String = context.getString(R.string.enter_new_code_instruction)
    override fun errorActionLabel(): String = context.getString(R.string.error_action_label)
    override fun getErrorLabel(): String = context.getString(R.string.error_label)
    /**
     * Same resource as getErrorMessage(); errorTitle() and getErrorTitle() match the same way.
     */
    override fun errorMessage(): String = context.getString(R.string.error_message)
    override fun getErrorMessage(): String = context.getString(R.string.error_message)
    override fun errorStyle(): String = context.getString(R.string.error_style)
    override fun getErrorText(): String = context.getString(R.string.error_text)
    override fun errorTitle(): String = context.getString(R.string.error_title)
    override fun getErrorTitle(): String = context.getString(R.string.error_title)
    override fun evalActionLabel(): String = context.getString(R.string.eval_action_label)
    override fun getExcludeCategoriesIds(): String = context.getString(R.string.exclude_categories_ids)
    override fun externalActionLabel(): String = context.getString(R.string.external_action_label)
    override fun extraCardAction(): String = context.getString(R.string.extra_card_action)
    override fun extraCardAltAction(): String = context.getString(R.string.extra_card_alt_action)
    override fun failedMessage(): String = context.getString(R.string.failed_message)
    /**
     * First of the faqContactTdc functions, which also read choices, multiple-case buttons and a
     * title.
     */
    override fun faqContactTdcDateLabel(): String = context.getString(R.string.faq_contact_tdc_date_label)
    override fun faqContactTdcDateTitle(): String = context.getString(R.string.faq_contact_tdc_date_title)
    override fun faqContactTdcFirstChoiceA(): String = context.getString(R.string.faq_contact_tdc_first_choice_a)
    override fun faqContactTdcFirstChoiceB(): String = context.getString(R.string.faq_contact_tdc_first_choice_b)
    override fun faqContactTdcFirstChoiceC(): String = context.getString(R.string.faq_contact_tdc_first_choice_c)
    override fun faqContactTdcMultipleLink(): String = context.getString(R.string.faq_contact_tdc_multiple_link)
    override fun faqContactTdcMultipleMessage(): String = context.getString(R.string.faq_contact_tdc_multiple_message)
    override fun faqContactTdcMultiplePrimaryButton(): String = context.getString(R.string.faq_contact_tdc_multiple_primary_button)
    override fun faqContactTdcMultipleSecondaryButton(): String = context.getString(R.string.faq_contact_tdc_multiple_secondary_button)
    override fun faqContactTdcMultipleTitle(): String = context.getString(R.string.faq_contact_tdc_multiple_title)
    override fun faqContactTdcSecondChoiceA(): String = context.getString(R.string.faq_contact_tdc_second_choice_a)
    override fun faqContactTdcSecondChoiceB(): String = context.getString(R.string.faq_contact_tdc_second_choice_b)
    override fun faqContactTdcTitle(): String = context.getString(R.string.faq_contact_tdc_title)
    override fun faqFirstTabTitle(): String = context.getString(R.string.faq_first_tab_title)
    override fun getFaqListTitle(): String = context.getString(R.string.faq_list_title)
    override fun faqSecondTabTitle(): String = context.getString(R.string.faq_second_tab_title)
    override fun faqThirdTabTitle(): String = context.getString(R.string.faq_third_tab_title)
    /**
     * Same resource as the faqTitle property.
     */
    override fun faqTitle(): String = context.getString(R.string.faq_title)
    override fun getFidCardLabel(): String = context.getString(R.string.fid_card_label)
    override fun fidelityCardNumberLabel(): String = context.getString(R.string.fidelity_card_number_label)
    override fun fidelityStepText(): String = context.getString(R.string.fidelity_step_text)
    override fun fidelityStepTextFirstTime(): String = context.getString(R.string.fidelity_step_text_first_time)
    override fun fidelityStepTitle(): String = context.getString(R.string.fidelity_step_title)
    override fun fingerprintLabel(): String = context.getString(R.string.fingerprint_label)
    override fun firstFieldHint(): String = context.getString(R.string.first_field_hint)
    override fun firstFieldLabel(): String = context.getString(R.string.first_field_label)
    override fun firstLinkTitle(): String = context.getString(R.string.first_link_title)
    override fun firstLinkUrl(): String = context.getString(R.string.first_link_url)
    override fun firstNameHint(): String = context.getString(R.string.first_name_hint)
    override fun firstNameTitle(): String = context.getString(R.string.first_name_title)
    override fun getFirstNoticeText(): String = context.getString(R.string.first_notice_text)
    override fun firstTitle(): String = context.getString(R.string.first_title)
    override fun firstUrl(): String = context.getString(R.string.first_url)
    override fun getFirstWebLinkLabel(): String = context.getString(R.string.first_web_link_label)
    override fun getFirstWebLinkTitle(): String = context.getString(R.string.first_web_link_title)
    override fun getFirstWebLinkUrl(): String = context.getString(R.string.first_web_link_url)
    override fun floaCardAlertMessage(): String = context.getString(R.string.floa_card_alert_message)
    override fun floaCardAlertTitle(): String = context.getString(R.string.floa_card_alert_title)
    /**
     * Returns a String; getFontFamily() returns a FontRef built from a font id.
     */
    override fun getFontName(): String = context.getString(R.string.font_name)
    override fun getFooter(): String = context.getString(R.string.footer)
    override fun forMeOfferText(): String = context.getString(R.string.for_me_offer_text)
    override fun fourTimesPaymentHint(): String = context.getString(R.string.four_times_payment_hint)
    override fun fourTimesPaymentLegend(): String = context.getString(R.string.four_times_payment_legend)
    override fun fourTimesPaymentTitle(): String = context.getString(R.string.four_times_payment_title)
    override fun getActivateVoucherLabel(): String = context.getString(R.string.activate_voucher_label)
    override fun getActivatedVoucherLabel(): String = context.getString(R.string.activated_voucher_label)
    /**
     * Same resource as amountFormat().
     */
    override fun getAmountFormat(): String = context.getString(R.string.amount_format)
    override fun getAmountWithFeeFormat(): String = context.getString(R.string.amount_with_fee_format)
    override fun getBrirorixTitle(): String = context.getString(R.string.brirorix_title)
    override fun getCagnotteFullMessage(): String = context.getString(R.string.cagnotte_full_message)
    override fun getCagnotteLabel(): String = context.getString(R.string.cagnotte_label)
    override fun getCardBlockedMessage(): String = context.getString(R.string.card_blocked_message)
    override fun getCardBlockedTitle(): String = context.getString(R.string.card_blocked_title)
    override fun getCardLabel(): String = context.getString(R.string.card_label)
    override fun getCardNotLinkedMessage(): String = context.getString(R.string.card_not_linked_message)
    override fun getCardSubLabel(): String = context.getString(R.string.card_sub_label)
    override fun getCashLabel(): String = context.getString(R.string.cash_label)
    override fun getCashSubLabel(): String = context.getString(R.string.cash_sub_label)
    override fun getCashierFinalizedLabel(): String = context.getString(R.string.cashier_finalized_label)
    override fun getCategoryLabel(): String = context.getString(R.string.category_label)
    override fun getDeactivateVoucherLabel(): String = context.getString(R.string.deactivate_voucher_label)
    override fun getDefaultMessage(): String = context.getString(R.string.default_message)
    override fun getDialogMessageFormat(): String = context.getString(R.string.dialog_message_format)
    override fun getDialogSubtitle(): String = context.getString(R.string.dialog_subtitle)
    override fun getEndDateTemplate(): String = context.getString(R.string.end_date_template)
    override fun getEndTripErrorButton(): String = context.getString(R.string.end_trip_error_button)
    override fun getEndTripErrorMessage(): String = context.getString(R.string.end_trip_error_message)
    override fun getEndTripErrorTitle(): String = context.getString(R.string.end_trip_error_title)
    override fun getErrorMessageFormat(): String = context.getString(R.string.error_message_format)
    override fun getExpiredDetailLabel(): String = context.getString(R.string.expired_detail_label)
    override fun getExpiredStatus(): String = context.getString(R.string.expired_status)
    override fun getFontFamily(): FontRef = FontRef(R.font.font_family)
    override fun getFooterTemplate(): String = context.getString(R.string.footer_template)
    override fun getFooterTitle(): String = context.getString(R.string.footer_title)
    override fun getFormat(): String = context.getString(R.string.format)
    override fun getGenericErrorMessage(): String = context.getString(R.string.generic_error_message)
    override fun getGenericErrorTitle(): String = context.getString(R.string.generic_error_title)
    override fun getHeaderText(): String = context.getString(R.string.header_text)
    override fun getHint(): String = context.getString(R.string.hint)
    override fun getHome(): String = context.getString(R.string.home)
    override fun getItemLabel(): String = context.getString(R.string.item_label)
    override fun getLabel(): String = context.getString(R.string.label)
    override fun getLastDaysLabel(): String = context.getString(R.string.last_days_label)
    /**
     * Reads the first entry of the configuration's locale list, which is the primary locale.
     * Configuration.getLocales needs API level 24 or later.
     */
    override fun getLocale(): java.util.Locale = context.resources.configuration.locales[0]
    override fun getManualLabel(): String = context.getString(R.string.manual_label)
    override fun getMyAccount(): String = context.getString(R.string.my_account)
    override fun getMyCards(): String = context.getString(R.string.my_cards)
    override fun getMyLists(): String = context.getString(R.string.my_lists)
    override fun getNoAmountMessage(): String = context.getString(R.string.no_amount_message)
    override fun getNotificationsLabelOff(): String = context.getString(R.string.notifications_label_off)
    override fun getNotificationsLabelOn(): String = context.getString(R.string.notifications_label_on)
    override fun getNotificationsTitle(): String = context.getString(R.string.notifications_title)
    override fun getOkButton(): String = context.getString(R.string.ok_button)
    override fun getPayLabel(): String = context.getString(R.string.pay_label)
    override fun getPaySubLabel(): String = context.getString(R.string.pay_sub_label)
    override fun getPaymentLabel(): String = context.getString(R.string.payment_label)
    override fun getPaymentModeSubtitle(): String = context.getString(R.string.payment_mode_subtitle)
    override fun getPaymentModeTitle(): String = context.getString(R.string.payment_mode_title)
    override fun getPersonalDataTitle(): String = context.getString(R.string.personal_data_title)
    override fun getPinLabel(): String = context.getString(R.string.pin_label)
    override fun getPlainText(): String = context.getString(R.string.plain_text)
    override fun getPollingSuccessMessage(): String = context.getString(R.string.polling_success_message)
    override fun getPriceTemplate(): String = context.getString(R.string.price_template)
    override fun getPromotionsLabelOff(): String = context.getString(R.string.promotions_label_off)
    override fun getPromotionsLabelOn(): String = context.getString(R.string.promotions_label_on)
    override fun getPromotionsTitle(): String = context.getString(R.string.promotions_title)
    override fun getRecurrentLabel(): String = context.getString(R.string.recurrent_label)
    override fun getRetryButton(): String = context.getString(R.string.retry_button)
    override fun getScreenTitle(): String = context.getString(R.string.screen_title)
    override fun getSearchHint(): String = context.getString(R.string.search_hint)
    override fun getStatusLabel(): String = context.getString(R.string.status_label)
    override fun getStatusText(): String = context.getString(R.string.status_text)
    override fun getStatusTitle(): String = context.getString(R.string.status_title)
    override fun getSubmitLabel(): String = context.getString(R.string.submit_label)
    override fun getSubscribeLabel(): String = context.getString(R.string.subscribe_label)
    /**
     * getSubtitleA and getSubtitleB, like getTitleA and getTitleB, read separate resources.
     */
    override fun getSubtitleA(): String = context.getString(R.string.subtitle_a)
    override fun getSubtitleB(): String = context.getString(R.string.subtitle_b)
    override fun getSurveyHeader(): String = context.getString(R.string.survey_header)
    /**
     * Same resource as title().
     */
    override fun getTitle(): String = context.getString(R.string.title)
    override fun getTitleA(): String = context.getString(R.string.title_a)
    override fun getTitleB(): String = context.getString(R.string.title_b)
    /**
     * Same resource as titleText().
     */
    override fun getTitleText(): String = context.getString(R.string.title_text)
    override fun getToggleTitle(): String = context.getString(R.string.toggle_title)
    override fun getTopBarTitle(): String = context.getString(R.string.top_bar_title)
    override fun getUnavailableMessage(): String = context.getString(R.string.unavailable_message)
    override fun getUnavailableTitle(): String = context.getString(R.string.unavailable_title)
    override fun getVllSubtitleFormat(): String = context.getString(R.string.vll_subtitle_format)
    override fun getVllTitle(): String = context.getString(R.string.vll_title)
    override fun getWaitingLabel(): String = context.getString(R.string.waiting_label)
    override fun goToLoginLabel(): String = context.getString(R.string.go_to_login_label)
    /**
     * Payment popins come in four title and message pairs: GuestMember, Guest, MemberGuest and
     * Member, eight resources in all.
     */
    override fun getGuestMemberPaymentMessage(): String = context.getString(R.string.guest_member_payment_message)
    override fun getGuestMemberPaymentTitle(): String = context.getString(R.string.guest_member_payment_title)
    override fun getGuestPaymentMessage(): String = context.getString(R.string.guest_payment_message)
    override fun getGuestPaymentTitle(): String = context.getString(R.string.guest_payment_title)
    override fun headerItem(): String = context.getString(R.string.header_item)
    override fun getHeaderLabel(): String = context.getString(R.string.header_label)
    override fun getHeaderSubscribedLabel(): String = context.getString(R.string.header_subscribed_label)
    override fun getHelpButtonLabel(): String = context.getString(R.string.help_button_label)
    override fun getHelpCagnotteTitle(): String = context.getString(R.string.help_cagnotte_title)
    /**
     * Same resource as getHelpLabel().
     */
    override fun helpLabel(): String = context.getString(R.string.help_label)
    override fun getHelpLabel(): String = context.getString(R.string.help_label)
    override fun getHelpPromosTitle(): String = context.getString(R.string.help_promos_title)
    /**
     * First of twelve help pieces, texts 1 to 3 with parts 1 to 4 each; assembling them is the
     * caller's job.
     */
    override fun getHelpText1Part1(): String = context.getString(R.string.help_text1_part1)
    override fun getHelpText1Part2(): String = context.getString(R.string.help_text1_part2)
    override fun getHelpText1Part3(): String = context.getString(R.string.help_text1_part3)
    override fun getHelpText1Part4(): String = context.getString(R.string.help_text1_part4)
    override fun getHelpText2Part1(): String = context.getString(R.string.help_text2_part1)
    override fun getHelpText2Part2(): String = context.getString(R.string.help_text2_part2)
    override fun getHelpText2Part3(): String = context.getString(R.string.help_text2_part3)
    override fun getHelpText2Part4(): String = context.getString(R.string.help_text2_part4)
    override fun getHelpText3Part1(): String = context.getString(R.string.help_text3_part1)
    override fun getHelpText3Part2(): String = context.getString(R.string.help_text3_part2)
    override fun getHelpText3Part3(): String = context.getString(R.string.help_text3_part3)
    override fun getHelpText3Part4(): String = context.getString(R.string.help_text3_part4)
    override fun helpTitle(): String = context.getString(R.string.help_title)
    override fun helpUrl(): String = context.getString(R.string.help_url)
    override fun highlightSavingLabel(): String = context.getString(R.string.highlight_saving_label)
    override fun highlightSubtitle(): String = context.getString(R.string.highlight_subtitle)
    /**
     * Same resource as getHighlightedText().
     */
    override fun highlightedText(): String = context.getString(R.string.highlighted_text)
    override fun getHighlightedText(): String = context.getString(R.string.highlighted_text)
    override fun holderNameHint(): String = context.getString(R.string.holder_name_hint)
    override fun holderNameTitle(): String = context.getString(R.string.holder_name_title)
    override fun homeScreenAction(): String = context.getString(R.string.home_screen_action)
    override fun illimitedText(): String = context.getString(R.string.illimited_text)
    override fun inactiveMessage(): String = context.getString(R.string.inactive_message)
    override fun infoDialogButton(): String = context.getString(R.string.info_dialog_button)
    override fun infoDialogMessage(): String = context.getString(R.string.info_dialog_message)
    override fun infoDialogTitle(): String = context.getString(R.string.info_dialog_title)
    override fun infoPopupFirstLabel(): String = context.getString(R.string.info_popup_first_label)
    override fun infoPopupFirstText(): String = context.getString(R.string.info_popup_first_text)
    override fun infoPopupFooter(): String = context.getString(R.string.info_popup_footer)
    override fun infoPopupSecondLabel(): String = context.getString(R.string.info_popup_second_label)
    override fun infoPopupSecondText(): String = context.getString(R.string.info_popup_second_text)
    override fun infoPopupTitle(): String = context.getString(R.string.info_popup_title)
    override fun infoTitle(): String = context.getString(R.string.info_title)
    override fun invalidEmailButton(): String = context.getString(R.string.invalid_email_button)
    override fun invalidEmailTitle(): String = context.getString(R.string.invalid_email_title)
    override fun invitationBody(): String = context.getString(R.string.invitation_body)
    override fun invitationHint(): String = context.getString(R.string.invitation_hint)
    override fun invitationIntro(): String = context.getString(R.string.invitation_intro)
    override fun invitationSubject(): String = context.getString(R.string.invitation_subject)
    /**
     * Pairs with metersFormat(); the caller chooses the unit and fills the value.
     */
    override fun kilometersFormat(): String = context.getString(R.string.kilometers_format)
    override fun kilometersLabel(): String = context.getString(R.string.kilometers_label)
    override fun knowMoreText(): String = context.getString(R.string.know_more_text)
    /**
     * Same resource as getLabel().
     */
    override fun label(): String = context.getString(R.string.label)
    override fun labelText(): String = context.getString(R.string.label_text)
    /**
     * First of labelType0 to labelType3.
     */
    override fun labelType0(): String = context.getString(R.string.label_type0)
    override fun labelType1(): String = context.getString(R.string.label_type1)
    override fun labelType2(): String = context.getString(R.string.label_type2)
    override fun labelType3(): String = context.getString(R.string.label_type3)
    override fun getLater(): String = context.getString(R.string.later)
    override fun leadingCheckboxLabel(): String = context.getString(R.string.leading_checkbox_label)
    override fun getLeftButtonLabel(): String = context.getString(R.string.left_button_label)
    override fun linkText(): String = context.getString(R.string.link_text)
    override fun getLinksLabel(): String = context.getString(R.string.links_label)
    override fun getLiveShoppingTitle(): String = context.getString(R.string.live_shopping_title)
    override fun getLiveShoppingUrl(): String = context.getString(R.string.live_shopping_url)
    override fun loadLabel(): String = context.getString(R.string.load_label)
    override fun loadingMessage(): String = context.getString(R.string.loading_message)
    override fun lockedAmountRangeMessage(): String = context.getString(R.string.locked_amount_range_message)
    /**
     * Wraps a drawable id; context is not used.
     */
    override fun lockedCardIcon(): DrawableRef = DrawableRef(R.drawable.locked_card_icon)
    override fun lockedCardTitle(): String = context.getString(R.string.locked_card_title)
    override fun getLogTag(): String = context.getString(R.string.log_tag)
    override fun manageSubscriptionText(): String = context.getString(R.string.manage_subscription_text)
    override fun manageSuccessMessage(): String = context.getString(R.string.manage_success_message)
    override fun mapBottomText(): String = context.getString(R.string.map_bottom_text)
    override fun mapTopText(): String = context.getString(R.string.map_top_text)
    override fun maxLimitMessage(): String = context.getString(R.string.max_limit_message)
    override fun getMemberGuestPaymentMessage(): String = context.getString(R.string.member_guest_payment_message)
    override fun getMemberGuestPaymentTitle(): String = context.getString(R.string.member_guest_payment_title)
    override fun getMemberPaymentMessage(): String = context.getString(R.string.member_payment_message)
    override fun getMemberPaymentTitle(): String = context.getString(R.string.member_payment_title)
    override fun mentoringCountText(): String = context.getString(R.string.mentoring_count_text)
    override fun getMentoringInfoMessage(): String = context.getString(R.string.mentoring_info_message)
    override fun getMentoringInfoTitle(): String = context.getString(R.string.mentoring_info_title)
    override fun getMentoringsTitle(): String = context.getString(R.string.mentorings_title)
    /**
     * Same resource as getMessage().
     */
    override fun message(): String = context.getString(R.string.message)
    override fun getMessage(): String = context.getString(R.string.message)
    override fun getMessageFormat(): String = context.getString(R.string.message_format)
    override fun getMessageLabel(): String = context.getString(R.string.message_label)
    override fun metersFormat(): String = context.getString(R.string.meters_format)
    override fun metersLabel(): String = context.getString(R.string.meters_label)
    override fun minLimitMessage(): String = context.getString(R.string.min_limit_message)
    override fun getMinigolfCategoriesIds(): String = context.getString(R.string.minigolf_categories_ids)
    override fun modifyCbCodeLabel(): String = context.getString(R.string.modify_cb_code_label)
    override fun modifyCodeTitle(): String = context.getString(R.string.modify_code_title)
    override fun monthlyLabel(): String = context.getString(R.string.monthly_label)
    /**
     * Same resource as the myCardOptionsTitle property.
     */
    override fun myCardOptionsTitle(): String = context.getString(R.string.my_card_options_title)
    /**
     * Same resource as the myCardTitle property.
     */
    override fun myCardTitle(): String = context.getString(R.string.my_card_title)
    /**
     * Reads my_informations_title, not the myinformations_title behind the myinformationsTitle
     * property.
     */
    override fun myInformationsTitle(): String = context.getString(R.string.my_informations_title)
    override fun myTransactionsTitle(): String = context.getString(R.string.my_transactions_title)
    override fun nameHint(): String = context.getString(R.string.name_hint)
    override fun nameTitle(): String = context.getString(R.string.name_title)
    override fun newEndDateText(): String = context.getString(R.string.new_end_date_text)
    override fun nextLabel(): String = context.getString(R.string.next_label)
    override fun noAdditivesLabel(): String = context.getString(R.string.no_additives_label)
    override fun getNoCardBrandsText(): String = context.getString(R.string.no_card_brands_text)
    override fun noCardNumberText(): String = context.getString(R.string.no_card_number_text)
    override fun noCountLabel(): String = context.getString(R.string.no_count_label)
    override fun noMentoringText(): String = context.getString(R.string.no_mentoring_text)
    override fun noNutritionalDataLabel(): String = context.getString(R.string.no_nutritional_data_label)
    override fun noOpAction(): String = context.getString(R.string.no_op_action)
    override fun noPaymentCardBody(): String = context.getString(R.string.no_payment_card_body)
    override fun noPaymentCardTitle(): String = context.getString(R.string.no_payment_card_title)
    override fun noPendingLabel(): String = context.getString(R.string.no_pending_label)
    override fun noSponsorText(): String = context.getString(R.string.no_sponsor_text)
    override fun noSubscriptionText(): String = context.getString(R.string.no_subscription_text)
    override fun getNonFidCardLabel(): String = context.getString(R.string.non_fid_card_label)
    override fun getNotificationsPopinActivate(): String = context.getString(R.string.notifications_popin_activate)
    override fun getNotificationsPopinTitle(): String = context.getString(R.string.notifications_popin_title)
    override fun nutritionInfoButtonLabel(): String = context.getString(R.string.nutrition_info_button_label)
    override fun nutritionInfoMessage(): String = context.getString(R.string.nutrition_info_message)
    override fun nutritionInfoTitle(): String = context.getString(R.string.nutrition_info_title)
    override fun getOblaVioHelpTitle(): String = context.getString(R.string.obla_vio_help_title)
    override fun getOblaVioTitle(): String = context.getString(R.string.obla_vio_title)
    override fun offerLookupAction(): String = context.getString(R.string.offer_lookup_action)
    override fun offerSpanText(): String = context.getString(R.string.offer_span_text)
    override fun getOfferSuffix(): String = context.getString(R.string.offer_suffix)
    override fun offerTracking(): String = context.getString(R.string.offer_tracking)
    override fun getOfferTypeAButton(): String = context.getString(R.string.offer_type_a_button)
    override fun getOfferTypeALabel(): String = context.getString(R.string.offer_type_a_label)
    override fun getOfferTypeATitle(): String = context.getString(R.string.offer_type_a_title)
    override fun offerTypeNTracking(): String = context.getString(R.string.offer_type_n_tracking)
    override fun getOffersAction(): String = context.getString(R.string.offers_action)
    /**
     * Same resource as getOffersTitle().
     */
    override fun offersTitle(): String = context.getString(R.string.offers_title)
    override fun getOffersTitle(): String = context.getString(R.string.offers_title)
    /**
     * Same resource as getOkLabel().
     */
    override fun okLabel(): String = context.getString(R.string.ok_label)
    override fun getOkLabel(): String = context.getString(R.string.ok_label)
    override fun onboardingClose(): String = context.getString(R.string.onboarding_close)
    override fun onboardingTitle(): String = context.getString(R.string.onboarding_title)
    override fun onlyForMeLabel(): String = context.getString(R.string.only_for_me_label)
    override fun openCardAction(): String = context.getString(R.string.open_card_action)
    override fun openFoodFactsLinkLabel(): String = context.getString(R.string.open_food_facts_link_label)
    override fun openHomeAction(): String = context.getString(R.string.open_home_action)
    override fun openLinkAction(): String = context.getString(R.string.open_link_action)
    override fun openMainAction(): String = context.getString(R.string.open_main_action)
    override fun openOfferAction(): String = context.getString(R.string.open_offer_action)
    override fun openPaymentAction(): String = context.getString(R.string.open_payment_action)
    override fun openProductAction(): String = context.getString(R.string.open_product_action)
    override fun openProductInfosAction(): String = context.getString(R.string.open_product_infos_action)
    override fun openPromoAction(): String = context.getString(R.string.open_promo_action)
    override fun openRootAction(): String = context.getString(R.string.open_root_action)
    override fun openSettingsAction(): String = context.getString(R.string.open_settings_action)
    override fun openStoreAction(): String = context.getString(R.string.open_store_action)
    override fun openingMessage(): String = context.getString(R.string.opening_message)
    override fun optionText(): String = context.getString(R.string.option_text)
    override fun optionTitle(): String = context.getString(R.string.option_title)
    override fun ordersCardAction(): String = context.getString(R.string.orders_card_action)
    override fun getOtherButton(): String = context.getString(R.string.other_button)
    override fun getOtherCardDescription(): String = context.getString(R.string.other_card_description)
    override fun otherCardFormat(): String = context.getString(R.string.other_card_format)
    override fun otherCardSubtitle(): String = context.getString(R.string.other_card_subtitle)
    override fun otherCardTitle(): String = context.getString(R.string.other_card_title)
    override fun otherCategoriesLabel(): String = context.getString(R.string.other_categories_label)
    override fun otherOffers(): String = context.getString(R.string.other_offers)
    override fun otherSubscriptionLabel(): String = context.getString(R.string.other_subscription_label)
    override fun getOthersTitlePrefix(): String = context.getString(R.string.others_title_prefix)
    override fun getOthersTitleSuffix(): String = context.getString(R.string.others_title_suffix)
    override fun p4xConfirmationText(): String = context.getString(R.string.p4x_confirmation_text)
    override fun pageTitle(): String = context.getString(R.string.page_title)
    override fun getPasswordUpdated(): String = context.getString(R.string.password_updated)
    override fun getPaymentButtonAlt(): String = context.getString(R.string.payment_button_alt)
    override fun getPaymentButtonHint(): String = context.getString(R.string.payment_button_hint)
    override fun getPaymentButtonLabel(): String = context.getString(R.string.payment_button_label)
    override fun getPaymentErrorMessage(): String = context.getString(R.string.payment_error_message)
    override fun getPaymentErrorTitle(): String = context.getString(R.string.payment_error_title)
    override fun paymentLauncherMessage(): String = context.getString(R.string.payment_launcher_message)
    override fun paymentModesTitle(): String = context.getString(R.string.payment_modes_title)
    override fun getPaymentPopinText(): String = context.getString(R.string.payment_popin_text)
    override fun getPaymentSuccessMessage(): String = context.getString(R.string.payment_success_message)
    override fun paymentSwitchFirstLabel(): String = context.getString(R.string.payment_switch_first_label)
    override fun paymentSwitchThirdLabel(): String = context.getString(R.string.payment_switch_third_label)
    override fun paymentTabTitle(): String = context.getString(R.string.payment_tab_title)
    override fun getPaymentToolbarText(): String = context.getString(R.string.payment_toolbar_text)
    override fun pdiffToggleLabel(): String = context.getString(R.string.pdiff_toggle_label)
    /**
     * Wraps a drawable id, as defaultCardIcon and lockedCardIcon do.
     */
    override fun pendingCardIcon(): DrawableRef = DrawableRef(R.drawable.pending_card_icon)
    override fun pendingCardTitle(): String = context.getString(R.string.pending_card_title)
    override fun getPendingCashbackMessage(): String = context.getString(R.string.pending_cashback_message)
    override fun pendingMessage(): String = context.getString(R.string.pending_message)
    /**
     * Same resource as getPermissionRefusedMessage().
     */
    override fun permissionRefusedMessage(): String = context.getString(R.string.permission_refused_message)
    override fun getPermissionRefusedMessage(): String = context.getString(R.string.permission_refused_message)
    override fun phoneErrorMessage(): String = context.getString(R.string.phone_error_message)
    override fun phoneHint(): String = context.getString(R.string.phone_hint)
    override fun phoneLabel(): String = context.getString(R.string.phone_label)
    override fun phoneTitle(): String = context.getString(R.string.phone_title)
    override fun getPickupSlotFormat(): String = context.getString(R.string.pickup_slot_format)
    override fun pinHint(): String = context.getString(R.string.pin_hint)
    override fun pinTitle(): String = context.getString(R.string.pin_title)
    override fun getPlanLabel(): String = context.getString(R.string.plan_label)
    override fun pollSource(): String = context.getString(R.string.poll_source)
    override fun popinButtonLabel(): String = context.getString(R.string.popin_button_label)
    override fun getPopupTitle(): String = context.getString(R.string.popup_title)
    override fun previousLabel(): String = context.getString(R.string.previous_label)
    override fun getPriceFormat(): String = context.getString(R.string.price_format)
    /**
     * Same resource as getPriceLabel().
     */
    override fun priceLabel(): String = context.getString(R.string.price_label)
    override fun getPriceLabel(): String = context.getString(R.string.price_label)
    override fun primaryColoredText(): String = context.getString(R.string.primary_colored_text)
    override fun primaryController(): String = context.getString(R.string.primary_controller)
    override fun getPrimaryText(): String = context.getString(R.string.primary_text)
    override fun getPrivacyPolicyTitle(): String = context.getString(R.string.privacy_policy_title)
    override fun privacyText(): String = context.getString(R.string.privacy_text)
    override fun profileSectionTitle(): String = context.getString(R.string.profile_section_title)
    override fun getProhibitedTitle(): String = context.getString(R.string.prohibited_title)
    override fun getPromoCountFormat(): String = context.getString(R.string.promo_count_format)
    override fun promoOffersTitle(): String = context.getString(R.string.promo_offers_title)
    override fun promoProductsTitle(): String = context.getString(R.string.promo_products_title)
    override fun promotionsAction(): String = context.getString(R.string.promotions_action)
    override fun getQuantityFormat(): String = context.getString(R.string.quantity_format)
    override fun getQuantityLabel(): String = context.getString(R.string.quantity_label)
    override fun quantityText(): String = context.getString(R.string.quantity_text)
    /**
     * question1 to question3 and questionNumber1 to questionNumber3 read their own resources.
     */
    override fun question1(): String = context.getString(R.string.question1)
    override fun question2(): String = context.getString(R.string.question2)
    override fun question3(): String = context.getString(R.string.question3)
    override fun questionNumber1(): String = context.getString(R.string.question_number1)
    override fun questionNumber2(): String = context.getString(R.string.question_number2)
    override fun questionNumber3(): String = context.getString(R.string.question_number3)
    /**
     * Same resource as the questionProfilTitle property.
     */
    override fun questionProfilTitle(): String = context.getString(R.string.question_profil_title)
    override fun quitAlertMainButton(): String = context.getString(R.string.quit_alert_main_button)
    override fun quitAlertMessage(): String = context.getString(R.string.quit_alert_message)
    override fun quitAlertSecondaryButton(): String = context.getString(R.string.quit_alert_secondary_button)
    override fun quitAlertTitle(): String = context.getString(R.string.quit_alert_title)
    /**
     * The getQuizFailed functions read quiz_failed resources, while the quizFailure functions read
     * quiz_failure ones; the two sets are not interchangeable.
     */
    override fun getQuizFailedButton(): String = context.getString(R.string.quiz_failed_button)
    override fun getQuizFailedMessage(): String = context.getString(R.string.quiz_failed_message)
    override fun getQuizFailedTitle(): String = context.getString(R.string.quiz_failed_title)
    override fun quizFailureButton(): String = context.getString(R.string.quiz_failure_button)
    override fun quizFailureMessage(): String = context.getString(R.string.quiz_failure_message)
    override fun quizFailureTitle(): String = context.getString(R.string.quiz_failure_title)
    override fun getQuizLabel(): String = context.getString(R.string.quiz_label)
    /**
     * The mystery and success texts each have matching pairs with and without the get prefix,
     * reading the same resources.
     */
    override fun quizMysteryButton(): String = context.getString(R.string.quiz_mystery_button)
    override fun getQuizMysteryButton(): String = context.getString(R.string.quiz_mystery_button)
    override fun quizMysteryMessage(): String = context.getString(R.string.quiz_mystery_message)
    override fun getQuizMysteryMessage(): String = context.getString(R.string.quiz_mystery_message)
    override fun quizMysteryTitle(): String = context.getString(R.string.quiz_mystery_title)
    override fun getQuizMysteryTitle(): String = context.getString(R.string.quiz_mystery_title)
    override fun quizSuccessButton(): String = context.getString(R.string.quiz_success_button)
    override fun getQuizSuccessButton(): String = context.getString(R.string.quiz_success_button)
    override fun quizSuccessMessage(): String = context.getString(R.string.quiz_success_message)
    override fun getQuizSuccessMessage(): String = context.getString(R.string.quiz_success_message)
    override fun quizSuccessTitle(): String = context.getString(R.string.quiz_success_title)
    override fun getQuizSuccessTitle(): String = context.getString(R.string.quiz_success_title)
    override fun rateFormat(): String = context.getString(R.string.rate_format)
    override fun getRecoveryTitle(): String = context.getString(R.string.recovery_title)
    override fun recurrentRateInfo(): String = context.getString(R.string.recurrent_rate_info)
    override fun recurrentSubscriptionText(): String = context.getString(R.string.recurrent_subscription_text)
    override fun redirectHint(): String = context.getString(R.string.redirect_hint)
    override fun getRefreshText(): String = context.getString(R.string.refresh_text)
    /**
     * Singular and plural formats are separate resources; the caller picks one by count.
     */
    override fun remainingAttemptFormat(): String = context.getString(R.string.remaining_attempt_format)
    override fun remainingAttemptsFormat(): String = context.getString(R.string.remaining_attempts_format)
    override fun remainingCountFormat(): String = context.getString(R.string.remaining_count_format)
    override fun renewTooEarlyMessage(): String = context.getString(R.string.renew_too_early_message)
    override fun renewTooEarlyText(): String = context.getString(R.string.renew_too_early_text)
    override fun getRenewalLabel(): String = context.getString(R.string.renewal_label)
    override fun getRenewalValue(): String = context.getString(R.string.renewal_value)
    override fun requestBody(): String = context.getString(R.string.request_body)
    override fun requestUrl(): String = context.getString(R.string.request_url)
    override fun resetLabel(): String = context.getString(R.string.reset_label)
    override fun resetSentToEmailMessage(): String = context.getString(R.string.reset_sent_to_email_message)
    override fun resetSentToIdentifierMessage(): String = context.getString(R.string.reset_sent_to_identifier_message)
    override fun resultMessage(): String = context.getString(R.string.result_message)
    override fun getRetryCloseButton(): String = context.getString(R.string.retry_close_button)
    override fun getRetryInfoButton(): String = context.getString(R.string.retry_info_button)
    override fun getRetryInfoTitle(): String = context.getString(R.string.retry_info_title)
    override fun getRetryInfoUrl(): String = context.getString(R.string.retry_info_url)
    /**
     * Same resource as getRetryLabel().
     */
    override fun retryLabel(): String = context.getString(R.string.retry_label)
    override fun getRetryLabel(): String = context.getString(R.string.retry_label)
    override fun getRetryMessage(): String = context.getString(R.string.retry_message)
    override fun getRetryPaymentLabel(): String = context.getString(R.string.retry_payment_label)
    override fun getRetryPollingLabel(): String = context.getString(R.string.retry_polling_label)
    override fun getRetryTitle(): String = context.getString(R.string.retry_title)
    override fun getReviewCommentHint(): String = context.getString(R.string.review_comment_hint)
    override fun getReviewCommentLabel(): String = context.getString(R.string.review_comment_label)
    override fun getReviewCommentSubtitle(): String = context.getString(R.string.review_comment_subtitle)
    override fun getReviewCommentTitle(): String = context.getString(R.string.review_comment_title)
    override fun getRightButtonLabel(): String = context.getString(R.string.right_button_label)
    override fun saveLabel(): String = context.getString(R.string.save_label)
    override fun scaleValue(): String = context.getString(R.string.scale_value)
    override fun savingsFormat(): String = context.getString(R.string.savings_format)
    override fun scanAction(): String = context.getString(R.string.scan_action)
    override fun getScanBarCodeTitle(): String = context.getString(R.string.scan_bar_code_title)
    override fun scanStepCaption(): String = context.getString(R.string.scan_step_caption)
    override fun scanStepTitle(): String = context.getString(R.string.scan_step_title)
    override fun screenSource(): String = context.getString(R.string.screen_source)
    override fun screenSwitchButton(): String = context.getString(R.string.screen_switch_button)
    override fun screenSwitchMessage(): String = context.getString(R.string.screen_switch_message)
    override fun screenSwitchTitle(): String = context.getString(R.string.screen_switch_title)
    /**
     * Same resource as getScreenTitle().
     */
    override fun screenTitle(): String = context.getString(R.string.screen_title)
    /**
     * Same resource as getSearchHint().
     */
    override fun searchHint(): String = context.getString(R.string.search_hint)
    override fun searchInputHint(): String = context.getString(R.string.search_input_hint)
    override fun searchInputLabel(): String = context.getString(R.string.search_input_label)
    override fun getSearchSuggestionsTitle(): String = context.getString(R.string.search_suggestions_title)
    override fun articleListSource(): String = context.getString(R.string.article_list_source)
    override fun secondFieldHint(): String = context.getString(R.string.second_field_hint)
    override fun secondFieldLabel(): String = context.getString(R.string.second_field_label)
    override fun secondLinkTitle(): String = context.getString(R.string.second_link_title)
    override fun secondLinkUrl(): String = context.getString(R.string.second_link_url)
    override fun getSecondNoticeText(): String = context.getString(R.string.second_notice_text)
    override fun secondTitle(): String = context.getString(R.string.second_title)
    override fun secondUrl(): String = context.getString(R.string.second_url)
    override fun getSecondWebLinkLabel(): String = context.getString(R.string.second_web_link_label)
    override fun getSecondWebLinkTitle(): String = context.getString(R.string.second_web_link_title)
    override fun getSecondWebLinkUrl(): String = context.getString(R.string.second_web_link_url)
    override fun secondaryButtonLabel(): String = context.getString(R.string.secondary_button_label)
    override fun secondaryButtonTitle(): String = context.getString(R.string.secondary_button_title)
    /**
     * Wraps a drawable id.
     */
    override fun secondaryCardIcon(): DrawableRef = DrawableRef(R.drawable.secondary_card_icon)
    override fun secondaryCardTitle(): String = context.getString(R.string.secondary_card_title)
    override fun secondaryColoredText(): String = context.getString(R.string.secondary_colored_text)
    override fun secondaryController(): String = context.getString(R.string.secondary_controller)
    override fun secondaryLabel(): String = context.getString(R.string.secondary_label)
    override fun getSecondaryText(): String = context.getString(R.string.secondary_text)
    override fun getSectionTitle(): String = context.getString(R.string.section_title)
    override fun getSeeAll(): String = context.getString(R.string.see_all)
    override fun getServicesSubtitle(): String = context.getString(R.string.services_subtitle)
    override fun getServicesTitle(): String = context.getString(R.string.services_title)
    override fun getSessionClearedMessage(): String = context.getString(R.string.session_cleared_message)
    override fun getSessionClearedTitle(): String = context.getString(R.string.session_cleared_title)
    override fun settingItemAction(): String = context.getString(R.string.setting_item_action)
    override fun settingItemTitle(): String = context.getString(R.string.setting_item_title)
    override fun getShareFooter(): String = context.getString(R.string.share_footer)
    override fun shareHint(): String = context.getString(R.string.share_hint)
    override fun shareReceipt(): String = context.getString(R.string.share_receipt)
    override fun showAllOfferLabel(): String = context.getString(R.string.show_all_offer_label)
    override fun showErrorAction(): String = context.getString(R.string.show_error_action)
    override fun skippedLabel(): String = context.getString(R.string.skipped_label)
    override fun smallCouponText(): String = context.getString(R.string.small_coupon_text)
    override fun getSmartphonePosInactiveMessage(): String = context.getString(R.string.smartphone_pos_inactive_message)
    override fun sourceTag(): String = context.getString(R.string.source_tag)
    override fun spannedLabel(): String = context.getString(R.string.spanned_label)
    override fun sponsorLinkText(): String = context.getString(R.string.sponsor_link_text)
    override fun sponsorshipLabel(): String = context.getString(R.string.sponsorship_label)
    override fun sponsorshipText(): String = context.getString(R.string.sponsorship_text)
    override fun starredStoreTemplate(): String = context.getString(R.string.starred_store_template)
    override fun getStartLabel(): String = context.getString(R.string.start_label)
    override fun getStatusAborted(): String = context.getString(R.string.status_aborted)
    override fun getStatusApproved(): String = context.getString(R.string.status_approved)
    override fun getStatusProcessing(): String = context.getString(R.string.status_processing)
    override fun getStatusUnknownCaisse(): String = context.getString(R.string.status_unknown_caisse)
    override fun getStatusWaitingOperator(): String = context.getString(R.string.status_waiting_operator)
    override fun storeCallbackAction(): String = context.getString(R.string.store_callback_action)
    override fun storeLabel(): String = context.getString(R.string.store_label)
    /**
     * Same resource as the storeTitle property.
     */
    override fun storeTitle(): String = context.getString(R.string.store_title)
    override fun storeTitleFormat(): String = context.getString(R.string.store_title_format)
    override fun storeTitleTemplate(): String = context.getString(R.string.store_title_template)
    override fun getStoreUnavailableMessage(): String = context.getString(R.string.store_unavailable_message)
    override fun getSubTitleInfo(): String = context.getString(R.string.sub_title_info)
    /**
     * Same resource as getSubmitLabel().
     */
    override fun submitLabel(): String = context.getString(R.string.submit_label)
    override fun subscriptionEndingText(): String = context.getString(R.string.subscription_ending_text)
    override fun getSubscriptionHelpMessage(): String = context.getString(R.string.subscription_help_message)
    override fun subscriptionLabel(): String = context.getString(R.string.subscription_label)
    override fun getSubscriptionShareFormat(): String = context.getString(R.string.subscription_share_format)
    override fun subscriptionTitle(): String = context.getString(R.string.subscription_title)
    override fun subscriptionTitleWithCard(): String = context.getString(R.string.subscription_title_with_card)
    override fun subscriptionWarning(): String = context.getString(R.string.subscription_warning)
    override fun subscriptionWarningWithCard(): String = context.getString(R.string.subscription_warning_with_card)
    override fun getSubtitle(): String = context.getString(R.string.subtitle)
    override fun getSubtitleLabel(): String = context.getString(R.string.subtitle_label)
    override fun subtitleTemplate(): String = context.getString(R.string.subtitle_template)
    override fun subtitleText(): String = context.getString(R.string.subtitle_text)
    override fun getSuccessMessage(): String = context.getString(R.string.success_message)
    override fun getSuccessTitle(): String = context.getString(R.string.success_title)
    override fun summaryLabel(): String = context.getString(R.string.summary_label)
    override fun tapAction(): String = context.getString(R.string.tap_action)
    override fun taxRateFormat(): String = context.getString(R.string.tax_rate_format)
    override fun getTdcCardActionLabel(): String = context.getString(R.string.tdc_card_action_label)
    override fun getTdcCardTitle(): String = context.getString(R.string.tdc_card_title)
    override fun termsLabel(): String = context.getString(R.string.terms_label)
    override fun termsText(): String = context.getString(R.string.terms_text)
    override fun termsTitle(): String = context.getString(R.string.terms_title)
    override fun termsUrl(): String = context.getString(R.string.terms_url)
    override fun tertiaryColoredText(): String = context.getString(R.string.tertiary_colored_text)
    override fun textActionLabel(): String = context.getString(R.string.text_action_label)
    override fun thirdLinkTitle(): String = context.getString(R.string.third_link_title)
    override fun thirdLinkUrl(): String = context.getString(R.string.third_link_url)
    override fun getThirdWebLinkLabel(): String = context.getString(R.string.third_web_link_label)
    override fun getThirdWebLinkTitle(): String = context.getString(R.string.third_web_link_title)
    override fun getThirdWebLinkUrl(): String = context.getString(R.string.third_web_link_url)
    override fun timeoutMessage(): String = context.getString(R.string.timeout_message)
    /**
     * Same resource as getTitle().
     */
    override fun title(): String = context.getString(R.string.title)
    override fun getTitleFormat(): String = context.getString(R.string.title_format)
    override fun titleG(): String = context.getString(R.string.title_g)
    override fun titleLabel(): String = context.getString(R.string.title_label)
    override fun titleOther(): String = context.getString(R.string.title_other)
    override fun titleTemplate(): String = context.getString(R.string.title_template)
    /**
     * Same resource as getTitleText().
     */
    override fun titleText(): String = context.getString(R.string.title_text)
    override fun tooSimpleMessage(): String = context.getString(R.string.too_simple_message)
    override fun tooSimpleTitle(): String = context.getString(R.string.too_simple_title)
    /**
     * Same resource as getTotalLabel().
     */
    override fun totalLabel(): String = context.getString(R.string.total_label)
    override fun getTotalLabel(): String = context.getString(R.string.total_label)
    override fun getTotalWithBasketLabel(): String = context.getString(R.string.total_with_basket_label)
    override fun trailingCheckboxLabel(): String = context.getString(R.string.trailing_checkbox_label)
    override fun transactionDetailTitle(): String = context.getString(R.string.transaction_detail_title)
    override fun transactionsEmpty(): String = context.getString(R.string.transactions_empty)
    override fun transactionsEmptyFid(): String = context.getString(R.string.transactions_empty_fid)
    override fun transactionsHeader(): String = context.getString(R.string.transactions_header)
    override fun unavailableHint(): String = context.getString(R.string.unavailable_hint)
    /**
     * Same resource as getUnavailableMessage().
     */
    override fun unavailableMessage(): String = context.getString(R.string.unavailable_message)
    override fun unclippedLabel(): String = context.getString(R.string.unclipped_label)
    /**
     * Wraps a color id, as accentColor() does.
     */
    override fun getUnderlineColor(): ColorTier = ColorTier(R.color.underline_color)
    override fun underlineHintText(): String = context.getString(R.string.underline_hint_text)
    override fun underlineStyle(): String = context.getString(R.string.underline_style)
    override fun underlineText(): String = context.getString(R.string.underline_text)
    override fun underlinedLabel(): String = context.getString(R.string.underlined_label)
    override fun underlinedText(): String = context.getString(R.string.underlined_text)
    override fun unhandledAction(): String = context.getString(R.string.unhandled_action)
    override fun unhandledAltAction(): String = context.getString(R.string.unhandled_alt_action)
    override fun getUnknownProductFormat(): String = context.getString(R.string.unknown_product_format)
    override fun getUnknownProductMessage(): String = context.getString(R.string.unknown_product_message)
    override fun unlockDateMessage(): String = context.getString(R.string.unlock_date_message)
    override fun getUpdate(): String = context.getString(R.string.update)
    override fun getUpdateAvailableMessage(): String = context.getString(R.string.update_available_message)
    override fun getUpdateAvailableTitle(): String = context.getString(R.string.update_available_title)
    override fun getUpdateNow(): String = context.getString(R.string.update_now)
    override fun getUpdateRequiredMessage(): String = context.getString(R.string.update_required_message)
    override fun getUpdateRequiredTitle(): String = context.getString(R.string.update_required_title)
    override fun getUrl(): String = context.getString(R.string.url)
    override fun getUseCagnotteLabel(): String = context.getString(R.string.use_cagnotte_label)
    override fun usedDate(): String = context.getString(R.string.used_date)
    override fun getValidateButtonLabel(): String = context.getString(R.string.validate_button_label)
    override fun validateLabel(): String = context.getString(R.string.validate_label)
    override fun validityHint(): String = context.getString(R.string.validity_hint)
    override fun validityPeriodFormat(): String = context.getString(R.string.validity_period_format)
    override fun validityTitle(): String = context.getString(R.string.validity_title)
    override fun valueFormat(): String = context.getString(R.string.value_format)
    override fun vllLabel(): String = context.getString(R.string.vll_label)
    override fun voucherPurchaseErrorAction(): String = context.getString(R.string.voucher_purchase_error_action)
    override fun voucherPurchaseErrorMessage(): String = context.getString(R.string.voucher_purchase_error_message)
    override fun voucherRetryErrorMessage(): String = context.getString(R.string.voucher_retry_error_message)
    override fun voucherRetrySentence(): String = context.getString(R.string.voucher_retry_sentence)
    override fun waitingHint(): String = context.getString(R.string.waiting_hint)
    override fun webPageTitle(): String = context.getString(R.string.web_page_title)
    override fun webPageUrl(): String = context.getString(R.string.web_page_url)
    override fun webScreenTitle(): String = context.getString(R.string.web_screen_title)
    /**
     * Same resource as getWebTitle(); webUrl() and getWebUrl() match the same way.
     */
    override fun webTitle(): String = context.getString(R.string.web_title)
    override fun getWebTitle(): String = context.getString(R.string.web_title)
    override fun webUrl(): String = context.getString(R.string.web_url)
    override fun getWebUrl(): String = context.getString(R.string.web_url)
    override fun welcomeFormat(): String = context.getString(R.string.welcome_format)
    override fun getWelcomeUser(): String = context.getString(R.string.welcome_user)
    /**
     * One of the wrong-code texts with Button, LastAttempt and Title.
     */
    override fun wrongCodeAttemptsLeft(): String = context.getString(R.string.wrong_code_attempts_left)
    override fun wrongCodeButton(): String = context.getString(R.string.wrong_code_button)
    override fun wrongCodeLastAttempt(): String = context.getString(R.string.wrong_code_last_attempt)
    override fun wrongCodeTitle(): String = context.getString(R.string.wrong_code_title)
    override fun wrongPinMessage(): String = context.getString(R.string.wrong_pin_message)
    override fun wrongPinTitle(): String = context.getString(R.string.wrong_pin_title)
    override fun getYearNotice(): String = context.getString(R.string.year_notice)
    override fun yearlyLabel(): String = context.getString(R.string.yearly_label)
    override fun getZenbeRixPaymentTitle(): String = context.getString(R.string.zenbe_rix_payment_title)
    override fun getZenberixBasketTitle(): String = context.getString(R.string.zenberix_basket_title)
    override fun zoomTemplate(): String = context.getString(R.string.zoom_template)
    /**
     * A property declared among functions; its getter still calls getResourceString on each read.
     */
    override val dashboardTitle: String
        get() = getResourceString(R.string.dashboard_title)
    override fun linkPath(): String = context.getString(R.string.link_path)
    override fun linkQuery(): String = context.getString(R.string.link_query)
    override fun linkMessage(): String = context.getString(R.string.link_message)
    override fun linkActionLabel(): String = context.getString(R.string.link_action_label)
    override fun cardTypeChoice(): String = context.getString(R.string.card_type_choice)
    override fun checkCbCode(): String = context.getString(R.string.check_cb_code)
    override fun defaultButtonLabel(): String = context.getString(R.string.default_button_label)
    override fun waitingDetail(): String = context.getString(R.string.waiting_detail)
    override fun cagnotteMessage(): String = context.getString(R.string.cagnotte_message)
    override fun cagnotteTitle(): String = context.getString(R.string.cagnotte_title)
    override fun differedLimitMessage(): String = context.getString(R.string.differed_limit_message)
    override fun limitMessage(): String = context.getString(R.string.limit_message)
    override fun differedDisabledMessage(): String = context.getString(R.string.differed_disabled_message)
    override fun cardExpiredMessage(): String = context.getString(R.string.card_expired_message)
    /**
     * Forwards to otherCategoriesLabel(), so both names always return the same text.
     */
    override fun getOtherCategoriesLabel(): String = otherCategoriesLabel()
    /**
     * Separate from mesParrainagesTitle.
     */
    override val mySponsorshipsTitle: String
        get() = getResourceString(R.string.my_sponsorships_title)
    override val emptyLabel: String
        get() = getResourceString(R.string.empty_label)
    override fun clickableText(): String = context.getString(R.string.clickable_text)
    override fun spacedText(): String = context.getString(R.string.spaced_text)
    override fun cguCardText(): String = context.getString(R.string.cgu_card_text)
    override fun cguText(): String = context.getString(R.string.cgu_text)
    override fun cguCardButton(): String = context.getString(R.string.cgu_card_button)
    override fun cguButton(): String = context.getString(R.string.cgu_button)
    override fun evalTitle(): String = context.getString(R.string.eval_title)
    override fun myInformationsMessage(): String = context.getString(R.string.my_informations_message)
    /**
     * Template returned with placeholders unfilled.
     */
    override val favoriteConfirmTemplate: String get() = getResourceString(R.string.favorite_confirm_template)
    override val storeName: String get() = getResourceString(R.string.store_name)
    /**
     * Goes through getResourceString like the properties.
     */
    override fun appName(): String = getResourceString(R.string.app_name)
    override val storeMapTitle: String get() = getResourceString(R.string.store_map_title)
    override val storeListButton: String get() = getResourceString(R.string.store_list_button)
    override fun storeDescription(): String = context.getString(R.string.store_description)
    override fun storeExtraInfo(): String = context.getString(R.string.store_extra_info)
    override fun paymentInfosTitle(): String = context.getString(R.string.payment_infos_title)
    override fun close(): String = context.getString(R.string.close)
    /**
     * Pairs with civilityMrs(); both are separate from the labelMonsieur and labelMadame
     * properties.
     */
    override fun civilityMr(): String = context.getString(R.string.civility_mr)
    override fun civilityMrs(): String = context.getString(R.string.civility_mrs)
    override fun lastNameLabel(): String = context.getString(R.string.last_name_label)
    override fun lastNameHint(): String = context.getString(R.string.last_name_hint)
    override fun firstNameLabel(): String = context.getString(R.string.first_name_label)
    override fun emailHint(): String = context.getString(R.string.email_hint)
    override fun addressButton(): String = context.getString(R.string.address_button)
    override fun addressHelper(): String = context.getString(R.string.address_helper)
    override fun birthDateHelper(): String = context.getString(R.string.birth_date_helper)
    override fun authorizationErrorTitle(): String = context.getString(R.string.authorization_error_title)
    override fun authorizationErrorMessage(): String = context.getString(R.string.authorization_error_message)
    override fun authorizationErrorButton(): String = context.getString(R.string.authorization_error_button)
    /**
     * A property among functions, read on each access.
     */
    override val productRatingSent: String get() = getResourceString(R.string.product_rating_sent)
    override fun faqContactConnectedTitle(): String = context.getString(R.string.faq_contact_connected_title)
    override fun caisseLabel(): String = context.getString(R.string.caisse_label)
    override fun mesPromosHeaderFormat(): String = context.getString(R.string.mes_promos_header_format)
    /**
     * Forwards to the homeSocialFb property, as the next three do to homeFaqPromotions,
     * homeSocialIg and homeSocialYt, so each pair always returns the same text.
     */
    override fun facebookButton(): String = homeSocialFb
    override fun faqButton(): String = homeFaqPromotions
    override fun instagramButton(): String = homeSocialIg
    override fun youtubeButton(): String = homeSocialYt
    /**
     * Forwards to brdCtaClip.
     */
    override fun clipButtonLabel(): String = brdCtaClip
    /**
     * Forwards to brdPopinLegalTitle; conditionsMessage() forwards to brdPopinLegalMessage.
     */
    override fun conditionsTitle(): String = brdPopinLegalTitle
    override fun conditionsMessage(): String = brdPopinLegalMessage
    /**
     * Forwards to ctaCouponProfite.
     */
    override fun offerButtonLabel(): String = ctaCouponProfite
    /**
     * Last member; a getter property read through getResourceString.
     */
    override val failureMessage: String get() = getResourceString(R.string.failure_message)
}
