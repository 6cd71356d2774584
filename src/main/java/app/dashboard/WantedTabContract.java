package app.dashboard;

import components.ViewHost;

/**
 * Marker type that declares nothing beyond ViewHost.
 */
public interface WantedTabContract extends ViewHost {
}
