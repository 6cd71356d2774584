package review;

import tech.skot.core.components.SKComponentVC;

/**
 * Adds no members to SKComponentVC; serves only as a distinct type.
 */
public interface ReviewScreen extends SKComponentVC {
}
