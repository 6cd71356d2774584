/*
 * Immutable value pairing an account balance with whether a mentor code is available; equality and
 * hashing both cover the two fields.
 */
package app.payment4;

public final class SubscriptionPaymentInfo {

    public final double accountBalance;
    public final boolean mentorCodeAvailable;

    public SubscriptionPaymentInfo(double accountBalance, boolean mentorCodeAvailable) {
        this.accountBalance = accountBalance;
        this.mentorCodeAvailable = mentorCodeAvailable;
    }

    @Override
    public final String toString() {
        return "SubscriptionSelectPaymentInfos(accountBalance=" + this.accountBalance + ", mentorCodeAvailable=" + this.mentorCodeAvailable + ')';
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubscriptionPaymentInfo)) {
            return false;
        }
        SubscriptionPaymentInfo subscriptionPaymentInfo = (SubscriptionPaymentInfo) obj;
        // Double.compare, unlike ==, counts NaN as equal to itself and 0.0 as different from -0.0,
        // which keeps equals in line with the bit-based hash below.
        if (Double.compare(this.accountBalance, subscriptionPaymentInfo.accountBalance) != 0) {
            return false;
        }
        return this.mentorCodeAvailable == subscriptionPaymentInfo.mentorCodeAvailable;
    }

    @Override
    public final int hashCode() {
        long doubleToLongBits = Double.doubleToLongBits(this.accountBalance);
        // Folds the balance's 64 bits into an int as Double.hashCode does, multiplies by 31 and
        // adds 1 when a code is available; for example, balance 0.0 with a code gives 1.
        return (((int) (doubleToLongBits ^ (doubleToLongBits >>> 32))) * 31) + (this.mentorCodeAvailable ? 1 : 0);
    }
}
