/*
 * Exposes events, a Location2 state flow and a readiness flag; selectStore is a Kotlin suspend
 * function that completes with Unit through its Continuation.
 */
package app.calberix;

import app.cache.ResourceFlow;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;

import storeflow.Location2;

public interface StoreLocatorModel {
    ResourceFlow getEvents();

    Flow<Location2> getStateFlow();

    boolean isReady();

    Object selectStore(String str, Continuation<? super Unit> continuation);
}
