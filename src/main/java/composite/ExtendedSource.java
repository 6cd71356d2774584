/*
 * A component view type with no members of its own; DelegatingSource casts kind 0's delegate to
 * it.
 */
package composite;

import tech.skot.core.components.SKComponentVC;

public interface ExtendedSource extends SKComponentVC {
}
