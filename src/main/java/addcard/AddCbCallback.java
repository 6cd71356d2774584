package addcard;

import constants.PaymentErrorCode;

/** Told the outcome of a card registration: success, or its error (null when unknown). */
public interface AddCbCallback {
    void onSuccess();

    void onError(PaymentErrorCode error);
}
