/*
 * Declares image lookups as DrawableRef values and extends TokenSetNames. It offers keyed access
 * through get, a large set of lettered token getters, and named members that callers read by name.
 * Every member is abstract, so an implementation must supply each one, including the many pairs of
 * near-identical names. Most named members return drawables, but a few return String, ColorTier or
 * long, and two take untyped Object arguments, so a caller has to check each signature rather than
 * rely on the interface name.
 */
package app.deeplink;

import design.DrawableRef;

public interface TokenSet extends TokenSetNames {
    /**
     * Keyed access beside the named getters; the interface sets no link between a key and any
     * named member, so the implementation decides which drawable a key yields and what comes back
     * for an unknown key.
     */
    DrawableRef get(String key);

    /**
     * Each upper-case letter from A to Z has a base getter followed by VariantZero and VariantOne,
     * three getters per letter.
     */
    DrawableRef getTokenUpperA();

    DrawableRef getTokenUpperAVariantZero();

    DrawableRef getTokenUpperAVariantOne();

    DrawableRef getTokenUpperB();

    DrawableRef getTokenUpperBVariantZero();

    DrawableRef getTokenUpperBVariantOne();

    DrawableRef getTokenUpperC();

    DrawableRef getTokenUpperCVariantZero();

    DrawableRef getTokenUpperCVariantOne();

    DrawableRef getTokenUpperD();

    DrawableRef getTokenUpperDVariantZero();

    DrawableRef getTokenUpperDVariantOne();

    DrawableRef getTokenUpperE();

    DrawableRef getTokenUpperEVariantZero();

    DrawableRef getTokenUpperEVariantOne();

    DrawableRef getTokenUpperF();

    DrawableRef getTokenUpperFVariantZero();

    DrawableRef getTokenUpperFVariantOne();

    DrawableRef getTokenUpperG();

    DrawableRef getTokenUpperGVariantZero();

    DrawableRef getTokenUpperGVariantOne();

    DrawableRef getTokenUpperH();

    DrawableRef getTokenUpperHVariantZero();

    DrawableRef getTokenUpperHVariantOne();

    DrawableRef getTokenUpperI();

    DrawableRef getTokenUpperIVariantZero();

    DrawableRef getTokenUpperIVariantOne();

    DrawableRef getTokenUpperJ();

    DrawableRef getTokenUpperJVariantZero();

    DrawableRef getTokenUpperJVariantOne();

    DrawableRef getTokenUpperK();

    DrawableRef getTokenUpperKVariantZero();

    DrawableRef getTokenUpperKVariantOne();

    DrawableRef getTokenUpperL();

    DrawableRef getTokenUpperLVariantZero();

    DrawableRef getTokenUpperLVariantOne();

    DrawableRef getTokenUpperM();

    DrawableRef getTokenUpperMVariantZero();

    DrawableRef getTokenUpperMVariantOne();

    DrawableRef getTokenUpperN();

    DrawableRef getTokenUpperNVariantZero();

    DrawableRef getTokenUpperNVariantOne();

    DrawableRef getTokenUpperO();

    DrawableRef getTokenUpperOVariantZero();

    DrawableRef getTokenUpperOVariantOne();

    DrawableRef getTokenUpperP();

    DrawableRef getTokenUpperPVariantZero();

    DrawableRef getTokenUpperPVariantOne();

    DrawableRef getTokenUpperQ();

    DrawableRef getTokenUpperQVariantZero();

    DrawableRef getTokenUpperQVariantOne();

    DrawableRef getTokenUpperR();

    DrawableRef getTokenUpperRVariantZero();

    DrawableRef getTokenUpperRVariantOne();

    DrawableRef getTokenUpperS();

    DrawableRef getTokenUpperSVariantZero();

    DrawableRef getTokenUpperSVariantOne();

    DrawableRef getTokenUpperT();

    DrawableRef getTokenUpperTVariantZero();

    DrawableRef getTokenUpperTVariantOne();

    DrawableRef getTokenUpperU();

    DrawableRef getTokenUpperUVariantZero();

    DrawableRef getTokenUpperUVariantOne();

    DrawableRef getTokenUpperV();

    DrawableRef getTokenUpperVVariantZero();

    DrawableRef getTokenUpperVVariantOne();

    DrawableRef getTokenUpperW();

    DrawableRef getTokenUpperWVariantZero();

    DrawableRef getTokenUpperWVariantOne();

    DrawableRef getTokenUpperX();

    DrawableRef getTokenUpperXVariantZero();

    DrawableRef getTokenUpperXVariantOne();

    DrawableRef getTokenUpperY();

    DrawableRef getTokenUpperYVariantZero();

    DrawableRef getTokenUpperYVariantOne();

    DrawableRef getTokenUpperZ();

    DrawableRef getTokenUpperZVariantZero();

    DrawableRef getTokenUpperZVariantOne();

    /**
     * Lower-case letters A to K each carry a fourth getter, VariantTwo, after VariantZero and
     * VariantOne.
     */
    DrawableRef getTokenLowerA();

    DrawableRef getTokenLowerAVariantZero();

    DrawableRef getTokenLowerAVariantOne();

    DrawableRef getTokenLowerAVariantTwo();

    DrawableRef getTokenLowerB();

    DrawableRef getTokenLowerBVariantZero();

    DrawableRef getTokenLowerBVariantOne();

    DrawableRef getTokenLowerBVariantTwo();

    DrawableRef getTokenLowerC();

    DrawableRef getTokenLowerCVariantZero();

    DrawableRef getTokenLowerCVariantOne();

    DrawableRef getTokenLowerCVariantTwo();

    DrawableRef getTokenLowerD();

    DrawableRef getTokenLowerDVariantZero();

    DrawableRef getTokenLowerDVariantOne();

    DrawableRef getTokenLowerDVariantTwo();

    DrawableRef getTokenLowerE();

    DrawableRef getTokenLowerEVariantZero();

    DrawableRef getTokenLowerEVariantOne();

    DrawableRef getTokenLowerEVariantTwo();

    DrawableRef getTokenLowerF();

    DrawableRef getTokenLowerFVariantZero();

    DrawableRef getTokenLowerFVariantOne();

    DrawableRef getTokenLowerFVariantTwo();

    DrawableRef getTokenLowerG();

    DrawableRef getTokenLowerGVariantZero();

    DrawableRef getTokenLowerGVariantOne();

    DrawableRef getTokenLowerGVariantTwo();

    DrawableRef getTokenLowerH();

    DrawableRef getTokenLowerHVariantZero();

    DrawableRef getTokenLowerHVariantOne();

    DrawableRef getTokenLowerHVariantTwo();

    DrawableRef getTokenLowerI();

    DrawableRef getTokenLowerIVariantZero();

    DrawableRef getTokenLowerIVariantOne();

    DrawableRef getTokenLowerIVariantTwo();

    DrawableRef getTokenLowerJ();

    DrawableRef getTokenLowerJVariantZero();

    DrawableRef getTokenLowerJVariantOne();

    DrawableRef getTokenLowerJVariantTwo();

    DrawableRef getTokenLowerK();

    DrawableRef getTokenLowerKVariantZero();

    DrawableRef getTokenLowerKVariantOne();

    DrawableRef getTokenLowerKVariantTwo();

    /**
     * From L onward the lower-case letters have no VariantTwo, only the base, VariantZero and
     * VariantOne getters.
     */
    DrawableRef getTokenLowerL();

    DrawableRef getTokenLowerLVariantZero();

    DrawableRef getTokenLowerLVariantOne();

    DrawableRef getTokenLowerM();

    DrawableRef getTokenLowerMVariantZero();

    DrawableRef getTokenLowerMVariantOne();

    DrawableRef getTokenLowerN();

    DrawableRef getTokenLowerNVariantZero();

    DrawableRef getTokenLowerNVariantOne();

    DrawableRef getTokenLowerO();

    DrawableRef getTokenLowerOVariantZero();

    DrawableRef getTokenLowerOVariantOne();

    DrawableRef getTokenLowerP();

    DrawableRef getTokenLowerPVariantZero();

    DrawableRef getTokenLowerPVariantOne();

    DrawableRef getTokenLowerQ();

    DrawableRef getTokenLowerQVariantZero();

    DrawableRef getTokenLowerQVariantOne();

    DrawableRef getTokenLowerR();

    DrawableRef getTokenLowerRVariantZero();

    DrawableRef getTokenLowerRVariantOne();

    DrawableRef getTokenLowerS();

    DrawableRef getTokenLowerSVariantZero();

    DrawableRef getTokenLowerSVariantOne();

    DrawableRef getTokenLowerT();

    DrawableRef getTokenLowerTVariantZero();

    DrawableRef getTokenLowerTVariantOne();

    DrawableRef getTokenLowerU();

    DrawableRef getTokenLowerUVariantZero();

    DrawableRef getTokenLowerUVariantOne();

    DrawableRef getTokenLowerV();

    DrawableRef getTokenLowerVVariantZero();

    DrawableRef getTokenLowerVVariantOne();

    DrawableRef getTokenLowerW();

    DrawableRef getTokenLowerWVariantZero();

    DrawableRef getTokenLowerWVariantOne();

    DrawableRef getTokenLowerX();

    DrawableRef getTokenLowerXVariantZero();

    DrawableRef getTokenLowerXVariantOne();

    DrawableRef getTokenLowerY();

    DrawableRef getTokenLowerYVariantZero();

    DrawableRef getTokenLowerYVariantOne();

    DrawableRef getTokenLowerZ();

    DrawableRef getTokenLowerZVariantZero();

    DrawableRef getTokenLowerZVariantOne();

    // The members under the names that the callers read them by.
    design.DrawableRef accountIcon();
    /**
     * Pairs such as accountIcon and accountIconSelected, cardsIcon and cardsIconSelected, listIcon
     * and listIconSelected, and promosIcon and promosIconSelected are separate members, so an
     * implementation chooses the drawable for each state independently.
     */
    design.DrawableRef accountIconSelected();
    /**
     * Returns text, like backLabel, buttonContent, clearLabel, infoAction and
     * getMentoringButtonTitle below.
     */
    String actionButtonText();
    design.DrawableRef getAddIcon();
    design.DrawableRef getAntigaspi();
    /**
     * back, getBack, backIcon and getBackIcon are four distinct members; nothing here makes them
     * return the same drawable, so a change to one does not reach the others.
     */
    design.DrawableRef back();
    design.DrawableRef getBack();
    design.DrawableRef backIcon();
    design.DrawableRef getBackIcon();
    String backLabel();
    /**
     * Returns a colour tier, as does highlightBackground further down.
     */
    design.ColorTier bannerBackground();
    String buttonContent();
    design.DrawableRef getButtonIcon();
    design.DrawableRef getCard();
    design.DrawableRef getCardAction();
    design.DrawableRef getCardBadge();
    design.DrawableRef getCardIcon();
    design.DrawableRef getCardListAction();
    design.DrawableRef cardPlaceholder();
    design.DrawableRef getCardPlaceholder();
    design.DrawableRef getCardToolbarTitle();
    design.DrawableRef cardsIcon();
    design.DrawableRef cardsIconSelected();
    design.DrawableRef casinoBioIcon();
    design.DrawableRef getCasinoMaxIcon();
    design.DrawableRef catalogIcon();
    design.DrawableRef getCatalogs();
    design.DrawableRef categoryPlaceholder();
    design.DrawableRef checkIcon();
    design.DrawableRef checklistStyle();
    design.DrawableRef getClassicIcon();
    design.DrawableRef clearIcon();
    String clearLabel();
    /**
     * getClose, closeIcon and getCloseIcon are also separate members, and an implementation must
     * supply each one.
     */
    design.DrawableRef getClose();
    design.DrawableRef closeIcon();
    design.DrawableRef getCloseIcon();
    design.DrawableRef closedBadge();
    design.DrawableRef getCouponIcon();
    design.DrawableRef getDatePickedIcon();
    design.DrawableRef dateSelectedIcon();
    design.DrawableRef defaultCardDrawable();
    design.DrawableRef defaultCardLogo();
    design.DrawableRef defaultIcon();
    design.DrawableRef defaultLogo();
    design.DrawableRef defaultNutriScore();
    /**
     * drawableRef and getDrawableRef, like defaultIcon and getDefaultIcon, are independent members
     * despite their near-identical names.
     */
    design.DrawableRef drawableRef();
    design.DrawableRef getDrive();
    design.DrawableRef emptyDrawable();
    design.DrawableRef endTripIcon();
    /**
     * Returns a plain long rather than a resource reference; successDelay below has the same type.
     */
    long errorDelay();
    design.DrawableRef errorIcon();
    design.DrawableRef eurosparIcon();
    design.DrawableRef eurosparLogo();
    design.DrawableRef expiryDateIcon();
    design.DrawableRef extraCardDrawable();
    design.DrawableRef f0();
    design.DrawableRef fallbackIcon();
    design.DrawableRef cbIcon();
    design.DrawableRef networkIcon();
    design.DrawableRef fallbackImage();
    design.DrawableRef fidCardPrimary();
    design.DrawableRef fidCardSecondary();
    design.DrawableRef forMeIcon();
    design.DrawableRef geantIcon();
    design.DrawableRef getActivateButtonStyle();
    design.DrawableRef getActivatedButtonStyle();
    design.DrawableRef getCacheValue();
    design.DrawableRef getCashIcon();
    design.DrawableRef getCvvFieldIcon();
    /**
     * Takes three untyped arguments and returns a drawable; the interface fixes neither the
     * argument types nor what each position means, so callers and the implementation must agree on
     * them.
     */
    design.DrawableRef getData(Object arg1, Object arg2, Object arg3);
    design.DrawableRef getDeactivateButtonStyle();
    design.DrawableRef getDefaultIcon();
    design.DrawableRef getDisabledState();
    design.DrawableRef getDiscountIcon();
    design.DrawableRef getDrawableRef();
    design.DrawableRef getEnabledState();
    design.DrawableRef getExpiredIcon();
    design.DrawableRef getLastDaysIcon();
    design.DrawableRef getPayIcon();
    design.DrawableRef getPlaceholder();
    design.DrawableRef getGoldIcon();
    design.DrawableRef getHelpCagnotte();
    design.DrawableRef helpIcon();
    design.DrawableRef getHelpPromos();
    design.ColorTier highlightBackground();
    design.DrawableRef highlightIcon();
    design.DrawableRef hyperfraisIcon();
    design.DrawableRef hyperfraisLogo();
    design.DrawableRef hypermarketLogo();
    design.DrawableRef icon();
    design.DrawableRef getIconDrawable();
    /**
     * iconForType0 to iconForType3 are four fixed members; the interface offers no indexed form,
     * so a new type needs a new member here and in every implementation.
     */
    design.DrawableRef iconForType0();
    design.DrawableRef iconForType1();
    design.DrawableRef iconForType2();
    design.DrawableRef iconForType3();
    design.DrawableRef iconRef();
    design.DrawableRef idleIcon();
    design.DrawableRef getInfo();
    String infoAction();
    /**
     * getInfo, infoIcon and getInfoIcon are three separate drawable members.
     */
    design.DrawableRef infoIcon();
    design.DrawableRef getInfoIcon();
    design.DrawableRef getIntroIcon();
    design.DrawableRef le4Icon();
    design.DrawableRef le4Logo();
    design.DrawableRef listIcon();
    design.DrawableRef listIconSelected();
    design.DrawableRef getLists();
    design.DrawableRef getLoyaltyCard();
    design.DrawableRef manageIcon();
    String getMentoringButtonTitle();
    design.DrawableRef navigateIcon();
    design.DrawableRef getNextArrow();
    design.DrawableRef noFidCardPrimary();
    design.DrawableRef offerStyle();
    design.DrawableRef openBadge();
    design.DrawableRef optionSelectedIcon();
    design.DrawableRef organicLogo();
    design.DrawableRef otherCardDrawable();
    design.DrawableRef otherOffersBadge();
    design.DrawableRef pauseDejIcon();
    design.DrawableRef pauseDejLogo();
    design.DrawableRef getPaymentToolbarTitle();
    design.DrawableRef petitCasinoIcon();
    design.DrawableRef phoneIcon();
    design.DrawableRef placeholderIcon();
    design.DrawableRef plasticCardDrawable();
    design.DrawableRef getPopupIcon();
    design.DrawableRef getPremiumIcon();
    design.DrawableRef getPreviousArrow();
    design.DrawableRef productImageFallback();
    design.DrawableRef promosIcon();
    design.DrawableRef promosIconSelected();
    design.DrawableRef proxiSmallStoreLogo();
    design.DrawableRef proxisCasinoShopIcon();
    design.DrawableRef proxisLePetitCasinoIcon();
    /**
     * Takes four untyped arguments yet still returns a drawable, like getData above.
     */
    design.DrawableRef putData(Object arg1, Object arg2, Object arg3, Object arg4);
    design.DrawableRef readyIcon();
    design.DrawableRef retryIcon();
    design.DrawableRef s();
    design.DrawableRef scanIcon();
    design.DrawableRef scanningIcon();
    design.DrawableRef searchIcon();
    design.DrawableRef getServices();
    design.DrawableRef getSessionToken();
    design.DrawableRef getShareIcon();
    design.DrawableRef shopLogo();
    design.DrawableRef getSilverIcon();
    design.DrawableRef smallStoreLogo();
    design.DrawableRef getSmartphonePaymentIcon();
    design.DrawableRef sparIcon();
    design.DrawableRef sparLogo();
    design.DrawableRef sponsorshipIcon();
    design.DrawableRef starredIcon();
    design.DrawableRef getStore();
    design.DrawableRef getStoreClosed();
    design.DrawableRef getStoreOpen();
    design.DrawableRef getSuccess();
    long successDelay();
    design.DrawableRef successIcon();
    design.DrawableRef supermarketIcon();
    design.DrawableRef supermarketLogo();
    design.DrawableRef titleIcon();
    design.DrawableRef tuluusCardDrawable();
    design.DrawableRef unknownIcon();
    design.DrawableRef getValidCardIcon();
    design.DrawableRef validIcon();
    design.DrawableRef visaLogo();
    design.DrawableRef vivalIcon();
    design.DrawableRef vivalLogo();

    /** The offers search bar's back button and action button labels. */
    String getHeaderLabel();

    String getActionLabel();

    /** The subscription sponsorship card's background, and the invitation row's end icon. */
    design.DrawableRef getOfferBackground();

    design.DrawableRef getButtonEndIcon();
}
