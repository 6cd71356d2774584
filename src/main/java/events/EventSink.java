package events;

/**
 * Takes an event and hands it to whoever listens for its type.
 */
public interface EventSink {
    void post(Object event);
}
