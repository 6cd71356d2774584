package resultcode;

import constants.PaymentErrorCode;

/** Names the outcome of a card registration from the type code of its result. */
public final class UrlBuilderHelper {
    private UrlBuilderHelper() {
    }

    /** The outcome whose position is the code; a code out of range is a technical error. */
    public static String errorName(int code) {
        PaymentErrorCode[] codes = PaymentErrorCode.values();
        return (code >= 0 && code < codes.length ? codes[code] : PaymentErrorCode.TECHNICAL_ERROR).name();
    }
}
