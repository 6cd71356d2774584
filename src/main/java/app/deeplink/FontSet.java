package app.deeplink;

import design.FontRef;

/**
 * Getters for six fonts; getQuicksand and getQuicksandRegular are separate entries.
 */
public interface FontSet {

    FontRef getArvoBold();

    FontRef getQuicksand();

    FontRef getHelveticaBold();

    FontRef getQuicksandRegular();

    FontRef getQuicksandBold();

    FontRef getArvoRegular();

    // The members under the names that the callers read them by.
    design.ColorTier accentColor();
    design.FontRef amountFont();
    design.FontRef boldFont();
    design.ColorTier colorTier();
    design.FontRef getCurrency();
    design.FontRef defaultFont();
    design.FontRef discount();
    design.FontRef getEmphasis();
    design.ColorTier errorColor();
    design.FontRef highlightFont();
    design.FontRef getPrimary();
    design.FontRef regularFont();
    design.FontRef getSecondary();
    design.FontRef secondaryLabelFont();
    /** spanStyle() and getText(): the loyalty-card FAQ tabs' label texts (faq/SkSpannedStringBuilder, SpannedTextConfigurer). */
    String spanStyle();
    design.FontRef styledText();
    design.FontRef subtitleFont();
    design.ColorTier successColor();
    String getText();
    /** The catalogues page's tab label text (app/offers4/CatalogsScreen). */
    String title();
    design.FontRef titleFont();
    design.FontRef font();
    design.FontRef fallback();
    /** The tappable label's colour (app/offers/LabelTapAction). */
    design.ColorTier labelStyle();
    design.FontRef messageStyle();
}
