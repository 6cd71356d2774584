/*
 * Two payment outcomes: success or error.
 */
package app.checkout;

public enum PaymentStatus {
  PAY_OK,
  PAY_ERROR;

  PaymentStatus() {}
}
