/*
 * Listener contract: an activity check plus an event callback taking two handlers.
 */
package app.business;

public interface EventListener {
    boolean isActive();

    void onEvent(NetworkConnectivityHandler endTripUseCase, MacAddressHandler tripMacManager);
}
