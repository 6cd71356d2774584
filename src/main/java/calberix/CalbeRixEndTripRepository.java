/*
 * Backs the end-of-trip flow. submitEndTrip sends CustomerServiceCalbeRix data as a suspend call
 * that completes with Unit. Errors, card infos and end-trip status are read from flows, and
 * resetTrip is a plain synchronous call.
 */
package calberix;

import app.cache.DataSource;

import app.cache.ResourceFlow;

import fr.valtavik.fidelite.model.models.calberix.CustomerServiceCalbeRix;

import fr.valtavik.fidelite.model.models.calberix.EndTripStatus;

import fr.valtavik.fidelite.model.models.user.FidelityCardInfos;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface CalbeRixEndTripRepository {
    Object submitEndTrip(CustomerServiceCalbeRix data,
                         Continuation<? super Unit> $completion);
    ResourceFlow getEndTripErrorFlow();
    DataSource<FidelityCardInfos> getCardInfos();
    void resetTrip();
    DataSource<EndTripStatus> getEndTripStatusFlow();
}
