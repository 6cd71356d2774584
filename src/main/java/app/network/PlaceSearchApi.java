package app.network;

import coroutines.Continuation;

import fr.valtavik.fidelite.model.network.models.geoloc.PlaceDetailsResponse;
import fr.valtavik.fidelite.model.network.models.geoloc.PlacesItem;

import java.util.List;

public interface PlaceSearchApi extends HttpClientProvider2 {

    public abstract Object getPlaceDetails(String str, Continuation<? super PlaceDetailsResponse> continuation);

    /**
     * Like getPlaceDetails, this is a suspending call: the list may arrive through the
     * continuation, which is why Object is returned.
     */
    public abstract Object searchPlaces(String str, SearchMode searchMode, Continuation<? super List<PlacesItem>> continuation);

    /**
     * Each mode is a stateless singleton with one shared INSTANCE, so modes can be matched by
     * identity.
     */
    public static abstract class SearchMode {

        public static final class CityMode extends SearchMode {
            public static final CityMode INSTANCE = new CityMode();
        }

        public static final class PostcodeMode extends SearchMode {
            public static final PostcodeMode INSTANCE = new PostcodeMode();
        }

    }

}
