package events;

public final class NetworkEvent {
    public final String type;

    public NetworkEvent(String type) {
        this.type = type;
    }
}
