package provision;

import bus.EventBus;

/**
 * One of the beacon SDK's provisions, chosen by its index in the module that gives it: 1 is the
 * SDK's event bus.
 */
public final class IndexedProvider implements dagger.internal.Factory {
    public final int id;
    public final Object module;

    public IndexedProvider(int id, Object module) {
        this.id = id;
        this.module = module;
    }

    @Override
    public Object get() {
        switch (id) {
            case 1:
                return new EventBus();
            default:
                throw new AssertionError(id);
        }
    }
}
