package composite;

import core.BaseSource;

/**
 * Declares no members; it only tags a BaseSource subtype.
 */
public interface MarkerSource extends BaseSource {
}
