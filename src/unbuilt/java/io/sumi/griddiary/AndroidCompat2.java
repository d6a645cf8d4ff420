/*
 * Static wrappers around framework methods added in Android API level 26. They cover menu item
 * tooltips, tints, shortcuts and descriptions, scroll factors, receiver registration with flags,
 * adaptive icons, file moves, notification builder and channel settings, and starting foreground
 * services. None of them checks the device API level, so callers on older devices hit a
 * missing-method error.
 */
package io.sumi.griddiary;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.RemoteInput;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Icon;
import android.media.AudioAttributes;
import android.net.Uri;
import android.view.MenuItem;
import android.view.ViewConfiguration;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;

public abstract class AndroidCompat2 {
    public static float getVerticalScrollFactor(ViewConfiguration ViewConfiguration) {
        return ViewConfiguration.getScaledVerticalScrollFactor();
    }

    public static float getHorizontalScrollFactor(ViewConfiguration ViewConfiguration) {
        return ViewConfiguration.getScaledHorizontalScrollFactor();
    }

    public static void setMenuTooltip(MenuItem menuItem, CharSequence charSequence) {
        menuItem.setTooltipText(charSequence);
    }

    public static void applyIconTintMode(MenuItem menuItem, PorterDuff.Mode mode) {
        menuItem.setIconTintMode(mode);
    }

    public static void applyIconTint(MenuItem menuItem, ColorStateList colorStateList) {
        menuItem.setIconTintList(colorStateList);
    }

    public static void setMenuContentDescription(MenuItem menuItem, CharSequence charSequence) {
        menuItem.setContentDescription(charSequence);
    }

    /**
     * Worked case: with i = 5, bit 4 takes the permission branch and no flags are passed. With i =
     * 3, the second call gets flags 1, because every bit except 1 is dropped.
     */
    public static Intent registerReceiverCompat(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, int i) {
        // Flag 4 registers with the app's own receiver permission instead of passing the flags through.
        if ((i & 4) != 0) {
            return context.registerReceiver(broadcastReceiver, intentFilter, SpanUtils.getReceiverPermission(context), null);
        }
        return context.registerReceiver(broadcastReceiver, intentFilter, null, null, i & 1);
    }

    public static Icon createAdaptiveIcon(Bitmap bitmap) {
        return Icon.createWithAdaptiveBitmap(bitmap);
    }

    /**
     * The int is the modifier mask applied together with the shortcut character.
     */
    public static void setMenuNumericShortcut(MenuItem menuItem, char c, int i) {
        menuItem.setNumericShortcut(c, i);
    }

    /**
     * Any existing target file is replaced. An IOException becomes false instead of propagating;
     * unchecked exceptions from Files.move are not caught.
     */
    public static boolean moveFile(File file, File file2) {
        try {
            Files.move(file.toPath(), file2.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Unlike registerReceiverCompat, this passes every flag bit through unchanged and never adds a
     * permission.
     */
    public static Intent registerReceiverWithFlags(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, int i) {
        return context.registerReceiver(broadcastReceiver, intentFilter, null, null, i);
    }

    /**
     * The int is the modifier mask applied together with the shortcut character.
     */
    public static void setMenuAlphabeticShortcut(MenuItem menuItem, char c, int i) {
        menuItem.setAlphabeticShortcut(c, i);
    }

    public static void applyShortcutId(Notification.Builder builder, String str) {
        builder.setShortcutId(str);
    }

    /**
     * Always allows the given data type; no method here turns it off.
     */
    public static void allowDataType(RemoteInput.Builder builder, String str) {
        builder.setAllowDataType(str, true);
    }

    /**
     * Always passes true; no method here hides the badge.
     */
    public static void showBadge(NotificationChannel notificationChannel) {
        notificationChannel.setShowBadge(true);
    }

    public static void disableLights(NotificationChannel notificationChannel) {
        notificationChannel.enableLights(false);
    }

    public static void setGroupAlert(Notification.Builder builder, int i) {
        builder.setGroupAlertBehavior(i);
    }

    public static void clearSettingsText(Notification.Builder builder) {
        builder.setSettingsText(null);
    }

    /**
     * The raw list goes straight to the framework, so its elements must be NotificationChannel
     * objects; nothing here checks them.
     */
    public static void registerChannels(NotificationManager notificationManager, ArrayList arrayList) {
        notificationManager.createNotificationChannels(arrayList);
    }

    public static void clearLightColor(NotificationChannel notificationChannel) {
        notificationChannel.setLightColor(0);
    }

    public static void clearGroup(NotificationChannel notificationChannel) {
        notificationChannel.setGroup(null);
    }

    public static void clearTimeout(Notification.Builder builder) {
        builder.setTimeoutAfter(0L);
    }

    /**
     * Importance comes first here but last in the NotificationChannel constructor, so the
     * arguments are reordered.
     */
    public static NotificationChannel buildChannel(int i, String str, String str2) {
        return new NotificationChannel(str, str2, i);
    }

    public static void setChannelSound(NotificationChannel notificationChannel, Uri uri, AudioAttributes audioAttributes) {
        notificationChannel.setSound(uri, audioAttributes);
    }

    public static void clearBadgeIcon(Notification.Builder builder) {
        builder.setBadgeIconType(0);
    }

    public static void registerChannel(NotificationManager notificationManager, NotificationChannel notificationChannel) {
        notificationManager.createNotificationChannel(notificationChannel);
    }

    public static void clearVibrationPattern(NotificationChannel notificationChannel) {
        notificationChannel.setVibrationPattern(null);
    }

    public static void setChannelDescription(NotificationChannel notificationChannel, String str) {
        notificationChannel.setDescription(str);
    }

    /**
     * The string is the channel id the builder posts to. On API 26 and later, a notification on a
     * channel that was never created, for example through registerChannel, is not shown.
     */
    public static Notification.Builder createBuilder(Context context, String str) {
        return new Notification.Builder(context, str);
    }

    public static void disableVibration(NotificationChannel notificationChannel) {
        notificationChannel.enableVibration(false);
    }

    /**
     * The started service has to call startForeground within a few seconds, or the system stops it
     * with an error.
     */
    public static void startForegroundService(Context context, Intent intent) {
        context.startForegroundService(intent);
    }
}
