package composite;

import core.ItemDelegate;

/**
 * Declares no methods; kind 0 of DelegatingSource casts its delegate to this type.
 */
public interface ExtendedSource extends ItemDelegate {
}
