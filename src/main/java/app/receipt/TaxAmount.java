/*
 * Immutable rate and amount pair with value equality. equals compares both doubles with
 * Double.compare, and hashCode mixes the same bit patterns, so equal objects always hash alike.
 */
package app.receipt;

/**
 * Tva amount
 */
public final class TaxAmount {
    /**
     * Tva rate
     */
    public final double rate;
    /**
     * Tva amount
     */
    public final double amount;

    public TaxAmount(double rate, double amount) {
        this.rate = rate;
        this.amount = amount;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Tva(rate=");
        builder.append(rate);
        builder.append(", amount=");
        builder.append(amount);
        builder.append(')');
        return builder.toString();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TaxAmount)) {
            return false;
        }
        other = (TaxAmount) other;
        // Double.compare makes NaN equal to NaN and 0.0 differ from -0.0, matching the bit-based
        // hashCode below.
        if (Double.compare(rate, ((TaxAmount) other).rate) != 0) {
            return false;
        }
        return Double.compare(amount, ((TaxAmount) other).amount) == 0;
    }

    public int hashCode() {
        long l = Double.doubleToLongBits(rate);
        // Folds the 64 bits of each double into 32 by xoring the high half into the low half, then
        // combines the two with the multiplier 31.
        int i = (int) (l ^ l >>> 32);
        l = Double.doubleToLongBits(amount);
        return (i * 31 + (int) (l ^ l >>> 32));
    }
}
