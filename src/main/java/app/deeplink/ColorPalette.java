/*
 * Declares the colour lookups a palette implementation must supply, mostly as ColorTier values,
 * and inherits more members from ColorPaletteNames. Every member here is abstract, so a concrete
 * class has to implement all of them, including names that look alike. The lettered getters form
 * two runs: twenty-two upper-case ones from A to V and twenty-six lower-case ones from A to Z. The
 * second block mixes in a few members that return FontRef, DrawableRef or String instead of a
 * colour, so the return type, not the name, tells what a caller receives.
 */
package app.deeplink;

import design.ColorTier;

public interface ColorPalette extends ColorPaletteNames {

    /**
     * The upper-case run stops at V; there is no W to Z counterpart to the lower-case getters.
     */
    ColorTier getColorUpperA();

    ColorTier getColorUpperB();

    ColorTier getColorUpperC();

    ColorTier getColorUpperD();

    ColorTier getColorUpperE();

    ColorTier getColorUpperF();

    ColorTier getColorUpperG();


    ColorTier getColorUpperH();

    ColorTier getColorUpperI();

    ColorTier getColorUpperJ();

    ColorTier getColorUpperK();

    ColorTier getColorUpperL();

    ColorTier getColorUpperM();

    ColorTier getColorUpperN();

    ColorTier getColorUpperO();

    ColorTier getColorUpperP();

    ColorTier getColorUpperQ();

    ColorTier getColorUpperR();

    ColorTier getColorUpperS();

    ColorTier getColorUpperT();

    ColorTier getColorUpperU();

    ColorTier getColorUpperV();

    /**
     * The lower-case run covers the full alphabet, four more getters than the upper-case run
     * above.
     */
    ColorTier getColorLowerA();

    ColorTier getColorLowerB();

    ColorTier getColorLowerC();

    ColorTier getColorLowerD();

    ColorTier getColorLowerE();

    ColorTier getColorLowerF();

    ColorTier getColorLowerG();


    ColorTier getColorLowerH();

    ColorTier getColorLowerI();

    ColorTier getColorLowerJ();

    ColorTier getColorLowerK();

    ColorTier getColorLowerL();

    ColorTier getColorLowerM();

    ColorTier getColorLowerN();

    ColorTier getColorLowerO();

    ColorTier getColorLowerP();

    ColorTier getColorLowerQ();

    ColorTier getColorLowerR();

    ColorTier getColorLowerS();

    ColorTier getColorLowerT();

    ColorTier getColorLowerU();

    ColorTier getColorLowerV();

    ColorTier getColorLowerW();

    ColorTier getColorLowerX();

    ColorTier getColorLowerY();

    ColorTier getColorLowerZ();

    // The members under the names that the callers read them by.
    design.ColorTier accentColor();
    design.ColorTier getAccountBalance();
    design.ColorTier actionBarColor();
    design.ColorTier getActionColor();
    design.ColorTier advantageModel();
    design.ColorTier alertTier();
    design.ColorTier getBadgeAlert();
    design.ColorTier balanceMessage();
    /**
     * Returns a font reference, not a colour; font and priceFont below also return fonts.
     */
    design.FontRef boldFont();
    design.ColorTier boldStyle();
    design.ColorTier closedColor();
    /**
     * Returns a drawable reference; openIcon below is its counterpart and also returns a drawable.
     */
    design.DrawableRef closedIcon();
    design.ColorTier getColorSpan();
    design.ColorTier colorTier();
    design.ColorTier countColor();
    design.ColorTier currency();
    design.ColorTier currentTier();
    design.ColorTier getDeclinedStatusColor();
    design.ColorTier defaultBackground();
    design.ColorTier defaultBackgroundColor();
    design.ColorTier defaultLabelColor();
    design.ColorTier defaultState();
    design.ColorTier getDefaultStatusColor();
    design.ColorTier defaultTextColor();
    design.ColorTier defaultTitleColor();
    /**
     * Returns plain text, as do headlineText, primaryLabel, getPrimaryText, secondaryLabel,
     * getSecondaryText and getSuccessText further down.
     */
    String detailText();
    design.ColorTier disabledStyle();
    design.ColorTier discount();
    design.ColorTier getDiscountColor();
    design.ColorTier emphasisColor();
    design.ColorTier emptyBalanceMessage();
    design.ColorTier enabledStyle();
    design.FontRef font();
    /**
     * Both fontFamily and getFontFamily return a ColorTier, and the interface does not tie them
     * together, so an implementation must supply each one and keep them in step itself.
     */
    design.ColorTier fontFamily();
    design.ColorTier getFontFamily();
    design.ColorTier getFooterBackground();
    design.ColorTier getFooterSpec();
    design.ColorTier forMeTier();
    design.ColorTier getDefaultProgressColor();
    design.ColorTier getExpiredProgressColor();
    design.ColorTier getExpiredStatusColor();
    design.ColorTier getLastDaysProgressColor();
    design.ColorTier getLoaderView();
    design.ColorTier getLocationPermission();
    design.ColorTier getPrimary();
    design.ColorTier getSecondary();
    design.ColorTier getTier();
    design.ColorTier getTierEight();
    design.ColorTier getTierFour();
    design.ColorTier getTierNine();
    design.ColorTier getTierOne();
    design.ColorTier getTierSeven();
    design.ColorTier getTierSix();
    design.ColorTier getTierTen();
    design.ColorTier getTierThree();
    design.ColorTier getTierTwo();
    design.ColorTier getVoucherColor();
    design.ColorTier getVoucherSecondaryColor();
    design.ColorTier getHeaderBackground();
    design.ColorTier getHeaderCard();
    design.ColorTier getHeaderDefault();
    String headlineText();
    design.ColorTier hiddenLabelColor();
    design.ColorTier highTier();
    design.ColorTier getHighlight();
    design.ColorTier highlightBackgroundColor();
    design.ColorTier highlightColor();
    design.ColorTier highlightStyle();
    design.ColorTier highlightTier();
    design.ColorTier getIconSpan();
    design.ColorTier inactiveBackgroundColor();
    design.ColorTier labelColor();
    design.ColorTier getLabelColor();
    design.ColorTier lowTier();
    design.ColorTier messageColor();
    design.ColorTier moderateTier();
    design.ColorTier mutedTier();
    design.ColorTier neutralTier();
    design.ColorTier normalColor();
    design.ColorTier getOfferTypeAColor();
    design.ColorTier openColor();
    design.DrawableRef openIcon();
    design.ColorTier getPopinBackgroundColor();
    design.ColorTier getPopinTextColor();
    design.FontRef priceFont();
    design.ColorTier primaryColor();
    String primaryLabel();
    design.ColorTier primaryStyle();
    String getPrimaryText();
    design.ColorTier primaryTier();
    design.ColorTier promoHighlight();
    design.ColorTier raisedTier();
    /**
     * savingsColor and getSavingsColor further down are separate abstract members with the same
     * return type; a caller reading either name gets whatever the implementation returns for that
     * name.
     */
    design.ColorTier savingsColor();
    design.ColorTier secondaryColor();
    String secondaryLabel();
    design.ColorTier secondaryLabelColor();
    design.ColorTier secondaryStyle();
    String getSecondaryText();
    design.ColorTier secondaryTier();
    design.ColorTier selectedTabColor();
    design.ColorTier getSnackbarBackground();
    design.ColorTier getSnackbarColor();
    design.ColorTier starredTier();
    design.ColorTier getStatusTextColor();
    design.ColorTier subduedTier();
    design.ColorTier getSuccessBackground();
    design.ColorTier getSuccessBackgroundColor();
    String getSuccessText();
    design.ColorTier getSuccessTextColor();
    design.ColorTier t();
    design.ColorTier tabBarColor();
    design.ColorTier tier();
    design.ColorTier unknownTier();
    design.ColorTier unselectedTabColor();
    design.ColorTier validatedState();
    design.ColorTier getSavingsColor();
    design.ColorTier calbeRixEval();
    /**
     * These two tab members return drawables rather than colour tiers, unlike selectedTabColor and
     * unselectedTabColor above.
     */
    design.DrawableRef alternateTabColor();
    design.DrawableRef defaultTabColor();
    design.ColorTier boldColor();
    design.ColorTier regularColor();
}
