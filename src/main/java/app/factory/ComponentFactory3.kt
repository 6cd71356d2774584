/*
 * Builds the screen models, scopes and services the app uses, each from a coroutine context the
 * caller supplies and, for most, one state object. Three argument shapes occur: context only;
 * context plus a SessionSource downcast to ConnectedState; or context plus a SessionProvider
 * downcast to CalbeRixStateImpl, which is the import alias for cybetia.CalbeRixState. The create
 * methods build concrete classes with those casts. Most get methods near the end hand the state to
 * their constructors uncast, and two of them return the result of a create method instead of
 * constructing directly. The context is forwarded as given, so the built object gets exactly the
 * elements the caller put in it.
 */
package app.factory

import account.PasswordChangeScope
import account.PlaceSearchScope
import account.ScopedAccountService
import account.UpdateAccountScope
import account.UserInfosSaveScope
import payment.popin.SetAddressModel
import zenberix.ZenberixBasketScreenModel
import zenberix.payment.ZenbeRixPaymentScreenModel
import antiwastepayment.ZenberixPaymentSource
import zenberix.payment.ScreenScope
import app.ui2.SGOBandeauModel
import card.api.CardActivationService
import card.api.CardChangeScopeImpl
import card.api.ConnectedCardScope
import cardheader.CardInfoProvider
import app.cardoptions.AutoLightController
import cybetia.ConnectedState
import cybetia.SessionProvider
import cybetia.CalbeRixState as CalbeRixStateImpl
import cybetia.SessionSource
import kotlin.coroutines.CoroutineContext as CoroutineContextHolder
import app.dashboard.MainScreenModel2
import app.dashboard.MyAccountScreenModel
import app.dashboard.product.DashboardDataSource
import app.dashboard.product.DashboardProductScreenModel
import faq.ConnectedPhoneSource
import faq.FaqContactPromoScreenModel as ContactPromoViewModel
import faq.ContactSavRepository
import faq.ContactVerifFavoriteModel
import faq.ConnectedScope as FaqConnectedScope
import faq.FaqContactTdcMultipleScreenModel
import faq.FaqCoroutineScope
import faq.FaqManualDiscountModel
import faq.FaqPromoProductsScreenModel
import faq.FaqRequestHandler
import faq.PromoDateClipLateScreenModel
import faq.TdcScreenModel
import promos.FidelityCardCoroutineScope
import promos.FidelityCardHeaderScope
import app.fidelity.items.ConnectedCoroutineScope as ItemsConnectedCoroutineScope
import fr.valtavik.fidelite.screens.catalog.CatalogScreenModel
import app.loginsignup.AuthService
import app.loginsignup.CardLinkScope
import app.loginsignup.EmailCheckScope
import app.loginsignup.FideliteRepository
import app.loginsignup.ServiceScope
import app.loginsignup.SessionRestorer
import app.loginsignup.UserInfoScope
import app.mycards.BalanceFlowModel
import app.mycards.CardActionsHandler
import app.mycards.CardCoroutineScope
import app.mycards.FloaCardInfoModel
import app.mycards.MyCardInfoNoPaymentScreenModel
import app.mycards.MyCardInfoScreenModel
import app.mycards.PaymentCardInfoModel
import app.mycards.VouchersScreenModel
import oblavio.OblaVioScreenModel
import app.offers4.AllOffersScreenModel2
import app.offers4.BrdScreenModel
import app.offers4.CatalogRepository
import offerlists.CatalogScope
import app.offers4.NewOffersScreenModel
import app.offers4.PromosScreenModel
import app.offers4.SearchOffersScreenModel
import app.offers4.UserInfoStore
import app.offers.ConnectedSessionHandler
import app.offers.CouponServiceScope
import app.offers.FavoriteStoreModel
import app.offers.OfferClipRepository
import app.offers.OfferClipper
import app.offers.ConnectedCoroutineScope as OfferConnectedCoroutineScope
import app.offers.OfferConnection
import app.offers.OfferJModel
import app.offers.OfferQuizStoreModel
import app.offers.OfferTypeAModel
import app.offers.OfferTypeAModel2
import app.offers.OfferTypeBZoomModel
import app.offers.OfferTypeNKModel
import app.offers.OfferTypePModel
import app.offers.OfferTypePZoomModel
import app.offers.SeeOffersScreenModel
import app.offers.ShortFidProvider
import app.onboarding.ConnectedSessionScope
import app.onboarding.FidelityCardScope
import app.onboarding.ConnectedCoroutineScope as OnboardingConnectedCoroutineScope
import onboarding.OnboardingScope
import app.onboarding.SponsorshipCodeSender
import app.onboarding.SponsorshipScope
import app.payment.AddCbConfirmScreenModel
import app.payment.AddCbFormScreenModel
import app.payment.AddCbTdsFailureScreenModel
import app.payment.AppStateHolder
import payment.CardInfosEvent
import app.payment.ConnectedPaymentScope
import app.payment.LyfPaymentService
import app.payment.PaymentMethodSession
import app.payment.PaymentScope
import app.payment.ScreenCoroutineScope
import app.payment.UserInfosHolder
import app.payment.UserSessionManager
import app.payment.data.CardWithPaymentModel as CardWithPaymentDelegate
import app.preferences.UserPreferencesStore
import account3.CardExpirationDateRepository
import account3.ProfileSubmitScope
import app.calberix.recap.RecapPanierState
import review.ReviewAddCommentScreenModel
import review.ReviewInformationsScreenModel
import review.ReviewScreenModel
import app.subscription3.SavingsPaymentModel
import ellavio.LocalBasketRepository
import pelberia.ArticleFilter
import scanbasket.ScanBasketScope
import pelberia.CalbeRixBasketModel
import pelberia.CalbeRixBasketScreenModel
import pelberia.CalbeRixBasketStateAdapter
import pelberia.CalbeRixCoroutineScope
import calberix.CustomerServiceHandler
import calberix.CalbeRixBuyingVouchersScreenModel
import calberix.CalbeRixEndTripService
import calberix.CalbeRixEvalScreenModel
import calberix.CalbeRixPayLandingScreenModel
import calberix.CalbeRixPaymentModeScreenModel
import calberix.CalbeRixPaymentSource2
import calberix.CalbeRixScope
import app.calberix.CalbeRixDebugRepository
import scanexpressstore.CalbeRixSession
import app.calberix.StoreScreenModel
import app.shoppinglist.SearchSuggestionScreenModelImpl
import app.shoppinglist.SelectionUpdater
import app.shoppinglist.ShoppingListDataSource
import app.shoppinglist.ShoppingListModel
import app.shoppinglist.ShoppingListScreenModel
import app.sponsorship.MentoringDataSource
import sponsorship.SponsorshipConnectedScope
import app.sponsorship.SponsorshipInfosStore
import app.storemap.StoreMapCardModelImpl
import app.fidelity.stores.StoreDetailsScreenModel
import app.fidelity.stores.StoreFiltersScreenModel
import app.fidelity.stores.StoreMapScreenModel
import app.subscription.SubscriptionCancelScope
import subscription2.SubscriptionScreenModel
import app.subscription2.SubscriptionSelectPaymentScreenModel
import app.subscription2.SubscriptionByCbScreenModel
import app.transaction.DematStatus
import transactiondetail.TransactionDetailRepository
import transactiondetail.TransactionsScreenModel

/**
 * Every method here builds a fresh instance on each call; the factory keeps no fields, so nothing
 * is cached or shared between calls, and two calls for the same type return two distinct objects.
 * Most methods take the state as an interface type (SessionSource or CalbeRixState) and
 * downcast it with an unchecked `as` before constructing. That downcast is a precondition on every
 * caller: passing any other implementation throws ClassCastException here, at creation time, not
 * later when the built object first reads its state.
 */
internal class ComponentFactory3 : EndTripRepository {

    /**
     * Takes no state object, so nothing is cast and this method has no ClassCastException path;
     * the context is the only input forwarded.
     */
    override fun createSessionRestorer(coroutineContext: CoroutineContextHolder): SessionRestorer =
        SessionRestorer(coroutineContext)

    /**
     * The name says user settings, but the object built and returned is a UserPreferencesStore.
     * Search for that class, not for a settings type, when tracing where this result goes.
     */
    override fun createUserSettings(
        coroutineContext: CoroutineContextHolder,
        connectedState: SessionSource,
    ): UserPreferencesStore = UserPreferencesStore(coroutineContext, connectedState as ConnectedState)

    /**
     * getMainScreenModel further down returns the result of this method, so any change to how
     * MainScreenModel2 is built also changes what that getter hands out.
     */
    override fun createMainScreenModel2(
        coroutineContext: CoroutineContextHolder,
        connectedState: SessionSource,
    ): MainScreenModel2 = MainScreenModel2(coroutineContext, connectedState as ConnectedState)

    /**
     * OfferTypePModel and OfferTypePZoomModel each have their own method. Calling both with the
     * same arguments yields two unrelated objects that have only the caller's context and state in
     * common.
     */
    override fun createOfferTypePModel(
        coroutineContext: CoroutineContextHolder,
        connectedState: SessionSource,
    ): OfferTypePModel = OfferTypePModel(coroutineContext, connectedState as ConnectedState)

    /**
     * One of the context-only create methods, with createSessionRestorer, createSponsorshipScope,
     * createEmailCheckScope, createCardLinkScope, createAuthService, createUserInfoScope and
     * createRegisterRepository. None of them reads or casts a state.
     */
    override fun createServiceScope(coroutineContext: CoroutineContextHolder): ServiceScope =
        ServiceScope(coroutineContext)

    /**
     * FaqConnectedScope is the import alias for faq.ConnectedScope. Pointing the alias at a
     * different import changes which class this method builds, with no change to the method body.
     */
    override fun createFaqConnectedScope(
        coroutineContext: CoroutineContextHolder,
        connectedState: SessionSource,
    ): FaqConnectedScope = FaqConnectedScope(coroutineContext, connectedState as ConnectedState)

    /**
     * SponsorshipScope is imported from app.onboarding and needs only the context.
     * SponsorshipCodeSender, from the same package, is built by a method that requires a
     * ConnectedState.
     */
    override fun createSponsorshipScope(coroutineContext: CoroutineContextHolder): SponsorshipScope =
        SponsorshipScope(coroutineContext)

    /**
     * The cast sits in the argument list, so it runs before the UserInfosSaveScope constructor is
     * called. A wrong state type therefore throws before any UserInfosSaveScope exists.
     */
    override fun createUserInfosSaveScope(
        coroutineContext: CoroutineContextHolder,
        connectedState: SessionSource,
    ): UserInfosSaveScope = UserInfosSaveScope(coroutineContext, connectedState as ConnectedState)

    /**
     * BrdScreenModel comes from app.offers4 and, like the other offers4 models built here, gets
     * the state already narrowed to ConnectedState.
     */
    override fun createBrdScreenModel(
        coroutineContext: CoroutineContextHolder,
        connectedState: SessionSource,
    ): BrdScreenModel = BrdScreenModel(coroutineContext, connectedState as ConnectedState)

    /**
     * ContactVerifFavoriteModel, FaqRequestHandler and FaqCoroutineScope each get their own
     * constructor call here. This factory never passes one of them into another, so the only
     * things they share are the arguments the caller gives each method.
     */
    override fun createContactVerifFavoriteModel(
        coroutineContext: CoroutineContextHolder,
        connectedState: SessionSource,
    ): ContactVerifFavoriteModel = ContactVerifFavoriteModel(coroutineContext, connectedState as ConnectedState)

    /**
     * The plain `as` has no null or fallback branch. The parameter type is non-null, so Kotlin
     * callers cannot pass null, and a wrong concrete type surfaces here as an exception rather
     * than as a null inside the screen model.
     */
    override fun createFaqPromoProductsScreenModel(
        coroutineContext: CoroutineContextHolder,
        connectedState: SessionSource,
    ): FaqPromoProductsScreenModel = FaqPromoProductsScreenModel(coroutineContext, connectedState as ConnectedState)

    /**
     * Named without the create prefix, but it behaves like the rest: one new
     * MyCardInfoNoPaymentScreenModel per call, built from the ConnectedState. Its counterpart
     * MyCardInfoScreenModel comes from createMyCardInfoScreenModel with the same two arguments.
     */
    override fun myCardInfoNoPayment(
        coroutineContext: CoroutineContextHolder,
        connectedState: SessionSource,
    ): MyCardInfoNoPaymentScreenModel =
        MyCardInfoNoPaymentScreenModel(coroutineContext, connectedState as ConnectedState)

    /**
     * This is the first method that takes a CalbeRixState instead of a SessionSource. Callers
     * must pass a CalbeRixStateImpl, or the `as` throws ClassCastException. Every method with a
     * calbeRixState parameter keeps this rule, and no method in this class casts to both state
     * types.
     */
    override fun createCalbeRixEvalScreenModel(
        coroutineContext: CoroutineContextHolder,
        calbeRixState: SessionProvider,
    ): CalbeRixEvalScreenModel =
        CalbeRixEvalScreenModel(coroutineContext, calbeRixState as CalbeRixStateImpl)

    /**
     * One of three review objects built here, with ReviewScreenModel and
     * ReviewInformationsScreenModel. All three need the argument to be a ConnectedState.
     */
    override fun createReviewAddCommentScreenModel(
        coroutineContext: CoroutineContextHolder,
        connectedState: SessionSource,
    ): ReviewAddCommentScreenModel = ReviewAddCommentScreenModel(coroutineContext, connectedState as ConnectedState)

    /**
     * ShoppingListModel, ShoppingListScreenModel, ShoppingListDataSource and SelectionUpdater are
     * built by separate methods from the same kinds of argument. None of them is passed into
     * another's constructor by this factory.
     */
    override fun createShoppingListModel(
        coroutineContext: CoroutineContextHolder,
        connectedState: SessionSource,
    ): ShoppingListModel = ShoppingListModel(coroutineContext, connectedState as ConnectedState)

    /**
     * Scan-state method. For example, an object that implements SessionProvider but is not a
     * CalbeRixStateImpl passes the compile-time check, then throws ClassCastException at this call
     * before CalbeRixPayLandingScreenModel is constructed.
     */
    override fun createCalbeRixPayLandingScreenModel(
        coroutineContext: CoroutineContextHolder,
        calbeRixState: SessionProvider,
    ): CalbeRixPayLandingScreenModel =
        CalbeRixPayLandingScreenModel(coroutineContext, calbeRixState as CalbeRixStateImpl)

    /**
     * Casts to ConnectedState. getPaymentMethodsScreenModel below builds a different class,
     * PaymentMethodsScreenModel, and hands its state over uncast, so only this method rejects a
     * SessionSource that is not a ConnectedState.
     */
    override fun createPaymentMethodSession(
        coroutineContext: CoroutineContextHolder,
        connectedState: SessionSource,
    ): PaymentMethodSession = PaymentMethodSession(coroutineContext, connectedState as ConnectedState)

    /**
     * ScopedAccountService is imported from the account package and, like every session-state
     * create method here, receives the narrowed ConnectedState rather than the SessionSource
     * interface.
     */
    override fun createScopedAccountService(
        coroutineContext: CoroutineContextHolder,
        connectedState: SessionSource,
    ): ScopedAccountService = ScopedAccountService(coroutineContext, connectedState as ConnectedState)

    /**
     * ConnectedPhoneSource is built fresh on each call. If two callers need the same
     * ConnectedPhoneSource, one of them has to keep the instance, because this method never
     * returns a previous one.
     */
    override fun createConnectedPhoneSource(
        coroutineContext: CoroutineContextHolder,
        connectedState: SessionSource,
    ): ConnectedPhoneSource = ConnectedPhoneSource(coroutineContext, connectedState as ConnectedState)

    /**
     * SponsorshipInfosStore takes the session state, the same as SponsorshipConnectedScope and
     * SponsorshipCodeSender, unlike the context-only SponsorshipScope.
     */
    override fun createSponsorshipInfosStore(
        coroutineContext: CoroutineContextHolder,
        connectedState: SessionSource,
    ): SponsorshipInfosStore = SponsorshipInfosStore(coroutineContext, connectedState as ConnectedState)

    /**
     * Scan-state method: the argument must be a CalbeRixStateImpl. Passing a ConnectedState
     * here is not accepted at runtime even if it also implements CalbeRixState.
     */
    override fun createRecapPanierState(
        coroutineContext: CoroutineContextHolder,
        calbeRixState: SessionProvider,
    ): RecapPanierState = RecapPanierState(coroutineContext, calbeRixState as CalbeRixStateImpl)

    /**
     * FaqRequestHandler gets the ConnectedState. The faq screen models built by the get methods
     * below receive the state as SessionSource without a cast.
     */
    override fun createFaqRequestHandler(
        coroutineContext: CoroutineContextHolder,
        connectedState: SessionSource,
    ): FaqRequestHandler = FaqRequestHandler(coroutineContext, connectedState as ConnectedState)

    /**
     * Requires a CalbeRixStateImpl, the same precondition as the other methods that take a
     * calbeRixState.
     */
    override fun createCalbeRixScope(
        coroutineContext: CoroutineContextHolder,
        calbeRixState: SessionProvider,
    ): CalbeRixScope = CalbeRixScope(coroutineContext, calbeRixState as CalbeRixStateImpl)

    /**
     * FaqCoroutineScope receives the caller's context unchanged. This method adds no dispatcher or
     * job of its own, so the scope runs on whatever the caller put in the context.
     */
    override fun createFaqCoroutineScope(
        coroutineContext: CoroutineContextHolder,
        connectedState: SessionSource,
    ): FaqCoroutineScope = FaqCoroutineScope(coroutineContext, connectedState as ConnectedState)

    /**
     * SavingsPaymentModel is imported from app.subscription3 and requires a ConnectedState.
     * getSavingsScreenModel builds app.savings.SavingsScreenModel and passes its state without a
     * cast.
     */
    override fun createSavingsPaymentModel(
        coroutineContext: CoroutineContextHolder,
        connectedState: SessionSource,
    ): SavingsPaymentModel = SavingsPaymentModel(coroutineContext, connectedState as ConnectedState)

    /**
     * Counterpart of myCardInfoNoPayment above. Both take the same arguments, and each call
     * produces its own screen model.
     */
    override fun createMyCardInfoScreenModel(
        coroutineContext: CoroutineContextHolder,
        connectedState: SessionSource,
    ): MyCardInfoScreenModel = MyCardInfoScreenModel(coroutineContext, connectedState as ConnectedState)

    /**
     * AutoLightController is imported from app.cardoptions and receives the session state narrowed
     * to ConnectedState.
     */
    override fun createAutoLightController(
        coroutineContext: CoroutineContextHolder,
        connectedState: SessionSource,
    ): AutoLightController = AutoLightController(coroutineContext, connectedState as ConnectedState)

    /**
     * CalbeRixPaymentSource2 takes the scan state. getCalbeRixPaymentSource below returns a
     * CalbeRixEndTripService instead, so the two payment-source methods build different classes
     * from the same kind of argument.
     */
    override fun createCalbeRixPaymentSource2(
        coroutineContext: CoroutineContextHolder,
        calbeRixState: SessionProvider,
    ): CalbeRixPaymentSource2 =
        CalbeRixPaymentSource2(coroutineContext, calbeRixState as CalbeRixStateImpl)

    /**
     * TransactionsScreenModel and TransactionDetailRepository, built by transactionDetail, both
     * come from the transactiondetail package and both require a ConnectedState.
     */
    override fun createTransactionsScreenModel(
        coroutineContext: CoroutineContextHolder,
        connectedState: SessionSource,
    ): TransactionsScreenModel = TransactionsScreenModel(coroutineContext, connectedState as ConnectedState)

    /**
     * OfferConnection requires a ConnectedState. Several other offers classes, including
     * OfferClipper and OfferClipRepository, are built by separate methods from the same argument
     * types.
     */
    override fun createOfferConnection(
        coroutineContext: CoroutineContextHolder,
        connectedState: SessionSource,
    ): OfferConnection = OfferConnection(coroutineContext, connectedState as ConnectedState)

    /**
     * OfferClipper and OfferClipRepository come from separate methods. Each call builds a new one,
     * so an OfferClipper never receives an OfferClipRepository from this factory.
     */
    override fun createOfferClipper(
        coroutineContext: CoroutineContextHolder,
        connectedState: SessionSource,
    ): OfferClipper = OfferClipper(coroutineContext, connectedState as ConnectedState)

    /**
     * ScreenScope is imported from zenberix.payment, not from app.payment, where
     * ScreenCoroutineScope comes from. Changing the import changes which class this method
     * constructs.
     */
    override fun createScreenScope(
        coroutineContext: CoroutineContextHolder,
        connectedState: SessionSource,
    ): ScreenScope = ScreenScope(coroutineContext, connectedState as ConnectedState)

    /**
     * PasswordChangeScope is built from the ConnectedState, while the other password-related entry
     * point here, getPasswordResetScreenModel, takes only the context.
     */
    override fun createPasswordChangeScope(
        coroutineContext: CoroutineContextHolder,
        connectedState: SessionSource,
    ): PasswordChangeScope = PasswordChangeScope(coroutineContext, connectedState as ConnectedState)

    /**
     * OfferJModel gets the narrowed ConnectedState; it is one of several separate offer-type
     * models, each with its own method.
     */
    override fun createOfferJModel(
        coroutineContext: CoroutineContextHolder,
        connectedState: SessionSource,
    ): OfferJModel = OfferJModel(coroutineContext, connectedState as ConnectedState)

    /**
     * The method name ends in Model, but it builds and returns CalbeRixPaymentModeScreenModel from
     * the scan state, cast to CalbeRixStateImpl.
     */
    override fun createCalbeRixPaymentModeModel(
        coroutineContext: CoroutineContextHolder,
        calbeRixState: SessionProvider,
    ): CalbeRixPaymentModeScreenModel =
        CalbeRixPaymentModeScreenModel(coroutineContext, calbeRixState as CalbeRixStateImpl)

    /**
     * OfferTypeNKModel is constructed from the caller's context and the session state narrowed to
     * ConnectedState.
     */
    override fun createOfferTypeNKModel(
        coroutineContext: CoroutineContextHolder,
        connectedState: SessionSource,
    ): OfferTypeNKModel = OfferTypeNKModel(coroutineContext, connectedState as ConnectedState)

    /**
     * SubscriptionCancelScope is imported from app.subscription, while the other subscription
     * classes here come from subscription2 or app.subscription2. All of them take a
     * ConnectedState.
     */
    override fun createSubscriptionCancelScope(
        coroutineContext: CoroutineContextHolder,
        connectedState: SessionSource,
    ): SubscriptionCancelScope = SubscriptionCancelScope(coroutineContext, connectedState as ConnectedState)

    /**
     * CalbeRixBasketModel, CalbeRixBasketScreenModel and CalbeRixBasketStateAdapter all
     * take the scan state. Changing one of them to a session state means changing both the
     * parameter and the cast target together.
     */
    override fun createCalbeRixBasketModel(
        coroutineContext: CoroutineContextHolder,
        calbeRixState: SessionProvider,
    ): CalbeRixBasketModel = CalbeRixBasketModel(coroutineContext, calbeRixState as CalbeRixStateImpl)

    /**
     * StoreMapScreenModel and StoreMapCardModelImpl are built by separate methods. Both require a
     * ConnectedState, and neither is handed to the other.
     */
    override fun createStoreMapScreenModel(
        coroutineContext: CoroutineContextHolder,
        connectedState: SessionSource,
    ): StoreMapScreenModel = StoreMapScreenModel(coroutineContext, connectedState as ConnectedState)

    /**
     * DashboardDataSource and DashboardProductScreenModel come from app.dashboard.product and are
     * built independently from the same argument types.
     */
    override fun createDashboardDataSource(
        coroutineContext: CoroutineContextHolder,
        connectedState: SessionSource,
    ): DashboardDataSource = DashboardDataSource(coroutineContext, connectedState as ConnectedState)

    /**
     * Despite the name, this returns CardChangeScopeImpl, the concrete class rather than an
     * interface, so callers depend on that class directly.
     */
    override fun cardRepository(
        coroutineContext: CoroutineContextHolder,
        connectedState: SessionSource,
    ): CardChangeScopeImpl = CardChangeScopeImpl(coroutineContext, connectedState as ConnectedState)

    /**
     * CardWithPaymentDelegate is the import alias for app.payment.data.CardWithPaymentModel. The
     * object built is that model, created from the ConnectedState.
     */
    override fun createCardWithPaymentDelegate(
        coroutineContext: CoroutineContextHolder,
        connectedState: SessionSource,
    ): CardWithPaymentDelegate = CardWithPaymentDelegate(coroutineContext, connectedState as ConnectedState)

    /**
     * FidelityCardScope is imported from app.onboarding. The similarly named
     * FidelityCardHeaderScope and FidelityCardCoroutineScope come from promos and are built by
     * their own methods.
     */
    override fun createFidelityCardScope(
        coroutineContext: CoroutineContextHolder,
        connectedState: SessionSource,
    ): FidelityCardScope = FidelityCardScope(coroutineContext, connectedState as ConnectedState)

    /**
     * FaqContactTdcMultipleScreenModel and TdcScreenModel come from the faq package and are built
     * separately, each from a ConnectedState.
     */
    override fun createFaqContactTdcMultipleScreenModel(
        coroutineContext: CoroutineContextHolder,
        connectedState: SessionSource,
    ): FaqContactTdcMultipleScreenModel =
        FaqContactTdcMultipleScreenModel(coroutineContext, connectedState as ConnectedState)

    /**
     * ShoppingListScreenModel receives the same two kinds of input as ShoppingListModel. Which one
     * a caller needs depends on the constructor each class has, not on anything this method
     * chooses.
     */
    override fun createShoppingListScreenModel(
        coroutineContext: CoroutineContextHolder,
        connectedState: SessionSource,
    ): ShoppingListScreenModel = ShoppingListScreenModel(coroutineContext, connectedState as ConnectedState)

    /**
     * CatalogScreenModel requires a ConnectedState. getCatalogHelper, by contrast, passes its
     * state to CatalogHelper without a cast.
     */
    override fun createCatalogScreenModel(
        coroutineContext: CoroutineContextHolder,
        connectedState: SessionSource,
    ): CatalogScreenModel = CatalogScreenModel(coroutineContext, connectedState as ConnectedState)

    /**
     * SponsorshipConnectedScope is imported from the sponsorship package and takes the narrowed
     * ConnectedState.
     */
    override fun createSponsorshipConnectedScope(
        coroutineContext: CoroutineContextHolder,
        connectedState: SessionSource,
    ): SponsorshipConnectedScope = SponsorshipConnectedScope(coroutineContext, connectedState as ConnectedState)

    /**
     * OfferConnectedCoroutineScope is the import alias for app.offers.ConnectedCoroutineScope.
     * Three classes named ConnectedCoroutineScope, from app.offers, app.onboarding and
     * app.fidelity.items, are imported under different aliases, and the alias alone decides which
     * one each method builds.
     */
    override fun createOfferConnectedCoroutineScope(
        coroutineContext: CoroutineContextHolder,
        connectedState: SessionSource,
    ): OfferConnectedCoroutineScope =
        OfferConnectedCoroutineScope(coroutineContext, connectedState as ConnectedState)

    /**
     * CardActionsHandler is imported from app.mycards and receives the ConnectedState.
     */
    override fun createCardActionsHandler(
        coroutineContext: CoroutineContextHolder,
        connectedState: SessionSource,
    ): CardActionsHandler = CardActionsHandler(coroutineContext, connectedState as ConnectedState)

    /**
     * The name says select payment model, but this builds SubscriptionSelectPaymentScreenModel
     * from app.subscription2.
     */
    override fun createSelectPaymentModel(
        coroutineContext: CoroutineContextHolder,
        connectedState: SessionSource,
    ): SubscriptionSelectPaymentScreenModel = SubscriptionSelectPaymentScreenModel(coroutineContext, connectedState as ConnectedState)

    /**
     * OfferQuizStoreModel is constructed per call from the context and the ConnectedState.
     */
    override fun createOfferQuizStoreModel(
        coroutineContext: CoroutineContextHolder,
        connectedState: SessionSource,
    ): OfferQuizStoreModel = OfferQuizStoreModel(coroutineContext, connectedState as ConnectedState)

    /**
     * ZenberixBasketScreenModel takes the session state cast to ConnectedState. The CalbeRix
     * basket classes take the scan state instead, so the two basket families need different state
     * objects.
     */
    override fun createZenberixBasketScreenModel(
        coroutineContext: CoroutineContextHolder,
        connectedState: SessionSource,
    ): ZenberixBasketScreenModel = ZenberixBasketScreenModel(coroutineContext, connectedState as ConnectedState)

    /**
     * OfferTypeBZoomModel has its own method and shares nothing with the other offer-type models
     * beyond the arguments a caller passes.
     */
    override fun createOfferTypeBZoomModel(
        coroutineContext: CoroutineContextHolder,
        connectedState: SessionSource,
    ): OfferTypeBZoomModel = OfferTypeBZoomModel(coroutineContext, connectedState as ConnectedState)

    /**
     * ProfileSubmitScope is imported from account3, like CardExpirationDateRepository, and both
     * require a ConnectedState.
     */
    override fun createProfileSubmitScope(
        coroutineContext: CoroutineContextHolder,
        connectedState: SessionSource,
    ): ProfileSubmitScope = ProfileSubmitScope(coroutineContext, connectedState as ConnectedState)

    /**
     * ContactSavRepository gets the session state. The contact screen models built by the get
     * methods receive theirs uncast.
     */
    override fun createContactSavRepository(
        coroutineContext: CoroutineContextHolder,
        connectedState: SessionSource,
    ): ContactSavRepository = ContactSavRepository(coroutineContext, connectedState as ConnectedState)

    /**
     * The name says load state holder, but the object built and returned is PromosScreenModel from
     * app.offers4.
     */
    override fun createLoadStateHolder(
        coroutineContext: CoroutineContextHolder,
        connectedState: SessionSource,
    ): PromosScreenModel = PromosScreenModel(coroutineContext, connectedState as ConnectedState)

    /**
     * ReviewScreenModel requires a ConnectedState, like the other two review objects built here.
     */
    override fun createReviewScreenModel(
        coroutineContext: CoroutineContextHolder,
        connectedState: SessionSource,
    ): ReviewScreenModel = ReviewScreenModel(coroutineContext, connectedState as ConnectedState)

    /**
     * AddCbTdsFailureScreenModel, AddCbFormScreenModel and AddCbConfirmScreenModel each come from
     * their own method. This factory does not pass one into another, so any data that must carry
     * from one to the next has to be held elsewhere.
     */
    override fun createAddCbTdsFailureScreenModel(
        coroutineContext: CoroutineContextHolder,
        connectedState: SessionSource,
    ): AddCbTdsFailureScreenModel = AddCbTdsFailureScreenModel(coroutineContext, connectedState as ConnectedState)

    /**
     * PaymentScope and ConnectedPaymentScope are separate classes from app.payment, each built by
     * its own method from a ConnectedState.
     */
    override fun createPaymentScope(
        coroutineContext: CoroutineContextHolder,
        connectedState: SessionSource,
    ): PaymentScope = PaymentScope(coroutineContext, connectedState as ConnectedState)

    /**
     * SearchOffersScreenModel casts its state here. getOfferSearchResultsScreenModel, one of the
     * few get methods with a cast, builds a different class, OfferSearchResultsScreenModel.
     */
    override fun createSearchOffersScreenModel(
        coroutineContext: CoroutineContextHolder,
        connectedState: SessionSource,
    ): SearchOffersScreenModel = SearchOffersScreenModel(coroutineContext, connectedState as ConnectedState)

    /**
     * SelectionUpdater is imported from app.shoppinglist and is built from the ConnectedState.
     */
    override fun createSelectionUpdater(
        coroutineContext: CoroutineContextHolder,
        connectedState: SessionSource,
    ): SelectionUpdater = SelectionUpdater(coroutineContext, connectedState as ConnectedState)

    /**
     * CardInfoProvider is imported from cardheader and takes the narrowed ConnectedState.
     */
    override fun createCardInfoProvider(
        coroutineContext: CoroutineContextHolder,
        connectedState: SessionSource,
    ): CardInfoProvider = CardInfoProvider(coroutineContext, connectedState as ConnectedState)

    /**
     * FaqManualDiscountModel is constructed from the caller's context and the ConnectedState.
     */
    override fun createFaqManualDiscountModel(
        coroutineContext: CoroutineContextHolder,
        connectedState: SessionSource,
    ): FaqManualDiscountModel = FaqManualDiscountModel(coroutineContext, connectedState as ConnectedState)

    /**
     * OnboardingScope is imported from the onboarding package, not app.onboarding, and unlike
     * several app.onboarding scopes it requires a ConnectedState.
     */
    override fun createOnboardingScope(
        coroutineContext: CoroutineContextHolder,
        connectedState: SessionSource,
    ): OnboardingScope = OnboardingScope(coroutineContext, connectedState as ConnectedState)

    /**
     * SeeOffersScreenModel is built per call from the session state cast to ConnectedState.
     */
    override fun createSeeOffersScreenModel(
        coroutineContext: CoroutineContextHolder,
        connectedState: SessionSource,
    ): SeeOffersScreenModel = SeeOffersScreenModel(coroutineContext, connectedState as ConnectedState)

    /**
     * LyfPaymentService is imported from app.payment and receives the ConnectedState.
     */
    override fun createLyfPaymentService(
        coroutineContext: CoroutineContextHolder,
        connectedState: SessionSource,
    ): LyfPaymentService = LyfPaymentService(coroutineContext, connectedState as ConnectedState)

    /**
     * AppStateHolder is built fresh on each call like everything here. Although named as a holder,
     * repeated calls give distinct AppStateHolder objects, not one shared holder.
     */
    override fun createAppStateHolder(
        coroutineContext: CoroutineContextHolder,
        connectedState: SessionSource,
    ): AppStateHolder = AppStateHolder(coroutineContext, connectedState as ConnectedState)

    /**
     * OfferTypePZoomModel is built independently of OfferTypePModel, even though both take the
     * same arguments.
     */
    override fun createOfferTypePZoomModel(
        coroutineContext: CoroutineContextHolder,
        connectedState: SessionSource,
    ): OfferTypePZoomModel = OfferTypePZoomModel(coroutineContext, connectedState as ConnectedState)

    /**
     * ShoppingListDataSource is constructed here rather than being passed into ShoppingListModel
     * or ShoppingListScreenModel by this factory.
     */
    override fun createShoppingListDataSource(
        coroutineContext: CoroutineContextHolder,
        connectedState: SessionSource,
    ): ShoppingListDataSource = ShoppingListDataSource(coroutineContext, connectedState as ConnectedState)

    /**
     * Context-only: EmailCheckScope gets no state, so this call cannot fail on a cast.
     */
    override fun createEmailCheckScope(coroutineContext: CoroutineContextHolder): EmailCheckScope =
        EmailCheckScope(coroutineContext)

    /**
     * CalbeRixBasketStateAdapter takes the scan state cast to CalbeRixStateImpl, the same as
     * CalbeRixBasketModel and CalbeRixBasketScreenModel.
     */
    override fun createCalbeRixBasketStateAdapter(
        coroutineContext: CoroutineContextHolder,
        calbeRixState: SessionProvider,
    ): CalbeRixBasketStateAdapter =
        CalbeRixBasketStateAdapter(coroutineContext, calbeRixState as CalbeRixStateImpl)

    /**
     * CardInfosEvent is imported from the payment package and is constructed from the context and
     * the ConnectedState, the same way the models are.
     */
    override fun createCardInfosEvent(
        coroutineContext: CoroutineContextHolder,
        connectedState: SessionSource,
    ): CardInfosEvent = CardInfosEvent(coroutineContext, connectedState as ConnectedState)

    /**
     * AddCbFormScreenModel is one of the three AddCb screen models built separately here.
     */
    override fun createAddCbFormScreenModel(
        coroutineContext: CoroutineContextHolder,
        connectedState: SessionSource,
    ): AddCbFormScreenModel = AddCbFormScreenModel(coroutineContext, connectedState as ConnectedState)

    /**
     * SetAddressModel is imported from payment.popin and receives the ConnectedState.
     */
    override fun createSetAddressModel(
        coroutineContext: CoroutineContextHolder,
        connectedState: SessionSource,
    ): SetAddressModel = SetAddressModel(coroutineContext, connectedState as ConnectedState)

    /**
     * FidelityCardHeaderScope is imported from promos, like FidelityCardCoroutineScope, and both
     * require a ConnectedState.
     */
    override fun createFidelityCardHeaderScope(
        coroutineContext: CoroutineContextHolder,
        connectedState: SessionSource,
    ): FidelityCardHeaderScope = FidelityCardHeaderScope(coroutineContext, connectedState as ConnectedState)

    /**
     * CouponServiceScope is built from the caller's context and the session state narrowed to
     * ConnectedState.
     */
    override fun createCouponServiceScope(
        coroutineContext: CoroutineContextHolder,
        connectedState: SessionSource,
    ): CouponServiceScope = CouponServiceScope(coroutineContext, connectedState as ConnectedState)

    /**
     * Context-only: CardLinkScope is built without any state argument.
     */
    override fun createCardLinkScope(coroutineContext: CoroutineContextHolder): CardLinkScope =
        CardLinkScope(coroutineContext)

    /**
     * ContactPromoViewModel is the import alias for faq.FaqContactPromoScreenModel, so the object
     * built is that screen model.
     */
    override fun createContactPromoViewModel(
        coroutineContext: CoroutineContextHolder,
        connectedState: SessionSource,
    ): ContactPromoViewModel = ContactPromoViewModel(coroutineContext, connectedState as ConnectedState)

    /**
     * FloaCardInfoModel, PaymentCardInfoModel and MyCardInfoScreenModel are separate card-info
     * classes, each with its own method and each requiring a ConnectedState.
     */
    override fun createFloaCardInfoModel(
        coroutineContext: CoroutineContextHolder,
        connectedState: SessionSource,
    ): FloaCardInfoModel = FloaCardInfoModel(coroutineContext, connectedState as ConnectedState)

    /**
     * StoreMapCardModelImpl is the concrete class; callers receive it under that type, not an
     * interface.
     */
    override fun createStoreMapCardModelImpl(
        coroutineContext: CoroutineContextHolder,
        connectedState: SessionSource,
    ): StoreMapCardModelImpl = StoreMapCardModelImpl(coroutineContext, connectedState as ConnectedState)

    /**
     * MentoringDataSource is imported from app.sponsorship and takes the ConnectedState.
     */
    override fun createMentoringDataSource(
        coroutineContext: CoroutineContextHolder,
        connectedState: SessionSource,
    ): MentoringDataSource = MentoringDataSource(coroutineContext, connectedState as ConnectedState)

    /**
     * Unlike its neighbours CalbeRixBasketModel and CalbeRixCoroutineScope, ArticleFilter is
     * built from the session state. The argument must be a ConnectedState, not a
     * CalbeRixStateImpl.
     */
    override fun createArticleFilter(
        coroutineContext: CoroutineContextHolder,
        connectedState: SessionSource,
    ): ArticleFilter = ArticleFilter(coroutineContext, connectedState as ConnectedState)

    /**
     * ShortFidProvider is imported from app.offers and is constructed from the ConnectedState.
     */
    override fun createShortFidProvider(
        coroutineContext: CoroutineContextHolder,
        connectedState: SessionSource,
    ): ShortFidProvider = ShortFidProvider(coroutineContext, connectedState as ConnectedState)

    /**
     * getOffersCoroutineScope returns the result of this method, so the object built here also
     * serves callers that ask for an OffersCoroutineScope.
     */
    override fun createAllOffersScreenModel2(
        coroutineContext: CoroutineContextHolder,
        connectedState: SessionSource,
    ): AllOffersScreenModel2 = AllOffersScreenModel2(coroutineContext, connectedState as ConnectedState)

    /**
     * PromoDateClipLateScreenModel comes from the faq package and receives the session state
     * narrowed to ConnectedState.
     */
    override fun createPromoDateClipLateScreenModel(
        coroutineContext: CoroutineContextHolder,
        connectedState: SessionSource,
    ): PromoDateClipLateScreenModel =
        PromoDateClipLateScreenModel(coroutineContext, connectedState as ConnectedState)

    /**
     * Requires a CalbeRixStateImpl; any other CalbeRixState implementation throws
     * ClassCastException before the service is constructed.
     */
    override fun createCalbeRixEndTripService(
        coroutineContext: CoroutineContextHolder,
        calbeRixState: SessionProvider,
    ): CalbeRixEndTripService =
        CalbeRixEndTripService(coroutineContext, calbeRixState as CalbeRixStateImpl)

    /**
     * CardActivationService is imported from card.api, like CardChangeScopeImpl and
     * ConnectedCardScope, and all three require a ConnectedState.
     */
    override fun createCardActivationService(
        coroutineContext: CoroutineContextHolder,
        connectedState: SessionSource,
    ): CardActivationService = CardActivationService(coroutineContext, connectedState as ConnectedState)

    /**
     * Takes the scan state, so the caller must hold a CalbeRixStateImpl rather than a
     * ConnectedState.
     */
    override fun createCustomerServiceHandler(
        coroutineContext: CoroutineContextHolder,
        calbeRixState: SessionProvider,
    ): CustomerServiceHandler = CustomerServiceHandler(coroutineContext, calbeRixState as CalbeRixStateImpl)

    /**
     * Named without the create prefix. It builds a TransactionDetailRepository from the
     * ConnectedState, one per call.
     */
    override fun transactionDetail(
        coroutineContext: CoroutineContextHolder,
        connectedState: SessionSource,
    ): TransactionDetailRepository = TransactionDetailRepository(coroutineContext, connectedState as ConnectedState)

    /**
     * SGOBandeauModel is imported from app.ui2 and is built from the context and the
     * ConnectedState.
     */
    override fun createSGOBandeauModel(
        coroutineContext: CoroutineContextHolder,
        connectedState: SessionSource,
    ): SGOBandeauModel = SGOBandeauModel(coroutineContext, connectedState as ConnectedState)

    /**
     * BalanceFlowModel is imported from app.mycards and takes the narrowed session state.
     */
    override fun createBalanceFlowModel(
        coroutineContext: CoroutineContextHolder,
        connectedState: SessionSource,
    ): BalanceFlowModel = BalanceFlowModel(coroutineContext, connectedState as ConnectedState)

    /**
     * OblaVioScreenModel is constructed per call from the caller's context and the ConnectedState.
     */
    override fun createOblaVioScreenModel(
        coroutineContext: CoroutineContextHolder,
        connectedState: SessionSource,
    ): OblaVioScreenModel = OblaVioScreenModel(coroutineContext, connectedState as ConnectedState)

    /**
     * ConnectedSessionHandler and ConnectedSessionScope, from different packages, are built by
     * separate methods, both from a ConnectedState.
     */
    override fun createConnectedSessionHandler(
        coroutineContext: CoroutineContextHolder,
        connectedState: SessionSource,
    ): ConnectedSessionHandler = ConnectedSessionHandler(coroutineContext, connectedState as ConnectedState)

    /**
     * CardCoroutineScope receives the caller's context unchanged, so the scope's dispatcher and
     * job are whatever the caller supplied.
     */
    override fun createCardCoroutineScope(
        coroutineContext: CoroutineContextHolder,
        connectedState: SessionSource,
    ): CardCoroutineScope = CardCoroutineScope(coroutineContext, connectedState as ConnectedState)

    /**
     * UserInfoStore from app.offers4, UserInfosHolder from app.payment and the context-only
     * UserInfoScope are three separate classes, each with its own method.
     */
    override fun createUserInfoStore(
        coroutineContext: CoroutineContextHolder,
        connectedState: SessionSource,
    ): UserInfoStore = UserInfoStore(coroutineContext, connectedState as ConnectedState)

    /**
     * OfferTypeAModel2 and OfferTypeAModel are separate classes with separate methods; both cast
     * the state, and so does getOfferTypeADetailModel.
     */
    override fun createOfferTypeAModel2(
        coroutineContext: CoroutineContextHolder,
        connectedState: SessionSource,
    ): OfferTypeAModel2 = OfferTypeAModel2(coroutineContext, connectedState as ConnectedState)

    /**
     * OnboardingConnectedCoroutineScope is the import alias for
     * app.onboarding.ConnectedCoroutineScope.
     */
    override fun createOnboardingConnectedCoroutineScope(
        coroutineContext: CoroutineContextHolder,
        connectedState: SessionSource,
    ): OnboardingConnectedCoroutineScope =
        OnboardingConnectedCoroutineScope(coroutineContext, connectedState as ConnectedState)

    /**
     * Context-only: AuthService is built without a session or scan state.
     */
    override fun createAuthService(coroutineContext: CoroutineContextHolder): AuthService =
        AuthService(coroutineContext)

    /**
     * Context-only: UserInfoScope is built without any state, unlike UserInfoStore and
     * UserInfosHolder.
     */
    override fun createUserInfoScope(coroutineContext: CoroutineContextHolder): UserInfoScope =
        UserInfoScope(coroutineContext)

    /**
     * SponsorshipCodeSender is imported from app.onboarding and requires a ConnectedState.
     */
    override fun createSponsorshipCodeSender(
        coroutineContext: CoroutineContextHolder,
        connectedState: SessionSource,
    ): SponsorshipCodeSender = SponsorshipCodeSender(coroutineContext, connectedState as ConnectedState)

    /**
     * VouchersScreenModel from app.mycards receives the session state, while
     * CalbeRixBuyingVouchersScreenModel takes the scan state.
     */
    override fun createVouchersScreenModel(
        coroutineContext: CoroutineContextHolder,
        connectedState: SessionSource,
    ): VouchersScreenModel = VouchersScreenModel(coroutineContext, connectedState as ConnectedState)

    /**
     * UpdateAccountScope is imported from the account package and takes the ConnectedState.
     */
    override fun createUpdateAccountScope(
        coroutineContext: CoroutineContextHolder,
        connectedState: SessionSource,
    ): UpdateAccountScope = UpdateAccountScope(coroutineContext, connectedState as ConnectedState)

    /**
     * ConnectedSessionScope is imported from app.onboarding and is built from the narrowed session
     * state.
     */
    override fun createConnectedSessionScope(
        coroutineContext: CoroutineContextHolder,
        connectedState: SessionSource,
    ): ConnectedSessionScope = ConnectedSessionScope(coroutineContext, connectedState as ConnectedState)

    /**
     * ItemsConnectedCoroutineScope is the import alias for
     * app.fidelity.items.ConnectedCoroutineScope, the third of the same-named classes built here.
     */
    override fun createItemsConnectedCoroutineScope(
        coroutineContext: CoroutineContextHolder,
        connectedState: SessionSource,
    ): ItemsConnectedCoroutineScope =
        ItemsConnectedCoroutineScope(coroutineContext, connectedState as ConnectedState)

    /**
     * Scan-state method: the argument must be a CalbeRixStateImpl for the cast to succeed.
     */
    override fun createScanBasketScope(
        coroutineContext: CoroutineContextHolder,
        calbeRixState: SessionProvider,
    ): ScanBasketScope = ScanBasketScope(coroutineContext, calbeRixState as CalbeRixStateImpl)

    /**
     * ConnectedCardScope from card.api receives the context and the ConnectedState.
     */
    override fun createConnectedCardScope(
        coroutineContext: CoroutineContextHolder,
        connectedState: SessionSource,
    ): ConnectedCardScope = ConnectedCardScope(coroutineContext, connectedState as ConnectedState)

    /**
     * The name says register repository, but this builds FideliteRepository from app.loginsignup
     * from the context alone.
     */
    override fun createRegisterRepository(coroutineContext: CoroutineContextHolder): FideliteRepository =
        FideliteRepository(coroutineContext)

    /**
     * SubscriptionByCbScreenModel is imported from app.subscription2 and requires a
     * ConnectedState.
     */
    override fun createSubscriptionByCbScreenModel(
        coroutineContext: CoroutineContextHolder,
        connectedState: SessionSource,
    ): SubscriptionByCbScreenModel = SubscriptionByCbScreenModel(coroutineContext, connectedState as ConnectedState)

    /**
     * ZenberixPaymentSource is imported from antiwastepayment and takes the session state, not the
     * scan state that CalbeRixPaymentSource2 takes.
     */
    override fun createZenberixPaymentSource(
        coroutineContext: CoroutineContextHolder,
        connectedState: SessionSource,
    ): ZenberixPaymentSource = ZenberixPaymentSource(coroutineContext, connectedState as ConnectedState)

    /**
     * UserInfosHolder is built per call, so two callers asking for it get separate holders.
     */
    override fun createUserInfosHolder(
        coroutineContext: CoroutineContextHolder,
        connectedState: SessionSource,
    ): UserInfosHolder = UserInfosHolder(coroutineContext, connectedState as ConnectedState)

    /**
     * AddCbConfirmScreenModel is built on its own; nothing from an AddCbFormScreenModel is passed
     * to it here.
     */
    override fun createAddCbConfirmScreenModel(
        coroutineContext: CoroutineContextHolder,
        connectedState: SessionSource,
    ): AddCbConfirmScreenModel = AddCbConfirmScreenModel(coroutineContext, connectedState as ConnectedState)

    /**
     * CalbeRixSession is built from the session state, not the scan state: the argument must be
     * a ConnectedState, and a CalbeRixStateImpl would not fit this parameter.
     */
    override fun createCalbeRixSession(
        coroutineContext: CoroutineContextHolder,
        connectedState: SessionSource,
    ): CalbeRixSession = CalbeRixSession(coroutineContext, connectedState as ConnectedState)

    /**
     * CatalogRepository comes from app.offers4 and CatalogScope from offerlists. Both are built by
     * separate methods from a ConnectedState.
     */
    override fun createCatalogRepository(
        coroutineContext: CoroutineContextHolder,
        connectedState: SessionSource,
    ): CatalogRepository = CatalogRepository(coroutineContext, connectedState as ConnectedState)

    /**
     * FavoriteStoreModel is imported from app.offers and is constructed from the ConnectedState.
     */
    override fun createFavoriteStoreModel(
        coroutineContext: CoroutineContextHolder,
        connectedState: SessionSource,
    ): FavoriteStoreModel = FavoriteStoreModel(coroutineContext, connectedState as ConnectedState)

    /**
     * PaymentCardInfoModel is imported from app.mycards and takes the narrowed session state.
     */
    override fun createPaymentCardInfoModel(
        coroutineContext: CoroutineContextHolder,
        connectedState: SessionSource,
    ): PaymentCardInfoModel = PaymentCardInfoModel(coroutineContext, connectedState as ConnectedState)

    /**
     * The name drops Screen: the object built and returned is StoreDetailsScreenModel from
     * app.fidelity.stores.
     */
    override fun createStoreDetailsModel(
        coroutineContext: CoroutineContextHolder,
        connectedState: SessionSource,
    ): StoreDetailsScreenModel = StoreDetailsScreenModel(coroutineContext, connectedState as ConnectedState)

    /**
     * DematStatus is constructed per call from the context and the ConnectedState rather than
     * returned as a shared value.
     */
    override fun createDematStatus(
        coroutineContext: CoroutineContextHolder,
        connectedState: SessionSource,
    ): DematStatus = DematStatus(coroutineContext, connectedState as ConnectedState)

    /**
     * OfferTypeAModel is the counterpart of OfferTypeAModel2 and takes the same arguments.
     */
    override fun createOfferTypeAModel(
        coroutineContext: CoroutineContextHolder,
        connectedState: SessionSource,
    ): OfferTypeAModel = OfferTypeAModel(coroutineContext, connectedState as ConnectedState)

    /**
     * TdcScreenModel is imported from faq and requires a ConnectedState.
     */
    override fun createTdcScreenModel(
        coroutineContext: CoroutineContextHolder,
        connectedState: SessionSource,
    ): TdcScreenModel = TdcScreenModel(coroutineContext, connectedState as ConnectedState)

    /**
     * Requires a CalbeRixStateImpl, like the other scan-state methods.
     */
    override fun createCalbeRixBuyingVouchersModel(
        coroutineContext: CoroutineContextHolder,
        calbeRixState: SessionProvider,
    ): CalbeRixBuyingVouchersScreenModel =
        CalbeRixBuyingVouchersScreenModel(coroutineContext, calbeRixState as CalbeRixStateImpl)

    /**
     * StoreFiltersScreenModel comes from app.fidelity.stores, like StoreMapScreenModel and
     * StoreDetailsScreenModel, and all three take the session state.
     */
    override fun createStoreFiltersScreenModel(
        coroutineContext: CoroutineContextHolder,
        connectedState: SessionSource,
    ): StoreFiltersScreenModel = StoreFiltersScreenModel(coroutineContext, connectedState as ConnectedState)

    /**
     * The scan coroutine scope is tied to the scan state, so callers must pass a
     * CalbeRixStateImpl here, not a ConnectedState.
     */
    override fun createCalbeRixCoroutineScope(
        coroutineContext: CoroutineContextHolder,
        calbeRixState: SessionProvider,
    ): CalbeRixCoroutineScope =
        CalbeRixCoroutineScope(coroutineContext, calbeRixState as CalbeRixStateImpl)

    /**
     * NewOffersScreenModel is built from the caller's context and the ConnectedState.
     */
    override fun createNewOffersScreenModel(
        coroutineContext: CoroutineContextHolder,
        connectedState: SessionSource,
    ): NewOffersScreenModel = NewOffersScreenModel(coroutineContext, connectedState as ConnectedState)

    /**
     * LocalBasketRepository takes the scan state; its argument must be a CalbeRixStateImpl or
     * construction fails with ClassCastException.
     */
    override fun createLocalBasketRepository(
        coroutineContext: CoroutineContextHolder,
        calbeRixState: SessionProvider,
    ): LocalBasketRepository = LocalBasketRepository(coroutineContext, calbeRixState as CalbeRixStateImpl)

    /**
     * SubscriptionScreenModel is imported from subscription2, not from app.subscription2 where the
     * other subscription screen models come from.
     */
    override fun createSubscriptionScreenModel(
        coroutineContext: CoroutineContextHolder,
        connectedState: SessionSource,
    ): SubscriptionScreenModel = SubscriptionScreenModel(coroutineContext, connectedState as ConnectedState)

    /**
     * OfferClipRepository is constructed independently of OfferClipper, with a new instance on
     * each call.
     */
    override fun createOfferClipRepository(
        coroutineContext: CoroutineContextHolder,
        connectedState: SessionSource,
    ): OfferClipRepository = OfferClipRepository(coroutineContext, connectedState as ConnectedState)

    override fun createReviewInformationsScreenModel(
        coroutineContext: CoroutineContextHolder,
        connectedState: SessionSource,
    ): ReviewInformationsScreenModel =
        ReviewInformationsScreenModel(coroutineContext, connectedState as ConnectedState)

    /**
     * Requires a CalbeRixStateImpl. The return type sits on its own line only because the
     * declaration is long.
     */
    override fun createCalbeRixBasketScreenModel(
        coroutineContext: CoroutineContextHolder,
        calbeRixState: SessionProvider,
    ): CalbeRixBasketScreenModel =
        CalbeRixBasketScreenModel(coroutineContext, calbeRixState as CalbeRixStateImpl)

    /**
     * ZenbeRixPaymentScreenModel, with a capital R, is a different class from the Zenberix types.
     * It takes the session state cast to ConnectedState.
     */
    override fun createZenbeRixPaymentScreenModel(
        coroutineContext: CoroutineContextHolder,
        connectedState: SessionSource,
    ): ZenbeRixPaymentScreenModel = ZenbeRixPaymentScreenModel(coroutineContext, connectedState as ConnectedState)

    /**
     * ScreenCoroutineScope is imported from app.payment and receives the caller's context and the
     * ConnectedState.
     */
    override fun createScreenCoroutineScope(
        coroutineContext: CoroutineContextHolder,
        connectedState: SessionSource,
    ): ScreenCoroutineScope = ScreenCoroutineScope(coroutineContext, connectedState as ConnectedState)

    /**
     * ConnectedPaymentScope is built separately from PaymentScope, and both require a
     * ConnectedState.
     */
    override fun createConnectedPaymentScope(
        coroutineContext: CoroutineContextHolder,
        connectedState: SessionSource,
    ): ConnectedPaymentScope = ConnectedPaymentScope(coroutineContext, connectedState as ConnectedState)

    /**
     * PlaceSearchScope is imported from the account package and takes the narrowed session state.
     */
    override fun createPlaceSearchScope(
        coroutineContext: CoroutineContextHolder,
        connectedState: SessionSource,
    ): PlaceSearchScope = PlaceSearchScope(coroutineContext, connectedState as ConnectedState)

    /**
     * DashboardProductScreenModel is built from its own call, not from the DashboardDataSource
     * created by createDashboardDataSource.
     */
    override fun createDashboardProductScreenModel(
        coroutineContext: CoroutineContextHolder,
        connectedState: SessionSource,
    ): DashboardProductScreenModel = DashboardProductScreenModel(coroutineContext, connectedState as ConnectedState)

    /**
     * FidelityCardCoroutineScope receives the caller's context unchanged, together with the
     * ConnectedState.
     */
    override fun createFidelityCardCoroutineScope(
        coroutineContext: CoroutineContextHolder,
        connectedState: SessionSource,
    ): FidelityCardCoroutineScope = FidelityCardCoroutineScope(coroutineContext, connectedState as ConnectedState)

    /**
     * UserSessionManager from app.payment is built per call, so several managers can exist at once
     * if callers request more than one.
     */
    override fun createUserSessionManager(
        coroutineContext: CoroutineContextHolder,
        connectedState: SessionSource,
    ): UserSessionManager = UserSessionManager(coroutineContext, connectedState as ConnectedState)

    /**
     * CatalogScope is imported from offerlists and requires a ConnectedState.
     */
    override fun createCatalogScope(
        coroutineContext: CoroutineContextHolder,
        connectedState: SessionSource,
    ): CatalogScope = CatalogScope(coroutineContext, connectedState as ConnectedState)

    /**
     * MyAccountScreenModel is imported from app.dashboard and is built from the session state.
     */
    override fun createMyAccountScreenModel(
        coroutineContext: CoroutineContextHolder,
        connectedState: SessionSource,
    ): MyAccountScreenModel = MyAccountScreenModel(coroutineContext, connectedState as ConnectedState)

    /**
     * StoreScreenModel is built from the session state, like CalbeRixDebugRepository below: the
     * caller passes a ConnectedState, not the scan state.
     */
    override fun createStoreScreenModel(
        coroutineContext: CoroutineContextHolder,
        connectedState: SessionSource,
    ): StoreScreenModel = StoreScreenModel(coroutineContext, connectedState as ConnectedState)

    /**
     * CardExpirationDateRepository is imported from account3 and takes the ConnectedState.
     */
    override fun createCardExpirationDateRepository(
        coroutineContext: CoroutineContextHolder,
        connectedState: SessionSource,
    ): CardExpirationDateRepository =
        CardExpirationDateRepository(coroutineContext, connectedState as ConnectedState)

    /**
     * Despite the scan-express name, this repository takes a SessionSource and casts it to
     * ConnectedState, so a CalbeRixStateImpl cannot be used here.
     */
    override fun createCalbeRixDebugRepository(
        coroutineContext: CoroutineContextHolder,
        connectedState: SessionSource,
    ): CalbeRixDebugRepository = CalbeRixDebugRepository(coroutineContext, connectedState as ConnectedState)

    /**
     * SearchSuggestionScreenModelImpl casts its state. getSearchSuggestionScreenModel builds
     * app.search.SearchSuggestionScreenModel and passes the state uncast.
     */
    override fun createSearchSuggestionScreenModelImpl(
        coroutineContext: CoroutineContextHolder,
        connectedState: SessionSource,
    ): SearchSuggestionScreenModelImpl =
        SearchSuggestionScreenModelImpl(coroutineContext, connectedState as ConnectedState)

    /**
     * Delegates to createMainScreenModel2, so the caller receives a MainScreenModel2 typed as
     * app.dashboard.MainScreenModel, and the ConnectedState cast happens inside that method.
     */
    override fun getMainScreenModel(coroutineContext: CoroutineContextHolder, connectedState: SessionSource): app.dashboard.MainScreenModel =
        createMainScreenModel2(coroutineContext, connectedState)

    /**
     * Builds OffersScreenModel from the state alone, passed as SessionSource without a cast, so
     * this getter has no ClassCastException path.
     */
    override fun getOffersScreenModel(coroutineContext: CoroutineContextHolder, connectedState: SessionSource): app.offers4.OffersScreenModel =
        app.offers4.OffersScreenModel(connectedState)

    /**
     * Returns the AllOffersScreenModel2 built by createAllOffersScreenModel2, exposed as
     * app.offers4.OffersCoroutineScope. The cast to ConnectedState therefore still applies here.
     */
    override fun getOffersCoroutineScope(coroutineContext: CoroutineContextHolder, connectedState: SessionSource): app.offers4.OffersCoroutineScope =
        createAllOffersScreenModel2(coroutineContext, connectedState)

    /**
     * Passes the SessionSource uncast, so any SessionSource implementation reaches the
     * SponsorshipScreenModel constructor.
     */
    override fun getSponsorshipScreenModel(coroutineContext: CoroutineContextHolder, connectedState: SessionSource): app.sponsorship.SponsorshipScreenModel =
        app.sponsorship.SponsorshipScreenModel(coroutineContext, connectedState)

    /**
     * Context-only getter: AccountCreationScope receives no state.
     */
    override fun getAccountCreationScope(coroutineContext: CoroutineContextHolder): app.account.AccountCreationScope =
        app.account.AccountCreationScope(coroutineContext)

    /**
     * SuggestionsScreenModel gets the state as SessionSource, without the ConnectedState cast the
     * create methods apply.
     */
    override fun getSuggestionsScreenModel(coroutineContext: CoroutineContextHolder, connectedState: SessionSource): app.offers4.SuggestionsScreenModel =
        app.offers4.SuggestionsScreenModel(coroutineContext, connectedState)

    /**
     * FaqScreenModel, FaqContactScreenModel, FaqDetailScreenModel and FaqSearchScreenModel all
     * receive the state uncast, unlike the faq objects built by the create methods.
     */
    override fun getFaqScreenModel(coroutineContext: CoroutineContextHolder, connectedState: SessionSource): faq.FaqScreenModel =
        faq.FaqScreenModel(coroutineContext, connectedState)

    /**
     * The state reaches PaymentMethodsScreenModel as SessionSource; no cast happens in this
     * method.
     */
    override fun getPaymentMethodsScreenModel(coroutineContext: CoroutineContextHolder, connectedState: SessionSource): app.payment.PaymentMethodsScreenModel =
        app.payment.PaymentMethodsScreenModel(coroutineContext, connectedState)

    /**
     * DirectSpotTransactionDetailScreenModel and ZenberixTransactionDetailScreenModel, both from
     * app.transactions, are built with the uncast state.
     */
    override fun getDirectSpotTransactionDetailScreenModel(coroutineContext: CoroutineContextHolder, connectedState: SessionSource): app.transactions.DirectSpotTransactionDetailScreenModel =
        app.transactions.DirectSpotTransactionDetailScreenModel(coroutineContext, connectedState)

    /**
     * ProfileScreenModel receives the caller's context and the SessionSource as given.
     */
    override fun getProfileScreenModel(coroutineContext: CoroutineContextHolder, connectedState: SessionSource): app.profile.ProfileScreenModel =
        app.profile.ProfileScreenModel(coroutineContext, connectedState)

    /**
     * Same argument shape as the other app.transactions getters: context plus the uncast
     * SessionSource.
     */
    override fun getZenberixTransactionDetailScreenModel(coroutineContext: CoroutineContextHolder, connectedState: SessionSource): app.transactions.ZenberixTransactionDetailScreenModel =
        app.transactions.ZenberixTransactionDetailScreenModel(coroutineContext, connectedState)

    /**
     * Builds the survey repository from the uncast SessionSource, a new instance per call.
     */
    override fun getUservoiceSurveyRepository(coroutineContext: CoroutineContextHolder, connectedState: SessionSource): app.survey.UservoiceSurveyRepository =
        app.survey.UservoiceSurveyRepository(coroutineContext, connectedState)

    /**
     * SavingsScreenModel receives the state uncast, while SavingsPaymentModel from
     * createSavingsPaymentModel requires a ConnectedState.
     */
    override fun getSavingsScreenModel(coroutineContext: CoroutineContextHolder, connectedState: SessionSource): app.savings.SavingsScreenModel =
        app.savings.SavingsScreenModel(coroutineContext, connectedState)

    /**
     * OnboardingScreenModel gets the SessionSource without a cast, unlike the onboarding scopes
     * built by the create methods.
     */
    override fun getOnboardingScreenModel(coroutineContext: CoroutineContextHolder, connectedState: SessionSource): app.onboarding.OnboardingScreenModel =
        app.onboarding.OnboardingScreenModel(coroutineContext, connectedState)

    /**
     * HomeScreenModel is constructed from the caller's context and the uncast SessionSource.
     */
    override fun getHomeScreenModel(coroutineContext: CoroutineContextHolder, connectedState: SessionSource): app.home.HomeScreenModel =
        app.home.HomeScreenModel(coroutineContext, connectedState)

    /**
     * ContactScreenModel and ContactFormScreenModel, both from app.contact, receive the state
     * uncast.
     */
    override fun getContactScreenModel(coroutineContext: CoroutineContextHolder, connectedState: SessionSource): app.contact.ContactScreenModel =
        app.contact.ContactScreenModel(coroutineContext, connectedState)

    /**
     * ZenberixStoreScreenModel and ZenberixOrdersScreenModel from app.zenberix receive the
     * SessionSource as given.
     */
    override fun getZenberixStoreScreenModel(coroutineContext: CoroutineContextHolder, connectedState: SessionSource): app.zenberix.ZenberixStoreScreenModel =
        app.zenberix.ZenberixStoreScreenModel(coroutineContext, connectedState)

    /**
     * FaqContactScreenModel gets the state without a cast, like the other faq getters.
     */
    override fun getFaqContactScreenModel(coroutineContext: CoroutineContextHolder, connectedState: SessionSource): faq.FaqContactScreenModel =
        faq.FaqContactScreenModel(coroutineContext, connectedState)

    /**
     * Context-only getter: LoginScreenModel receives no state.
     */
    override fun getLoginScreenModel(coroutineContext: CoroutineContextHolder): app.loginsignup.LoginScreenModel =
        app.loginsignup.LoginScreenModel(coroutineContext)

    /**
     * EmailChangeScreenModel and EmailCodeScreenModel from app.email both receive the state
     * uncast.
     */
    override fun getEmailChangeScreenModel(coroutineContext: CoroutineContextHolder, connectedState: SessionSource): app.email.EmailChangeScreenModel =
        app.email.EmailChangeScreenModel(coroutineContext, connectedState)

    /**
     * Context-only getter: SignupScreenModel receives no state.
     */
    override fun getSignupScreenModel(coroutineContext: CoroutineContextHolder): app.loginsignup.SignupScreenModel =
        app.loginsignup.SignupScreenModel(coroutineContext)

    /**
     * FaqDetailScreenModel receives the SessionSource as given.
     */
    override fun getFaqDetailScreenModel(coroutineContext: CoroutineContextHolder, connectedState: SessionSource): faq.FaqDetailScreenModel =
        faq.FaqDetailScreenModel(coroutineContext, connectedState)

    /**
     * SettingsScreenModel is constructed from the caller's context and the uncast SessionSource.
     */
    override fun getSettingsScreenModel(coroutineContext: CoroutineContextHolder, connectedState: SessionSource): app.settings.SettingsScreenModel =
        app.settings.SettingsScreenModel(coroutineContext, connectedState)

    /**
     * Despite its parameter name, this takes the scan state, casts it to CalbeRixStateImpl and
     * builds a CalbeRixEndTripService directly rather than calling createCalbeRixEndTripService.
     * The result is returned as calberix.CalbeRixPaymentSource, so CalbeRixEndTripService has to
     * implement that type for this to compile.
     */
    override fun getCalbeRixPaymentSource(coroutineContext: CoroutineContextHolder, connectedState: SessionProvider): calberix.CalbeRixPaymentSource =
        CalbeRixEndTripService(coroutineContext, connectedState as CalbeRixStateImpl)

    /**
     * NotificationsScreenModel receives the state uncast.
     */
    override fun getNotificationsScreenModel(coroutineContext: CoroutineContextHolder, connectedState: SessionSource): app.notifications.NotificationsScreenModel =
        app.notifications.NotificationsScreenModel(coroutineContext, connectedState)

    /**
     * One of the few get methods that casts: a SessionSource that is not a ConnectedState throws
     * here, unlike in getOfferDetailScreenModel just below.
     */
    override fun getOfferTypeADetailModel(coroutineContext: CoroutineContextHolder, connectedState: SessionSource): app.offers.OfferTypeADetailModel =
        app.offers.OfferTypeADetailModel(coroutineContext, connectedState as ConnectedState)

    /**
     * OfferDetailScreenModel gets the SessionSource without a cast, although the neighbouring
     * getOfferTypeADetailModel applies one.
     */
    override fun getOfferDetailScreenModel(coroutineContext: CoroutineContextHolder, connectedState: SessionSource): app.offers.OfferDetailScreenModel =
        app.offers.OfferDetailScreenModel(coroutineContext, connectedState)

    /**
     * Context-only getter: PasswordResetScreenModel receives no state.
     */
    override fun getPasswordResetScreenModel(coroutineContext: CoroutineContextHolder): app.loginsignup.PasswordResetScreenModel =
        app.loginsignup.PasswordResetScreenModel(coroutineContext)

    /**
     * Context-only getter: AccountActivationScreenModel receives no state.
     */
    override fun getAccountActivationScreenModel(coroutineContext: CoroutineContextHolder): app.loginsignup.AccountActivationScreenModel =
        app.loginsignup.AccountActivationScreenModel(coroutineContext)

    /**
     * CatalogHelper receives the state uncast, while CatalogScreenModel, CatalogRepository and
     * CatalogScope are all built with a ConnectedState cast.
     */
    override fun getCatalogHelper(coroutineContext: CoroutineContextHolder, connectedState: SessionSource): app.catalog.CatalogHelper =
        app.catalog.CatalogHelper(coroutineContext, connectedState)

    /**
     * PaymentHelper gets the SessionSource as given, a new helper per call.
     */
    override fun getPaymentHelper(coroutineContext: CoroutineContextHolder, connectedState: SessionSource): app.payment.PaymentHelper =
        app.payment.PaymentHelper(coroutineContext, connectedState)

    /**
     * TicketScreenModel, TicketDetailScreenModel and TicketsRepository from app.ticket are built
     * by separate getters, each with the uncast state.
     */
    override fun getTicketScreenModel(coroutineContext: CoroutineContextHolder, connectedState: SessionSource): app.ticket.TicketScreenModel =
        app.ticket.TicketScreenModel(coroutineContext, connectedState)

    /**
     * Casts to ConnectedState, so unlike most get methods this one rejects other SessionSource
     * implementations with ClassCastException.
     */
    override fun getOfferSearchResultsScreenModel(coroutineContext: CoroutineContextHolder, connectedState: SessionSource): app.offers4.OfferSearchResultsScreenModel =
        app.offers4.OfferSearchResultsScreenModel(coroutineContext, connectedState as ConnectedState)

    /**
     * Builds app.search.SearchSuggestionScreenModel with the uncast state. This is a different
     * class from SearchSuggestionScreenModelImpl in app.shoppinglist.
     */
    override fun getSearchSuggestionScreenModel(coroutineContext: CoroutineContextHolder, connectedState: SessionSource): app.search.SearchSuggestionScreenModel =
        app.search.SearchSuggestionScreenModel(coroutineContext, connectedState)

    /**
     * FaqSearchScreenModel receives the SessionSource without a cast.
     */
    override fun getFaqSearchScreenModel(coroutineContext: CoroutineContextHolder, connectedState: SessionSource): faq.FaqSearchScreenModel =
        faq.FaqSearchScreenModel(coroutineContext, connectedState)

    /**
     * Takes the scan state as SessionProvider and passes it without the CalbeRixStateImpl cast the
     * scan-state create methods apply.
     */
    override fun getProductScanScreenModel(coroutineContext: CoroutineContextHolder, connectedState: SessionProvider): calberix.scan.ProductScanScreenModel =
        calberix.scan.ProductScanScreenModel(coroutineContext, connectedState)

    /**
     * OffersScreenScope from app.offers and OffersScreenModel from app.offers4 are separate
     * classes; this getter passes both the context and the uncast state.
     */
    override fun getOffersScreenScope(coroutineContext: CoroutineContextHolder, connectedState: SessionSource): app.offers.OffersScreenScope =
        app.offers.OffersScreenScope(coroutineContext, connectedState)

    /**
     * ZenberixOrdersScreenModel is constructed from the caller's context and the uncast
     * SessionSource.
     */
    override fun getZenberixOrdersScreenModel(coroutineContext: CoroutineContextHolder, connectedState: SessionSource): app.zenberix.ZenberixOrdersScreenModel =
        app.zenberix.ZenberixOrdersScreenModel(coroutineContext, connectedState)

    /**
     * MainScreenScope from app.mainscreen is built directly here with the uncast state, while
     * getMainScreenModel goes through createMainScreenModel2 and its cast.
     */
    override fun getMainScreenScope(coroutineContext: CoroutineContextHolder, connectedState: SessionSource): app.mainscreen.MainScreenScope =
        app.mainscreen.MainScreenScope(coroutineContext, connectedState)

    /**
     * TransactionFilterScreenModel receives the state uncast, like the other app.transactions
     * getters.
     */
    override fun getTransactionFilterScreenModel(coroutineContext: CoroutineContextHolder, connectedState: SessionSource): app.transactions.TransactionFilterScreenModel =
        app.transactions.TransactionFilterScreenModel(coroutineContext, connectedState)

    /**
     * SurveyScreenModel and the survey repository above are built independently, both from the
     * uncast SessionSource.
     */
    override fun getSurveyScreenModel(coroutineContext: CoroutineContextHolder, connectedState: SessionSource): app.survey.SurveyScreenModel =
        app.survey.SurveyScreenModel(coroutineContext, connectedState)

    /**
     * EmailCodeScreenModel gets the SessionSource as given, a new instance per call.
     */
    override fun getEmailCodeScreenModel(coroutineContext: CoroutineContextHolder, connectedState: SessionSource): app.email.EmailCodeScreenModel =
        app.email.EmailCodeScreenModel(coroutineContext, connectedState)

    /**
     * SponsorshipCodeScreenModel receives the state uncast. SponsorshipCodeSender, built by
     * createSponsorshipCodeSender, requires a ConnectedState.
     */
    override fun getSponsorshipCodeScreenModel(coroutineContext: CoroutineContextHolder, connectedState: SessionSource): app.sponsorship.SponsorshipCodeScreenModel =
        app.sponsorship.SponsorshipCodeScreenModel(coroutineContext, connectedState)

    /**
     * TicketDetailScreenModel is built separately from TicketsRepository; this factory never
     * passes the repository into it.
     */
    override fun getTicketDetailScreenModel(coroutineContext: CoroutineContextHolder, connectedState: SessionSource): app.ticket.TicketDetailScreenModel =
        app.ticket.TicketDetailScreenModel(coroutineContext, connectedState)

    /**
     * ContactFormScreenModel receives the caller's context and the uncast SessionSource.
     */
    override fun getContactFormScreenModel(coroutineContext: CoroutineContextHolder, connectedState: SessionSource): app.contact.ContactFormScreenModel =
        app.contact.ContactFormScreenModel(coroutineContext, connectedState)

    /**
     * Each call builds a new TicketsRepository, so ticket screens that each call this getter do
     * not share one repository unless a caller keeps and reuses the instance.
     */
    override fun getTicketsRepository(coroutineContext: CoroutineContextHolder, connectedState: SessionSource): app.ticket.TicketsRepository =
        app.ticket.TicketsRepository(coroutineContext, connectedState)
}
