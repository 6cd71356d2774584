package app.factory

import account.DeleteAccountContract
import account.DeleteAccountScreen
import account.MyInformationsScreen2
import app.articles.CategoryDelegate
import app.articles.MoreButtonDelegate
import app.articles.SearchDelegate
import articles.SearchDelegateSpec
import pelberia.AddItemAction
import basket.BasketContract
import basket.BasketInfoScreen
import pelberia.BasketProductAction
import pelberia.BasketScreen
import pelberia.SwipeToRefreshReference
import buttons.ActionButton
import buttons.ButtonComponent
import buttons.ButtonComponentPresenter
import buttons.ButtonSpec
import components.ContentFactory
import components.ContentSpec
import components.ListSpec
import components.ListSpecBase
import components.LoaderPresenter
import components.LoaderView
import components.VisibilityListener
import app.dashboard2.GraphBarItem
import app.payment3.DaySelectionHandler
import app.payment3.HorizontalDatePickerProxy
import app.dialog.Alert
import app.dialog.AlertSpec
import dialog.BottomSheetSpec
import dialog.BottomSheetVC
import app.dialog.DialogVC
import app.dialog.DialogView
import faq.FaqContactScreen
import faq.FaqVerifCheckboxItem
import faq.PromoProductItem
import faq.ToggleCallback
import app.fidelity.items.BaItemCardItem
import fidelity.BaItemCardSpec
import graph.GraphValues
import listeners.TextListener
import app.loginsignup.CreateAccountWithCardScreen
import app.offers4.OpenOfferAction
import app.offers3.CategoryHeaderContract
import app.offers3.OffersHeaderItem
import app.offers.NewOfferItem
import offers.OfferMessageScreen
import app.offers.OfferSeeOffersScreen
import app.offers.OfferTypeLNewOfferItem
import app.offers.OfferTypeLView2
import app.offers.OfferTypeTDelegate
import app.offers.OfferTypeZoomItem
import app.offers.OpenBrowserOfferView
import app.offers.RefreshAction
import app.offers.SeekBarItem
import app.payment.PinScreenView
import prompt.ImageWithFallback
import prompt.TextWithLink
import recap.RecapPanier
import recap.RecapPanierSpec
import review.ReviewAnswerItem
import review.ReviewScreenPresenter
import app.calberix.DismissAction
import app.calberix.ShowDialogAction
import app.calberix.StoreDetailsScreen
import app.shoppinglist.ShoppingListEvents
import app.shoppinglist.ShoppingListScreen
import app.shoppinglist.ShoppingListScreenProxy
import app.sponsorship.SponsorshipAboDetailsPresenter
import styles.CategoryColor
import styles.ColorTier
import styles.DrawableRef
import styles.HexColor
import tech.skot.core.components.presented.d_2
import tech.skot.core.components.presented.f_2
import texts.TextItem
import app.transaction.DematItem
import app.ui2.ActionBarVC
import app.ui2.CardSectionView
import app.ui2.CasinoFieldVC
import app.ui2.LabelItem
import app.ui2.ProgressBarVC
import java.util.ArrayList

/**
 * Builds the screens, views and list items of the app from their parts.
 */
class ComponentFactory2 : ComponentFactory {

    /**
     * Every spec-typed argument is narrowed with an unchecked `as` cast. If a caller passes any
     * other implementation of AlertSpec, LoaderView, BottomSheetSpec, DialogView, ListSpec,
     * RecapPanierSpec or d_2, this throws ClassCastException before the screen is built. The four
     * nullable references are passed on unchanged, null included.
     */
    override fun getBasketScreen(
        visibilityListener: VisibilityListener,
        alert: AlertSpec,
        basketLoader: LoaderView,
        bottomSheet: BottomSheetSpec,
        dialog: DialogView,
        products: ListSpec,
        recapPanier: RecapPanierSpec,
        snackbar: d_2,
        cancelReference: BasketContract.BasketCancelReference?,
        addItemAction: AddItemAction?,
        basketProductAction: BasketProductAction?,
        swipeToRefreshReference: SwipeToRefreshReference?
    ) =
        BasketScreen(
            visibilityListener,
            alert as Alert,
            basketLoader as LoaderPresenter,
            bottomSheet as BottomSheetVC,
            dialog as DialogVC,
            products as ListSpecBase,
            recapPanier as RecapPanier,
            snackbar as f_2,

            cancelReference,
            addItemAction,
            basketProductAction,
            swipeToRefreshReference
        )

    /**
     * The constructor needs an ActionButton, so any other ButtonSpec fails the cast.
     */
    override fun getDematItem(enableDemat: ButtonSpec) =
        DematItem(enableDemat as ActionButton)

    /**
     * The header must be an OffersHeaderItem and the snackbar an f_2. backgroundColorInitial is
     * forwarded as is.
     */
    override fun getOfferSeeOffersScreen(
        visibilityListener: VisibilityListener,
        allOffersHeader: CategoryHeaderContract,
        dialog: DialogView,
        loader: LoaderView,
        offersList: ListSpec,
        snackBar: d_2,
        backgroundColorInitial: CategoryColor
    ): OfferSeeOffersScreen {

        // Arguments are positional, so their order must follow the OfferSeeOffersScreen
        // constructor.
        return OfferSeeOffersScreen(
            visibilityListener,
            allOffersHeader as OffersHeaderItem,
            dialog as DialogVC,
            loader as LoaderPresenter,
            offersList as ListSpecBase,
            snackBar as f_2,
            backgroundColorInitial
        )
    }

    /**
     * No narrowing here. labelInfo may be null and is forwarded unchanged.
     */
    override fun getReviewAnswerItem(label: String,
                            labelInfo: LabelInfo?,
                            enabled: Boolean) = ReviewAnswerItem(label, labelInfo, enabled)

    /**
     * actionBar is only declared as CardSectionView, but the presenter takes an ActionBarVC. Any
     * other CardSectionView throws on the cast.
     */
    override fun getReviewScreen(
        visibilityListener: VisibilityListener,
        actionBar: CardSectionView,
        list: ListSpec,
        loader: LoaderView,

    ) =
        ReviewScreenPresenter(
            visibilityListener,
            actionBar as ActionBarVC,
            list as ListSpecBase,
            loader as LoaderPresenter,
        )

    /**
     * Only btnAddCard is cast. The flags, nullable actions and texts pass straight through.
     */
    override fun getStoreDetailsScreen(
        visibilityListener: VisibilityListener,
        btnAddCard: ButtonSpec,
        enabled: Boolean,
        dismissAction: DismissAction?,
        showDialogAction: ShowDialogAction?,
        description: String?,
        titleAddPaymentCard: String
    ) =
        StoreDetailsScreen(
            visibilityListener,
            btnAddCard as ActionButton,
            enabled,
            dismissAction,
            showDialogAction,
            description,
            titleAddPaymentCard
        )

    override fun getProgressBar(colorInitial: ColorTier) = ProgressBarVC(colorInitial)

    override fun getCategoryDelegate(
        categoryColor: CategoryColor,
        image: ImageWithFallback?,

        categoryTitle: String

    ) = CategoryDelegate(
        categoryColor,

        image,

        categoryTitle
    )

    override fun getMoreButtonDelegate(moreButton: ButtonSpec) = MoreButtonDelegate(moreButton as ActionButton,)

    /**
     * Both buttons must be ActionButton instances. color, text and image may each be null.
     */
    override fun getOfferTypeLView2(
        loader: LoaderView,
        redButton: ButtonSpec,
        whiteButton: ButtonSpec,
        refreshAction: RefreshAction?,
        color: HexColor?,
        text: String?,
        image: ImageWithFallback?
    ) = OfferTypeLView2(
        loader as LoaderPresenter,
        redButton as ActionButton,
        whiteButton as ActionButton,
        refreshAction,
        color,
        text,
        image


    )

    /**
     * skipButton and validateButton share a type, so swapping them still compiles; order is the
     * only guard.
     */
    override fun offerTypeL(
        skipButton: ButtonSpec,
        validateButton: ButtonSpec,
        title: String?,
        image: ImageWithFallback?
    ) =
        OfferTypeLNewOfferItem(

            skipButton as ActionButton,
            validateButton as ActionButton,
            title,
            image,
        )

    /**
     * Five arguments are narrowed, so any one of them can be the source of a ClassCastException.
     */
    override fun getNewOfferItem(

        clipButton: ButtonSpec,
        dialog: DialogView,
        loader: LoaderView,
        skipButton: ButtonSpec,
        snackBar: d_2,

        image: ImageWithFallback?,
        text: String?
    ) =
        NewOfferItem(

            clipButton as ActionButton,
            dialog as DialogVC,
            loader as LoaderPresenter,
            skipButton as ActionButton,
            snackBar as f_2,

            image,
            text
        )

    /**
     * couponTitle is star-projected, so its element type is not checked here. All four buttons
     * share a type and must stay in constructor order.
     */
    override fun getOfferTypeZoomItem(
        alert: AlertSpec,
        clipButton: ButtonSpec,
        deClipButton: ButtonSpec,
        disabledButton: ButtonSpec,
        knowMoreButton: ButtonSpec,
        loader: LoaderView,
        image: ImageWithFallback?,
        couponTitle: ArrayList<*>,
        enabled: Boolean,
        couponInfo: CouponInfo?
    ) =
        OfferTypeZoomItem(

            alert as Alert,
            clipButton as ActionButton,
            deClipButton as ActionButton,
            disabledButton as ActionButton,
            knowMoreButton as ActionButton,
            loader as LoaderPresenter,
            image,
            couponTitle,
            enabled,
            couponInfo
        )

    /**
     * bars and legends must both be ContentFactory instances. Being the same type, a swap compiles
     * unnoticed.
     */
    override fun getGraphBarItem(bars: ContentSpec,
                        legends: ContentSpec,
                        graphValues: GraphValues?) = GraphBarItem(
        bars as ContentFactory,
        legends as ContentFactory,
        graphValues,

    )

    /**
     * No casts. The circle colours are raw Int values, the lists are star-projected, and
     * centerPointsList may be null.
     */
    override fun seekBarItem(
        leftCircleColor: Int,
        rightCircleColor: Int,
        leftLabel: ArrayList<*>,
        centerPointsList: ArrayList<*>?,
        canStrike: Boolean
    ) =

        SeekBarItem(
            leftCircleColor
            , rightCircleColor
            , leftLabel
            , centerPointsList
            , canStrike
        )

    /**
     * Unlike the other LabelInfo parameters in this factory, onTapInfo is non-null here.
     */
    override fun getBaItemCardItem(

        amount: List<*>,
        textAndOnLineCount: BaItemCardSpec.TextAndOnLineCount?,
        amountInfo: AmountInfo?,

        onTapInfo: LabelInfo,
        text: String?,
        buttonState: BaItemCardSpec.ButtonState?
    ) =
        BaItemCardItem(
            amount,
            textAndOnLineCount,
            amountInfo
            , onTapInfo
            , text
            , buttonState)

    /**
     * Narrows the same way as getReviewScreen: CardSectionView to ActionBarVC, ListSpec to
     * ListSpecBase, LoaderView to LoaderPresenter.
     */
    override fun getSponsorshipAboDetailsPresenter(
        visibilityListener: VisibilityListener,
        actionBar: CardSectionView,
        list: ListSpec,
        loader: LoaderView,
    ) =
        SponsorshipAboDetailsPresenter(
            visibilityListener,
            actionBar as ActionBarVC,
            list as ListSpecBase,
            loader as LoaderPresenter,
        )

    /**
     * The three buttons share a type, so their order is the only thing that keeps clip, disabled
     * and skip apart.
     */
    override fun getOfferTypeTDelegate(
        clipButton: ButtonSpec,
        disabledButton: ButtonSpec,
        skipButton: ButtonSpec,

        image: ImageWithFallback?,
        couponTitle: String,
        openOfferAction: OpenOfferAction?
    ) =
        OfferTypeTDelegate(
            clipButton as ActionButton,
            disabledButton as ActionButton,
            skipButton as ActionButton,
            image,
            couponTitle,
            openOfferAction,

        )

    override fun getPromoProductItem(
        toggle: ToggleCallback?,
        enabled: Boolean,
        label: String,

        price: String,
        quantity: String
    ) =
        PromoProductItem(

            toggle,
            enabled,
            label,

            price,
            quantity


        )

    /**
     * shoppingList must be a ShoppingListScreenProxy and shoppingSearch a SearchDelegate. The
     * interface types alone do not guarantee either.
     */
    override fun getShoppingListScreen(
        visibilityListener: VisibilityListener,
        actionBar: CardSectionView,
        dialog: DialogView,
        loader: LoaderView,
        shoppingList: ShoppingListEvents,
        shoppingSearch: SearchDelegateSpec,

        ) =
        ShoppingListScreen(
            visibilityListener,
            actionBar as ActionBarVC, dialog as DialogVC,
            loader as LoaderPresenter, shoppingList as ShoppingListScreenProxy,
            shoppingSearch as SearchDelegate,
        )


    override fun getFaqVerifCheckboxItem(
        label: String,
        labelInfo: LabelInfo?
    ) =
        FaqVerifCheckboxItem(
            label,
            labelInfo
        )


    override fun getOpenBrowserOfferView(
        actionButton: ButtonSpec,
        skipButton: ButtonSpec,

        title: String?,
        image: ImageWithFallback?
    ) =
        OpenBrowserOfferView(
            actionButton as ActionButton,
            skipButton as ActionButton,

            title,
            image,
        )

    /**
     * The ten digit buttons and buttonClear all share one type and are passed by position. Moving
     * button3 to button4's slot would compile and wire the wrong key. The four dot icons follow
     * the same rule.
     */
    override fun getPinScreenView(
        visibilityListener: VisibilityListener,
        actionBar: CardSectionView,
        alert: AlertSpec,
        button0: ButtonSpec,
        button1: ButtonSpec,
        button2: ButtonSpec,
        button3: ButtonSpec,
        button4: ButtonSpec,
        button5: ButtonSpec,
        button6: ButtonSpec,
        button7: ButtonSpec,
        button8: ButtonSpec,
        button9: ButtonSpec,
        buttonClear: ButtonSpec,

        loader: LoaderView,
        bottomTextInitial: String,
        dot0IconInitial: DrawableRef,
        dot1IconInitial: DrawableRef,
        dot2IconInitial: DrawableRef,
        dot3IconInitial: DrawableRef,

        topTextInitial: String
    ) =
        PinScreenView(
            visibilityListener,
            actionBar as ActionBarVC,
            alert as Alert,
            button0 as ActionButton,
            button1 as ActionButton,
            button2 as ActionButton,
            button3 as ActionButton,
            button4 as ActionButton,
            button5 as ActionButton,
            button6 as ActionButton,
            button7 as ActionButton,
            button8 as ActionButton,
            button9 as ActionButton,
            buttonClear as ActionButton,

            loader as LoaderPresenter,
            bottomTextInitial,

            dot0IconInitial,
            dot1IconInitial,
            dot2IconInitial,
            dot3IconInitial,

            topTextInitial,

        )

    /**
     * nextDate and previousDate are both ButtonComponent cast to ButtonComponentPresenter. If they
     * are swapped, the code still compiles and the two directions are exchanged.
     */
    override fun getHorizontalDatePickerProxy(
        list: ListSpec,
        nextDate: ButtonComponent,
        previousDate: ButtonComponent,
        daySelectionHandler: DaySelectionHandler?,
        enabled: Boolean,
        paymentDateInitial: ArrayList<*>
    )
            : HorizontalDatePickerProxy =
        HorizontalDatePickerProxy(
            list as ListSpecBase,
            nextDate as ButtonComponentPresenter,
            previousDate as ButtonComponentPresenter,
            daySelectionHandler,
            enabled,
            paymentDateInitial
        )

    /**
     * Here visibilityListener comes sixth rather than first, matching this constructor's order.
     * birthDate and cardNumber are both cast to CasinoFieldVC, so a swap between them compiles.
     */
    override fun getCreateAccountWithCard(
        actionBar: CardSectionView,
        birthDate: LabelItem,
        cardNumber: LabelItem,
        cardInfo: CardInfo?,
        loader: LoaderView,
        visibilityListener: VisibilityListener,
        continueButton: ButtonSpec,
        alert: AlertSpec
    ) =
        CreateAccountWithCardScreen(
            actionBar as ActionBarVC,
            birthDate as CasinoFieldVC,
            cardNumber as CasinoFieldVC,
            cardInfo,
            loader as LoaderPresenter,
            visibilityListener,
            continueButton as ActionButton,
            alert as Alert
        )

    /**
     * Seven LabelItem fields are each cast to CasinoFieldVC. Because they share a type, only their
     * position ties each one to address, birthDate, email, firstName, name or phone.
     */
    override fun getMyInformationsScreen(
        visibilityListener: VisibilityListener,
        actionBar: CardSectionView,
        address: LabelItem,
        alert: AlertSpec,
        birthDate: LabelItem,
        email: LabelItem,
        firstName: LabelItem,
        loader: LoaderView,
        modifyEmail: ButtonSpec,
        modifyPassword: ButtonSpec,
        name: LabelItem,
        phone: LabelItem,
        snackBar: d_2,
        validateButton: ButtonSpec,
        profileInfo: ProfileInfo?
    ) =
        MyInformationsScreen2(
            visibilityListener,
            actionBar as ActionBarVC,
            address as CasinoFieldVC,
            alert as Alert,
            birthDate as CasinoFieldVC,
            email as CasinoFieldVC,
            firstName as CasinoFieldVC,
            loader as LoaderPresenter,
            modifyEmail as ActionButton,
            modifyPassword as ActionButton,
            name as CasinoFieldVC,
            phone as CasinoFieldVC,
            snackBar as f_2,
            validateButton as ActionButton,
            profileInfo
        )

    /**
     * continueButton is the only spec narrowed besides actionBar. The callback and textWithLink
     * may be null.
     */
    override fun getDeleteAccountScreen(
        visibilityListener: VisibilityListener,
        actionBar: CardSectionView,
        continueButton: ButtonSpec,
        onTapReadAndAccept: DeleteAccountContract.OnTapReadAndAcceptFunction?,
        textWithLink: TextWithLink?

    ) =
        DeleteAccountScreen(

            visibilityListener,
            actionBar as ActionBarVC,
            continueButton as ActionButton,
            onTapReadAndAccept,
            textWithLink
        )

    override fun getOfferMessageScreen(
        visibilityListener: VisibilityListener,
        button: ButtonSpec,
        description: String,
        title: String
    ) =
        OfferMessageScreen(
            visibilityListener,
            button as ActionButton,
            description,
            title
        )

    /**
     * visibilityListener is fourth in this constructor, and message must be a CasinoFieldVC.
     */
    override fun getFaqContactScreen(
        actionBar: CardSectionView,
        message: LabelItem,
        loader: LoaderView,
        visibilityListener: VisibilityListener,
        sendBtn: ButtonSpec,
        alert: AlertSpec
    ) =
        FaqContactScreen(
            actionBar as ActionBarVC,
            message as CasinoFieldVC,
            loader as LoaderPresenter,
            visibilityListener,
            sendBtn as ActionButton,
            alert as Alert
        )

    override fun getTextItem(
        textInitial: String,
        enabled: Boolean,
        listener: TextListener?
    ) =
        TextItem(
            textInitial,
            enabled,
            listener
        )

    /**
     * basketInfo may be null and is forwarded unchanged. Only actionBar is cast.
     */
    override fun getBasketInfoScreen(
        visibilityListener: VisibilityListener,
        actionBar: CardSectionView,
        basketInfo: BasketInfo?
    ) =
        BasketInfoScreen(
            visibilityListener,
            actionBar as ActionBarVC,
            basketInfo
        )

}
