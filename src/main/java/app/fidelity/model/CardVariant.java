package app.fidelity.model;

/**
 * Each variant belongs to exactly one family, and NONE belongs to CardFamily.NONE.
 */
public enum CardVariant
{

    FID(CardFamily.FID), FID_SALARIE(CardFamily.FID),
    BCA(CardFamily.FLOA), BCA_SALARIE(CardFamily.FLOA), BCA_GOLD(CardFamily.FLOA), BCA_SALARIE_GOLD(CardFamily.FLOA),
    NONE(CardFamily.NONE);

    public final CardFamily family;

    CardVariant(CardFamily family) {
        this.family = family;
    }
}
