/*
 * Single Kotlin suspend call, seen from Java, taking a ProductCategory and a continuation.
 */
package pelberia;

import app.checkout.ProductCategory;

import java.io.Serializable;

import kotlin.coroutines.Continuation;

public interface CalbeRixScanner {
    Serializable scan(ProductCategory productCategory, Continuation continuation);
}
