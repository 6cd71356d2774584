/*
 * Shows the consent HTML from CmpViewState's config in a WebView and turns the page's JavaScript
 * calls into consent events. onCreate fires the display callback and registers mobileInterface;
 * onResume loads the page. Accept, refuse, save and cancel dispatch a ButtonEventType, report
 * closing and finish, while an error writes state straight into the CmpManager. The shared
 * pageShown flag decides whether closing reports completion.
 */
package com.lorveria.cmp.view;

import app.core.CmpConsentHelper;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.annotation.Keep;

import com.lorveria.LorveRia;
import com.lorveria.cmp.CmpManager;
import com.lorveria.cmp.CmpManagerBridge;
import com.lorveria.cmp.model.CmpConfig;

import fr.valtavik.fidelite.R;

import app.cmp.CmpWebViewClient;
import app.report.ErrorManager;
import app.report.ErrorReport;

public class CmpWebViewActivity extends Activity {
    public static final int resultCode = 0;
    public String consentPageContent;
    public String consentPageUrl;
    public boolean settingsMode = false;
    public WebView webView;

    @Keep
    public enum ButtonEventType {
        save,
        accept,
        refuse,
        cancel,
        error;

        /**
         * Maps each event to its outgoing text: refuse becomes "deny", error becomes "onError",
         * and cancel falls to the default empty string.
         */
        public String stringRepresentation() {
            switch (this) {
                case save:
                    return "save";
                case accept:
                    return "accept";
                case refuse:
                    return "deny";
                case error:
                    return "onError";
                default:
                    return "";
            }
        }
    }

    /**
     * In settings mode always calls onCMPSettingsClose; otherwise onCMPCompletion only when
     * pageShown is already false. Button paths clear it first in dispatchButtonEvent, so
     * completion is reported; the error path does not, so outside settings mode it closes without
     * one.
     */
    public static void notifyCmpClosed() {
        CmpViewState singleton = CmpViewState.getInstance();
        LorveRia.CMPEventsHandler delegate = singleton.eventsHandler;
        if (delegate != null) {
            if (singleton.settingsMode) {
                delegate.onCMPSettingsClose();
            } else if (!singleton.pageShown) {
                delegate.onCMPCompletion(true, null);
            }
        }
        singleton.pageShown = false;
    }

    @Override // android.app.Activity
    public final void onBackPressed() {
        // Outside settings mode the back key only shows a toast, so the user has to answer in the
        // page.
        if (this.settingsMode) {
            super.onBackPressed();
            notifyCmpClosed();
            finish();
            return;
        }
        Toast.makeText(this, R.string.make_a_choice, Toast.LENGTH_SHORT).show();
    }

    @Override // android.app.Activity
    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_cmp_webview);
        CmpViewState singleton = CmpViewState.getInstance();
        // Display callbacks fire only when no page is marked shown, so a re-created activity does
        // not announce the screen twice.
        if (!singleton.pageShown) {
            LorveRia.CMPEventsHandler delegate = singleton.eventsHandler;
            if (delegate != null) {
                if (singleton.settingsMode) {
                    delegate.onCMPSettingsDisplay();
                } else {
                    delegate.onCMPDisplay();
                }
            }
        }
        singleton.pageShown = true;
        this.webView = findViewById(R.id.cmp_webview);
        this.webView.setVisibility(4);
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        this.webView.getSettings().setJavaScriptEnabled(true);
        // Page JavaScript calls these as mobileInterface on a WebView background thread, which is
        // why button events are posted to the main looper.
        this.webView.addJavascriptInterface(new Object() {

            @JavascriptInterface
            public void onAccept(String str, String str2, String str3) {
                CmpViewState singleton2 = CmpViewState.getInstance();
                CmpWebViewActivity activity = CmpWebViewActivity.this;
                singleton2.dispatchButtonEvent(activity, ButtonEventType.accept, str, str2, str3);
                CmpWebViewActivity.notifyCmpClosed();
                activity.finish();
            }

            @JavascriptInterface
            public void onCancel() {
                CmpViewState singleton2 = CmpViewState.getInstance();
                CmpWebViewActivity activity = CmpWebViewActivity.this;
                singleton2.dispatchButtonEvent(activity, ButtonEventType.cancel, null, null, null);
                CmpWebViewActivity.notifyCmpClosed();
                activity.finish();
            }

            @JavascriptInterface
            public void onError(String str, String str2) {
                CmpViewState cmpViewState = CmpViewState.getInstance();
                CmpWebViewActivity activity = CmpWebViewActivity.this;
                // The two page-supplied strings are kept in a stored error report before any
                // consent state changes.
                ErrorReport errorReport = new ErrorReport("Android CMPError", str, str2, null);
                new ErrorManager(activity).storeError(activity, errorReport);
                CmpViewState.CmpHost cmpHost = cmpViewState.bridge;
                String consentId = cmpViewState.consentId;
                String stringRepresentation = ButtonEventType.error.stringRepresentation();
                boolean isSettings = cmpViewState.settingsMode;
                // Requires the bridge to be a CmpManagerBridge; any other CmpHost fails this cast,
                // and a null one fails on the field read.
                CmpManager cmpManager = ((CmpManagerBridge) cmpHost).manager;
                cmpManager.cmpState.timestamp = System.currentTimeMillis();
                // Records the error as status 0 with eventType "onError" and the current consent
                // id.
                cmpManager.cmpState.status = 0;
                cmpManager.cmpState.consentId = consentId;
                cmpManager.cmpState.eventType = stringRepresentation;
                // The page id is copied only outside settings mode; in settings mode the earlier
                // value stays.
                if (!isSettings) {
                    cmpManager.cmpState.consentPageId = cmpManager.cmpConfig.getConsentPageId();
                }
                CmpConsentHelper.storeCmpConsents(activity, consentId, cmpManager.consentsManager);
                cmpManager.scheduleCmpStart(activity, isSettings);
                CmpWebViewActivity.notifyCmpClosed();
                activity.finish();
            }

            @JavascriptInterface
            public void onRefuse(String str, String str2, String str3) {
                CmpViewState singleton2 = CmpViewState.getInstance();
                CmpWebViewActivity activity = CmpWebViewActivity.this;
                singleton2.dispatchButtonEvent(activity, ButtonEventType.refuse, str, str2, str3);
                CmpWebViewActivity.notifyCmpClosed();
                activity.finish();
            }

            @JavascriptInterface
            public void onSave(String str, String str2, String str3) {
                CmpViewState singleton2 = CmpViewState.getInstance();
                CmpWebViewActivity activity = CmpWebViewActivity.this;
                singleton2.dispatchButtonEvent(activity, ButtonEventType.save, str, str2, str3);
                CmpWebViewActivity.notifyCmpClosed();
                activity.finish();
            }
        }, "mobileInterface");
    }

    @Override // android.app.Activity
    public final void onResume() {
        super.onResume();
        CmpConfig config = CmpViewState.getInstance().config;
        // Without a config nothing loads and settingsMode keeps its false default, so back press
        // only shows the toast.
        if (config == null) {
            return;
        }
        this.consentPageUrl = config.getConsentPageUrl();
        this.consentPageContent = config.getConsentPageContent();
        this.settingsMode = CmpViewState.getInstance().settingsMode;
        // Null MIME type, encoding and history URL; consentPageUrl is the base, so relative links
        // and resources in the HTML resolve against it.
        this.webView.loadDataWithBaseURL(this.consentPageUrl, this.consentPageContent, null, null, null);
        this.webView.setWebViewClient(new CmpWebViewClient(this));
        // Runs on every resume, so returning to the activity reloads the page and marks it shown
        // again.
        CmpViewState.getInstance().pageShown = true;
    }
}
