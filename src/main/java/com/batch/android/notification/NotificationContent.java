/*
 * Contract for a notification layout: build a style object, supply optional custom views, read
 * options and adjust the builder.
 */
package com.batch.android.notification;

import android.widget.RemoteViews;

import com.batch.android.json.JSONObject;

import z0.d0_2;
import z0.f0_2;

public interface NotificationContent {
    f0_2 buildContent();

    RemoteViews createCollapsedView(String packageName);

    RemoteViews createExpandedView(String packageName);

    void applyOptions(JSONObject options);

    void fillBuilder(d0_2 builder);
}
