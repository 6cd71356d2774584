/*
 * Immutable holder of one flag for the on-boarding screen, with equals, hashCode and toString
 * based on its value.
 */
package app.checkout;

public final class CalbeRixOnBoardingScreenData {
  public final boolean hasPaymentCards;

  public CalbeRixOnBoardingScreenData(boolean hasPaymentCards) {
    this.hasPaymentCards = hasPaymentCards;
  }

  @Override
  public String toString() {
    return new StringBuilder("CalbeRixOnBoardingScreenData(hasPaymentCards=").append(this.hasPaymentCards).append(')').toString();
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof CalbeRixOnBoardingScreenData)) {
      return false;
    } else {
      CalbeRixOnBoardingScreenData data = (CalbeRixOnBoardingScreenData) other;
      // Equality rests on the flag alone.
      return this.hasPaymentCards == data.hasPaymentCards;
    }
  }

  @Override
  public int hashCode() {
    // Yields 1 for true and 0 for false, so equal instances always share a hash.
    int hash = hasPaymentCards ? 1 : 0;
    return hash != 0 ? 1 : hash;
  }
}
