package result;

/**
 * The beacon SDK's producer module of the erase request's details (ResultProvider):
 * the service graph hands it to its producer, which produces the value itself.
 */
public final class ResultModule {
}
