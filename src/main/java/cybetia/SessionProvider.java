package cybetia;

/**
 * Narrower than SessionHolder: it exposes only the ConnectedState events.
 */
public interface SessionProvider {
   ConnectedState getEvents();
}
