package app.deeplink;

import design.FontRef;
import fr.valtavik.fidelite.R;

public final class DefaultFontSet implements FontSet {

    /**
     * Fields reuse the getter names. Java keeps field and method names apart, so these compile
     * alongside the methods of the same name.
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
     * All six references are set once here and never reassigned. getQuicksand and
     * getQuicksandRegular point at different font resources.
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
}
