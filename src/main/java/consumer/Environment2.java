/*
 * Deployment targets; each selects its API hosts and scopes stored keys.
 */
package consumer;

public enum Environment2 {
    FUT,
    FUT_SANDBOX,
    UAT,
    UAT_SANDBOX,
    SIT,
    SIT_SANDBOX
}
