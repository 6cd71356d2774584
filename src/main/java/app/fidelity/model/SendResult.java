package app.fidelity.model;

/**
 * Outcome of a send, either OK or ALREADY_SENT.
 */
public enum SendResult
{
    OK,
    ALREADY_SENT
}
