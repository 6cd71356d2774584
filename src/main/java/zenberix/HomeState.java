package zenberix;

import tech.skot.core.components.SKComponentVC;

import tech.skot.core.components.SKButtonVC;

/**
 * Delegate exposing an updates button and a loaded flag that callers set.
 */
public interface HomeState extends SKComponentVC {
    SKButtonVC getUpdates();

    boolean isLoaded();

    void setLoaded(boolean value);
}
