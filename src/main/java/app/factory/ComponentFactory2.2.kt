package app.factory

import zenberix.payment.ZenbeRixPaymentPresenter
import app.articles.SearchDelegate
import app.callbacks.Callback
import app.cagnotte.SgoCagnotte
import app.cagnotte.SgoCagnotteView
import app.categories.CategoriesScreen
import app.core.ListSpec
import app.core.ListSpecBase
import app.core.LoaderPresenter
import app.core.LoaderView
import app.core.VisibilityListener
import app.coupons.CouponListener
import app.dashboard2.BarItem
import app.dialog.Alert
import app.dialog.AlertSpec
import app.dialog.BottomSheetSpec
import app.dialog.BottomSheetView
import app.dialog.DialogVC
import app.dialog.DialogView
import app.fidelity.stores.AnalyticsEventAction
import app.fidelity.stores.StoreMapScreen
import app.lists.ContinueListScreen
import app.loginsignup.ScanBarCodePresenter
import app.brirorix.cardselect.SelectCbCardItem
import app.brirorix.cardselect.SelectCbCardView
import app.offers.ClipCouponItem
import app.offers.ClippableCouponItem
import app.offers.CouponClipAction
import app.offers.CouponZoomDelegate
import app.offers.Discount2
import app.offers.OfferCardItem
import app.offers.RefreshOffersAction
import app.offers.RewardProgressItem
import app.offers.SeekBarItem
import app.offers.SeekBarItemView
import app.popins.RemovePopin
import app.receipt.ShareReceiptScreen
import app.resources.ColorTier
import design.DrawableRef
import app.calberix.recap.RecapPanier
import app.calberix.recap.RecapPanierSpec
import app.scanner.ScanBarCodeScreenView
import app.scanner.ScanBarCodeView
import app.search.SearchSuggestionsItem
import app.sponsorship.MentoringOkItem
import app.sponsorship.MySponsorshipsScreen
import app.onboarding.ConfirmSponsorshipPopin
import app.onboarding.NewsLetterPopin
import app.storemap.StoreMapCard
import app.storemap.StoreMapCardView
import app.subscription.SubscriptionInfoItem
import app.subscription.SubscriptionItemSpec
import subscription2.AddCardAction
import subscription2.ShowDialogAction
import subscription2.SubscriptionManageScreen
import app.subscription3.SubscriptionSelectRateItem
import app.subscription3.SubscriptionSelectRateItemView
import app.subscriptionrates.RateSelectionListener
import app.subscriptionrates.SubscriptionConfirmListener
import app.subscriptionrates.SubscriptionRatesScreen
import app.transaction.ScreenshotComponentSpec
import app.transaction.ScreenshotItem
import app.transaction.TransactionSummaryItem
import app.ui2.ActionBarVC
import app.ui2.ActionBarView
import app.ui2.ChipSection
import app.ui2.MultilineInputItem
import app.ui2.ShoppingSearch
import app.ui2.ShoppingSearchView
import app.ui2.SwitchFieldItem
import app.ui2.SwitchItem
import app.ui2.SwitchView
import app.widgets.ActionButton
import app.widgets.ActionButtonView
import app.widgets.ActionState
import app.widgets.ActionStateView
import app.widgets.NumberInput
import app.widgets.NumberInputSpec
import app.widgets.SearchField
import app.widgets.SearchFieldView
import faq.FaqContactScreen2
import mapview.MapView2
import mapview.MapViewComponent
import payment.popin.AddCardProxy
import payment.popin.AddCbCardContract
import payment.popin.LyfBarcodeView
import payment.popin.LyfBarcodeViewModel
import payment.popin.P4xConfirmationProxy
import prompt.ImageWithFallback
import calberix.EndShopScreen
import tech.skot.core.components.presented.d_2
import tech.skot.core.components.presented.f_2
import java.util.ArrayList

// Builds the view of each component, casting every given component to its view implementation.
class ComponentFactory : ComponentFactoryContract {

    /**
     * Eleven components arrive as contract types and are downcast here. A caller passing any other
     * implementation of ActionBarVC, AlertSpec, DialogVC, ActionButton and the rest gets a
     * ClassCastException at runtime instead of a compile error.
     */
    override fun createZenbeRixPaymentScreen(
        visibilityListener: VisibilityListener,
        actionBar: ActionBarVC,
        addCbCard: AddCbCardContract,
        alert: AlertSpec,
        dialog: DialogVC,
        payButton: ActionButton,
        payLoader: LoaderPresenter,
        paymentBarCodeGenerator: LyfBarcodeViewModel,
        selectCbCard: SelectCbCardItem,
        sgoCagnotte: SgoCagnotte,
        snackBar: d_2,
        paymentListener: PaymentListener?,
        cancellableInitial: ArrayList<*>,
        closingHoursInitial: ArrayList<*>,
        conditionsLabelInitial: ArrayList<*>,
        economiesInitial: ArrayList<*>,
        hoursInitial: ArrayList<*>,
        informationMessageInitial: ArrayList<*>,
        surpriseInitial: ArrayList<*>,
        totalInitial: ArrayList<*>
    ): ZenbeRixPaymentPresenter {
        // The eight trailing ArrayList<*> values share one type, so only their position ties them
        // to the constructor. Reordering either list still compiles and silently swaps
        // cancellable, closing hours, conditions label, economies, hours, information message,
        // surprise and total.
        return ZenbeRixPaymentPresenter(
            visibilityListener,
            actionBar as ActionBarView,
            addCbCard as AddCardProxy,
            alert as Alert,
            dialog as DialogView,
            payButton as ActionButtonView,
            payLoader as LoaderView,
            paymentBarCodeGenerator as LyfBarcodeView,
            selectCbCard as SelectCbCardView,
            sgoCagnotte as SgoCagnotteView,
            snackBar as f_2,
            paymentListener,
            cancellableInitial,
            closingHoursInitial,
            conditionsLabelInitial,
            economiesInitial,
            hoursInitial,
            informationMessageInitial,
            surpriseInitial,
            totalInitial
        )
    }

    /**
     * Nothing is cast here. Both lists and the flag go straight to the constructor, so this method
     * adds no ClassCastException path.
     */
    override fun createSearchSuggestions(
        nbrSuggestions: ArrayList<*>,
        showAllOffer: ArrayList<*>,
        enabled: Boolean
    ): SearchSuggestionsItem {
        return SearchSuggestionsItem(
            nbrSuggestions,
            showAllOffer,
            enabled
        )
    }

    /**
     * onClick may be null and is forwarded unchanged, with no default substituted.
     */
    override fun createSelectCbCard(
        onClick: Callback?,
        numberInitial: ArrayList<*>
    ): SelectCbCardView {
        return SelectCbCardView(
            onClick,
            numberInitial
        )
    }

    /**
     * Only the six components are cast. The nullable data arguments (discount, discountDrawable,
     * discountWrapping, the two chips, refreshOffers) are forwarded uncast, so null passes
     * straight through.
     */
    override fun createCouponZoomPopin(
        activatedButton: ActionButton,
        alert: AlertSpec,
        clipButton: ActionButton,
        howToEnjoyButton: ActionButton,
        loader: LoaderPresenter,
        scanButton: ActionButton,
        discount: Discount2?,
        couponEndDate: ArrayList<*>,
        discountDrawable: ImageWithFallback?,
        discountWrapping: ArrayList<*>?,
        couponTitle: String,
        discountColor: ColorTier,
        fidelityCard: ChipSection.Chip2?,
        imageExpiry: ChipSection.Chip2?,
        refreshOffers: RefreshOffersAction?
    ): CouponZoomDelegate {
        // activatedButton, clipButton, howToEnjoyButton and scanButton all become ActionButtonView
        // and are matched by position alone. Swapping two of them compiles without warning.
        return CouponZoomDelegate(
            activatedButton as ActionButtonView,
            alert as Alert,
            clipButton as ActionButtonView,
            howToEnjoyButton as ActionButtonView,
            loader as LoaderView,
            scanButton as ActionButtonView,
            discount,
            couponEndDate,
            discountDrawable,
            discountWrapping,
            couponTitle,
            discountColor,
            fidelityCard,
            imageExpiry,
            refreshOffers
        )
    }

    /**
     * switchOnOff must be a SwitchView or the cast throws. onSwitch may be null.
     */
    override fun createSwitchField(
        switchOnOff: SwitchItem,
        label: String,
        onSwitch: SwitchListener?
    ): SwitchFieldItem {
        return SwitchFieldItem(
            switchOnOff as SwitchView,
            label,
            onSwitch
        )
    }

    override fun createColorIndicator(
        color: ColorTier,
        size: Float,
        showBorder: Boolean
    ): BarItem {
        return BarItem(
            color,
            size,
            showBorder
        )
    }

    /**
     * title and value are both ArrayList<*>, so only their order tells them apart.
     */
    override fun createTitleValueItem(
        title: ArrayList<*>,
        value: ArrayList<*>,
        drawable: DrawableRef?
    ): TransactionSummaryItem {
        return TransactionSummaryItem(
            title,
            value,
            drawable
        )
    }

    /**
     * Date and name are both plain String. Swapping them compiles and shows each in the other's
     * place.
     */
    override fun createDateNameItem(
        dateInitial: String,
        nameInitial: String
    ): MentoringOkItem {
        return MentoringOkItem(
            dateInitial,
            nameInitial
        )
    }

    /**
     * list must be the ListSpec implementation of ListSpecBase, and snackbar must be an f_2. The
     * same two casts recur in the list-based screens below.
     */
    override fun createShareReceiptScreen(
        visibilityListener: VisibilityListener,
        actionBar: ActionBarVC,
        list: ListSpecBase,
        loader: LoaderPresenter,
        screenshotComponent: ScreenshotComponentSpec,
        shareReceiptBtn: ActionButton,
        snackbar: d_2
    ): ShareReceiptScreen {
        return ShareReceiptScreen(
            visibilityListener,
            actionBar as ActionBarView,
            list as ListSpec,
            loader as LoaderView,
            screenshotComponent as ScreenshotItem,
            shareReceiptBtn as ActionButtonView,
            snackbar as f_2
        )
    }

    /**
     * thankYouLabel is nullable and forwarded as is.
     */
    override fun createThankYouScreen(
        visibilityListener: VisibilityListener,
        loader: LoaderPresenter,
        thankYouButton: ActionButton,
        thankYouLabel: String?
    ): ConfirmSponsorshipPopin {
        return ConfirmSponsorshipPopin(
            visibilityListener,
            loader as LoaderView,
            thankYouButton as ActionButtonView,
            thankYouLabel
        )
    }

    override fun createContinueListScreen(
        visibilityListener: VisibilityListener,
        actionBar: ActionBarVC,
        continueBtn: ActionButton,
        list: ListSpecBase,
        loader: LoaderPresenter
    ): ContinueListScreen {
        return ContinueListScreen(
            visibilityListener,
            actionBar as ActionBarView,
            continueBtn as ActionButtonView,
            list as ListSpec,
            loader as LoaderView
        )
    }

    /**
     * The four SubscriptionItemSpec slots all become SubscriptionInfoItem. Last payment, next
     * payment, payment type and rate are told apart only by position. The two actions may be null.
     */
    override fun createSubscriptionManageScreen(
        visibilityListener: VisibilityListener,
        actionBar: ActionBarVC,
        dialog: DialogVC,
        itemLastPayment: SubscriptionItemSpec,
        itemNextPayment: SubscriptionItemSpec,
        itemPaymentType: SubscriptionItemSpec,
        itemRate: SubscriptionItemSpec,
        showDialogAction: ShowDialogAction?,
        addCardAction: AddCardAction?
    ): SubscriptionManageScreen {
        return SubscriptionManageScreen(
            visibilityListener,
            actionBar as ActionBarView,
            dialog as DialogView,
            itemLastPayment as SubscriptionInfoItem,
            itemNextPayment as SubscriptionInfoItem,
            itemPaymentType as SubscriptionInfoItem,
            itemRate as SubscriptionInfoItem,
            showDialogAction,
            addCardAction
        )
    }

    /**
     * clipButton and skipButton share a type and are positional. Image and listener may be null.
     */
    override fun createClipCouponItem(
        alert: AlertSpec,
        clipButton: ActionButton,
        skipButton: ActionButton,
        discount: Discount2?,
        image: ImageWithFallback?,
        couponTitle: String,
        discountColor: ColorTier,
        couponListener: CouponListener?
    ): ClipCouponItem {
        return ClipCouponItem(
            alert as Alert,
            clipButton as ActionButtonView,
            skipButton as ActionButtonView,
            discount,
            image,
            couponTitle,
            discountColor,
            couponListener
        )
    }

    /**
     * Unlike the other screens, this one takes no VisibilityListener. onClickBack is non-null and
     * goes in uncast.
     */
    override fun createCategoriesScreen(
        categoryList: ListSpecBase,
        onClickBack: Callback,
        actionBarColorInitial: ColorTier
    ): CategoriesScreen {
        return CategoriesScreen(
            categoryList as ListSpec,
            onClickBack,
            actionBarColorInitial
        )
    }

    /**
     * okButton and removeButton share a type, and so do message and title. Both pairs must keep
     * the constructor's order.
     */
    override fun createRemovePopin(
        visibilityListener: VisibilityListener,
        okButton: ActionButton,
        removeButton: ActionButton,
        message: String,
        title: String
    ): RemovePopin {
        return RemovePopin(
            visibilityListener,
            okButton as ActionButtonView,
            removeButton as ActionButtonView,
            message,
            title
        )
    }

    /**
     * couponTitle, discountAmount and discountUnit are all String and positional. couponLabel and
     * clipAction may be null.
     */
    override fun createClippableCoupon(
        alert: AlertSpec,
        clipButton: ActionButton,
        declipButton: ActionButton,
        dialog: DialogVC,
        loader: LoaderPresenter,
        couponColor: ColorTier,
        couponLabel: String?,
        couponTitle: String,
        discountAmount: String,
        discountUnit: String,
        clipAction: CouponClipAction?
    ): ClippableCouponItem {
        return ClippableCouponItem(
            alert as Alert,
            clipButton as ActionButtonView,
            declipButton as ActionButtonView,
            dialog as DialogView,
            loader as LoaderView,
            couponColor,
            couponLabel,
            couponTitle,
            discountAmount,
            discountUnit,
            clipAction
        )
    }

    /**
     * Six ActionButton arguments map one-to-one, in this order, onto ActionButtonView slots.
     * seekBar must be a SeekBarItemView. image may be null.
     */
    override fun createRewardProgress(
        clipButton: ActionButton,
        dialog: DialogVC,
        disabledButton: ActionButton,
        endButton: ActionButton,
        loader: LoaderPresenter,
        rewardButton: ActionButton,
        seekBar: SeekBarItem,
        showDetailsButton: ActionButton,
        image: ImageWithFallback?
    ): RewardProgressItem {
        return RewardProgressItem(
            clipButton as ActionButtonView,
            dialog as DialogView,
            disabledButton as ActionButtonView,
            endButton as ActionButtonView,
            loader as LoaderView,
            rewardButton as ActionButtonView,
            seekBar as SeekBarItemView,
            showDetailsButton as ActionButtonView,
            image
        )
    }

    /**
     * scanner must be a ScanBarCodeScreenView, or the cast throws before the presenter exists.
     */
    override fun createScannerScreen(
        visibilityListener: VisibilityListener,
        actionBar: ActionBarVC,
        scanner: ScanBarCodeView
    ): ScanBarCodePresenter {
        return ScanBarCodePresenter(
            visibilityListener,
            actionBar as ActionBarView,
            scanner as ScanBarCodeScreenView
        )
    }

    /**
     * bottomSheet must be a BottomSheetView and itemSelectRate a SubscriptionSelectRateItemView.
     * subscriptionTitle and subscriptionWarning are both String and must not be swapped.
     */
    override fun createSubscriptionRatesScreen(
        visibilityListener: VisibilityListener,
        actionBar: ActionBarVC,
        bottomSheet: BottomSheetSpec,
        dialog: DialogVC,
        itemSelectRate: SubscriptionSelectRateItem,
        enabled: Boolean,
        rateSelectionListener: RateSelectionListener?,
        confirmListener: SubscriptionConfirmListener?,
        subscriptionTitle: String,
        subscriptionWarning: String
    ): SubscriptionRatesScreen {
        return SubscriptionRatesScreen(
            visibilityListener,
            actionBar as ActionBarView,
            bottomSheet as BottomSheetView,
            dialog as DialogView,
            itemSelectRate as SubscriptionSelectRateItemView,
            enabled,
            rateSelectionListener,
            confirmListener,
            subscriptionTitle,
            subscriptionWarning
        )
    }

    /**
     * clearButton and myLocationButton both become ActionStateView and are positional. mapView
     * must be a MapView2. storeMapCard is narrowed further, from StoreMapCardView to StoreMapCard,
     * so any other StoreMapCardView throws here.
     */
    override fun createStoreMapScreen(
        visibilityListener: VisibilityListener,
        actionBar: ActionBarVC,
        clearButton: ActionState,
        loader: LoaderPresenter,
        mapView: MapViewComponent,
        myLocationButton: ActionState,
        searchField: SearchField,
        storeMapCard: StoreMapCardView,
        analyticsEventAction: AnalyticsEventAction?,
        enabled: Boolean
    ): StoreMapScreen {
        return StoreMapScreen(
            visibilityListener,
            actionBar as ActionBarView,
            clearButton as ActionStateView,
            loader as LoaderView,
            mapView as MapView2,
            myLocationButton as ActionStateView,
            searchField as SearchFieldView,
            storeMapCard as StoreMapCard,
            analyticsEventAction,
            enabled
        )
    }

    /**
     * The single argument must be a ShoppingSearchView.
     */
    override fun createShoppingSearch(
        shoppingSearch: ShoppingSearch
    ): SearchDelegate {
        return SearchDelegate(
            shoppingSearch as ShoppingSearchView
        )
    }

    /**
     * backButton and confirmButton share a type and are positional. recapPanier must be a
     * RecapPanier.
     */
    override fun createCartRecapScreen(
        visibilityListener: VisibilityListener,
        actionBar: ActionBarVC,
        backButton: ActionButton,
        confirmButton: ActionButton,
        loader: LoaderPresenter,
        recapPanier: RecapPanierSpec
    ): EndShopScreen {
        return EndShopScreen(
            visibilityListener,
            actionBar as ActionBarView,
            backButton as ActionButtonView,
            confirmButton as ActionButtonView,
            loader as LoaderView,
            recapPanier as RecapPanier
        )
    }

    /**
     * snackBar is cast to f_2, like the other snack bars in this factory.
     */
    override fun createListScreen(
        visibilityListener: VisibilityListener,
        list: ListSpecBase,
        loader: LoaderPresenter,
        snackBar: d_2
    ): MySponsorshipsScreen {
        return MySponsorshipsScreen(
            visibilityListener,
            list as ListSpec,
            loader as LoaderView,
            snackBar as f_2
        )
    }

    /**
     * listener may be null and is forwarded without a default.
     */
    override fun createNewsLetterPopin(
        visibilityListener: VisibilityListener,
        loader: LoaderPresenter,
        subscribeButton: ActionButton,
        listener: ActionListener?
    ): NewsLetterPopin {
        return NewsLetterPopin(
            visibilityListener,
            loader as LoaderView,
            subscribeButton as ActionButtonView,
            listener
        )
    }

    /**
     * label, image and listener may all be null. Only actionButton is cast.
     */
    override fun createOfferCard(
        actionButton: ActionButton,
        label: String?,
        image: ImageWithFallback?,
        listener: ActionListener?
    ): OfferCardItem {
        return OfferCardItem(
            actionButton as ActionButtonView,
            label,
            image,
            listener
        )
    }

    /**
     * minLines and maxLines are both Int?, positional and unchecked here. Null passes straight
     * through.
     */
    override fun createIntegerInput(
        input: NumberInputSpec,
        minLines: Int?,
        maxLines: Int?
    ): MultilineInputItem {
        return MultilineInputItem(
            input as NumberInput,
            minLines,
            maxLines
        )
    }

    /**
     * The four listener kinds are all nullable and forwarded in this fixed order. No argument is
     * cast, so this method adds no ClassCastException path.
     */
    override fun createDescriptionItem(
        visibilityListener: VisibilityListener,
        description: ArrayList<*>,
        actionListener: ActionListener?,
        clickListener: ClickListener?,
        selectListener: SelectListener?,
        changeListener: ChangeListener?
    ): P4xConfirmationProxy {
        return P4xConfirmationProxy(
            visibilityListener,
            description,
            actionListener,
            clickListener,
            selectListener,
            changeListener
        )
    }

    /**
     * alert must be an Alert and list a ListSpec. noTicketBtn is cast like every other
     * ActionButton in this factory.
     */
    override fun createNoTicketScreen(
        visibilityListener: VisibilityListener,
        actionBar: ActionBarVC,
        alert: AlertSpec,
        list: ListSpecBase,
        loader: LoaderPresenter,
        noTicketBtn: ActionButton
    ): FaqContactScreen2 {
        return FaqContactScreen2(
            visibilityListener,
            actionBar as ActionBarView,
            alert as Alert,
            list as ListSpec,
            loader as LoaderView,
            noTicketBtn as ActionButtonView
        )
    }
}
