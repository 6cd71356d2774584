package com.ei.mp.sdkv2.internal;

import j$.util.Objects;

import java.util.ArrayList;
import java.util.List;

/**
 * Internal representation of a requested card.
 * Contains fields as:
 * -card name
 * -card id
 * -card scheme
 * -default scheme
 * -default card
 * -available schemes
 */
@qr.o_2(name = "card", strict = false)
public final class SequestedCard {

    /**
     * Fields with required = false may be absent from the parsed element. Fields without an
     * initializer then stay null.
     */
    private static final String UNSET = null;

    @qr.d_2(name = "id")
    private String idHpan;

    @qr.d_2(name = "name", required = false)
    private String cardName;

    @qr.d_2(name = "scheme", required = false)
    private String scheme;

    /**
     * Starts as TRUE and stays so unless the parsed data sets it. isDefaultCard below starts as
     * FALSE.
     */
    @qr.d_2(name = "is_default_scheme", required = false)
    private Boolean isDefaultScheme = Boolean.TRUE;

    @qr.d_2(name = "is_default_card", required = false)
    private Boolean isDefaultCard = Boolean.FALSE;

    /**
     * The three level fields use a different annotation from the rest. They are not part of
     * equals, hashCode or toString.
     */
    @ae.b_2("high")
    private String highLevel;

    @ae.b_2("medium")
    private String mediumLevel;

    @ae.b_2("extraHigh")
    private String extraHighLevel;

    @qr.d_2(name = "pcipan", required = false)
    private String pcipan;

    /**
     * Starts as an empty list. getScheme still checks for null before reading it.
     */
    @qr.f_2(entry = "scheme", inline = true, required = false)
    @qr.n_2("available_schemes")
    private List<String> availableSchemes = new ArrayList<>();

    @qr.d_2(name = "exp_month", required = false)
    private String expirationMonth;

    @qr.d_2(name = "exp_year", required = false)
    private String expirationYear;

    @qr.d_2(name = "cardholdername", required = false)
    private String cardHolderName;

    /**
     * Compares every field except the three level fields. Two cards that differ only in levels are
     * equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SequestedCard that = (SequestedCard) o;
        return Objects.equals(idHpan, that.idHpan) && Objects.equals(cardName, that.cardName)
                && Objects.equals(scheme, that.scheme) && Objects.equals(isDefaultScheme,
                that.isDefaultScheme) && Objects.equals(isDefaultCard, that.isDefaultCard)
                && Objects.equals(pcipan, that.pcipan)
                && Objects.equals(expirationMonth, that.expirationMonth)
                && Objects.equals(expirationYear, that.expirationYear)
                && Objects.equals(cardHolderName, that.cardHolderName)
                && Objects.equals(availableSchemes, that.availableSchemes);
    }

    /**
     * Uses exactly the same fields as equals. Keep the two lists in step when adding a field.
     */
    @Override
    public int hashCode() {
        return Objects.hash(idHpan, cardName, scheme, isDefaultScheme, isDefaultCard, pcipan,
                expirationMonth, expirationYear, cardHolderName,
                availableSchemes);
    }

    /**
     * An explicit scheme wins, otherwise the first available scheme, otherwise null. Example:
     * scheme null and availableSchemes ["X", "Y"] gives "X".
     */
    public String getScheme() {

        if (scheme != null) {
            return scheme;
        }

        if (availableSchemes != null && availableSchemes.size() > 0) {
            return availableSchemes.get(0);
        }

        return null;
    }

    public String getHighLevel() {
        return highLevel;
    }

    public String getMediumLevel() {
        return mediumLevel;
    }

    public String getIdHpan() {
        return idHpan;
    }

    public String getExtraHighLevel() {
        return extraHighLevel;
    }

    /**
     * Returns the field itself, so changes through it alter equals and hashCode.
     */
    public List<String> getAvailableSchemes() {
        return availableSchemes;
    }

    public String getExpirationMonth() {
        return expirationMonth;
    }

    public String getExpirationYear() {
        return expirationYear;
    }

    public String getCardName() {
        return cardName;
    }

    public String getPcipan() {
        return pcipan;
    }

    public String getCardHolderName() {
        return cardHolderName;
    }

    @Override
    public String toString() {
        return "SequestedCard{"
                + "idHpan='" + idHpan + '\''
                + ", cardName='" + cardName + '\''
                + ", scheme='" + scheme + '\''
                + ", isDefaultScheme=" + isDefaultScheme
                + ", isDefaultCard=" + isDefaultCard
                + ", pcipan='" + pcipan + '\''
                + ", expirationMonth='" + expirationMonth + '\''
                + ", expirationYear='" + expirationYear + '\''
                + ", cardHolderName='" + cardHolderName + '\''
                + ", availableSchemes=" + availableSchemes + '}';
    }
}
