/*
 * Supplies fonts, colours and strings for FontSet from the app's resources. The six typeface
 * fields are built once in the constructor, and their getters return those same objects on every
 * call. Every other member builds a new FontRef or ColorTier from a resource id each time it is
 * called, so two calls never return the same instance. The String members fetch their text through
 * the application context at call time.
 */
package app.deeplink;

import design.FontRef;
import fr.valtavik.fidelite.R;

public final class DefaultFontSet implements FontSet {

    /**
     * Each field shares its name with the getter that returns it; Java keeps field and method
     * names apart, so this.getArvoBold reads the field.
     */
    public final FontRef getArvoBold;

    public final FontRef getQuicksand;

    public final FontRef getHelveticaBold;

    public final FontRef getQuicksandRegular;

    public final FontRef getQuicksandBold;

    public final FontRef getArvoRegular;

    @Override
    public final FontRef getArvoBold() {
        return this.getArvoBold;
    }

    @Override
    public final FontRef getQuicksand() {
        return this.getQuicksand;
    }

    @Override
    public final FontRef getHelveticaBold() {
        return this.getHelveticaBold;
    }

    @Override
    public final FontRef getQuicksandRegular() {
        return this.getQuicksandRegular;
    }

    @Override
    public final FontRef getQuicksandBold() {
        return this.getQuicksandBold;
    }

    @Override
    public final FontRef getArvoRegular() {
        return this.getArvoRegular;
    }

    /**
     * Assigns all six final fields; the order differs from the declarations, but no assignment
     * depends on another.
     */
    public DefaultFontSet() {
        super();
        this.getHelveticaBold = new FontRef(R.font.helvetica_bold);
        this.getQuicksand = new FontRef(R.font.quicksand);
        this.getQuicksandRegular = new FontRef(R.font.quicksand_regular);
        this.getQuicksandBold = new FontRef(R.font.quicksand_bold);
        this.getArvoBold = new FontRef(R.font.arvo_bold);
        this.getArvoRegular = new FontRef(R.font.arvo_regular);
    }

    // The names that the callers read, from the resources of their snake_case names.
    @Override
    public design.ColorTier accentColor() {
        return new design.ColorTier(R.color.accent_color);
    }

    @Override
    public design.FontRef amountFont() {
        return new design.FontRef(R.font.amount_font);
    }

    @Override
    public design.FontRef boldFont() {
        return new design.FontRef(R.font.bold_font);
    }

    @Override
    public design.ColorTier colorTier() {
        return new design.ColorTier(R.color.color_tier);
    }

    @Override
    public design.FontRef getCurrency() {
        return new design.FontRef(R.font.currency);
    }

    @Override
    public design.FontRef defaultFont() {
        return new design.FontRef(R.font.default_font);
    }

    /**
     * Here discount is a font, whereas ColorPalette declares a discount member returning
     * ColorTier; the two are unrelated members.
     */
    @Override
    public design.FontRef discount() {
        return new design.FontRef(R.font.discount);
    }

    @Override
    public design.FontRef getEmphasis() {
        return new design.FontRef(R.font.emphasis);
    }

    @Override
    public design.ColorTier errorColor() {
        return new design.ColorTier(R.color.error_color);
    }

    @Override
    public design.FontRef highlightFont() {
        return new design.FontRef(R.font.highlight_font);
    }

    @Override
    public design.FontRef getPrimary() {
        return new design.FontRef(R.font.primary);
    }

    @Override
    public design.FontRef regularFont() {
        return new design.FontRef(R.font.regular_font);
    }

    @Override
    public design.FontRef getSecondary() {
        return new design.FontRef(R.font.secondary);
    }

    @Override
    public design.FontRef secondaryLabelFont() {
        return new design.FontRef(R.font.secondary_label_font);
    }

    @Override
    public String spanStyle() {
        // Needs AppScope.instance and its context to be set before the first call; the text is
        // resolved from that context's resources on each call and is not cached.
        return app.core.AppScope.instance.getContext().getString(R.string.span_style);
    }

    @Override
    public design.FontRef styledText() {
        return new design.FontRef(R.font.styled_text);
    }

    @Override
    public design.FontRef subtitleFont() {
        return new design.FontRef(R.font.subtitle_font);
    }

    @Override
    public design.ColorTier successColor() {
        return new design.ColorTier(R.color.success_color);
    }

    @Override
    public String getText() {
        return app.core.AppScope.instance.getContext().getString(R.string.text);
    }

    @Override
    public String title() {
        return app.core.AppScope.instance.getContext().getString(R.string.title);
    }

    @Override
    public design.FontRef titleFont() {
        return new design.FontRef(R.font.title_font);
    }

    @Override
    public design.FontRef font() {
        return new design.FontRef(R.font.font);
    }

    @Override
    public design.FontRef fallback() {
        return new design.FontRef(R.font.fallback);
    }

    @Override
    public design.ColorTier labelStyle() {
        // Builds its colour from label_color, a resource whose name differs from this method's
        // name.
        return new design.ColorTier(R.color.label_color);
    }

    @Override
    public design.FontRef messageStyle() {
        return new design.FontRef(R.font.message_style);
    }
}
