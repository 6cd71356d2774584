/*
 * Renders a notification through custom RemoteViews layouts, while buildContent returns a bare
 * e0_2 with nothing set and fillBuilder does nothing. The collapsed view shows the title, the body
 * and the icon, falling back to the picture when there is no icon. The expanded view shows the
 * picture in one of two image views, chosen by scaleType. scaleType defaults to CENTER_CROP, so
 * applyOptions must run before createExpandedView for the "scale" option to take effect.
 */
package com.batch.android.notification;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.RemoteViews;

import com.batch.android.R;
import com.batch.android.R.BatchId;
import com.batch.android.json.JSONObject;

import z0.d0_2;
import z0.e0_2;
import z0.f0_2;

public class ScaledIconContent extends BaseNotificationContent implements NotificationContent {
    private ImageView.ScaleType scaleType;

    public ScaledIconContent(String title, String body, Bitmap icon, Bitmap picture) {
        super(title, body, icon, picture);
        this.scaleType = ImageView.ScaleType.CENTER_CROP;
    }

    @Override // com.batch.android.notification.NotificationContent
    public f0_2 buildContent() {
        return new e0_2();
    }

    @Override // com.batch.android.notification.NotificationContent
    public void applyOptions(JSONObject options) {
        if (options != null) {
            // Only a "scale" value of 1 selects FIT_CENTER; any other value, including a missing
            // key read as 0, selects CENTER_CROP. Null options leave the current type unchanged.
            if (options.reallyOptInteger("scale", 0).intValue() != 1) {
                this.scaleType = ImageView.ScaleType.CENTER_CROP;
            } else {
                this.scaleType = ImageView.ScaleType.FIT_CENTER;
            }
        }
    }

    public ImageView.ScaleType getScaleType() {
        return this.scaleType;
    }

    @Override // com.batch.android.notification.NotificationContent
    public void fillBuilder(d0_2 builder) {
    }

    @Override // com.batch.android.notification.NotificationContent
    public RemoteViews createCollapsedView(String packageName) {
        RemoteViews remoteViews = new RemoteViews(packageName, R.layout.com_batchsdk_notification_layout_apen_collapsed);
        remoteViews.setTextViewText(BatchId.com_batchsdk_notification_title, this.title);
        remoteViews.setTextViewText(BatchId.com_batchsdk_notification_body, this.body);
        Bitmap bitmap = this.icon;
        if (bitmap == null) {
            bitmap = this.picture;
        }
        if (bitmap != null) {
            remoteViews.setImageViewBitmap(BatchId.com_batchsdk_notification_icon1, bitmap);
        } else {
            // 8 is View.GONE, which removes the icon slot from the layout when there is neither an
            // icon nor a picture.
            remoteViews.setViewVisibility(BatchId.com_batchsdk_notification_icon1, 8);
        }
        return remoteViews;
    }

    @Override // com.batch.android.notification.NotificationContent
    public RemoteViews createExpandedView(String packageName) {
        RemoteViews remoteViews = new RemoteViews(packageName, R.layout.com_batchsdk_notification_layout_apen_expanded);
        remoteViews.setTextViewText(BatchId.com_batchsdk_notification_title, this.title);
        remoteViews.setTextViewText(BatchId.com_batchsdk_notification_body, this.body);
        // Both image views are hidden first, so at most one becomes visible; with a null picture,
        // both stay hidden.
        remoteViews.setViewVisibility(BatchId.com_batchsdk_notification_icon_centercrop, 8);
        remoteViews.setViewVisibility(BatchId.com_batchsdk_notification_icon_fitcenter, 8);
        int imageViewId = BatchId.com_batchsdk_notification_icon_centercrop;
        // Only FIT_CENTER switches the target view; every other scale type keeps the center-crop
        // view, which is then made visible with 0, View.VISIBLE.
        switch (this.scaleType) {
            case FIT_CENTER:
                imageViewId = BatchId.com_batchsdk_notification_icon_fitcenter;
                break;
        }
        Bitmap bitmap = this.picture;
        if (bitmap != null) {
            remoteViews.setImageViewBitmap(imageViewId, bitmap);
            remoteViews.setViewVisibility(imageViewId, 0);
        }
        return remoteViews;
    }

    @SuppressLint({"AnnotateVersionCheck"})
    public static boolean isSupported() {
        return true;
    }
}
