/*
 * Holds one stored card's details, all fixed by the constructor and read through getters, except
 * payment options, which are attached afterwards with setPaymentOptions. Identity rests on the
 * UUID id alone: two instances with the same id but different holder names or dates are equal and
 * map to the same set entry or map key.
 */
package app.payment2;

import java.util.Objects;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

public final class StoredCard implements Serializable {

    private JSONObject additionalData;

    private String cardHolderName;

    private Date expirationDate;

    private UUID id;

    private int order;

    private String paymentCardNetwork;

    private String paymentCardProvider;

    /**
     * The constructor does not set this, so it stays null until setPaymentOptions runs, and
     * getPaymentOptions returns null before then.
     */
    private List<Object> paymentOptions;

    private String shortId;

    private String truncatedPAN;

    public StoredCard(UUID id, String shortId, JSONObject additionalData, String cardHolderName, String truncatedPAN, Date expirationDate, String paymentCardNetwork, String paymentCardProvider, int order) {
        super();
        this.id = id;
        this.shortId = shortId;
        this.additionalData = additionalData;
        this.cardHolderName = cardHolderName;
        this.truncatedPAN = truncatedPAN;
        this.expirationDate = expirationDate;
        this.paymentCardNetwork = paymentCardNetwork;
        this.paymentCardProvider = paymentCardProvider;
        this.order = order;
    }

    @Override
    public boolean equals(Object equalTo) {
        if (equalTo == this) {
            return true;
        }
        if (!(equalTo instanceof StoredCard)) {
            return false;
        }
        StoredCard other = (StoredCard) equalTo;
        // Objects.equals treats two null ids as equal, so all cards built with a null id equal
        // each other.
        return Objects.equals(this.id, other.id);
    }

    @Override
    public int hashCode() {
        // Objects.hash wraps id in a one-element array, so equal ids give equal hashes, matching
        // equals; a null id hashes to 31.
        return Objects.hash(this.id);
    }

    public JSONObject getAdditionalData() {
        return this.additionalData;
    }

    public String getCardHolderName() {
        return this.cardHolderName;
    }

    public Date getExpirationDate() {
        return this.expirationDate;
    }

    public UUID getId() {
        return this.id;
    }

    public int getOrder() {
        return this.order;
    }

    public String getPaymentCardNetwork() {
        return this.paymentCardNetwork;
    }

    public String getPaymentCardProvider() {
        return this.paymentCardProvider;
    }

    public List<Object> getPaymentOptions() {
        // Returns the held list itself, so changes a caller makes to it show through this card.
        return this.paymentOptions;
    }

    public String getShortId() {
        return this.shortId;
    }

    public String getTruncatedPAN() {
        return this.truncatedPAN;
    }

    public void setPaymentOptions(List<Object> paymentOptions2) {
        this.paymentOptions = paymentOptions2;
    }

}
