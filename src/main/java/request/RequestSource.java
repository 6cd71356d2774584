package request;

/**
 * The beacon SDK's producer module of the API handle (SessionProvider):
 * the service graph hands it to its producer, which produces the value itself.
 */
public final class RequestSource {
}
