package app.fidelity.model;

/**
 * Coarse grouping of cards; each CardVariant maps to one family.
 */
public enum CardFamily
{

    FID, FLOA, NONE

}
