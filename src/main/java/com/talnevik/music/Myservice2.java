/*
 * Keeps a foreground notification for the favourites screen while started, and tapping it returns
 * to FavActivity. It builds the notification the way MyService does, with the same "MyService"
 * string and foreground id 1 below Android 13. From Android 13 it hands the notification to
 * ForegroundHelper.startFavoritesForeground instead. FavActivity.onDestroy stops it.
 */
package com.talnevik.music;

import notification.NotificationBuilder;
import notification.NotificationStyle;

import service.ForegroundHelper;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.IBinder;

public class Myservice2 extends Service {

    @Override
    public final IBinder onBind(Intent intent) {
        return null; // لا نحتاج هنا لارتباط خدمة معينة
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // إنشاء Intent لفتح النشاط عند الضغط على الإشعار
        Intent backintent = new Intent(this, FavActivity.class);
        // The time-based action keeps each PendingIntent under request code 0 distinct, since
        // filterEquals compares actions.
        backintent.setAction(Long.toString(System.currentTimeMillis()));
        // A FavActivity already at the top of the stack is reused rather than duplicated.
        backintent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        PendingIntent backpidIntent;
        // Android 12 and later require an explicit mutability flag, hence FLAG_IMMUTABLE; earlier
        // levels use FLAG_UPDATE_CURRENT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            backpidIntent = PendingIntent.getActivity(this, 0, backintent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            backpidIntent = PendingIntent.getActivity(this, 0, backintent, PendingIntent.FLAG_UPDATE_CURRENT);
        }



        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {



            // Passes the same "MyService" string to NotificationBuilder as MyService does.
            NotificationBuilder builder = new NotificationBuilder(this, "MyService");
            Notification notification = builder.notification;
            builder.setStyle(new NotificationStyle());
            builder.contentTitle = NotificationBuilder.limitCharSequenceLength(getString(R.string.app_name));
            builder.contentText = NotificationBuilder.limitCharSequenceLength("إضغط هنا للرجوع");

            notification.icon = R.drawable.noti_icon;
            builder.color = this.getResources().getColor(R.color.blue_app, this.getTheme()); // لون الأيقونة

            Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.noti_image);
            builder.setLargeIcon(bitmap);

            builder.setOngoing();
            builder.setAutoCancel();

            builder.contentIntent = backpidIntent;
            builder.priority = 0;

            // A single zero entry gives a vibration pattern with no on-time.
            notification.vibrate = new long[]{0L};

            // تفعيل وضع المقدمة (إعلام يستمر حتى يتم إيقاف الخدمة)
            startForeground(1, builder.build());

        } else {
            // Same notification as the branch above; only the foreground call differs.
            NotificationBuilder builder = new NotificationBuilder(this, "MyService");
            Notification notification = builder.notification;
            builder.setStyle(new NotificationStyle());
            builder.contentTitle = NotificationBuilder.limitCharSequenceLength(getString(R.string.app_name));
            builder.contentText = NotificationBuilder.limitCharSequenceLength("إضغط هنا للرجوع");

            notification.icon = R.drawable.noti_icon;
            builder.color = this.getResources().getColor(R.color.blue_app, this.getTheme()); // لون الأيقونة

            Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.noti_image);
            builder.setLargeIcon(bitmap);

            builder.setOngoing();
            builder.setAutoCancel();

            builder.contentIntent = backpidIntent;
            builder.priority = 0;

            notification.vibrate = new long[]{0L};

            // عرض الإشعار بطريقة أخرى
            ForegroundHelper.startFavoritesForeground(this, builder.build());
        }

        // START_NOT_STICKY: لا يعيد النظام تشغيل الخدمة إذا تم إنهاؤها
        return Service.START_NOT_STICKY;
    }
}
