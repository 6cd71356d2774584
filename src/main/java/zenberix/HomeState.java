package zenberix;

import tech.skot.core.components.SKComponentVC;

import tech.skot.core.components.SKButtonVC;

/**
 * Delegate exposing an updates button and an expanded flag that callers set.
 */
public interface HomeState extends SKComponentVC {
    SKButtonVC getUpdates();

    boolean isExpanded();

    void setExpanded(boolean value);
}
