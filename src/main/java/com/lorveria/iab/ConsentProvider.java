package com.lorveria.iab;

/**
 * The interface Consent.
 * Common type for consent providers.
 */
public interface ConsentProvider {
}
