/*
 * Common response fields: a transaction ID, a numeric status code and a status message.
 */
package com.ei.mp.sdkv2.internal;

public interface ResponseBase {
    String getTransactionId();

    int getStatusCode();

    String getStatusMessage();
}
