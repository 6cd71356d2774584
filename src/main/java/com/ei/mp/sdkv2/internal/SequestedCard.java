/*
 * Card record read from a "card" XML element through Simple XML annotations; unknown elements are
 * tolerated because strict is false. Only "id" is required. Available schemes are read as repeated
 * "scheme" entries inside an "available_schemes" wrapper. Three level strings carry Gson names
 * instead of XML annotations, so XML parsing does not set them, and they are left out of equality,
 * hashing and toString.
 */
package com.ei.mp.sdkv2.internal;

import java.util.Objects;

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
@org.simpleframework.xml.Root(name = "card", strict = false)
public final class SequestedCard {

    private static final String UNSET = null;

    /**
     * Required element: Simple XML fails to parse a card that has no id.
     */
    @org.simpleframework.xml.Element(name = "id")
    private String idHpan;

    @org.simpleframework.xml.Element(name = "name", required = false)
    private String cardName;

    @org.simpleframework.xml.Element(name = "scheme", required = false)
    private String scheme;

    /**
     * Starts as TRUE and keeps that value when the optional element is absent; isDefaultCard
     * likewise starts as FALSE.
     */
    @org.simpleframework.xml.Element(name = "is_default_scheme", required = false)
    private Boolean isDefaultScheme = Boolean.TRUE;

    @org.simpleframework.xml.Element(name = "is_default_card", required = false)
    private Boolean isDefaultCard = Boolean.FALSE;

    /**
     * Simple XML ignores these three fields, so they stay null after XML parsing; only Gson maps
     * them, under these names.
     */
    @com.google.gson.annotations.SerializedName("high")
    private String highLevel;

    @com.google.gson.annotations.SerializedName("medium")
    private String mediumLevel;

    @com.google.gson.annotations.SerializedName("extraHigh")
    private String extraHighLevel;

    @org.simpleframework.xml.Element(name = "pcipan", required = false)
    private String pcipan;

    /**
     * Starts empty; it holds the text of each scheme entry under available_schemes, in document
     * order.
     */
    @org.simpleframework.xml.ElementList(entry = "scheme", inline = true, required = false)
    @org.simpleframework.xml.Path("available_schemes")
    private List<String> availableSchemes = new ArrayList<>();

    @org.simpleframework.xml.Element(name = "exp_month", required = false)
    private String expirationMonth;

    @org.simpleframework.xml.Element(name = "exp_year", required = false)
    private String expirationYear;

    @org.simpleframework.xml.Element(name = "cardholdername", required = false)
    private String cardHolderName;

    /**
     * Compares every XML-mapped field, including the scheme list in element order, but ignores the
     * three level fields; hashCode uses the same set, so equal cards hash alike.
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

    @Override
    public int hashCode() {
        return Objects.hash(idHpan, cardName, scheme, isDefaultScheme, isDefaultCard, pcipan,
                expirationMonth, expirationYear, cardHolderName,
                availableSchemes);
    }

    /**
     * Returns the explicit scheme when set, else the first available scheme, else null. Example:
     * with scheme absent and availableSchemes [A, B], it returns A; with an empty list, it returns
     * null.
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
     * Returns the live list, so changes made through it alter this card's equality and hash.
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
