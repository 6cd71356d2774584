package app.factory;

import app.offers.OfferQuizStoreModel;
import app.offers.ShortFidProvider;
import app.offers.OfferClipper;
import app.offers.OfferConnection;
import app.offers.SeeOffersScreenModel;
import app.offers.OfferTypeNKModel;
import app.offers.OfferTypePZoomModel;
import app.offers.OfferTypePClipper;
import app.offers.FavoriteStoreModel;
import app.offers.OfferTypeBZoomModel;
import app.offers.OfferJModel;
import app.offers.CouponServiceScope;

import calberix.CustomerServiceHandler;
import calberix.CalbeRixPayLandingScreenModel;
import calberix.CalbeRixPaymentModeModel;

import pelberia.CalbeRixBasketModel;
import pelberia.ArticleFilter;
import pelberia.CalbeRixBasketScreenModel;

import app.loginsignup.SessionRestorer;

import app.mycards.CardCoroutineScope;
import app.mycards.BalanceFlowModel;

import app.fidelity.stores.StoreMapScreenModel;

import app.shoppinglist.ShoppingListModel;

import app.onboarding.ConnectedCoroutineScope;

import account.ScopedAccountService;

import app.payment.AppStateHolder;
import app.payment.LyfPaymentService;
import app.payment.PaymentScope;
import app.payment.PaymentMethodSession;
import app.payment.PaymentMethodsScreenModel;

import app.ui2.SGOBandeauModel;

import faq.FaqCoroutineScope;
import faq.FaqPromoProductsScreenModel;
import faq.PromoDateClipLateScreenModel;
import faq.ContactVerifFavoriteModel;
import faq.FaqScreenModel;

import app.offers4.UserInfoStore;
import app.offers4.SearchOffersScreenModel;
import app.offers4.PromosScreenModel;
import app.offers4.NewOffersScreenModel;

import app.coroutines.CoroutineContextHolder;
import cybetia.SessionProvider;
import cybetia.SessionSource;

/**
 * Factory contract for the app's screen models, scopes, repositories and services. Every accessor
 * takes the caller's CoroutineContextHolder, and most also take the current session. The session
 * type is fixed per accessor: it is either SessionSource or SessionProvider. An implementation
 * must honour the exact type in each signature, as the two are declared separately. Nothing here
 * states whether a call returns a shared or a fresh instance, so callers should assume neither.
 */
public interface EndTripRepository {
    /**
     * Takes no session argument, so it can be obtained without a SessionSource. The other
     * context-only accessors cover email check, account creation, login, signup, password reset,
     * fidelite and account activation.
     */
    SessionRestorer getSessionRestorer(CoroutineContextHolder context);

    app.dashboard.product.DashboardDataSource getDashboardDataSource(CoroutineContextHolder context, SessionSource session);

    app.sponsorship.SponsorshipScreenModel getSponsorshipScreenModel(CoroutineContextHolder context, SessionSource session);

    OfferTypePClipper getOfferTypePClipper(CoroutineContextHolder context, SessionSource session);

    app.loginsignup.EmailCheckScope getEmailCheckScope(CoroutineContextHolder context);

    FaqPromoProductsScreenModel getFaqPromoProductsScreenModel(CoroutineContextHolder context, SessionSource session);

    /**
     * Account creation needs only the context, unlike getUpdateAccountScope, which takes a
     * SessionSource.
     */
    app.account.AccountCreationScope getAccountCreationScope(CoroutineContextHolder context);

    /**
     * This comes from the transactiondetail package, the same one as
     * getTransactionDetailRepository, not from app.transactions, which holds the transaction
     * detail and filter screen models.
     */
    transactiondetail.TransactionsScreenModel getTransactionsScreenModel(CoroutineContextHolder context, SessionSource session);

    app.offers4.SuggestionsScreenModel getSuggestionsScreenModel(CoroutineContextHolder context, SessionSource session);

    FaqScreenModel getFaqScreenModel(CoroutineContextHolder context, SessionSource session);

    PromoDateClipLateScreenModel getPromoDateClipLateScreenModel(CoroutineContextHolder context, SessionSource session);

    app.mycards.MyCardInfoNoPaymentScreenModel getMyCardInfoNoPaymentScreenModel(CoroutineContextHolder context, SessionSource session);

    /**
     * Scan express accessors take a SessionProvider rather than a SessionSource. This covers the
     * calberix, pelberia, app.calberix, app.calberix.recap and ellavio types.
     * The one exception is getArticleFilter.
     */
    calberix.CalbeRixScope getCalbeRixScope(CoroutineContextHolder context, SessionProvider session);

    zenberix.ZenberixBasketScreenModel getZenberixBasketScreenModel(CoroutineContextHolder context, SessionSource session);

    /**
     * The method name carries a Session prefix that its return type,
     * app.onboarding.ConnectedCoroutineScope, does not have. Search by the type as well as by the
     * method name.
     */
    ConnectedCoroutineScope getSessionConnectedCoroutineScope(CoroutineContextHolder context, SessionSource session);

    CalbeRixPayLandingScreenModel getCalbeRixPayLandingScreenModel(CoroutineContextHolder context, SessionProvider session);

    PaymentMethodsScreenModel getPaymentMethodsScreenModel(CoroutineContextHolder context, SessionSource session);

    app.transactions.DirectSpotTransactionDetailScreenModel getDirectSpotTransactionDetailScreenModel(CoroutineContextHolder context, SessionSource session);

    faq.FaqContactTdcMultipleScreenModel getFaqContactTdcMultipleScreenModel(CoroutineContextHolder context, SessionSource session);

    app.fidelity.stores.StoreDetailsModel getStoreDetailsModel(CoroutineContextHolder context, SessionSource session);

    /**
     * This is app.calberix.StoreScreenModel, which takes a SessionProvider. It is separate from
     * app.fidelity.stores.StoreDetailsModel and StoreMapScreenModel, which take a SessionSource.
     */
    app.calberix.StoreScreenModel getStoreScreenModel(CoroutineContextHolder context, SessionProvider session);

    faq.ContactSavRepository getContactSavRepository(CoroutineContextHolder context, SessionSource session);

    calberix.CalbeRixEvalScreenModel getCalbeRixEvalScreenModel(CoroutineContextHolder context, SessionProvider session);

    FaqCoroutineScope getFaqCoroutineScope(CoroutineContextHolder context, SessionSource session);

    app.mycards.VouchersScreenModel getVouchersScreenModel(CoroutineContextHolder context, SessionSource session);

    app.mycards.MyCardInfoScreenModel getMyCardInfoScreenModel(CoroutineContextHolder context, SessionSource session);

    app.subscription.SubscriptionCancelScope getSubscriptionCancelScope(CoroutineContextHolder context, SessionSource session);

    calberix.CalbeRixEndTripService getCalbeRixEndTripService(CoroutineContextHolder context, SessionProvider session);

    app.profile.ProfileScreenModel getProfileScreenModel(CoroutineContextHolder context, SessionSource session);

    OfferConnection getOfferConnection(CoroutineContextHolder context, SessionSource session);

    OfferClipper getOfferClipper(CoroutineContextHolder context, SessionSource session);

    app.dashboard.MainScreenModel getMainScreenModel(CoroutineContextHolder context, SessionSource session);

    app.transactions.ZenberixTransactionDetailScreenModel getZenberixTransactionDetailScreenModel(CoroutineContextHolder context, SessionSource session);

    OfferJModel getOfferJModel(CoroutineContextHolder context, SessionSource session);

    CalbeRixPaymentModeModel getCalbeRixPaymentModeModel(CoroutineContextHolder context, SessionProvider session);

    OfferTypeNKModel getOfferTypeNKModel(CoroutineContextHolder context, SessionSource session);

    app.transaction.DematStatus getDematStatus(CoroutineContextHolder context, SessionSource session);

    /**
     * Three basket types come from pelberia, all behind a SessionProvider:
     * CalbeRixBasketModel here, CalbeRixBasketScreenModel, and
     * CalbeRixBasketStateAdapter. getLocalBasketRepository, from ellavio, takes the same
     * session type.
     */
    CalbeRixBasketModel getCalbeRixBasketModel(CoroutineContextHolder context, SessionProvider session);

    /**
     * Shopping list access is split over three accessors: this model, getShoppingListScreenModel
     * and getShoppingListDataSource. getSelectionUpdater also lives in app.shoppinglist.
     */
    ShoppingListModel getShoppingListModel(CoroutineContextHolder context, SessionSource session);

    app.survey.UservoiceSurveyRepository getUservoiceSurveyRepository(CoroutineContextHolder context, SessionSource session);

    promos.FidelityCardHeaderScope getFidelityCardHeaderScope(CoroutineContextHolder context, SessionSource session);

    app.savings.SavingsScreenModel getSavingsScreenModel(CoroutineContextHolder context, SessionSource session);

    account3.ProfileSubmitScope getProfileSubmitScope(CoroutineContextHolder context, SessionSource session);

    faq.ContactPromoViewModel getContactPromoViewModel(CoroutineContextHolder context, SessionSource session);

    app.onboarding.OnboardingScreenModel getOnboardingScreenModel(CoroutineContextHolder context, SessionSource session);

    fr.valtavik.fidelite.screens.catalog.CatalogScreenModel getCatalogScreenModel(CoroutineContextHolder context, SessionSource session);

    /**
     * Store map access comes from two packages: this StoreMapScreenModel from app.fidelity.stores,
     * and getStoreMapCardModel from app.storemap.
     */
    StoreMapScreenModel getStoreMapScreenModel(CoroutineContextHolder context, SessionSource session);

    app.offers.OfferTypeAModel getOfferTypeAModel(CoroutineContextHolder context, SessionSource session);

    app.mycards.FloaCardInfoModel getFloaCardInfoModel(CoroutineContextHolder context, SessionSource session);

    /**
     * Catalog access is split over three packages: CatalogRepository from app.offers4,
     * CatalogHelper from app.catalog, and the catalog screen model returned by
     * getCatalogScreenModel.
     */
    app.offers4.CatalogRepository getCatalogRepository(CoroutineContextHolder context, SessionSource session);

    OfferQuizStoreModel getOfferQuizStoreModel(CoroutineContextHolder context, SessionSource session);

    app.home.HomeScreenModel getHomeScreenModel(CoroutineContextHolder context, SessionSource session);

    OfferTypeBZoomModel getOfferTypeBZoomModel(CoroutineContextHolder context, SessionSource session);

    app.contact.ContactScreenModel getContactScreenModel(CoroutineContextHolder context, SessionSource session);

    faq.TdcScreenModel getTdcScreenModel(CoroutineContextHolder context, SessionSource session);

    PromosScreenModel getPromosScreenModel(CoroutineContextHolder context, SessionSource session);

    app.zenberix.ZenberixStoreScreenModel getZenberixStoreScreenModel(CoroutineContextHolder context, SessionSource session);

    app.subscription2.SelectPaymentModel getSelectPaymentModel(CoroutineContextHolder context, SessionSource session);

    /**
     * Payment types come from app.payment, app.subscription2 and app.subscription3, and all of
     * them take a SessionSource. Only getCalbeRixPaymentSource and
     * getCalbeRixPaymentModeModel use a SessionProvider.
     */
    PaymentMethodSession getPaymentMethodSession(CoroutineContextHolder context, SessionSource session);

    SearchOffersScreenModel getSearchOffersScreenModel(CoroutineContextHolder context, SessionSource session);

    app.sponsorship.MentoringDataSource getMentoringDataSource(CoroutineContextHolder context, SessionSource session);

    review.ReviewScreenModel getReviewScreenModel(CoroutineContextHolder context, SessionSource session);

    faq.FaqContactScreenModel getFaqContactScreenModel(CoroutineContextHolder context, SessionSource session);

    /**
     * Updating the account needs a SessionSource, whereas getAccountCreationScope does not.
     */
    account.UpdateAccountScope getUpdateAccountScope(CoroutineContextHolder context, SessionSource session);

    SeeOffersScreenModel getSeeOffersScreenModel(CoroutineContextHolder context, SessionSource session);

    LyfPaymentService getLyfPaymentService(CoroutineContextHolder context, SessionSource session);

    AppStateHolder getAppStateHolder(CoroutineContextHolder context, SessionSource session);

    OfferTypePZoomModel getOfferTypePZoomModel(CoroutineContextHolder context, SessionSource session);

    app.onboarding.SponsorshipCodeSender getSponsorshipCodeSender(CoroutineContextHolder context, SessionSource session);

    app.loginsignup.LoginScreenModel getLoginScreenModel(CoroutineContextHolder context);

    pelberia.CalbeRixCoroutineScope getCalbeRixCoroutineScope(CoroutineContextHolder context, SessionProvider session);

    PaymentScope getPaymentScope(CoroutineContextHolder context, SessionSource session);

    app.subscription3.SavingsPaymentModel getSavingsPaymentModel(CoroutineContextHolder context, SessionSource session);

    app.storemap.StoreMapCardModel getStoreMapCardModel(CoroutineContextHolder context, SessionSource session);

    app.email.EmailChangeScreenModel getEmailChangeScreenModel(CoroutineContextHolder context, SessionSource session);

    CouponServiceScope getCouponServiceScope(CoroutineContextHolder context, SessionSource session);

    app.loginsignup.SignupScreenModel getSignupScreenModel(CoroutineContextHolder context);

    faq.FaqDetailScreenModel getFaqDetailScreenModel(CoroutineContextHolder context, SessionSource session);

    app.mycards.PaymentCardInfoModel getPaymentCardInfoModel(CoroutineContextHolder context, SessionSource session);

    app.settings.SettingsScreenModel getSettingsScreenModel(CoroutineContextHolder context, SessionSource session);

    app.fidelity.stores.StoreFiltersScreenModel getStoreFiltersScreenModel(CoroutineContextHolder context, SessionSource session);

    /**
     * ArticleFilter is imported from pelberia yet takes a SessionSource, unlike every other
     * pelberia accessor. An implementation must not expect a SessionProvider here.
     */
    ArticleFilter getArticleFilter(CoroutineContextHolder context, SessionSource session);

    ShortFidProvider getShortFidProvider(CoroutineContextHolder context, SessionSource session);

    /**
     * app.offers4.OffersScreenModel is distinct from app.offers.OffersScreenScope returned by
     * getOffersScreenScope. Both take a SessionSource, so the package is the only thing that tells
     * them apart.
     */
    app.offers4.OffersScreenModel getOffersScreenModel(CoroutineContextHolder context, SessionSource session);

    ContactVerifFavoriteModel getContactVerifFavoriteModel(CoroutineContextHolder context, SessionSource session);

    calberix.CalbeRixPaymentSource getCalbeRixPaymentSource(CoroutineContextHolder context, SessionProvider session);

    app.onboarding.FidelityCardScope getFidelityCardScope(CoroutineContextHolder context, SessionSource session);

    /**
     * CustomerServiceHandler is imported from calberix and takes a SessionProvider, even though
     * the other customer-contact types, from faq and app.contact, take a SessionSource.
     */
    CustomerServiceHandler getCustomerServiceHandler(CoroutineContextHolder context, SessionProvider session);

    account.PasswordChangeScope getPasswordChangeScope(CoroutineContextHolder context, SessionSource session);

    SGOBandeauModel getSGOBandeauModel(CoroutineContextHolder context, SessionSource session);

    BalanceFlowModel getBalanceFlowModel(CoroutineContextHolder context, SessionSource session);

    app.notifications.NotificationsScreenModel getNotificationsScreenModel(CoroutineContextHolder context, SessionSource session);

    app.offers.OfferTypeADetailModel getOfferTypeADetailModel(CoroutineContextHolder context, SessionSource session);

    CardCoroutineScope getCardCoroutineScope(CoroutineContextHolder context, SessionSource session);

    UserInfoStore getUserInfoStore(CoroutineContextHolder context, SessionSource session);

    app.offers.OfferDetailScreenModel getOfferDetailScreenModel(CoroutineContextHolder context, SessionSource session);

    ScopedAccountService getScopedAccountService(CoroutineContextHolder context, SessionSource session);

    app.loginsignup.PasswordResetScreenModel getPasswordResetScreenModel(CoroutineContextHolder context);

    app.loginsignup.FideliteRepository getFideliteRepository(CoroutineContextHolder context);

    app.preferences.UserPreferencesStore getUserPreferencesStore(CoroutineContextHolder context, SessionSource session);

    cardheader.CardInfoProvider getCardInfoProvider(CoroutineContextHolder context, SessionSource session);

    transactiondetail.TransactionDetailRepository getTransactionDetailRepository(CoroutineContextHolder context, SessionSource session);

    app.payment.UserInfosHolder getUserInfosHolder(CoroutineContextHolder context, SessionSource session);

    app.shoppinglist.SelectionUpdater getSelectionUpdater(CoroutineContextHolder context, SessionSource session);

    pelberia.CalbeRixBasketStateAdapter getCalbeRixBasketStateAdapter(CoroutineContextHolder context, SessionProvider session);

    app.cardoptions.AutoLightController getAutoLightController(CoroutineContextHolder context, SessionSource session);

    app.loginsignup.AccountActivationScreenModel getAccountActivationScreenModel(CoroutineContextHolder context);

    app.catalog.CatalogHelper getCatalogHelper(CoroutineContextHolder context, SessionSource session);

    app.dashboard.product.DashboardProductScreenModel getDashboardProductScreenModel(CoroutineContextHolder context, SessionSource session);

    app.payment.ConnectedPaymentScope getConnectedPaymentScope(CoroutineContextHolder context, SessionSource session);

    app.payment.PaymentHelper getPaymentHelper(CoroutineContextHolder context, SessionSource session);

    app.ticket.TicketScreenModel getTicketScreenModel(CoroutineContextHolder context, SessionSource session);

    app.offers4.OfferSearchResultsScreenModel getOfferSearchResultsScreenModel(CoroutineContextHolder context, SessionSource session);

    FavoriteStoreModel getFavoriteStoreModel(CoroutineContextHolder context, SessionSource session);

    card.api.ConnectedCardScope getConnectedCardScope(CoroutineContextHolder context, SessionSource session);

    app.shoppinglist.ShoppingListScreenModel getShoppingListScreenModel(CoroutineContextHolder context, SessionSource session);

    app.search.SearchSuggestionScreenModel getSearchSuggestionScreenModel(CoroutineContextHolder context, SessionSource session);

    app.offers.OfferClipRepository getOfferClipRepository(CoroutineContextHolder context, SessionSource session);

    faq.FaqSearchScreenModel getFaqSearchScreenModel(CoroutineContextHolder context, SessionSource session);

    /**
     * RecapPanierState comes from app.calberix.recap and therefore uses a SessionProvider like
     * the other scan express accessors.
     */
    app.calberix.recap.RecapPanierState getRecapPanierState(CoroutineContextHolder context, SessionProvider session);

    app.shoppinglist.ShoppingListDataSource getShoppingListDataSource(CoroutineContextHolder context, SessionSource session);

    ellavio.LocalBasketRepository getLocalBasketRepository(CoroutineContextHolder context, SessionProvider session);

    NewOffersScreenModel getNewOffersScreenModel(CoroutineContextHolder context, SessionSource session);

    calberix.scan.ProductScanScreenModel getProductScanScreenModel(CoroutineContextHolder context, SessionProvider session);

    app.offers4.BrdScreenModel getBrdScreenModel(CoroutineContextHolder context, SessionSource session);

    app.offers.OffersScreenScope getOffersScreenScope(CoroutineContextHolder context, SessionSource session);

    app.zenberix.ZenberixOrdersScreenModel getZenberixOrdersScreenModel(CoroutineContextHolder context, SessionSource session);

    CalbeRixBasketScreenModel getCalbeRixBasketScreenModel(CoroutineContextHolder context, SessionProvider session);

    app.mainscreen.MainScreenScope getMainScreenScope(CoroutineContextHolder context, SessionSource session);

    app.payment.AddCbFormScreenModel getAddCbFormScreenModel(CoroutineContextHolder context, SessionSource session);

    app.payment.AddCbConfirmScreenModel getAddCbConfirmScreenModel(CoroutineContextHolder context, SessionSource session);

    app.transactions.TransactionFilterScreenModel getTransactionFilterScreenModel(CoroutineContextHolder context, SessionSource session);

    app.survey.SurveyScreenModel getSurveyScreenModel(CoroutineContextHolder context, SessionSource session);

    app.email.EmailCodeScreenModel getEmailCodeScreenModel(CoroutineContextHolder context, SessionSource session);

    app.payment.AddCbTdsFailureScreenModel getAddCbTdsFailureScreenModel(CoroutineContextHolder context, SessionSource session);

    app.offers4.OffersCoroutineScope getOffersCoroutineScope(CoroutineContextHolder context, SessionSource session);

    app.sponsorship.SponsorshipCodeScreenModel getSponsorshipCodeScreenModel(CoroutineContextHolder context, SessionSource session);

    app.ticket.TicketDetailScreenModel getTicketDetailScreenModel(CoroutineContextHolder context, SessionSource session);

    app.contact.ContactFormScreenModel getContactFormScreenModel(CoroutineContextHolder context, SessionSource session);

    app.ticket.TicketsRepository getTicketsRepository(CoroutineContextHolder context, SessionSource session);

    faq.ConnectedPhoneSource getConnectedPhoneSource(CoroutineContextHolder context, SessionSource session);
}
