/*
 * Callback receiving a result, an error report, or completion.
 */
package app.uploader;

import app.report.ErrorReport;

public interface LogCallback {
    void onResult(Object result);

    void onError(ErrorReport error);

    void onComplete();
}
