// Stand-in for AndroidX Core's NotificationCompat (plain replacement over android.app.Notification.Builder).
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

/**
 * Every setter here goes straight to the platform Notification.Builder, whose context-and-channel
 * constructor exists only from API 26, so unlike the library, which backs older versions itself,
 * this stub needs API 26 or later.
 */
public final class NotificationCompat {
    public static final String CATEGORY_EMAIL = "email";
    public static final int PRIORITY_HIGH = 1;
    public static final int GROUP_ALERT_CHILDREN = 2;

    public abstract static class Style {
        abstract Notification.Style platform();
    }

    public static class BigTextStyle extends Style {
        private final Notification.BigTextStyle platformStyle = new Notification.BigTextStyle();

        public BigTextStyle setBigContentTitle(CharSequence title) {
            platformStyle.setBigContentTitle(title);
            return this;
        }

        public BigTextStyle bigText(CharSequence text) {
            platformStyle.bigText(text);
            return this;
        }

        Notification.Style platform() {
            return platformStyle;
        }
    }

    public static class InboxStyle extends Style {
        private final Notification.InboxStyle platformStyle = new Notification.InboxStyle();

        public InboxStyle setBigContentTitle(CharSequence title) {
            platformStyle.setBigContentTitle(title);
            return this;
        }

        public InboxStyle addLine(CharSequence line) {
            platformStyle.addLine(line);
            return this;
        }

        Notification.Style platform() {
            return platformStyle;
        }
    }

    public static class Builder {
        private final Notification.Builder platformBuilder;

        public Builder(Context context, String channelId) {
            platformBuilder = new Notification.Builder(context, channelId);
        }

        public Builder setSmallIcon(int icon) { platformBuilder.setSmallIcon(icon); return this; }
        public Builder setColor(int argb) { platformBuilder.setColor(argb); return this; }
        public Builder setContentTitle(CharSequence title) { platformBuilder.setContentTitle(title); return this; }
        public Builder setContentText(CharSequence text) { platformBuilder.setContentText(text); return this; }
        /**
         * A null style throws here, whereas the library accepts null to clear the style.
         */
        public Builder setStyle(Style style) { platformBuilder.setStyle(style.platform()); return this; }
        public Builder setWhen(long when) { platformBuilder.setWhen(when); return this; }
        public Builder setShowWhen(boolean show) { platformBuilder.setShowWhen(show); return this; }
        public Builder setAutoCancel(boolean autoCancel) { platformBuilder.setAutoCancel(autoCancel); return this; }
        public Builder setGroup(String groupKey) { platformBuilder.setGroup(groupKey); return this; }
        public Builder setGroupSummary(boolean summary) { platformBuilder.setGroupSummary(summary); return this; }
        public Builder setGroupAlertBehavior(int behavior) { platformBuilder.setGroupAlertBehavior(behavior); return this; }
        public Builder setCategory(String category) { platformBuilder.setCategory(category); return this; }
        @SuppressWarnings("deprecation")
        public Builder setPriority(int priority) { platformBuilder.setPriority(priority); return this; }
        public Builder setContentIntent(PendingIntent intent) { platformBuilder.setContentIntent(intent); return this; }

        public Notification build() {
            return platformBuilder.build();
        }
    }
}
