package app.network;

import co.datadome.sdk.DataDomeSDKListener;

import logging.AppLogger;
import tracing.DebugLogger;

/**
 * Every callback except onError calls super first and only then logs.
 */
public final class DataDomeListener extends DataDomeSDKListener {
    @Override
    public void onCaptchaCancelled() {
        super.onCaptchaCancelled();
        DebugLogger.logger.log("DataDome onCaptchaCancelled");
    }

    @Override
    public void onCaptchaDismissed() {
        super.onCaptchaDismissed();
        DebugLogger.logger.log("DataDome onCaptchaDismissed");
    }

    @Override
    public void onCaptchaLoaded() {
        super.onCaptchaLoaded();
        DebugLogger.logger.log("DataDome onCaptchaLoaded");
    }

    @Override
    public void onCaptchaSuccess() {
        super.onCaptchaSuccess();
        DebugLogger.logger.log("DataDome onCaptchaSuccess");
    }

    @Override
    public void onHangOnRequest(int requestDuration) {
        // The duration goes to super, but it is left out of the log message.
        super.onHangOnRequest(requestDuration);
        DebugLogger.logger.log("DataDome onHangOnRequest");
    }

    @Override
    public void willDisplayCaptcha() {
        super.willDisplayCaptcha();
        DebugLogger.logger.log("DataDome willDisplayCaptcha");
    }

    @Override
    public void onError(int errorType, String errorMessage) {
        // onError does not call super. A new Exception is created so the logged error carries a
        // stack trace.
        AppLogger.logger.error("DataDome onError: code:" + errorType + ", message: " + errorMessage, new Exception("Erreur DataDome"));
    }
}
