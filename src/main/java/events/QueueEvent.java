package events;

public final class QueueEvent {
}
