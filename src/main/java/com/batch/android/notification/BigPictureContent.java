/*
 * Turns a title, body, icon and picture into notification content. With a picture, buildContent
 * returns a style object carrying the picture and the body; without one, it returns a text-only
 * object carrying the body. fillBuilder chooses the bitmap given to the builder's d method, and it
 * branches on the same picture and keepLargeIcon checks as buildContent. applyOptions and both
 * custom-view methods do nothing.
 */
package com.batch.android.notification;

import android.graphics.Bitmap;
import android.widget.RemoteViews;

import androidx.core.graphics.drawable.IconCompat;

import com.batch.android.json.JSONObject;

import z0.c0_2;
import z0.d0_2;
import z0.f0_2;
import z0.y_2;

public class BigPictureContent extends BaseNotificationContent implements NotificationContent {
    private boolean keepLargeIcon;

    public BigPictureContent(String title, String body, Bitmap icon, Bitmap picture, boolean keepLargeIcon) {
        super(title, body, icon, picture);
        this.keepLargeIcon = keepLargeIcon;
    }

    @Override // com.batch.android.notification.NotificationContent
    public f0_2 buildContent() {
        Bitmap bitmap = this.picture;
        if (bitmap != null) {
            y_2 pictureStyle = new y_2();
            // Bitmap-typed icon holding the picture
            IconCompat pictureIcon = new IconCompat(1);
            pictureIcon.b = bitmap;
            pictureStyle.d = pictureIcon;
            f0_2 style = pictureStyle;
            style.b = d0_2.b(this.body);
            style.c = true;
            // With no icon and keepLargeIcon false, fields e and f are set to null and true. This
            // is the same case in which fillBuilder hands the picture itself to the builder.
            if (this.icon == null && !this.keepLargeIcon) {
                pictureStyle.e = null;
                pictureStyle.f = true;
            }
            return style;
        }
        c0_2 textStyle = new c0_2();
        textStyle.d = d0_2.b(this.body);
        return textStyle;
    }

    @Override // com.batch.android.notification.NotificationContent
    public void applyOptions(JSONObject options) {
    }

    @Override // com.batch.android.notification.NotificationContent
    public void fillBuilder(d0_2 builder) {
        Bitmap bitmap = this.picture;
        // With no picture, or with keepLargeIcon set, only an existing icon is passed. Otherwise
        // the icon is passed, or the picture when there is no icon: for example, picture P with no
        // icon and keepLargeIcon false passes P.
        if (bitmap == null || this.keepLargeIcon) {
            Bitmap largeIcon = this.icon;
            if (largeIcon != null) {
                builder.d(largeIcon);
                return;
            }
            return;
        }
        Bitmap largeIcon = this.icon;
        if (largeIcon == null) {
            largeIcon = bitmap;
        }
        builder.d(largeIcon);
    }

    @Override // com.batch.android.notification.NotificationContent
    public RemoteViews createCollapsedView(String packageName) {
        return null;
    }

    @Override // com.batch.android.notification.NotificationContent
    public RemoteViews createExpandedView(String packageName) {
        return null;
    }
}
