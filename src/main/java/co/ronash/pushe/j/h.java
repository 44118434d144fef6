/*
 * Builds a system Notification from a message object in a single call to a(), using the Context
 * and notification id given to the constructor. The builder first gets click and dismiss
 * PendingIntents, made through co.ronash.pushe.task.e for task class co.ronash.pushe.task.tasks.c.
 * It then gets content, an optional style, icons, lights, action buttons, sound, channel and
 * priority. Every image is fetched through co.ronash.pushe.h.b.a before build, and a null bitmap
 * throws co.ronash.pushe.e.b.a instead of returning a partial notification.
 */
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
    /**
     * Set once by the constructor and only read afterwards, by a() and the two helpers it calls.
     */
    private co.ronash.pushe.g.a.n message;
    private int notificationId;
    private Context context;

    public h(Context context, co.ronash.pushe.g.a.n message, int notificationId) {
        super();
        this.context = context;
        this.message = message;
        this.notificationId = notificationId;
    }

    /**
     * Packs the parameter map used by the click intent and by every action button: an optional
     * action entry, the notification id as a string, message.a_3, a constant and the url, which is
     * null for the click intent.
     */
    private Intent actionIntent(a_2 action, String url) {
        j params = new j();
        // For the click intent, action is message.g itself, so this test keeps a null click action
        // from reaching action.b(), and the entry is left out.
        if (message.g != null)
            params.put(Constants.a(""), action.b());
        params.put(Constants.a(""), String.valueOf(notificationId));
        params.put(Constants.a(""), message.a_3);
        params.put(Constants.a(""), Constants.a(""));
        params.put(Constants.a(""), url);

        return co.ronash.pushe.task.e.a(context).a(co.ronash.pushe.task.tasks.c.class, params);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void addActionButtons(Notification.Builder builder) {
        //add action buttons
        if (this.message.q == null)
            return;
        for (co.ronash.pushe.g.a.n.a action : message.q) {
            int iconId = e.a(context, action.c);
            // An icon id of 0 means the lookup found nothing, so the drawable named ic_empty in
            // the host package is used instead. If that is also missing, getIdentifier returns 0
            // again.
            if (iconId == 0)
                iconId = context.getResources().getIdentifier("ic_empty",
                        "drawable", context.getPackageName());
            // The button's url is action.e as text. No PendingIntent flag is passed here, unlike
            // the click and dismiss intents, which use FLAG_UPDATE_CURRENT.
            PendingIntent actionInt = PendingIntent.getService(context, a.a(),
                    actionIntent(action.a, String.valueOf(action.e)), 0);
            builder.addAction(iconId, action.b, actionInt);
        }
    }

    /**
     * Assembles the notification step by step, where later calls such as setChannelId override
     * what the builder constructor set. Throws co.ronash.pushe.e.b.a as soon as any requested
     * image comes back null, leaving nothing built.
     */
    @Override
    /**
     * build notification
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public final Notification a() throws co.ronash.pushe.e.b.a {
        Notification.Builder builder;
        // The two-argument builder needs API 26. A non-empty message.B picks the channel,
        // otherwise a constant channel id is used, and older releases use the channel-less
        // constructor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (message.B != null && !message.B.isEmpty())
                builder = new Notification.Builder(context, message.B);
            else
                builder = new Notification.Builder(context, Constants.a(""));
        } else
            builder = new Notification.Builder(context);
        //set click intent
        PendingIntent clickIntent = PendingIntent.getService(context, a.a(), actionIntent(message.g, null), PendingIntent.FLAG_UPDATE_CURRENT);

        //set dismiss intent
        PendingIntent dismissIntent;
        // The dismiss map is built inline with three entries (the id, message.a_3 and a constant)
        // and has no action or url entry.
        j params = new j();
        params.put(Constants.a(""), String.valueOf(notificationId));
        params.put(Constants.a(""), message.a_3);
        params.put(Constants.a(""), Constants.a(""));
        Intent intent = co.ronash.pushe.task.e.a(context).a(co.ronash.pushe.task.tasks.c.class, params);
        // FLAG_UPDATE_CURRENT makes an existing matching PendingIntent take these new extras
        // instead of keeping its old ones.
        dismissIntent = PendingIntent.getService(context, a.a(), intent, PendingIntent.FLAG_UPDATE_CURRENT);

        //set click/dismiss intents
        builder.setContentIntent(clickIntent).setDeleteIntent(dismissIntent);

        //set custom view and title/description
        boolean customView = message.w != null && !message.w.isEmpty();
        // A non-empty message.w switches to the custom layout, and in that branch no content title
        // or text is set at all.
        if (customView) {
            RemoteViews notificationView = new RemoteViews(context.getPackageName(), R.layout.pushe_custom_notification);
            // A null bitmap aborts the whole build by throwing, so the custom layout is never
            // shown without its background image.
            Bitmap bigImageBitmap = co.ronash.pushe.h.b.a(message.w);
            if (bigImageBitmap != null)
                notificationView.setImageViewBitmap(R.id.pushe_notif_bkgrnd_image, bigImageBitmap);
            else
                throw new co.ronash.pushe.e.b.a("Downloading pushe_custom_notification big icon failed");
            builder.setContent(notificationView);
        } else {
            //set title/description
            builder.setContentTitle(message.b_3);
            builder.setContentText(message.c_3);
        }

        //set ticker
        if (message.s != null && !message.s.isEmpty())
            builder.setTicker(message.s);

        //big content
        Notification.Style style = null;
        // A non-empty message.i gives the big-picture style. Otherwise a non-empty message.d or
        // message.e gives the big-text style, and otherwise no style is set.
        if (message.i != null && !message.i.isEmpty()) {
            Notification.BigPictureStyle bigPictureStyle = new Notification.BigPictureStyle();
            style = bigPictureStyle;

            //add bigContentTitle
            if (message.d != null && !message.d.isEmpty())
                bigPictureStyle.setBigContentTitle(message.d);
            //add summary
            if (message.f != null && !message.f.isEmpty())
                bigPictureStyle.setSummaryText(message.f);
            //add big content icon
            if (message.l != null && !message.l.isEmpty()) {
                // Images are fetched in order, l then i, and the first null result throws before
                // any later one is requested.
                Bitmap bigIcon = co.ronash.pushe.h.b.a(message.l);
                if (bigIcon != null)
                    bigPictureStyle.bigLargeIcon(bigIcon);
                else
                    throw new co.ronash.pushe.e.b.a("Downloading pushe_custom_notification big icon failed");
            }
            //add big content image
            if (message.i != null && !message.i.isEmpty()) {
                Bitmap bigRichImage = co.ronash.pushe.h.b.a(message.i);
                if (bigRichImage != null)
                    bigPictureStyle.bigPicture(bigRichImage);
                else
                    throw new co.ronash.pushe.e.b.a("Downloading pushe_custom_notification image failed");
            }
        } else if ((message.d != null && !message.d.isEmpty()) || (message.e != null && !message.e.isEmpty())) {
            //big text style
            Notification.BigTextStyle bigTextStyle = new Notification.BigTextStyle();
            style = bigTextStyle;

            //add bigContentTitle
            String bigContentTitle;
            // Big-text parts fall back to the normal ones. With d empty and e set to "Full body",
            // the expanded title is message.b_3 and the expanded text is "Full body".
            if (message.d != null && !message.d.isEmpty())
                bigContentTitle = message.d;
            else
                bigContentTitle = message.b_3;
            bigTextStyle.setBigContentTitle(bigContentTitle);
            //add big text body
            String bigTextBody;
            if (message.e != null && !message.e.isEmpty())
                bigTextBody = message.e;
            else
                bigTextBody = message.c_3;
            bigTextStyle.bigText(bigTextBody);
            //add summary
            if (message.f != null && !message.f.isEmpty())
                bigTextStyle.setSummaryText(message.f);
        }
        if (style != null)
            builder.setStyle(style);

        //set small icon
        boolean hasLargeIcon = message.k != null && !message.k.isEmpty();
        int iconRes;
        // Small icon precedence: message.m forces ic_pushe. Otherwise a non-empty message.x is
        // resolved as a drawable name, falling back to the app icon when not found. Otherwise
        // ic_silhouette is used on Lollipop and later if it exists, and the app icon if not.
        if (message.m) {
            iconRes = R.drawable.ic_pushe;
            builder.setSmallIcon(iconRes);
        } else if (message.x != null && !message.x.isEmpty()) {
            String resName = "" + message.x.replaceAll("", "");
            iconRes = context.getResources().getIdentifier(resName, "drawable", context.getPackageName());
            if (iconRes > 0)
                builder.setSmallIcon(iconRes);
            else
                builder.setSmallIcon(context.getApplicationInfo().icon);
        } else {
            boolean shouldUseSilhu = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
            int silhuIconId = context.getResources().getIdentifier("ic_silhouette", "drawable", context.getPackageName());
            if (shouldUseSilhu && silhuIconId > 0) {
                builder.setSmallIcon(silhuIconId);
            } else {
                iconRes = context.getApplicationInfo().icon;
                builder.setSmallIcon(iconRes);
            }
        }

        //set large icon
        if (hasLargeIcon) {
            Bitmap largeIcon = co.ronash.pushe.h.b.a(message.k);
            if (largeIcon != null)
                builder.setLargeIcon(largeIcon);
            else
                throw new co.ronash.pushe.e.b.a("Downloading pushe_custom_notification large image icon failed");
        }

        //set notification light
        if (message.n_2 != 0)
            builder.setLights(message.n_2, message.o, message.p);

        //add action buttons
        addActionButtons(builder);

        //set default sound
        if (!co.ronash.pushe.c.a.l.a(message.t))
            builder.setSound(Settings.System.DEFAULT_NOTIFICATION_URI);

        //not removable
        builder.setOngoing(message.y);

        //set channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            builder.setChannelId(message.B != null && !message.B.isEmpty() ? message.B : Constants.a(""));

        //set priority
        switch (message.h_2) {
            // Only the four named values map to themselves. PRIORITY_MAX and any other number,
            // such as 7 or -5, fall to the default branch and get PRIORITY_MAX.
            case Notification.PRIORITY_MIN:
                builder.setPriority(Notification.PRIORITY_MIN);
                break;
            case Notification.PRIORITY_LOW:
                builder.setPriority(Notification.PRIORITY_LOW);
                break;
            case Notification.PRIORITY_DEFAULT:
                builder.setPriority(Notification.PRIORITY_DEFAULT);
                break;
            case Notification.PRIORITY_HIGH:
                builder.setPriority(Notification.PRIORITY_HIGH);
                break;
            default:
                builder.setPriority(Notification.PRIORITY_MAX);
                break;
        }

        return builder.build();
    }
}
