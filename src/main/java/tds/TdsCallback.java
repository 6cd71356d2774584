package tds;

import status.Status;

/** Told the outcome of a payment's 3-D Secure step: success, or the failure (null when unknown). */
public interface TdsCallback {
    void onSuccess();

    void onFailure(Status error);
}
