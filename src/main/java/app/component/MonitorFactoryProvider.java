package app.component;

import java.util.Collection;
import java.util.logging.Level;
import java.util.logging.Logger;

import dagger.producers.monitoring.ProductionComponentMonitor;
import dagger.producers.monitoring.internal.Monitors;

import javax.inject.Provider;

/**
 * Provides the graph's production monitor, chosen by how many monitor factories the collection
 * source holds, and never returns null.
 */
public final class MonitorFactoryProvider implements dagger.internal.Factory {
    public final Provider valueProvider;

    public final Provider collectionProvider;

    @Override
    public final Object get() {
        ProductionComponentMonitor resolver;
        Provider valueSource = valueProvider;
        Provider collectionSource = collectionProvider;
        Logger logger = Logger.getLogger(Monitors.class.getName());
        try {
            Collection collection = (Collection) collectionSource.get();
            // Empty gives the no-op factory, exactly one is wrapped so that it never throws, and
            // two or more go to a delegating factory.
            ProductionComponentMonitor.Factory factory = Monitors.delegatingProductionComponentMonitorFactory(collection);
            // Any RuntimeException from either source or from resolve lands in the catch and
            // yields the no-op monitor.
            resolver = factory.create(valueSource.get());
        } catch (RuntimeException e) {
            // Building the factories failed, fall back to the no-op monitor
            logger.log(Level.SEVERE, "RuntimeException while constructing monitor factories.", e);
            resolver = ProductionComponentMonitor.noOp();
        }
        // This check is outside the try, so a null from resolve throws instead of falling back.
        if (resolver == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return resolver;
    }

    public MonitorFactoryProvider(Provider valueProvider, Provider collectionProvider) {
        this.valueProvider = valueProvider;
        this.collectionProvider = collectionProvider;
    }
}
