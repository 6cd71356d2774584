package app.deeplink

import android.app.Application
import android.content.Context

import fr.valtavik.fidelite.R

/**
 * Implements StringTable by reading Android string resources through the application context.
 * Nothing is cached here, so every property read does a new lookup. A read therefore returns
 * whatever the resources give for the configuration current at that moment. Callers that need one
 * value to stay the same across reads should keep their own copy. Each property is tied to its
 * resource by an explicit R.string id, not by its name. Renaming a property leaves the resource it
 * reads unchanged, and renaming a resource needs the matching id updated here.
 */
class AndroidStringProvider(applicationContext: Application) : StringTable {
    /**
     * Holds the Application, never an Activity, because the constructor only accepts an
     * Application. Keeping this reference for the object's lifetime therefore pins no screen. It
     * is public, so other code can reach the same context.
     */
    val context: Context = applicationContext

    /**
     * The resource name is deeplink_souscriptionabonnement, with no separator between the words,
     * so the property name does not map to it mechanically.
     */
    override val deeplinkSouscriptionAbonnement: String
        get () = getResourceString(R.string.deeplink_souscriptionabonnement)

    override val deeplinkSponsorshipAbo: String
        get() = getResourceString(R.string.deeplink_sponsorship_abo)

    override val sgoNightBarcodeLink: String
        get () = getResourceString(R.string.sgo_night_barcode_link)

    override val transactionTotalDiscount: String
        get () = getResourceString(R.string.transaction_total_discount)

    override val myTransactions: String
        get () = getResourceString(R.string.my_transactions)

    override val transactionCodesMagasinsLabel: String
        get() = getResourceString(R.string.transaction_codes_magasins_label)

    override val popinFidCreateOkDesc: String
        get() = getResourceString(R.string.popin_fid_create_ok_desc)

    override val cb4xPopinRefusedMessage: String
        get () = getResourceString(R.string.cb4x_popin_refused_message)

    override val modifyEmailTitle: String
        get () = getResourceString(R.string.modify_email_title)

    override val popinKnowMoreTitle: String
        get () = getResourceString(R.string.popin_know_more_title)

    override val myCardsTabOtherCards: String
        get () = getResourceString(R.string.my_cards_tab_other_cards)

    override val sgoBaBrdCantdeclip: String
        get () = getResourceString(R.string.sgo_ba_brd_cantdeclip)

    override val prohibitedItemDesc: String
        get() = getResourceString(R.string.prohibited_item_desc)

    override val myCardTabWithPayment: String
        get () = getResourceString(R.string.my_card_tab_with_payment)

    override val sgoSeeShoppingList: String
        get () = getResourceString(R.string.sgo_see_shopping_list)

    override val mcManageMyCard: String
        get() = getResourceString(R.string.mc_manage_my_card)

    override val storeOpenWordingMoreThanTomorrow: String
        get() = getResourceString(R.string.store_open_wording_more_than_tomorrow)

    override val popinCouponNRewardTitle: String
        get() = getResourceString(R.string.popin_coupon_n_reward_title)

    override val onboardingMobilePaymentSlide2TitleFloa: String
        get() = getResourceString(R.string.onboarding_mobile_payment_slide2_title_floa)

    override val warning: String
        get() = getResourceString(R.string.warning)

    override val dashboardWidget3AcheteXFois: String
        get() = getResourceString(R.string.dashboard_widget3_achete_x_fois)

    override val registerWebviewCguTabFid: String
        get() = getResourceString(R.string.register_webview_cgu_tab_fid)

    /**
     * URLs in this class are returned as plain strings. No parsing, encoding or validation happens
     * here, so a malformed value reaches the caller unchanged.
     */
    override val urlDatatreatment: String
        get() = getResourceString(R.string.url_datatreatment)

    override val popinCgvPaymentTitle: String
        get() = getResourceString(R.string.popin_cgv_payment_title)

    override val sgoGpsOutStoreMessage: String
        get() = getResourceString(R.string.sgo_gps_out_store_message)

    override val mcFidTabWoPaymentDesc: String
        get() = getResourceString(R.string.mc_fid_tab_wo_payment_desc)

    override val labelBirthdate: String
        get() = getResourceString(R.string.label_birthdate)

    override val faqContactCustomTitle: String
        get() = getResourceString(R.string.faq_contact_custom_title)

    override val npsGmbCta: String
        get() = getResourceString(R.string.nps_gmb_cta)

    override val p4xStatutUnavailableWhy: String
        get() = getResourceString(R.string.p4x_statut_unavailable_why)

    override val sgoLpLe4Wording3: String
        get() = getResourceString(R.string.sgo_lp_le4_wording_3)

    override val p4xOptionStatusUnavailable: String
        get() = getResourceString(R.string.p4x_option_status_unavailable)

    override val popinAuthErrorDescEmail: String
        get() = getResourceString(R.string.popin_auth_error_desc_email)

    override val baDateValidityCurrent: String
        get() = getResourceString(R.string.ba_date_validity_current)

    override val mesParrainagesInvitationEmailWordingBody: String
        get() = getResourceString(R.string.mes_parrainages_invitation_email_wording_body)

    override val sgoBa: String
        get() = getResourceString(R.string.sgo_ba)

    override val faqCcReward3: String
        get() = getResourceString(R.string.faq_cc_reward_3)

    override val alertBaRefused: String
        get() = getResourceString(R.string.alert_ba_refused)

    override val sgoPayCaisseTitle: String
        get() = getResourceString(R.string.sgo_pay_caisse_title)

    override val dematSubtitleEnabled: String
        get() = getResourceString(R.string.demat_subtitle_enabled)

    /**
     * The suffix 1_1 mirrors the resource name demat_faq_text1_1. The dematFaqText properties are
     * separate lookups, and nothing here ties them into a sequence.
     */
    override val dematFaqText1_1: String
        get() = getResourceString(R.string.demat_faq_text1_1)

    override val ctaYes: String
        get() = getResourceString(R.string.cta_yes)

    override val dematDescEnabled: String
        get() = getResourceString(R.string.demat_desc_enabled)

    override val transactionPaiementLabel: String
        get() = getResourceString(R.string.transaction_paiement_label)

    override val shoppingListSearchMoreSuggest: String
        get() = getResourceString(R.string.shopping_list_search_more_suggest)

    override val p4xOptionStatusMaxAmount: String
        get() = getResourceString(R.string.p4x_option_status_max_amount)

    override val aboStatusDisabled: String
        get() = getResourceString(R.string.abo_status_disabled)

    override val sgoTitle: String
        get() = getResourceString(R.string.sgo_title)

    override val ctaReturn: String
        get() = getResourceString(R.string.cta_return)

    override val ctaNo: String
        get() = getResourceString(R.string.cta_no)

    override val tdcFidEmptyWarn: String
        get() = getResourceString(R.string.tdc_fid_empty_warn)

    override val preferencesNotifications: String
        get() = getResourceString(R.string.preferences_notifications)

    override val modalAboNextPaymentWording: String
        get() = getResourceString(R.string.modal_abo_next_payment_wording)

    override val alertCbExpiredFloaTitle: String
        get() = getResourceString(R.string.alert_cb_expired_floa_title)

    override val labelNewEmail: String
        get() = getResourceString(R.string.label_new_email)

    override val labelCardOwner: String
        get() = getResourceString(R.string.label_card_owner)

    override val urlOmpPayCasino: String
        get() = getResourceString(R.string.url_omp_pay_casino)

    override val appUpdateRequiredDesc: String
        get() = getResourceString(R.string.app_update_required_desc)

    override val faqCcOfferdescPlaceholder: String
        get() = getResourceString(R.string.faq_cc_offerdesc_placeholder)

    override val couponANosubFreeCta: String
        get() = getResourceString(R.string.coupon_a_nosub_free_cta)

    /**
     * The property says AddPaymentCard but the resource is deeplink_addpaymentcard. Search by the
     * R id, not the property name, when tracing this value.
     */
    override val deeplinkAddPaymentCard: String
        get() = getResourceString(R.string.deeplink_addpaymentcard)

    override val deeplinkLiveshopping: String
        get() = getResourceString(R.string.deeplink_liveshopping)

    override val popinCodeTooSimpleTitle: String
        get() = getResourceString(R.string.popin_code_too_simple_title)

    override val pagStoreSchedule: String
        get() = getResourceString(R.string.pag_store_schedule)

    override val searchBrandsPlaceholder: String
        get() = getResourceString(R.string.search_brands_placeholder)

    override val unknownItemWarning: String
        get() = getResourceString(R.string.unknown_item_warning)

    override val mesParrainagesOffrez: String
        get() = getResourceString(R.string.mes_parrainages_offrez)

    override val sgoWebiewStoresTitle: String
        get() = getResourceString(R.string.sgo_webiew_stores_title)

    override val myAccountDeleteFormErreurAuth: String
        get() = getResourceString(R.string.my_account_delete_form_erreur_auth)

    override val payment4xDisabled: String
        get() = getResourceString(R.string.payment_4x_disabled)

    override val mesParrainagesDesc: String
        get() = getResourceString(R.string.mes_parrainages_desc)

    override val modifCbCreateCodeHeadlineConfirm: String
        get() = getResourceString(R.string.modif_cb_create_code_headline_confirm)

    override val pdiffSimuLegalNotice: String
        get() = getResourceString(R.string.pdiff_simu_legal_notice)

    override val ompSlide3Text: String
        get() = getResourceString(R.string.omp_slide3_text)

    override val popinEmailErrorNotVerified: String
        get() = getResourceString(R.string.popin_email_error_not_verified)

    override val pagCguLink: String
        get() = getResourceString(R.string.pag_cgu_link)

    override val resetPasswordEmailFound: String
        get() = getResourceString(R.string.reset_password_email_found)

    override val ompSlide4Text: String
        get() = getResourceString(R.string.omp_slide4_text)

    override val myOtherCardsAddCta: String
        get() = getResourceString(R.string.my_other_cards_add_cta)

    override val alertModifiedAddress: String
        get() = getResourceString(R.string.alert_modified_address)

    override val urlCguFid: String
        get() = getResourceString(R.string.url_cgu_fid)

    override val labelNewPasswordPlaceholder: String
        get() = getResourceString(R.string.label_new_password_placeholder)

    override val sgoCaisseStatusCancelled: String
        get() = getResourceString(R.string.sgo_caisse_status_cancelled)

    override val sgoTabScan: String
        get() = getResourceString(R.string.sgo_tab_scan)

    override val subParrainagesFaqSubtitle: String
        get() = getResourceString(R.string.sub_parrainages_faq_subtitle)

    override val homeBrd: String
        get() = getResourceString(R.string.home_brd)

    override val pagCagnotteNotEnough: String
        get() = getResourceString(R.string.pag_cagnotte_not_enough)

    /**
     * The host text comes from resources like every other value. Nothing here checks that it is a
     * valid host or combines it with deeplinkScheme.
     */
    override val deepLinkAddtoshoppingListHost: String
        get() = getResourceString(R.string.deep_link_addtoshopping_list_host)

    override val urlFaqQuestions: String
        get() = getResourceString(R.string.url_faq_questions)

    override val alerteRewardDelay: String
        get() = getResourceString(R.string.alerte_reward_delay)

    override val labelOtherCardNumberPlaceholder: String
        get() = getResourceString(R.string.label_other_card_number_placeholder)

    override val updateCbCodeErrorTitle: String
        get() = getResourceString(R.string.update_cb_code_error_title)

    override val storeOpenUntil: String
        get() = getResourceString(R.string.store_open_until)

    override val pagCguError: String
        get() = getResourceString(R.string.pag_cgu_error)

    override val sgoManualBarcodeLabel: String
        get() = getResourceString(R.string.sgo_manual_barcode_label)

    override val labelRayon: String
        get() = getResourceString(R.string.label_rayon)

    override val popinDeconnexionPersistanteDesc: String
        get() = getResourceString(R.string.popin_deconnexion_persistante_desc)

    override val myAccountDeleteFormReasonLabel: String
        get() = getResourceString(R.string.my_account_delete_form_reason_label)

    override val pagFaqTitle: String
        get() = getResourceString(R.string.pag_faq_title)

    override val couponLoterieParticipationEnregistree: String
        get() = getResourceString(R.string.coupon_loterie_participation_enregistree)

    override val dematFaqText1_0: String
    get() = getResourceString(R.string.demat_faq_text1_0)

    override val alertFidActivatedFromWebview: String
        get() = getResourceString(R.string.alert_fid_activated_from_webview)

    override val homePagDescNone: String
        get() = getResourceString(R.string.home_pag_desc_none)

    override val sgoStoreAddCb: String
        get() = getResourceString(R.string.sgo_store_add_cb)

    override val sgoCagnotteFull: String
        get() = getResourceString(R.string.sgo_cagnotte_full)

    override val cb4xPopinRefusedTitle: String
        get() = getResourceString(R.string.cb4x_popin_refused_title)

    override val accountDematLink: String
        get() = getResourceString(R.string.account_demat_link)

    override val pRemainingUseStart: String
        get() = getResourceString(R.string.p_remaining_use_start)

    override val savingSubscriptionLabel: String
        get() = getResourceString(R.string.saving_subscription_label)

    override val mesParrainagesInvitationDescFull: String
        get() = getResourceString(R.string.mes_parrainages_invitation_desc_full)

    override val popinPdiffMaxAmountSpentMessage: String
        get() = getResourceString(R.string.popin_pdiff_max_amount_spent_message)

    override val mcDiscoverMobilePaymentLinkSubtitle: String
        get() = getResourceString(R.string.mc_discover_mobile_payment_link_subtitle)

    override val labelCurrentPassword: String
        get() = getResourceString(R.string.label_current_password)

    override val questionProfil2Question: String
        get() = getResourceString(R.string.question_profil_2_question)

    override val contactPromoOfferClipDateLabel: String
        get() = getResourceString(R.string.contact_promo_offer_clip_date_label)

    override val mesParrainagesFaq4: String
        get() = getResourceString(R.string.mes_parrainages_faq_4)

    override val cbDetailPaymentOptionsDescMore: String
        get() = getResourceString(R.string.cb_detail_payment_options_desc_more)

    override val deeplinkMespromos: String
        get() = getResourceString(R.string.deeplink_mespromos)

    override val myAccountDeleteFormTitle: String
        get() = getResourceString(R.string.my_account_delete_form_title)

    override val subParrToOffer: String
        get() = getResourceString(R.string.sub_parr_to_offer)

    override val dematSubtitle: String
        get() = getResourceString(R.string.demat_subtitle)

    override val modifCbCreateCodeHeadline: String
        get() = getResourceString(R.string.modif_cb_create_code_headline)

    override val popinUserActivationTitle: String
        get() = getResourceString(R.string.popin_user_activation_title)

    override val sgoCaisseStatusPending: String
        get() = getResourceString(R.string.sgo_caisse_status_pending)

    override val faqCcAmountPlaceholder: String
        get() = getResourceString(R.string.faq_cc_amount_placeholder)

    override val deeplinkAbonnementgestion: String
        get() = getResourceString(R.string.deeplink_abonnementgestion)

    override val popinAuthErrorEmailFoundAccountActivatedTitle: String
        get() = getResourceString(R.string.popin_auth_error_email_found_account_activated_title)

    override val faqCcProducttypePlaceholder: String
        get() = getResourceString(R.string.faq_cc_producttype_placeholder)

    override val registerWebviewCgvTitle: String
        get() = getResourceString(R.string.register_webview_cgv_title)

    override val ompSlide2Text: String
        get() = getResourceString(R.string.omp_slide2_text)

    override val npsCommentTitle: String
        get() = getResourceString(R.string.nps_comment_title)

    override val aboHowItWorks: String
        get() = getResourceString(R.string.abo_how_it_works)

    override val popinP4xPaymentConfirmDesc: String
        get() = getResourceString(R.string.popin_p4x_payment_confirm_desc)

    override val pagErrorEmpty: String
        get() = getResourceString(R.string.pag_error_empty)

    override val faqContactErrorAbo: String
        get() = getResourceString(R.string.faq_contact_error_abo)

    override val faqADate: String
        get() = getResourceString(R.string.faq_a_date)

    override val ctaCancel: String
        get() = getResourceString(R.string.cta_cancel)

    override val homeShoppingCalberixTitle: String
        get() = getResourceString(R.string.home_shopping_calberix_title)

    /**
     * Same as the other deep-link hosts: returned as raw resource text with no parsing or
     * validation.
     */
    override val deepLinkCatalogueHost: String
        get() = getResourceString(R.string.deep_link_catalogue_host)

    override val tabbarShoppingList: String
        get() = getResourceString(R.string.tabbar_shopping_list)

    override val sgoEval1: String
        get() = getResourceString(R.string.sgo_eval_1)

    override val popinPdiffMaxAmountSpent: String
        get() = getResourceString(R.string.popin_pdiff_max_amount_spent)

    override val popinVerifAuthBlockedAccountDesc: String
        get() = getResourceString(R.string.popin_verif_auth_blocked_account_desc)

    override val faqCcAmount: String
        get() = getResourceString(R.string.faq_cc_amount)

    override val shoppingListCategory: String
        get() = getResourceString(R.string.shopping_list_category)

    override val registerWebviewDatatreatmentTitle: String
        get() = getResourceString(R.string.register_webview_datatreatment_title)

    override val popinChangeFidBirthdateDesc: String
        get() = getResourceString(R.string.popin_change_fid_birthdate_desc)

    override val registerCompleteAccountDesc: String
        get() = getResourceString(R.string.register_complete_account_desc)

    override val pagWording4: String
        get() = getResourceString(R.string.pag_wording_4)

    override val deeplinkCalberix: String
        get() = getResourceString(R.string.deeplink_calberix)

    override val urlOmpBankSecurity: String
        get() = getResourceString(R.string.url_omp_bank_security)

    override val userPermissionMicrophoneRefused: String
        get() = getResourceString(R.string.user_permission_microphone_refused)

    override val popinAboNotYetDesc: String
        get() = getResourceString(R.string.popin_abo_not_yet_desc)

    override val faqQuestionTitle: String
        get() = getResourceString(R.string.faq_question_title)

    override val popinAboPaymentNotAvailableTitle: String
        get() = getResourceString(R.string.popin_abo_payment_not_available_title)

    override val shoppingListTitle: String
        get() = getResourceString(R.string.shopping_list_title)

    override val prohibitedItemCta: String
        get() = getResourceString(R.string.prohibited_item_cta)

    override val mesParrainagesInvitationEmailWordingObject: String
        get() = getResourceString(R.string.mes_parrainages_invitation_email_wording_object)

    override val pdiffOptionStatusDisabled: String
        get() = getResourceString(R.string.pdiff_option_status_disabled)

    override val popinQuizzKoDesc: String
        get() = getResourceString(R.string.popin_quizz_ko_desc)

    override val brdCtaAlreadyClip: String
        get() = getResourceString(R.string.brd_cta_already_clip)

    override val pagTitle: String
        get() = getResourceString(R.string.pag_title)

    override val savingSince: String
        get() = getResourceString(R.string.saving_since)

    override val brdPopinLegalTitle: String
        get() = getResourceString(R.string.brd_popin_legal_title)

    override val verifBarcodeScanManual: String
        get() = getResourceString(R.string.verif_barcode_scan_manual)

    override val onboardingMobilePaymentTitle: String
        get() = getResourceString(R.string.onboarding_mobile_payment_title)

    override val modalAboPaymentCb: String
        get() = getResourceString(R.string.modal_abo_payment_cb)

    override val popinQuizzOkWaitTitle: String
        get() = getResourceString(R.string.popin_quizz_ok_wait_title)

    override val sgoPayTitle: String
        get() = getResourceString(R.string.sgo_pay_title)

    override val fidExpiredLpOtherLinks: String
        get() = getResourceString(R.string.fid_expired_lp_other_links)

    override val mcBlocCardNumber: String
        get() = getResourceString(R.string.mc_bloc_card_number)

    override val faqAboPaymentCb: String
        get() = getResourceString(R.string.faq_abo_payment_cb)

    override val couponASubStoreDesc: String
        get() = getResourceString(R.string.coupon_a_sub_store_desc)

    override val aboSelectPaymentByCb: String
        get() = getResourceString(R.string.abo_select_payment_by_cb)

    /**
     * Reads the upper-case resource R.string.FID. Resource names are case-sensitive, so
     * R.string.fid would be a different, unrelated id.
     */
    override val fid: String
        get() = getResourceString(R.string.FID)

    override val popinDeconnexionPersistanteCta: String
        get() = getResourceString(R.string.popin_deconnexion_persistante_cta)

    override val onboardingMobilePaymentSlide2Title: String
        get() = getResourceString(R.string.onboarding_mobile_payment_slide2_title)

    override val aboPaymentCbOutro: String
        get() = getResourceString(R.string.abo_payment_cb_outro)

    override val searchBrandsOtherCard: String
        get() = getResourceString(R.string.search_brands_other_card)

    override val updateCbCodeErrorDesc: String
        get() = getResourceString(R.string.update_cb_code_error_desc)

    override val sgoPayCbDesc: String
        get() = getResourceString(R.string.sgo_pay_cb_desc)

    override val labelYourAddress: String
        get() = getResourceString(R.string.label_your_address)

    override val popinPdiffNaTitle: String
        get() = getResourceString(R.string.popin_pdiff_na_title)

    override val mobPaymentErrorWordingTitle: String
        get() = getResourceString(R.string.mob_payment_error_wording_title)

    override val urlFidProximite: String
        get() = getResourceString(R.string.url_fid_proximite)

    override val urlCgv: String
        get() = getResourceString(R.string.url_cgv)

    override val faqRewardExpectedPlaceholder: String
        get() = getResourceString(R.string.faq_reward_expected_placeholder)

    override val dematFaqText3_3: String
        get() = getResourceString(R.string.demat_faq_text3_3)

    override val contactTdcTitle: String
        get() = getResourceString(R.string.contact_tdc_title)

    override val tdcFidDiffWarn: String
        get() = getResourceString(R.string.tdc_fid_diff_warn)

    override val modalAboOption: String
        get() = getResourceString(R.string.modal_abo_option)

    override val npsGmbLater: String
        get() = getResourceString(R.string.nps_gmb_later)

    override val popinAboConfirmBeforePayment2: String
        get() = getResourceString(R.string.popin_abo_confirm_before_payment_2)

    override val faqFidGeant: String
        get() = getResourceString(R.string.faq_fid_geant)

    override val sugar: String
        get() = getResourceString(R.string.sugar)

    override val popinAuthErrorBirthdateNomatchTitle: String
        get() = getResourceString(R.string.popin_auth_error_birthdate_nomatch_title)

    override val brdDateValidity: String
        get() = getResourceString(R.string.brd_date_validity)

    override val appUpdateCtaUpdate: String
        get() = getResourceString(R.string.app_update_cta_update)

    override val productInfosNutritionnels: String
        get() = getResourceString(R.string.product_infos_nutritionnels)

    override val cbDetailChangenameTitle: String
        get() = getResourceString(R.string.cb_detail_changename_title)

    override val popinPdiffRangeTitle: String
        get() = getResourceString(R.string.popin_pdiff_range_title)

    override val faqContactErrorPromoMessage: String
        get() = getResourceString(R.string.faq_contact_error_promo_message)

    override val paymentCbExpired: String
        get() = getResourceString(R.string.payment_cb_expired)

    override val faqContactTitle: String
        get() = getResourceString(R.string.faq_contact_title)

    override val ompSlide6Text: String
        get() = getResourceString(R.string.omp_slide6_text)

    override val sgoPayModeTitle: String
        get() = getResourceString(R.string.sgo_pay_mode_title)

    override val snackbarAddtoshoppinglistSuccess: String
        get() = getResourceString(R.string.snackbar_addtoshoppinglist_success)

    /**
     * Returned as stored. If the text holds a count placeholder, it is not filled here because
     * getString is called without arguments.
     */
    override val cataloguesCount: String
        get() = getResourceString(R.string.catalogues_count)

    override val shopListDeleteBasketPromos: String
        get() = getResourceString(R.string.shop_list_delete_basket_promos)

    override val aboP4xTabP4x: String
        get() = getResourceString(R.string.abo_p4x_tab_p4x)

    override val ctaCouponLoterieTry: String
        get() = getResourceString(R.string.cta_coupon_loterie_try)

    override val ctaContinue: String
        get() = getResourceString(R.string.cta_continue)

    override val pdiffOptionStatusAmountAvailable: String
        get() = getResourceString(R.string.pdiff_option_status_amount_available)

    override val faqPrivacy: String
        get() = getResourceString(R.string.faq_privacy)

    override val myAccountDeleteWarningDesc: String
        get() = getResourceString(R.string.my_account_delete_warning_desc)

    override val registerAccountWarning: String
        get() = getResourceString(R.string.register_account_warning)

    override val poinConfirmSuppTitle: String
        get() = getResourceString(R.string.poin_confirm_supp_title)

    override val sgoRatingAlert: String
        get() = getResourceString(R.string.sgo_rating_alert)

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
     * Reads the upper-case resource R.string.FLOA. The lower-case property name does not match the
     * resource name's case.
     */
    override val floa: String
        get() = getResourceString(R.string.FLOA)

    override val mesParrainagesInvitationDesc: String
        get() = getResourceString(R.string.mes_parrainages_invitation_desc)

    override val npsLabelMessage: String
        get() = getResourceString(R.string.nps_label_message)

    override val pagPayTitle: String
        get() = getResourceString(R.string.pag_pay_title)

    override val mobPaymentWordingTitle: String
        get() = getResourceString(R.string.mob_payment_wording_title)

    override val appUpdateRequiredTitle: String
        get() = getResourceString(R.string.app_update_required_title)

    override val ctaCopy: String
        get() = getResourceString(R.string.cta_copy)

    override val ctaAddOneCb: String
        get() = getResourceString(R.string.cta_add_one_cb)

    override val alertCbExpiredFloaText: String
        get() = getResourceString(R.string.alert_cb_expired_floa_text)

    /**
     * The resource name keeps a capital B (question_profil_2_answerB). Since resource names are
     * case-sensitive, the id must be written exactly this way.
     */
    override val questionProfil2AnswerB: String
        get() = getResourceString(R.string.question_profil_2_answerB)

    override val cbDetailLabelActivatePaymentOptions: String
        get() = getResourceString(R.string.cb_detail_label_activate_payment_options)

    override val dlOfflineTitle: String
        get() = getResourceString(R.string.dl_offline_title)

    override val popinChangeFidCtaNewCard: String
        get() = getResourceString(R.string.popin_change_fid_cta_new_card)

    override val npsConfirmationSnackbar: String
        get() = getResourceString(R.string.nps_confirmation_snackbar)

    override val disableTouchIdTitle: String
        get() = getResourceString(R.string.disable_touch_id_title)

    override val sgoRefLegumes: String
        get() = getResourceString(R.string.sgo_ref_legumes)

    /**
     * Raw resource text, like deepLinkAddtoshoppingListHost. The two are independent resources, so
     * changing one does not affect the other.
     */
    override val deepLinkRemovefromshoppingListHost: String
        get() = getResourceString(R.string.deep_link_removefromshopping_list_host)

    override val kLabelMyCode: String
        get() = getResourceString(R.string.k_label_my_code)

    override val labelMyFirstnamePlaceholder: String
        get() = getResourceString(R.string.label_my_firstname_placeholder)

    override val popinP4xNaLegal: String
        get() = getResourceString(R.string.popin_p4x_na_legal)

    override val urlFidGeant: String
        get() = getResourceString(R.string.url_fid_geant)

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

    override val popinChangeFidFidCancelledTitle: String
        get() = getResourceString(R.string.popin_change_fid_fid_cancelled_title)

    override val popinConfirmCodeErrorText: String
        get() = getResourceString(R.string.popin_confirm_code_error_text)

    override val urlECatalogue: String
        get() = getResourceString(R.string.url_e_catalogue)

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

    override val preferencesGeolocalisationOn: String
        get() = getResourceString(R.string.preferences_geolocalisation_on)

    override val subParrInvitationEndDesc: String
        get() = getResourceString(R.string.sub_parr_invitation_end_desc)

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

    override val dematOptinNo: String
        get() = getResourceString(R.string.demat_optin_no)

    override val modalAboCancelWording3: String
        get() = getResourceString(R.string.modal_abo_cancel_wording_3)

    override val alertCbExpiredFidText: String
        get() = getResourceString(R.string.alert_cb_expired_fid_text)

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
     * Read from R.string, not from a quantity resource, so no singular or plural choice is made
     * here. It comes back as fixed text like every other property.
     */
    override val checkCbCodeRemainingTryPlural: String
        get() = getResourceString(R.string.check_cb_code_remaining_try_plural)

    /**
     * Returned as stored. Any start or end date placeholders are not substituted here.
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

    override val parrainagesCmax: String
        get() = getResourceString(R.string.parrainages_cmax)

    override val labelMyLastnamePlaceholder: String
        get() = getResourceString(R.string.label_my_lastname_placeholder)

    override val faqAboTypeYearly: String
        get() = getResourceString(R.string.faq_abo_type_yearly)

    override val sgoShoppinglist: String
        get() = getResourceString(R.string.sgo_shoppinglist)

    override val webviewOmpStoresTab2: String
        get() = getResourceString(R.string.webview_omp_stores_tab2)

    override val subParrDesc: String
        get() = getResourceString(R.string.sub_parr_desc)

    override val addCbConfirmTitle: String
        get() = getResourceString(R.string.add_cb_confirm_title)

    override val shopListDeleteBasketArticles: String
        get() = getResourceString(R.string.shop_list_delete_basket_articles)

    override val dematFaqLink: String
        get() = getResourceString(R.string.demat_faq_link)

    override val registerCompleteAccountWarning: String
        get() = getResourceString(R.string.register_complete_account_warning)

    override val p4xSimuWordingTitle: String
        get() = getResourceString(R.string.p4x_simu_wording_title)

    override val cb4xCvvConfirmTitle: String
        get() = getResourceString(R.string.cb4x_cvv_confirm_title)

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

    override val brdCtaClip: String
        get() = getResourceString(R.string.brd_cta_clip)

    override val storeOpen24h24: String
        get() = getResourceString(R.string.store_open_24h24)

    override val ctaCouponSkip: String
        get() = getResourceString(R.string.cta_coupon_skip)

    override val labelCbExpire: String
        get() = getResourceString(R.string.label_cb_expire)

    override val popinPdiffPaymentConfirmDesc: String
        get() = getResourceString(R.string.popin_pdiff_payment_confirm_desc)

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

    override val storeSelectHasStore: String
        get() = getResourceString(R.string.store_select_has_store)

    override val myOtherCardsEditTitle: String
        get() = getResourceString(R.string.my_other_cards_edit_title)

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

    override val statusSubAutoRenewOn: String
        get() = getResourceString(R.string.status_sub_auto_renew_on)

    override val cbDetailTitle: String
        get() = getResourceString(R.string.cb_detail_title)

    override val p4xOptionStatusUnlocked: String
        get() = getResourceString(R.string.p4x_option_status_unlocked)

    override val mesParrainagesShareWording: String
        get() = getResourceString(R.string.mes_parrainages_share_wording)

    override val myTransactionTdcTitle: String
        get() = getResourceString(R.string.my_transaction_tdc_title)

    override val popinCouponStoreTitle: String
        get() = getResourceString(R.string.popin_coupon_store_title)

    override val sgoCbStatusExpired: String
        get() = getResourceString(R.string.sgo_cb_status_expired)

    override val newOffersTitle: String
        get() = getResourceString(R.string.new_offers_title)

    override val popinAboConfirmBeforePaymentTitle: String
        get() = getResourceString(R.string.popin_abo_confirm_before_payment_title)

    override val labelMadame: String
        get() = getResourceString(R.string.label_madame)

    override val p4xStatutToEnabled: String
        get() = getResourceString(R.string.p4x_statut_to_enabled)

    override val sgoCbStatusKo: String
        get() = getResourceString(R.string.sgo_cb_status_ko)

    override val labelNbUseIllimited: String
        get() = getResourceString(R.string.label_nb_use_illimited)

    override val ctaNext: String
        get() = getResourceString(R.string.cta_next)

    override val couponDateAfterLast: String
        get() = getResourceString(R.string.coupon_date_after_last)

    override val homeWelcome: String
        get() = getResourceString(R.string.home_welcome)

    override val productInfosOpenfoodfactsLink: String
        get() = getResourceString(R.string.product_infos_openfoodfacts_link)

    override val fidExpiredLpLabelTitle: String
        get() = getResourceString(R.string.fid_expired_lp_label_title)

    override val storeSelectPopinOk: String
        get() = getResourceString(R.string.store_select_popin_ok)

    override val categoryOnlyForMe: String
        get() = getResourceString(R.string.category_only_for_me)

    override val paymentOptionsTitle: String
        get() = getResourceString(R.string.payment_options_title)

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

    override val urlDataprivacy: String
        get() = getResourceString(R.string.url_dataprivacy)

    override val sgoEndShopTitle: String
        get() = getResourceString(R.string.sgo_end_shop_title)

    override val popinTLegalNoticeTitle: String
        get() = getResourceString(R.string.popin_t_legal_notice_title)

    /**
     * Returned as stored. An amount placeholder, if present, stays unformatted.
     */
    override val sgoCtaPaynowAmount: String
        get() = getResourceString(R.string.sgo_cta_paynow_amount)

    override val baUsedDate: String
        get() = getResourceString(R.string.ba_used_date)

    override val p4xOptionStatusAmountAvailable: String
        get() = getResourceString(R.string.p4x_option_status_amount_available)

    override val myOtherCardsDesc: String
        get() = getResourceString(R.string.my_other_cards_desc)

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

    override val sgoBaCtaActivated: String
        get() = getResourceString(R.string.sgo_ba_cta_activated)

    override val ompSlidePrev: String
        get() = getResourceString(R.string.omp_slide_prev)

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

    override val storeTitle: String
        get() = getResourceString(R.string.store_title)

    override val popinAuthErrorAskLogin: String
        get() = getResourceString(R.string.popin_auth_error_ask_login)

    override val blocAddCbSubtitleShopping: String
        get() = getResourceString(R.string.bloc_add_cb_subtitle_shopping)

    override val transactionTotalDiscountProducts: String
        get() = getResourceString(R.string.transaction_total_discount_products)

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

    override val labelCodeParr: String
        get() = getResourceString(R.string.label_code_parr)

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
     * Returned as stored. Any placeholder for a distance value is left unformatted.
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

    override val labelQty: String
        get() = getResourceString(R.string.label_qty)

    override val popupParrainagesThx: String
        get() = getResourceString(R.string.popup_parrainages_thx)

    override val aboStatusEnabled: String
        get() = getResourceString(R.string.abo_status_enabled)

    override val homeShoppingDriveDesc: String
        get() = getResourceString(R.string.home_shopping_drive_desc)

    override val sgoStoreAddCbFloa: String
        get() = getResourceString(R.string.sgo_store_add_cb_floa)

    override val myinformationsSearchAddressTitle: String
        get() = getResourceString(R.string.myinformations_search_address_title)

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

    override val sgoStoreNoPosTitle: String
        get() = getResourceString(R.string.sgo_store_no_pos_title)

    override val subParrainagesFaq2: String
        get() = getResourceString(R.string.sub_parrainages_faq_2)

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

    override val homeSocialIg: String
        get() = getResourceString(R.string.home_social_ig)

    override val preferencesTitle: String
        get() = getResourceString(R.string.preferences_title)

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

    override val alertBaErrorDesc: String
        get() = getResourceString(R.string.alert_ba_error_desc)

    override val salt: String
        get() = getResourceString(R.string.salt)

    override val pagCtaOrder: String
        get() = getResourceString(R.string.pag_cta_order)

    override val sgoEval3: String
        get() = getResourceString(R.string.sgo_eval_3)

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
     * Every property in this class goes through this single lookup. Context.getString(int) returns
     * a non-null String. It throws Resources.NotFoundException if the id has no value for the
     * current configuration. With no format arguments the stored text comes back as written, so
     * any format specifiers in it are left for the caller to fill.
     */
    fun getResourceString(strId: Int): String {
        return context.getString(strId)
    }

    override val couponCLegalTitle: String
        get() = getResourceString(R.string.coupon_c_legal_title)

    override val contactOpt1: String
        get() = getResourceString(R.string.contact_opt1)

    override val popinQuizzOkDesc: String
        get() = getResourceString(R.string.popin_quizz_ok_desc)

    override val sgoEndBrd: String
        get() = getResourceString(R.string.sgo_end_brd)

    override val questionProfil1AnswerB: String
        get() = getResourceString(R.string.question_profil_1_answerB)

    override val welcomeCasinoCodeParrainPlaceholder: String
        get() = getResourceString(R.string.welcome_casino_code_parrain_placeholder)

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

    override val sgoLpWording1: String
        get() = getResourceString(R.string.sgo_lp_wording_1)

    override val sgoStoreAddCbFloaCta: String
        get() = getResourceString(R.string.sgo_store_add_cb_floa_cta)

    override val ompSlideNext: String
        get() = getResourceString(R.string.omp_slide_next)

    override val deeplinkNewsletter: String
        get() = getResourceString(R.string.deeplink_newsletter)

    override val storeFilterTitle: String
        get() = getResourceString(R.string.store_filter_title)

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

    override val labelPhone: String
        get() = getResourceString(R.string.label_phone)

    override val aboP4xTabPdiff: String
        get() = getResourceString(R.string.abo_p4x_tab_pdiff)

    override val labelFirstname: String
        get() = getResourceString(R.string.label_firstname)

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

    /**
     * Returned as stored, like withinMeters. Choosing between the meters and kilometers text is
     * not done here.
     */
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

    override val popinAboPaymentVllError: String
        get() = getResourceString(R.string.popin_abo_payment_vll_error)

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

    override val couponFaqTabPromos: String
        get() = getResourceString(R.string.coupon_faq_tab_promos)

    override val alerteUpdatePinErrorMessage: String
        get() = getResourceString(R.string.alerte_update_pin_error_message)

    override val ompSlide1TextList2Floa: String
        get() = getResourceString(R.string.omp_slide1_text_list2_floa)

    override val couponFlagStarredStoreOffer: String
        get() = getResourceString(R.string.coupon_flag_starred_store_offer)

    override val sgoPayModeNotAvailable: String
        get() = getResourceString(R.string.sgo_pay_mode_not_available)

    override val myCardTitle: String
        get() = getResourceString(R.string.my_card_title)

    override val checkCbCreateCodeHeadline: String
        get() = getResourceString(R.string.check_cb_create_code_headline)

    override val liveshoppingTitle: String
        get() = getResourceString(R.string.liveshopping_title)

    override val homeSocialFb: String
        get() = getResourceString(R.string.home_social_fb)

    override val alertCbExpiredFidTitle: String
        get() = getResourceString(R.string.alert_cb_expired_fid_title)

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

    override val urlCalbeRixFaq: String
        get() = getResourceString(R.string.url_scan_express_faq)

    override val sgoBasketNotFound: String
        get() = getResourceString(R.string.sgo_basket_not_found)

    override val ctaAboManage: String
        get() = getResourceString(R.string.cta_abo_manage)

    override val popinTClipTitle: String
        get() = getResourceString(R.string.popin_t_clip_title)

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

    /**
     * Returned as stored. No amount is inserted here.
     */
    override val pagCtaOrderAmount: String
        get() = getResourceString(R.string.pag_cta_order_amount)

    override val labelCardOwnerPlaceholder: String
        get() = getResourceString(R.string.label_card_owner_placeholder)

    override val aboOutroRecurrent: String
        get() = getResourceString(R.string.abo_outro_recurrent)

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

    override val onboardingGeolocalisationButtonYes: String
        get() = getResourceString(R.string.onboarding_geolocalisation_button_yes)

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

    override val inputJCodePlaheholder: String
        get() = getResourceString(R.string.input_j_code_plaheholder)

    override val tabbarCard: String
        get() = getResourceString(R.string.tabbar_card)

    override val unknownItem: String
        get() = getResourceString(R.string.unknown_item)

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

    override val ctaOk: String
        get() = getResourceString(R.string.cta_ok)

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

    /**
     * The onboarding slide titles are independent lookups. Adding a slide means adding both the
     * resource and a property here; nothing enumerates them.
     */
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
     * The property carries a Text suffix that the resource name sgo_cb_status_ok lacks. Do not
     * confuse it with sgoCaisseStatusOk, which reads sgo_caisse_status_ok.
     */
    override val sgoCbStatusOkText: String
        get() = getResourceString(R.string.sgo_cb_status_ok)

    override val sgoEndBrdDesc: String
        get() = getResourceString(R.string.sgo_end_brd_desc)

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
     * Plain string lookup, the counterpart of checkCbCodeRemainingTryPlural. Nothing here picks
     * between the two.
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
     * The scheme is read from resources, not hard-coded. Its value can therefore differ between
     * resource configurations or build variants that override deeplink_scheme.
     */
    override val deeplinkScheme: String
        get() = getResourceString(R.string.deeplink_scheme)

    override val pagErrorOutdateMsg: String
        get() = getResourceString(R.string.pag_error_outdate_msg)

    override val homePag: String
        get() = getResourceString(R.string.home_pag)

    override val popinAuthPwdTmpDesc: String
        get() = getResourceString(R.string.popin_auth_pwd_tmp_desc)
}
