package app.mycards;

import tech.skot.core.components.SKScreenVC;

import java.util.ArrayList;

/**
 * View receiving the brand list and the visibility flags of four containers.
 */
public interface VisibilityView extends SKScreenVC {
    void setBrands(ArrayList arrayList);

    void setVisibilities(Visibilities visibilities);

    public final class Visibilities {
        public final boolean manageCardContainer;
        public final boolean noCbContainer;
        public final boolean paymentContainer;
        public final boolean understandPaymentContainer;

        /**
         * The default hides all four containers.
         */
        public Visibilities() {
            this(false, false, false, false);
        }

        /**
         * Argument order differs from field declaration order: noCb, payment, manageCard,
         * understandPayment. Positional calls must follow this order.
         */
        public Visibilities(boolean noCbContainer, boolean paymentContainer, boolean manageCardContainer, boolean understandPaymentContainer) {
            this.noCbContainer = noCbContainer;
            this.paymentContainer = paymentContainer;
            this.manageCardContainer = manageCardContainer;
            this.understandPaymentContainer = understandPaymentContainer;
        }

        @Override
        public final int hashCode() {
            // Each flag folds in as 0 or 1 in base 31, with noCb first. All true gives
            // ((1*31+1)*31+1)*31+1 = 30784.
            int n = this.noCbContainer ? 1 : 0;
            int n2 = this.paymentContainer ? 1 : 0;
            int n3 = this.manageCardContainer ? 1 : 0;
            int n4 = this.understandPaymentContainer ? 1 : 0;
            return ((n * 31 + n2) * 31 + n3) * 31 + n4;
        }

        @Override
        public final boolean equals(Object object) {
            boolean result;
            block5: {
                block4: {
                    // The same reference is equal. Otherwise the object must be a Visibilities
                    // with all four flags matching, which is consistent with hashCode.
                    if (this == object) break block4;
                    if (!(object instanceof Visibilities)) break block5;
                    object = (Visibilities)object;
                    if (this.noCbContainer != ((Visibilities)object).noCbContainer) break block5;
                    if (this.paymentContainer != ((Visibilities)object).paymentContainer) break block5;
                    if (this.manageCardContainer != ((Visibilities)object).manageCardContainer) break block5;
                    if (this.understandPaymentContainer != ((Visibilities)object).understandPaymentContainer) break block5;
                }
                result = true;
                return result;
            }
            result = false;
            return result;
        }

        @Override
        public final String toString() {
            return new StringBuilder("Visibilities(noCbContainer=").append(this.noCbContainer).append(", paymentContainer=").append(this.paymentContainer).append(", manageCardContainer=").append(this.manageCardContainer).append(", understandPaymentContainer=").append(this.understandPaymentContainer).append(')').toString();
        }
    }
}
