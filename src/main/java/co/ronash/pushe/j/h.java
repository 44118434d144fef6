package co.ronash.pushe.j;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.provider.Settings;
import android.widget.RemoteViews;

import co.ronash.pushe.Constants;
import co.ronash.pushe.R;
import co.ronash.pushe.a.a_2;

public final class h extends g {
    private co.ronash.pushe.g.a.n b_3;
    private int c;
    private Context a_3;

    public h(Context context, co.ronash.pushe.g.a.n message, int notificationId) {
        super();
        this.a_3 = context;
        this.b_3 = message;
        this.c = notificationId;
    }

    private Intent a(a_2 action, String url) {
        j params = new j();
        if (b_3.g != null)
            params.put(Constants.a(""), action.b());
        params.put(Constants.a(""), String.valueOf(c));
        params.put(Constants.a(""), b_3.a_3);
        params.put(Constants.a(""), Constants.a(""));
        params.put(Constants.a(""), url);

        return co.ronash.pushe.task.e.a(a_3).a(co.ronash.pushe.task.tasks.c.class, params);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void a(Notification.Builder builder) {
        //add action buttons
        if (this.b_3.q == null)
            return;
        for (co.ronash.pushe.g.a.n.a action : b_3.q) {
            int iconId = e.a(a_3, action.c);
            if (iconId == 0)
                iconId = a_3.getResources().getIdentifier("ic_empty",
                        "drawable", a_3.getPackageName());
            PendingIntent actionInt = PendingIntent.getService(a_3, a.a(),
                    a(action.a, String.valueOf(action.e)), 0);
            builder.addAction(iconId, action.b, actionInt);
        }
    }

    @Override
    /**
     * build notification
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public final Notification a() throws co.ronash.pushe.e.b.a {
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (b_3.B != null && !b_3.B.isEmpty())
                builder = new Notification.Builder(a_3, b_3.B);
            else
                builder = new Notification.Builder(a_3, Constants.a(""));
        } else
            builder = new Notification.Builder(a_3);
        //set click intent
        PendingIntent clickIntent = PendingIntent.getService(a_3, a.a(), a(b_3.g, null), PendingIntent.FLAG_UPDATE_CURRENT);

        //set dismiss intent
        PendingIntent dismissIntent;
        j params = new j();
        params.put(Constants.a(""), String.valueOf(c));
        params.put(Constants.a(""), b_3.a_3);
        params.put(Constants.a(""), Constants.a(""));
        Intent intent = co.ronash.pushe.task.e.a(a_3).a(co.ronash.pushe.task.tasks.c.class, params);
        dismissIntent = PendingIntent.getService(a_3, a.a(), intent, PendingIntent.FLAG_UPDATE_CURRENT);

        //set click/dismiss intents
        builder.setContentIntent(clickIntent).setDeleteIntent(dismissIntent);

        //set custom view and title/description
        boolean customView = b_3.w != null && !b_3.w.isEmpty();
        if (customView) {
            RemoteViews notificationView = new RemoteViews(a_3.getPackageName(), R.layout.pushe_custom_notification);
            Bitmap bigImageBitmap = co.ronash.pushe.h.b.a(b_3.w);
            if (bigImageBitmap != null)
                notificationView.setImageViewBitmap(R.id.pushe_notif_bkgrnd_image, bigImageBitmap);
            else
                throw new co.ronash.pushe.e.b.a("Downloading pushe_custom_notification big icon failed");
            builder.setContent(notificationView);
        } else {
            //set title/description
            builder.setContentTitle(b_3.b_3);
            builder.setContentText(b_3.c_3);
        }

        //set ticker
        if (b_3.s != null && !b_3.s.isEmpty())
            builder.setTicker(b_3.s);

        //big content
        Notification.Style style = null;
        if (b_3.i != null && !b_3.i.isEmpty()) {
            Notification.BigPictureStyle bigPictureStyle = new Notification.BigPictureStyle();
            style = bigPictureStyle;

            //add bigContentTitle
            if (b_3.d != null && !b_3.d.isEmpty())
                bigPictureStyle.setBigContentTitle(b_3.d);
            //add summary
            if (b_3.f != null && !b_3.f.isEmpty())
                bigPictureStyle.setSummaryText(b_3.f);
            //add big content icon
            if (b_3.l != null && !b_3.l.isEmpty()) {
                Bitmap bigIcon = co.ronash.pushe.h.b.a(b_3.l);
                if (bigIcon != null)
                    bigPictureStyle.bigLargeIcon(bigIcon);
                else
                    throw new co.ronash.pushe.e.b.a("Downloading pushe_custom_notification big icon failed");
            }
            //add big content image
            if (b_3.i != null && !b_3.i.isEmpty()) {
                Bitmap bigRichImage = co.ronash.pushe.h.b.a(b_3.i);
                if (bigRichImage != null)
                    bigPictureStyle.bigPicture(bigRichImage);
                else
                    throw new co.ronash.pushe.e.b.a("Downloading pushe_custom_notification image failed");
            }
        } else if ((b_3.d != null && !b_3.d.isEmpty()) || (b_3.e != null && !b_3.e.isEmpty())) {
            //big text style
            Notification.BigTextStyle bigTextStyle = new Notification.BigTextStyle();
            style = bigTextStyle;

            //add bigContentTitle
            String bigContentTitle;
            if (b_3.d != null && !b_3.d.isEmpty())
                bigContentTitle = b_3.d;
            else
                bigContentTitle = b_3.b_3;
            bigTextStyle.setBigContentTitle(bigContentTitle);
            //add big text body
            String bigTextBody;
            if (b_3.e != null && !b_3.e.isEmpty())
                bigTextBody = b_3.e;
            else
                bigTextBody = b_3.c_3;
            bigTextStyle.bigText(bigTextBody);
            //add summary
            if (b_3.f != null && !b_3.f.isEmpty())
                bigTextStyle.setSummaryText(b_3.f);
        }
        if (style != null)
            builder.setStyle(style);

        //set small icon
        boolean hasLargeIcon = b_3.k != null && !b_3.k.isEmpty();
        int iconRes;
        if (b_3.m) {
            iconRes = R.drawable.ic_pushe;
            builder.setSmallIcon(iconRes);
        } else if (b_3.x != null && !b_3.x.isEmpty()) {
            String resName = "" + b_3.x.replaceAll("", "");
            iconRes = a_3.getResources().getIdentifier(resName, "drawable", a_3.getPackageName());
            if (iconRes > 0)
                builder.setSmallIcon(iconRes);
            else
                builder.setSmallIcon(a_3.getApplicationInfo().icon);
        } else {
            boolean shouldUseSilhu = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
            int silhuIconId = a_3.getResources().getIdentifier("ic_silhouette", "drawable", a_3.getPackageName());
            if (shouldUseSilhu && silhuIconId > 0) {
                builder.setSmallIcon(silhuIconId);
            } else {
                iconRes = a_3.getApplicationInfo().icon;
                builder.setSmallIcon(iconRes);
            }
        }

        //set large icon
        if (hasLargeIcon) {
            Bitmap largeIcon = co.ronash.pushe.h.b.a(b_3.k);
            if (largeIcon != null)
                builder.setLargeIcon(largeIcon);
            else
                throw new co.ronash.pushe.e.b.a("Downloading pushe_custom_notification large image icon failed");
        }

        //set notification light
        if (b_3.n_2 != 0)
            builder.setLights(b_3.n_2, b_3.o, b_3.p);

        //add action buttons
        a(builder);

        //set default sound
        if (!co.ronash.pushe.c.a.l.a(b_3.t))
            builder.setSound(Settings.System.DEFAULT_NOTIFICATION_URI);

        //not removable
        builder.setOngoing(b_3.y);

        //set channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            builder.setChannelId(b_3.B != null && !b_3.B.isEmpty() ? b_3.B : Constants.a(""));

        //set priority
        switch (b_3.h_2) {
            case -2:
                builder.setPriority(Notification.PRIORITY_MIN);
                break;
            case -1:
                builder.setPriority(Notification.PRIORITY_LOW);
                break;
            case 0:
                builder.setPriority(Notification.PRIORITY_DEFAULT);
                break;
            case 1:
                builder.setPriority(Notification.PRIORITY_HIGH);
                break;
            default:
                builder.setPriority(Notification.PRIORITY_MAX);
                break;
        }

        return builder.build();
    }
}
