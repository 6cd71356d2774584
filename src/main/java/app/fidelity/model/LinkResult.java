package app.fidelity.model;

/**
 * Outcome of a link attempt; every value other than OK names a refusal reason.
 */
public enum LinkResult
{
    OK,
    FID_NOT_FOUND,
    FID_ALREADY_LINKED,
    FID_WRONG_BIRTHDATE,
    FID_CANCELLED,
    FID_NOT_ACTIVATED
}
