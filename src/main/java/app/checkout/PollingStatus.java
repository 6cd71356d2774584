/*
 * Polling states: pending, rejected, error or ok.
 */
package app.checkout;

public enum PollingStatus {
  POLLING_PENDING,
  POLLING_REJECTED,
  POLLING_ERROR,
  POLLING_OK;

  PollingStatus() {}
}
