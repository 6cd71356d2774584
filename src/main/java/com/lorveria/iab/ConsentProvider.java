package com.lorveria.iab;

/**
 * The interface Consent.
 * Common type for consent providers.
 */
public interface ConsentProvider {
    void setConsent(android.content.Context context, Boolean consent);

    void setMediaConsent(android.content.Context context, Boolean consent);
}
