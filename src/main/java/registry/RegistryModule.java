package registry;

/**
 * The beacon SDK's producer module of the event tracker (ProcessorProvider):
 * the service graph hands it to its producer, which produces the value itself.
 */
public final class RegistryModule {
}
