/*
 * Declares text formatting and a few style lookups, and extends TextFormatterNames. The lettered
 * methods take a string resource id plus format arguments. Most members of the named block take a
 * count first and then format arguments, but some of them return drawables, colour tiers or a font
 * instead of text.
 */
package app.deeplink;

public interface TextFormatter extends TextFormatterNames {
    /**
     * Every lettered method has this shape; with varargs a caller may pass no arguments, and the
     * method then receives an empty array.
     */
    String formatMessageA(int stringId, Object... args);

    String formatMessageB(int stringId, Object... args);

    String formatMessageC(int stringId, Object... args);

    String formatMessageD(int stringId, Object... args);

    String formatMessageE(int stringId, Object... args);

    String formatMessageF(int stringId, Object... args);

    String formatMessageG(int stringId, Object... args);

    String formatMessageH(int stringId, Object... args);

    String formatMessageI(int stringId, Object... args);

    String formatMessageJ(int stringId, Object... args);

    String formatMessageK(int stringId, Object... args);

    String formatMessageL(int stringId, Object... args);

    String formatMessageM(int stringId, Object... args);

    String formatMessageN(int stringId, Object... args);

    String formatMessageO(int stringId, Object... args);

    String formatMessageP(int stringId, Object... args);

    String formatMessageQ(int stringId, Object... args);

    String formatMessageR(int stringId, Object... args);

    String formatMessageS(int stringId, Object... args);

    String formatMessageT(int stringId, Object... args);

    String formatMessageU(int stringId, Object... args);

    // The members under the names that the callers read them by.
    String articleCountLabel(int quantity, Object... formatArgs);
    /**
     * Like articleCountLabel above, this takes the count as its own parameter ahead of the
     * arguments, so the count is not part of formatArgs unless a caller also passes it there.
     */
    String clippedOffers(int quantity, Object... formatArgs);
    /**
     * closeIcon, discountIcon, priceIcon and totalIcon return drawables; nothing here links them
     * to the closeIcon member of TokenSet.
     */
    design.DrawableRef closeIcon();
    String closeLabel();
    String connectedMessage();
    String days(int quantity, Object... formatArgs);
    design.ColorTier getDefaultColorTier();
    design.ColorTier getDisabledColor();
    String disconnectedMessage();
    design.DrawableRef discountIcon();
    String eligibleMessage();
    design.ColorTier getEnabledColor();
    design.DrawableRef getIconRef();
    design.FontRef highlightFont();
    design.ColorTier getIconTint();
    String itemsCount(int quantity, Object... formatArgs);
    String notEligibleMessage();
    String offers(int quantity, Object... formatArgs);
    String offersCountLabel(int quantity, Object... formatArgs);
    String pendingCountLabel(int quantity, Object... formatArgs);
    design.DrawableRef priceIcon();
    String promoRemaining(int quantity, Object... formatArgs);
    String quantityLabel(int quantity, Object... formatArgs);
    String suggestions(int quantity, Object... formatArgs);
    String summaryMessage(int quantity, Object... formatArgs);
    String summaryTitle(int quantity, Object... formatArgs);
    design.DrawableRef totalIcon();
    String pluralTitle(int quantity, Object... formatArgs);
    String pluralMessage(int quantity, Object... formatArgs);
}
