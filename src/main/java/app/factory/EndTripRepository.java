package app.factory;

import app.offers.OfferQuizStoreModel;
import app.offers.ShortFidProvider;
import app.offers.OfferClipper;
import app.offers.OfferConnection;
import app.offers.SeeOffersScreenModel;
import app.offers.OfferTypeNKModel;
import app.offers.OfferTypePZoomModel;
import app.offers.OfferTypePModel;
import app.offers.FavoriteStoreModel;
import app.offers.OfferTypeBZoomModel;
import app.offers.OfferJModel;
import app.offers.CouponServiceScope;

import calberix.CustomerServiceHandler;
import calberix.CalbeRixPayLandingScreenModel;
import calberix.CalbeRixPaymentModeScreenModel;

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

import kotlin.coroutines.CoroutineContext;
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
    SessionRestorer createSessionRestorer(CoroutineContext context);

    app.dashboard.product.DashboardDataSource createDashboardDataSource(CoroutineContext context, SessionSource session);

    app.sponsorship.SponsorshipScreenModel getSponsorshipScreenModel(CoroutineContext context, SessionSource session);

    OfferTypePModel createOfferTypePModel(CoroutineContext context, SessionSource session);

    app.loginsignup.EmailCheckScope createEmailCheckScope(CoroutineContext context);

    FaqPromoProductsScreenModel createFaqPromoProductsScreenModel(CoroutineContext context, SessionSource session);

    /**
     * Account creation needs only the context, unlike getUpdateAccountScope, which takes a
     * SessionSource.
     */
    app.account.AccountCreationScope getAccountCreationScope(CoroutineContext context);

    /**
     * This comes from the transactiondetail package, the same one as
     * getTransactionDetailRepository, not from app.transactions, which holds the transaction
     * detail and filter screen models.
     */
    transactiondetail.TransactionsScreenModel createTransactionsScreenModel(CoroutineContext context, SessionSource session);

    app.offers4.SuggestionsScreenModel getSuggestionsScreenModel(CoroutineContext context, SessionSource session);

    FaqScreenModel getFaqScreenModel(CoroutineContext context, SessionSource session);

    PromoDateClipLateScreenModel createPromoDateClipLateScreenModel(CoroutineContext context, SessionSource session);

    app.mycards.MyCardInfoNoPaymentScreenModel myCardInfoNoPayment(CoroutineContext context, SessionSource session);

    /**
     * Scan express accessors take a SessionProvider rather than a SessionSource. This covers the
     * calberix, pelberia, app.calberix, app.calberix.recap and ellavio types.
     * The one exception is getArticleFilter.
     */
    calberix.CalbeRixScope createCalbeRixScope(CoroutineContext context, SessionProvider session);

    zenberix.ZenberixBasketScreenModel createZenberixBasketScreenModel(CoroutineContext context, SessionSource session);

    /**
     * The method name carries a Session prefix that its return type,
     * app.onboarding.ConnectedCoroutineScope, does not have. Search by the type as well as by the
     * method name.
     */
    ConnectedCoroutineScope createOnboardingConnectedCoroutineScope(CoroutineContext context, SessionSource session);

    CalbeRixPayLandingScreenModel createCalbeRixPayLandingScreenModel(CoroutineContext context, SessionProvider session);

    PaymentMethodsScreenModel getPaymentMethodsScreenModel(CoroutineContext context, SessionSource session);

    app.transactions.DirectSpotTransactionDetailScreenModel getDirectSpotTransactionDetailScreenModel(CoroutineContext context, SessionSource session);

    faq.FaqContactTdcMultipleScreenModel createFaqContactTdcMultipleScreenModel(CoroutineContext context, SessionSource session);

    app.fidelity.stores.StoreDetailsScreenModel createStoreDetailsModel(CoroutineContext context, SessionSource session);

    /**
     * This is app.calberix.StoreScreenModel, which takes a SessionProvider. It is separate from
     * app.fidelity.stores.StoreDetailsModel and StoreMapScreenModel, which take a SessionSource.
     */
    app.calberix.CalbeRixOnBoardingStoreScreenModel createStoreScreenModel(CoroutineContext context, SessionSource session);

    faq.ContactSavRepository createContactSavRepository(CoroutineContext context, SessionSource session);

    calberix.CalbeRixEvalScreenModel createCalbeRixEvalScreenModel(CoroutineContext context, SessionProvider session);

    FaqCoroutineScope createFaqCoroutineScope(CoroutineContext context, SessionSource session);

    app.mycards.VouchersScreenModel createVouchersScreenModel(CoroutineContext context, SessionSource session);

    app.mycards.MyCardInfoScreenModel createMyCardInfoScreenModel(CoroutineContext context, SessionSource session);

    app.subscription.SubscriptionCancelScope createSubscriptionCancelScope(CoroutineContext context, SessionSource session);

    calberix.CalbeRixEndTripService createCalbeRixEndTripService(CoroutineContext context, SessionProvider session);

    app.profile.ProfileScreenModel getProfileScreenModel(CoroutineContext context, SessionSource session);

    OfferConnection createOfferConnection(CoroutineContext context, SessionSource session);

    OfferClipper createOfferClipper(CoroutineContext context, SessionSource session);

    app.dashboard.MainScreenModel getMainScreenModel(CoroutineContext context, SessionSource session);

    app.transactions.ZenberixTransactionDetailScreenModel getZenberixTransactionDetailScreenModel(CoroutineContext context, SessionSource session);

    OfferJModel createOfferJModel(CoroutineContext context, SessionSource session);

    CalbeRixPaymentModeScreenModel createCalbeRixPaymentModeModel(CoroutineContext context, SessionProvider session);

    OfferTypeNKModel createOfferTypeNKModel(CoroutineContext context, SessionSource session);

    app.transaction.DematStatus createDematStatus(CoroutineContext context, SessionSource session);

    /**
     * Three basket types come from pelberia, all behind a SessionProvider:
     * CalbeRixBasketModel here, CalbeRixBasketScreenModel, and
     * CalbeRixBasketStateAdapter. getLocalBasketRepository, from ellavio, takes the same
     * session type.
     */
    CalbeRixBasketModel createCalbeRixBasketModel(CoroutineContext context, SessionProvider session);

    /**
     * Shopping list access is split over three accessors: this model, getShoppingListScreenModel
     * and getShoppingListDataSource. getSelectionUpdater also lives in app.shoppinglist.
     */
    ShoppingListModel createShoppingListModel(CoroutineContext context, SessionSource session);

    app.survey.UservoiceSurveyRepository getUservoiceSurveyRepository(CoroutineContext context, SessionSource session);

    promos.FidelityCardHeaderScope createFidelityCardHeaderScope(CoroutineContext context, SessionSource session);

    app.savings.SavingsScreenModel getSavingsScreenModel(CoroutineContext context, SessionSource session);

    account3.ProfileSubmitScope createProfileSubmitScope(CoroutineContext context, SessionSource session);

    faq.FaqContactPromoScreenModel createContactPromoViewModel(CoroutineContext context, SessionSource session);

    app.onboarding.OnboardingScreenModel getOnboardingScreenModel(CoroutineContext context, SessionSource session);

    fr.valtavik.fidelite.screens.catalog.CatalogScreenModel createCatalogScreenModel(CoroutineContext context, SessionSource session);

    /**
     * Store map access comes from two packages: this StoreMapScreenModel from app.fidelity.stores,
     * and getStoreMapCardModel from app.storemap.
     */
    StoreMapScreenModel createStoreMapScreenModel(CoroutineContext context, SessionSource session);

    app.offers.OfferTypeAModel createOfferTypeAModel(CoroutineContext context, SessionSource session);

    app.mycards.FloaCardInfoModel createFloaCardInfoModel(CoroutineContext context, SessionSource session);

    /**
     * Catalog access is split over three packages: CatalogRepository from app.offers4,
     * CatalogHelper from app.catalog, and the catalog screen model returned by
     * getCatalogScreenModel.
     */
    app.offers4.CatalogRepository createCatalogRepository(CoroutineContext context, SessionSource session);

    OfferQuizStoreModel createOfferQuizStoreModel(CoroutineContext context, SessionSource session);

    app.home.HomeScreenModel getHomeScreenModel(CoroutineContext context, SessionSource session);

    OfferTypeBZoomModel createOfferTypeBZoomModel(CoroutineContext context, SessionSource session);

    app.contact.ContactScreenModel getContactScreenModel(CoroutineContext context, SessionSource session);

    faq.TdcScreenModel createTdcScreenModel(CoroutineContext context, SessionSource session);

    PromosScreenModel createLoadStateHolder(CoroutineContext context, SessionSource session);

    app.zenberix.ZenberixStoreScreenModel getZenberixStoreScreenModel(CoroutineContext context, SessionSource session);

    app.subscription2.SubscriptionSelectPaymentScreenModel createSelectPaymentModel(CoroutineContext context, SessionSource session);

    /**
     * Payment types come from app.payment, app.subscription2 and app.subscription3, and all of
     * them take a SessionSource. Only getCalbeRixPaymentSource and
     * getCalbeRixPaymentModeModel use a SessionProvider.
     */
    PaymentMethodSession createPaymentMethodSession(CoroutineContext context, SessionSource session);

    SearchOffersScreenModel createSearchOffersScreenModel(CoroutineContext context, SessionSource session);

    app.sponsorship.MentoringDataSource createMentoringDataSource(CoroutineContext context, SessionSource session);

    review.ReviewScreenModel createReviewScreenModel(CoroutineContext context, SessionSource session);

    faq.FaqContactScreenModel getFaqContactScreenModel(CoroutineContext context, SessionSource session);

    /**
     * Updating the account needs a SessionSource, whereas getAccountCreationScope does not.
     */
    account.UpdateAccountScope createUpdateAccountScope(CoroutineContext context, SessionSource session);

    SeeOffersScreenModel createSeeOffersScreenModel(CoroutineContext context, SessionSource session);

    LyfPaymentService createLyfPaymentService(CoroutineContext context, SessionSource session);

    AppStateHolder createAppStateHolder(CoroutineContext context, SessionSource session);

    OfferTypePZoomModel createOfferTypePZoomModel(CoroutineContext context, SessionSource session);

    app.onboarding.SponsorshipCodeSender createSponsorshipCodeSender(CoroutineContext context, SessionSource session);

    app.loginsignup.LoginScreenModel getLoginScreenModel(CoroutineContext context);

    pelberia.CalbeRixCoroutineScope createCalbeRixCoroutineScope(CoroutineContext context, SessionProvider session);

    PaymentScope createPaymentScope(CoroutineContext context, SessionSource session);

    app.subscription3.SavingsPaymentModel createSavingsPaymentModel(CoroutineContext context, SessionSource session);

    app.storemap.StoreMapCardModel createStoreMapCardModelImpl(CoroutineContext context, SessionSource session);

    app.email.EmailChangeScreenModel getEmailChangeScreenModel(CoroutineContext context, SessionSource session);

    CouponServiceScope createCouponServiceScope(CoroutineContext context, SessionSource session);

    app.loginsignup.SignupScreenModel getSignupScreenModel(CoroutineContext context);

    faq.FaqDetailScreenModel getFaqDetailScreenModel(CoroutineContext context, SessionSource session);

    app.mycards.PaymentCardInfoModel createPaymentCardInfoModel(CoroutineContext context, SessionSource session);

    app.settings.SettingsScreenModel getSettingsScreenModel(CoroutineContext context, SessionSource session);

    app.fidelity.stores.StoreFiltersScreenModel createStoreFiltersScreenModel(CoroutineContext context, SessionSource session);

    /**
     * ArticleFilter is imported from pelberia yet takes a SessionSource, unlike every other
     * pelberia accessor. An implementation must not expect a SessionProvider here.
     */
    ArticleFilter createArticleFilter(CoroutineContext context, SessionSource session);

    ShortFidProvider createShortFidProvider(CoroutineContext context, SessionSource session);

    /**
     * app.offers4.OffersScreenModel is distinct from app.offers.OffersScreenScope returned by
     * getOffersScreenScope. Both take a SessionSource, so the package is the only thing that tells
     * them apart.
     */
    app.offers4.OffersScreenModel getOffersScreenModel(CoroutineContext context, SessionSource session);

    ContactVerifFavoriteModel createContactVerifFavoriteModel(CoroutineContext context, SessionSource session);

    calberix.CalbeRixPaymentSource getCalbeRixPaymentSource(CoroutineContext context, SessionProvider session);

    app.onboarding.FidelityCardScope createFidelityCardScope(CoroutineContext context, SessionSource session);

    /**
     * CustomerServiceHandler is imported from calberix and takes a SessionProvider, even though
     * the other customer-contact types, from faq and app.contact, take a SessionSource.
     */
    CustomerServiceHandler createCustomerServiceHandler(CoroutineContext context, SessionProvider session);

    account.PasswordChangeScope createPasswordChangeScope(CoroutineContext context, SessionSource session);

    SGOBandeauModel createSGOBandeauModel(CoroutineContext context, SessionSource session);

    BalanceFlowModel createBalanceFlowModel(CoroutineContext context, SessionSource session);

    app.notifications.NotificationsScreenModel getNotificationsScreenModel(CoroutineContext context, SessionSource session);

    app.offers.OfferTypeAModel getOfferTypeADetailModel(CoroutineContext context, SessionSource session);

    CardCoroutineScope createCardCoroutineScope(CoroutineContext context, SessionSource session);

    UserInfoStore createUserInfoStore(CoroutineContext context, SessionSource session);

    app.offers.OfferDetailScreenModel getOfferDetailScreenModel(CoroutineContext context, SessionSource session);

    ScopedAccountService createScopedAccountService(CoroutineContext context, SessionSource session);

    app.loginsignup.PasswordResetScreenModel getPasswordResetScreenModel(CoroutineContext context);

    app.loginsignup.FideliteRepository createRegisterRepository(CoroutineContext context);

    app.preferences.UserPreferencesStore createUserSettings(CoroutineContext context, SessionSource session);

    cardheader.CardInfoProvider createCardInfoProvider(CoroutineContext context, SessionSource session);

    transactiondetail.TransactionDetailRepository transactionDetail(CoroutineContext context, SessionSource session);

    app.payment.UserInfosHolder createUserInfosHolder(CoroutineContext context, SessionSource session);

    app.shoppinglist.SelectionUpdater createSelectionUpdater(CoroutineContext context, SessionSource session);

    pelberia.CalbeRixBasketStateAdapter createCalbeRixBasketStateAdapter(CoroutineContext context, SessionProvider session);

    app.cardoptions.AutoLightController createAutoLightController(CoroutineContext context, SessionSource session);

    app.loginsignup.AccountActivationScreenModel getAccountActivationScreenModel(CoroutineContext context);

    app.catalog.CatalogHelper getCatalogHelper(CoroutineContext context, SessionSource session);

    app.dashboard.product.DashboardProductScreenModel createDashboardProductScreenModel(CoroutineContext context, SessionSource session);

    app.payment.ConnectedPaymentScope createConnectedPaymentScope(CoroutineContext context, SessionSource session);

    app.payment.PaymentHelper getPaymentHelper(CoroutineContext context, SessionSource session);

    app.ticket.TicketScreenModel getTicketScreenModel(CoroutineContext context, SessionSource session);

    app.offers4.SearchOffersScreenModel getOfferSearchResultsScreenModel(CoroutineContext context, SessionSource session);

    FavoriteStoreModel createFavoriteStoreModel(CoroutineContext context, SessionSource session);

    card.api.ConnectedCardScope createConnectedCardScope(CoroutineContext context, SessionSource session);

    app.shoppinglist.ShoppingListScreenModel createShoppingListScreenModel(CoroutineContext context, SessionSource session);

    app.search.SearchSuggestionScreenModel getSearchSuggestionScreenModel(CoroutineContext context, SessionSource session);

    app.offers.OfferClipRepository createOfferClipRepository(CoroutineContext context, SessionSource session);

    faq.FaqSearchScreenModel getFaqSearchScreenModel(CoroutineContext context, SessionSource session);

    /**
     * RecapPanierState comes from app.calberix.recap and therefore uses a SessionProvider like
     * the other scan express accessors.
     */
    app.calberix.recap.RecapPanierState createRecapPanierState(CoroutineContext context, SessionProvider session);

    app.shoppinglist.ShoppingListModel createShoppingListDataSource(CoroutineContext context, SessionSource session);

    ellavio.LocalBasketRepository createLocalBasketRepository(CoroutineContext context, SessionProvider session);

    NewOffersScreenModel createNewOffersScreenModel(CoroutineContext context, SessionSource session);

    calberix.scan.ProductScanScreenModel getProductScanScreenModel(CoroutineContext context, SessionProvider session);

    app.offers4.BrdScreenModel createBrdScreenModel(CoroutineContext context, SessionSource session);

    app.offers.OffersScreenScope getOffersScreenScope(CoroutineContext context, SessionSource session);

    app.zenberix.ZenberixOrdersScreenModel getZenberixOrdersScreenModel(CoroutineContext context, SessionSource session);

    CalbeRixBasketScreenModel createCalbeRixBasketScreenModel(CoroutineContext context, SessionProvider session);

    app.mainscreen.MainScreenScope getMainScreenScope(CoroutineContext context, SessionSource session);

    app.payment.AddCbFormScreenModel createAddCbFormScreenModel(CoroutineContext context, SessionSource session);

    app.payment.AddCbConfirmScreenModel createAddCbConfirmScreenModel(CoroutineContext context, SessionSource session);

    app.transactions.TransactionFilterScreenModel getTransactionFilterScreenModel(CoroutineContext context, SessionSource session);

    app.survey.SurveyScreenModel getSurveyScreenModel(CoroutineContext context, SessionSource session);

    app.email.EmailCodeScreenModel getEmailCodeScreenModel(CoroutineContext context, SessionSource session);

    app.payment.AddCbTdsFailureScreenModel createAddCbTdsFailureScreenModel(CoroutineContext context, SessionSource session);

    app.offers4.OffersCoroutineScope getOffersCoroutineScope(CoroutineContext context, SessionSource session);

    app.sponsorship.SponsorshipCodeScreenModel getSponsorshipCodeScreenModel(CoroutineContext context, SessionSource session);

    app.ticket.TicketDetailScreenModel getTicketDetailScreenModel(CoroutineContext context, SessionSource session);

    app.contact.ContactFormScreenModel getContactFormScreenModel(CoroutineContext context, SessionSource session);

    app.ticket.TicketsRepository getTicketsRepository(CoroutineContext context, SessionSource session);

    faq.ConnectedPhoneSource createConnectedPhoneSource(CoroutineContext context, SessionSource session);

    card.api.CardChangeScopeImpl cardRepository(CoroutineContext context, SessionSource session);

    // The accessors under the names that ComponentFactory3 implements them by.
    app.dashboard.MainScreenModel2 createMainScreenModel2(CoroutineContext coroutineContext, SessionSource connectedState);
    app.loginsignup.ServiceScope createServiceScope(CoroutineContext coroutineContext);
    faq.ConnectedScope createFaqConnectedScope(CoroutineContext coroutineContext, SessionSource connectedState);
    app.onboarding.SponsorshipScope createSponsorshipScope(CoroutineContext coroutineContext);
    account.UserInfosSaveScope createUserInfosSaveScope(CoroutineContext coroutineContext, SessionSource connectedState);
    review.ReviewAddCommentScreenModel createReviewAddCommentScreenModel(CoroutineContext coroutineContext, SessionSource connectedState);
    app.sponsorship.SponsorshipInfosStore createSponsorshipInfosStore(CoroutineContext coroutineContext, SessionSource connectedState);
    faq.FaqRequestHandler createFaqRequestHandler(CoroutineContext coroutineContext, SessionSource connectedState);
    calberix.CalbeRixPaymentSource2 createCalbeRixPaymentSource2(CoroutineContext coroutineContext, SessionProvider calbeRixState);
    zenberix.payment.ScreenScope createScreenScope(CoroutineContext coroutineContext, SessionSource connectedState);
    app.payment.data.CardWithPaymentModel createCardWithPaymentDelegate(CoroutineContext coroutineContext, SessionSource connectedState);
    sponsorship.SponsorshipConnectedScope createSponsorshipConnectedScope(CoroutineContext coroutineContext, SessionSource connectedState);
    app.offers.ConnectedCoroutineScope createOfferConnectedCoroutineScope(CoroutineContext coroutineContext, SessionSource connectedState);
    app.mycards.CardActionsHandler createCardActionsHandler(CoroutineContext coroutineContext, SessionSource connectedState);
    faq.FaqManualDiscountModel createFaqManualDiscountModel(CoroutineContext coroutineContext, SessionSource connectedState);
    onboarding.OnboardingScope createOnboardingScope(CoroutineContext coroutineContext, SessionSource connectedState);
    payment.CardInfosEvent createCardInfosEvent(CoroutineContext coroutineContext, SessionSource connectedState);
    payment.popin.SetAddressModel createSetAddressModel(CoroutineContext coroutineContext, SessionSource connectedState);
    app.loginsignup.CardLinkScope createCardLinkScope(CoroutineContext coroutineContext);
    app.offers4.AllOffersScreenModel2 createAllOffersScreenModel2(CoroutineContext coroutineContext, SessionSource connectedState);
    card.api.CardActivationService createCardActivationService(CoroutineContext coroutineContext, SessionSource connectedState);
    oblavio.OblaVioScreenModel createOblaVioScreenModel(CoroutineContext coroutineContext, SessionSource connectedState);
    app.offers.ConnectedSessionHandler createConnectedSessionHandler(CoroutineContext coroutineContext, SessionSource connectedState);
    app.offers.OfferTypeAModel createOfferTypeAModel2(CoroutineContext coroutineContext, SessionSource connectedState);
    app.loginsignup.AuthService createAuthService(CoroutineContext coroutineContext);
    app.loginsignup.UserInfoScope createUserInfoScope(CoroutineContext coroutineContext);
    app.onboarding.ConnectedSessionScope createConnectedSessionScope(CoroutineContext coroutineContext, SessionSource connectedState);
    app.fidelity.items.ConnectedCoroutineScope createItemsConnectedCoroutineScope(CoroutineContext coroutineContext, SessionSource connectedState);
    scanbasket.ScanBasketScope createScanBasketScope(CoroutineContext coroutineContext, SessionProvider calbeRixState);
    app.subscription2.SubscriptionByCbScreenModel createSubscriptionByCbScreenModel(CoroutineContext coroutineContext, SessionSource connectedState);
    antiwastepayment.ZenberixPaymentSource createZenberixPaymentSource(CoroutineContext coroutineContext, SessionSource connectedState);
    scanexpressstore.CalbeRixSession createCalbeRixSession(CoroutineContext coroutineContext, SessionSource connectedState);
    calberix.CalbeRixBuyingVouchersScreenModel createCalbeRixBuyingVouchersModel(CoroutineContext coroutineContext, SessionProvider calbeRixState);
    subscription2.SubscriptionScreenModel createSubscriptionScreenModel(CoroutineContext coroutineContext, SessionSource connectedState);
    review.ReviewInformationsScreenModel createReviewInformationsScreenModel(CoroutineContext coroutineContext, SessionSource connectedState);
    zenberix.payment.ZenbeRixPaymentScreenModel createZenbeRixPaymentScreenModel(CoroutineContext coroutineContext, SessionSource connectedState);
    app.payment.ScreenCoroutineScope createScreenCoroutineScope(CoroutineContext coroutineContext, SessionSource connectedState);
    account.PlaceSearchScope createPlaceSearchScope(CoroutineContext coroutineContext, SessionSource connectedState);
    promos.FidelityCardCoroutineScope createFidelityCardCoroutineScope(CoroutineContext coroutineContext, SessionSource connectedState);
    app.payment.UserSessionManager createUserSessionManager(CoroutineContext coroutineContext, SessionSource connectedState);
    offerlists.CatalogScope createCatalogScope(CoroutineContext coroutineContext, SessionSource connectedState);
    app.dashboard.MyAccountScreenModel createMyAccountScreenModel(CoroutineContext coroutineContext, SessionSource connectedState);
    account3.CB4xCvvConfirmScreenModel createCardExpirationDateRepository(CoroutineContext coroutineContext, SessionSource connectedState);
    app.calberix.CalbeRixDebugRepository createCalbeRixDebugRepository(CoroutineContext coroutineContext, SessionSource connectedState);
    app.shoppinglist.SearchSuggestionScreenModelImpl createSearchSuggestionScreenModelImpl(CoroutineContext coroutineContext, SessionSource connectedState);

    /** The account screens' user API: the user-infos save scope, under the name they call. */
    default account.UserInfosSaveScope userApi(CoroutineContext coroutineContext, SessionSource connectedState) {
        return createUserInfosSaveScope(coroutineContext, connectedState);
    }

    /** The subscription cancel screens' handler: the cancel scope, under the name they call. */
    default app.subscription.SubscriptionCancelScope provide(CoroutineContext context, SessionSource session) {
        return createSubscriptionCancelScope(context, session);
    }

    /** The quiz offers' model (OfferCompositeBase's kind 1): the quiz store model, under the name it calls. */
    default OfferQuizStoreModel pricedOfferModel(CoroutineContext context, SessionSource session) {
        return createOfferQuizStoreModel(context, session);
    }

    /** The scan basket's model (OfferCompositeBase's Scan Express kind): the local basket, under the name it calls. */
    default ellavio.LocalBasketRepository calbeRixOfferModel(CoroutineContext context, SessionProvider session) {
        return createLocalBasketRepository(context, session);
    }

    /** The promos screens' model: the load-state holder for the screen that owns it, under the name they call. */
    default PromosScreenModel createPromosModel(tech.skot.core.components.SKComponent<?> owner, SessionSource session) {
        return createLoadStateHolder(owner.getCoroutineContext(), session);
    }

    /** ComponentRegistry's kind 0 (the main screen): its model, under the name the registry calls. */
    default app.dashboard.MainScreenModel connectedScreenComponent(tech.skot.core.components.SKComponent<?> owner, SessionSource session) {
        return getMainScreenModel(owner.getCoroutineContext(), session);
    }

    /** ComponentRegistry's kind 7 (adding a review comment): the review model that screen reads. */
    default review.ReviewAddCommentScreenModel couponScreenComponent(tech.skot.core.components.SKComponent<?> owner, SessionSource session) {
        return createReviewAddCommentScreenModel(owner.getCoroutineContext(), session);
    }

    /** ComponentRegistry's kind 8 (one store's details): the store details model that screen reads as its StoreProvider. */
    default app.fidelity.stores.StoreDetailsScreenModel summaryScreenComponent(tech.skot.core.components.SKComponent<?> owner, SessionSource session) {
        return createStoreDetailsModel(owner.getCoroutineContext(), session);
    }

    /** ConnectedStateModel's mode 3 (the cards screen): the card coroutine scope its screen reads as MyCardsStates. */
    default CardCoroutineScope loadMeStateBefore(CoroutineContext context, SessionSource session) {
        return createCardCoroutineScope(context, session);
    }

    /** The loyalty card forms' model (MyCardInfoScreenBase): the card actions handler, read as its CardRepository. */
    default app.mycards.CardRepository registerCardScreen(CoroutineContext context, SessionSource session) {
        return createCardActionsHandler(context, session);
    }

    /**
     * The offer nodes' models by kind (BaseConnectedNode): kind 1 (the offer type P) its clipper, kind 2 (the
     * shopping list) its model, kind 3 (the receipts' paperless row) its paperless status, the other kinds the
     * main screen's model.
     */
    /**
     * A scoped children state's model (app.ui2.ScopedChildrenState) by its mode: mode 1 (the store map
     * card) the card's model, mode 0 (the Scan Express banner) its trip repository.
     */
    default app.storemap.StoreMapCardModel createConnectedSectionsView(components.BaseItem owner, SessionSource session) {
        return createStoreMapCardModelImpl(owner.getCoroutineContext(), session);
    }

    default SGOBandeauModel createConnectedView(components.BaseItem owner, SessionSource session) {
        return createSGOBandeauModel(owner.getCoroutineContext(), session);
    }

    default OfferTypePModel labelledModel(components.BaseItem owner, SessionSource session) {
        return createOfferTypePModel(owner.getCoroutineContext(), session);
    }

    default ShoppingListModel typeH2Model(components.BaseItem owner, SessionSource session) {
        return createShoppingListModel(owner.getCoroutineContext(), session);
    }

    default app.transaction.DematStatus typeI2Model(components.BaseItem owner, SessionSource session) {
        return createDematStatus(owner.getCoroutineContext(), session);
    }

    default app.dashboard.MainScreenModel defaultModel(components.BaseItem owner, SessionSource session) {
        return getMainScreenModel(owner.getCoroutineContext(), session);
    }

    /** IndexedScreenState's kind 4 (the cards tab's vouchers sheet): the vouchers model, read as MyCardsModel and as its vouchers source. */
    default app.mycards.VouchersScreenModel headerContentModel(CoroutineContext context, SessionSource session) {
        return createVouchersScreenModel(context, session);
    }

    /** ComponentRegistry's kind 1 (the loyalty card page): the connected card scope. */
    default card.api.ConnectedCardScope historyScreenComponent(tech.skot.core.components.SKComponent<?> owner, SessionSource session) {
        return createConnectedCardScope(owner.getCoroutineContext(), session);
    }

    /** ComponentRegistry's kind 6 (the PIN screens): the PIN check model AbstractCbCodeScreen reads as its model. */
    default app.payment.CbCodeScreenModel lobbyScreenComponent(tech.skot.core.components.SKComponent<?> owner, SessionSource session) {
        return new app.payment.CbCodeScreenModel(owner.getCoroutineContext(), (cybetia.ConnectedState) session);
    }

    /**
     * ComponentRegistry's kinds 2, 3 and 9: no screen of these kinds stands in the app, so they get the
     * model of the registry's default kind.
     */
    default Object timerScreenComponent(tech.skot.core.components.SKComponent<?> owner, SessionSource session) {
        return connectedScreenComponent(owner, session);
    }

    default Object progressScreenComponent(tech.skot.core.components.SKComponent<?> owner, SessionSource session) {
        return connectedScreenComponent(owner, session);
    }

    default Object badgeScreenComponent(tech.skot.core.components.SKComponent<?> owner, SessionSource session) {
        return connectedScreenComponent(owner, session);
    }

    /** ComponentRegistry's kind 5 without a session (the onboarding's geolocation step): the sponsorship scope it reads. */
    default app.onboarding.SponsorshipScope navDrawerScreenComponent(tech.skot.core.components.SKComponent<?> owner) {
        return createSponsorshipScope(owner.getCoroutineContext());
    }

    /** ComponentRegistry's other kinds without a session (kind 4, the password change): the token API it changes the password through. */
    default app.loginsignup.TokenApi screenComponent(tech.skot.core.components.SKComponent<?> owner) {
        return createAuthService(owner.getCoroutineContext());
    }

    /** IndexedScreenState's kind 2 (the offer search): the offer search model. */
    default SearchOffersScreenModel presentedContentModel(CoroutineContext context, SessionSource session) {
        return createSearchOffersScreenModel(context, session);
    }

    /** IndexedScreenState's kind 6 (renaming a payment card): the card detail model it reads. */
    default app.payment.CbDetailScreenModel sectionModel(CoroutineContext context, SessionSource session) {
        return new app.payment.CbDetailScreenModel(context, (cybetia.ConnectedState) session);
    }

    /**
     * IndexedScreenState's kinds 1, 3, 5 and 7 and its default kind: no screen of these kinds reads
     * the model, so nothing is held.
     */
    default Object buttonListModel(CoroutineContext context, SessionSource session) {
        return kotlin.Unit.INSTANCE;
    }

    default Object bodyModel(CoroutineContext context, SessionSource session) {
        return kotlin.Unit.INSTANCE;
    }

    default Object filterModel(CoroutineContext context, SessionSource session) {
        return kotlin.Unit.INSTANCE;
    }

    default Object pagerModel(CoroutineContext context, SessionSource session) {
        return kotlin.Unit.INSTANCE;
    }

    default Object carouselsModel(CoroutineContext context, SessionSource session) {
        return kotlin.Unit.INSTANCE;
    }

    /** FaqFidTabsBase's kind 1 (the type A offer's zoom): the type A offer's model. */
    default app.offers.OfferTypeAModel createHeaderContent(kotlinx.coroutines.CoroutineScope owner, SessionSource session) {
        return new app.offers.OfferTypeAModel(owner.getCoroutineContext(), (cybetia.ConnectedState) session);
    }

    /** FaqFidTabsBase's kinds 2 and 3: no screen of these kinds reads its content, so nothing is held. */
    default Object createSecondaryContent(kotlinx.coroutines.CoroutineScope owner, SessionSource session) {
        return kotlin.Unit.INSTANCE;
    }

    default Object createTertiaryContent(kotlinx.coroutines.CoroutineScope owner, SessionSource session) {
        return kotlin.Unit.INSTANCE;
    }

    /** Kind 0 (the loyalty-card FAQ's footer): the claim being built, which its contact button reads. */
    default Object createDefaultContent(kotlinx.coroutines.CoroutineScope owner, SessionSource session) {
        return createFaqConnectedScope(owner.getCoroutineContext(), session);
    }

    /** AccountStateBase's kind 0: the session model its screens cast (catalogues, newsletter). */
    default AccountStates cybeTia(SessionSource session) {
        return new AccountStates(kotlinx.coroutines.Dispatchers.getMain(), (cybetia.ConnectedState) session);
    }

    /** AccountStateBase's kind 3 (the shopping list's selection): the selection updater, read as ShoppingListActions. */
    default app.shoppinglist.SelectionUpdater selectionStates(SessionSource session) {
        return createSelectionUpdater(kotlinx.coroutines.Dispatchers.getMain(), session);
    }

    /**
     * AccountStateBase's other kinds: no screen of kinds 1, 2, 4 and 8 or of the Scan Express kinds
     * has a model of its own in the app, so nothing is held.
     */
    default Object itemListStates(SessionSource session) {
        return kotlin.Unit.INSTANCE;
    }

    default Object cardSectionStates(SessionSource session) {
        return kotlin.Unit.INSTANCE;
    }

    default Object validationStates(SessionSource session) {
        return kotlin.Unit.INSTANCE;
    }

    /** AccountStateBase's kind 5 (the payment onboarding): the page name that the onboarding's tracked events carry. */
    default app.payment.PaymentOnboardingInteractor buttonsStates(SessionSource session) {
        return () -> "payment_onboarding";
    }

    default Object sectionStates(SessionSource session) {
        return kotlin.Unit.INSTANCE;
    }

    default Object calbeRixStates(cybetia.CalbeRixState session) {
        return kotlin.Unit.INSTANCE;
    }

    default Object scanNavigationStates(cybetia.CalbeRixState session) {
        return kotlin.Unit.INSTANCE;
    }

    /** CardHeaderBase's default kind (the card header): the card infos provider, read as FidelityCardSource. */
    default cardheader.CardInfoProvider fidelityCardSource(CoroutineContext context, SessionSource session) {
        return createCardInfoProvider(context, session);
    }

    /** CardHeaderBase's kind 1 (the CDGS offer's zoom): the offers business, which its clip button clips on. */
    default Object screenModel(CoroutineContext context, SessionSource session) {
        return createDefaultModel(session);
    }

    /**
     * OfferStateBase's variants: 2 (the vouchers' cards) their items' scope, which the voucher card reads as its
     * items repository; 1 (the type P offer's reward zoom) the type P offer's model; 0 reads no model of it, so
     * nothing is held.
     */
    default app.fidelity.items.ConnectedCoroutineScope basicOfferModel(CoroutineContext context, SessionSource session) {
        return createItemsConnectedCoroutineScope(context, session);
    }

    default Object labelledOfferModel(CoroutineContext context, SessionSource session) {
        return createOfferTypePModel(context, session);
    }

    default Object badgedOfferModel(CoroutineContext context, SessionSource session) {
        return kotlin.Unit.INSTANCE;
    }

    default Object navigationOfferModel(CoroutineContext context, SessionSource session) {
        return kotlin.Unit.INSTANCE;
    }

    /** OfferCompositeBase's variant 0: its one user, the coupon page (the type B zoom), reads the type B zoom model. */
    default OfferTypeBZoomModel sectionedOfferModel(CoroutineContext context, SessionSource session) {
        return createOfferTypeBZoomModel(context, session);
    }

    /** The card set-up failure screens' model (PaymentFailureBaseScreen's interactor): the 3-D Secure failure model. */
    default app.payment.AddCbTdsFailureScreenModel createInteractor(kotlinx.coroutines.CoroutineScope scope, SessionSource session) {
        return createAddCbTdsFailureScreenModel(scope.getCoroutineContext(), session);
    }

    /** The card status screens' model (calberix.CalbeRixBaseScreen2): the trip's payment status source. */
    default calberix.CalbeRixPaymentSource2 createViewModel(CoroutineContext context, SessionProvider session) {
        return createCalbeRixPaymentSource2(context, session);
    }

    /** The scan basket screens' store repository (CalbeRixBaseScreen2): the basket screen's model. */
    default CalbeRixBasketScreenModel createRepository(CoroutineContext context, SessionProvider session) {
        return createCalbeRixBasketScreenModel(context, session);
    }

    /** The empty scan basket's store (CalbeRixAccountBaseScreen): the basket page's model, which syncs the basket. */
    default pelberia.CalbeRixBasketProductScreenModel createStore(CoroutineContext context, SessionProvider session) {
        return new pelberia.CalbeRixBasketProductScreenModel(context, (cybetia.CalbeRixState) session);
    }

    /** The catalogue screens' state (CatalogueBaseViewModel): the catalogue repository of the screen that owns it. */
    default app.offers4.CatalogRepository createPagerState(kotlinx.coroutines.CoroutineScope owner, SessionSource session) {
        return createCatalogRepository(owner.getCoroutineContext(), session);
    }

    /** OfferSectionsBase's kind 1 (the type A offer): the offer connection, on the UI context its section is built on. */
    default OfferConnection createSummaryState(SessionSource session) {
        return createOfferConnection(kotlinx.coroutines.Dispatchers.getMain(), session);
    }

    /** OfferSectionsBase's kind 2 (paying in store): the payment model, read as PaymentRepository. */
    default app.payment.data.CardWithPaymentModel createFullState(SessionSource session) {
        return createCardWithPaymentDelegate(kotlinx.coroutines.Dispatchers.getMain(), session);
    }

    /** OfferSectionsBase's default kind (an offer's state): that screen reads no section of it, so nothing is held. */
    default Object createBasicState(SessionSource session) {
        return kotlin.Unit.INSTANCE;
    }

    /** OfferSectionsBase's Scan Express kind (the basket recap): the recap state, read as RecapPanierStateApi. */
    default app.calberix.recap.RecapPanierState createCalbeRixState(SessionProvider session) {
        return createRecapPanierState(kotlinx.coroutines.Dispatchers.getMain(), session);
    }

    /** OfferScreenBase's type 1 (an offer's details): the offer activation model. */
    default OfferTypeNKModel createPrimaryModel(SessionSource session) {
        return createOfferTypeNKModel(kotlinx.coroutines.Dispatchers.getMain(), session);
    }

    /** OfferScreenBase's default type (the offer dialog): the session's offers business it reads. */
    default app.business.OffersBMImpl createDefaultModel(SessionSource session) {
        return ((cybetia.ConnectedState) session).getOffersBusiness();
    }

    /** OfferScreenBase's type 2: no screen of that type stands in the app, so nothing is held. */
    default Object createSecondaryModel(SessionSource session) {
        return kotlin.Unit.INSTANCE;
    }
}
