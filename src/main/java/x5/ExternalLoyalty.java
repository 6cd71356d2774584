package x5;

import java.util.UUID;

/** A loyalty card that the wallet consumer holds, known to the wallet by its id. */
public final class ExternalLoyalty {
    private final UUID id;

    public ExternalLoyalty(UUID id) {
        this.id = id;
    }

    public UUID id() {
        return id;
    }

    public UUID getId() {
        return id;
    }
}
