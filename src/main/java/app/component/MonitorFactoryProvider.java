package app.component;

import java.util.Collection;
import java.util.logging.Level;
import java.util.logging.Logger;

import app.core.CollectionUtils;
import monitor.Monitors;
import observer.Resolver;

/**
 * Provides one Resolver chosen by how many key resolvers the collection source holds, and never
 * returns null.
 */
public final class MonitorFactoryProvider implements wh.b_2 {
    public final an.a_2 valueProvider;

    public final an.a_2 collectionProvider;

    @Override
    public final Object get() {
        Resolver resolver;
        an.a_2 valueSource = valueProvider;
        an.a_2 collectionSource = collectionProvider;
        Logger logger = Monitors.logger;
        try {
            Collection collection = (Collection) collectionSource.get();
            Resolver.KeyResolver factory;
            // Empty uses EMPTY, exactly one is wrapped in a Single factory, and two or more go to
            // a Composite factory.
            if (collection.isEmpty()) {
                factory = Resolver.KeyResolver.EMPTY;
            } else if (collection.size() == 1) {
                factory = new Monitors.Single.Factory((Resolver.KeyResolver) CollectionUtils.single(collection));
            } else {
                factory = new Monitors.Composite.Factory(collection);
            }
            // Any RuntimeException from either source or from resolve lands in the catch and
            // yields DEFAULT.
            resolver = factory.resolve(valueSource.get());
        } catch (RuntimeException e) {
            // Building the factories failed, fall back to the default resolver
            logger.log(Level.SEVERE, "RuntimeException while constructing monitor factories.", e);
            resolver = Resolver.DEFAULT;
        }
        // This check is outside the try, so a null from resolve throws instead of falling back.
        if (resolver == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return resolver;
    }

    public MonitorFactoryProvider(wh.c_2 valueProvider, wh.c_2 collectionProvider) {
        this.valueProvider = valueProvider;
        this.collectionProvider = collectionProvider;
    }
}
