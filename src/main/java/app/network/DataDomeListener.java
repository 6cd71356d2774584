/*
 * Logs each DataDome SDK callback through AppLogger. Every override except onError first runs the
 * SDK's own handling via super and then logs the event name. onError instead skips super and logs
 * at error level.
 */
package app.network;

import co.datadome.sdk.DataDomeSDKListener;

import logging.AppLogger;

public final class DataDomeListener extends DataDomeSDKListener {
    @Override
    public void onCaptchaCancelled() {
        super.onCaptchaCancelled();
        AppLogger.logger.log("DataDome onCaptchaCancelled");
    }

    @Override
    public void onCaptchaDismissed() {
        super.onCaptchaDismissed();
        AppLogger.logger.log("DataDome onCaptchaDismissed");
    }

    @Override
    public void onCaptchaLoaded() {
        super.onCaptchaLoaded();
        AppLogger.logger.log("DataDome onCaptchaLoaded");
    }

    @Override
    public void onCaptchaSuccess() {
        super.onCaptchaSuccess();
        AppLogger.logger.log("DataDome onCaptchaSuccess");
    }

    @Override
    public void onHangOnRequest(int requestDuration) {
        super.onHangOnRequest(requestDuration);
        AppLogger.logger.log("DataDome onHangOnRequest");
    }

    @Override
    public void willDisplayCaptcha() {
        super.willDisplayCaptcha();
        AppLogger.logger.log("DataDome willDisplayCaptcha");
    }

    @Override
    public void onError(int errorType, String errorMessage) {
        // Example: code 5 with message "timeout" logs "DataDome onError: code:5, message:
        // timeout", with the new Exception passed as the throwable argument.
        AppLogger.logger.error("DataDome onError: code:" + errorType + ", message: " + errorMessage, new Exception("Erreur DataDome"));
    }
}
