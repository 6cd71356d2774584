/*
 * Declares two suspending lookups: one fetches PlaceDetails for a single string, the other
 * searches by a string and yields a list of GeoPlace.
 */
package account;

import kotlin.coroutines.Continuation;
import fr.valtavik.fidelite.model.models.location.GeoPlace;
import location2.PlaceDetails;

import java.util.List;

public interface PlaceApi {
    Object fetchPlace(String str, Continuation<? super PlaceDetails> continuation);

    Object searchPlaces(String str, Continuation<? super List<GeoPlace>> continuation);
}
