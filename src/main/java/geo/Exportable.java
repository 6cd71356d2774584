package geo;

import org.json.JSONObject;

/**
 * An event the SDK uploads, with the consents it was gathered under.
 */
public interface Exportable {
    JSONObject toJson(String eventSource);

    boolean isConsentMedia();

    boolean isConsentData();
}
