/*
 * Keeps the consent screen's shared state in one lazily created instance: host bridge, consent id,
 * events handler, current config, settings-mode flag and whether a page is showing. getInstance
 * uses double-checked locking on a volatile field.
 */
package com.lorveria.cmp.view;

import android.os.Handler;

import com.lorveria.LorveRia;
import com.lorveria.cmp.model.CmpConfig;

import app.cmp.ButtonEventTask;

public final class CmpViewState {
    public CmpHost bridge;
    public String consentId;
    public LorveRia.CMPEventsHandler eventsHandler;
    public static volatile CmpViewState instance = null;
    public boolean pageShown = false;
    public boolean settingsMode;
    public CmpConfig config;

    public interface CmpHost {
    }

    public static CmpViewState getInstance() {
        if (instance == null) {
            synchronized (CmpViewState.class) {
                if (instance == null) {
                    instance = new CmpViewState();
                }
            }
        }
        return instance;
    }

    /**
     * Clears pageShown before posting, so the notifyCmpClosed call that follows reports
     * completion; the event task itself runs later on the main thread.
     */
    public final void dispatchButtonEvent(CmpWebViewActivity activity, CmpWebViewActivity.ButtonEventType type, String str, String str2, String str3) {
        this.pageShown = false;
        new Handler(activity.getMainLooper()).post(new ButtonEventTask(this, type, str, str2, str3));
    }

    public CmpViewState() {
        if (instance != null) {
            throw new RuntimeException("Use getInstance() method to get the single instance of this class");
        }
    }
}
