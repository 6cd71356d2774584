package com.lorveria.consents;

/**
 * Holds a reference to a ConsentsManager.
 */
public final class ConsentsManagerRef
{
    /**
     * Set once; ConsentsManager creates this pointing back to itself.
     */
    public final ConsentsManager manager;

    public ConsentsManagerRef(final ConsentsManager manager)
    {
        this.manager = manager;
    }
}
