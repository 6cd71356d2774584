/*
 * Closed set of payment states (loading, failed and success), each a stateless singleton reached
 * through INSTANCE and compared by identity.
 */
package app.payment.state;

/**
 * Carries no data; subclasses only tag the state.
 */
public abstract class PaymentState {

    public static final class LoadingState extends PaymentState {
        public static final LoadingState INSTANCE = new LoadingState();
    }

    public static final class FailedState extends PaymentState {
        public static final FailedState INSTANCE = new FailedState();
    }

    public static final class SuccessState extends PaymentState {
        public static final SuccessState INSTANCE = new SuccessState();
    }
}
