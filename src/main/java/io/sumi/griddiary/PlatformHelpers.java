/*
 * Static one-call wrappers around Android framework APIs: typeface builders from an asset, a file
 * or a descriptor, layout justification, job constraints, and notification channels. Each create
 * method returns a new NotificationChannel with a fixed id and IMPORTANCE_HIGH but does not
 * register it. Each delete method removes a channel by the same id literal, so a create and delete
 * pair must keep their ids identical. noOp does nothing.
 */
package io.sumi.griddiary;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.text.StaticLayout;

import java.io.File;
import java.io.FileDescriptor;

public abstract class PlatformHelpers {

    public static Typeface.Builder newTypefaceBuilderFromAsset(
            AssetManager assetManager, String path) {
        return new Typeface.Builder(assetManager, path);
    }

    public static Typeface.Builder newTypefaceBuilderFromFile(File file) {
        return new Typeface.Builder(file);
    }

    public static Typeface.Builder newTypefaceBuilderFromDescriptor(FileDescriptor fd) {
        return new Typeface.Builder(fd);
    }


    public static void setJustificationMode(StaticLayout.Builder builder, int mode) {
        builder.setJustificationMode(mode);
    }

    /**
     * Both job helpers only set a requirement flag on the builder; it takes effect once the built
     * JobInfo is scheduled.
     */
    public static void setJobBatteryNotLow(JobInfo.Builder builder, boolean val) {
        builder.setRequiresBatteryNotLow(val);
    }

    public static void setJobStorageNotLow(JobInfo.Builder builder, boolean val) {
        builder.setRequiresStorageNotLow(val);
    }

    public static void noOp() {

    }

    /**
     * name is the user-visible label; the id literal must match the one deleteNewChatsChannel
     * removes, or deleting leaves this channel in place.
     */
    public static NotificationChannel createNewChatsChannel(String name) {
        return new NotificationChannel("intercom_new_chats_channel", name,
                NotificationManager.IMPORTANCE_HIGH);
    }

    public static void deleteNewChatsChannel(NotificationManager notificationManager) {
        notificationManager.deleteNotificationChannel("intercom_new_chats_channel");
    }

    /**
     * The id literal must stay equal to the one in deleteChatRepliesChannel.
     */
    public static NotificationChannel createChatRepliesChannel(String name) {
        return new NotificationChannel("intercom_chat_replies_channel", name,
                NotificationManager.IMPORTANCE_HIGH);
    }

    public static void deleteChatRepliesChannel(NotificationManager notificationManager) {
        notificationManager.deleteNotificationChannel("intercom_chat_replies_channel");
    }

    /**
     * The id literal must stay equal to the one in deleteActionsChannel.
     */
    public static NotificationChannel createActionsChannel(String name) {
        return new NotificationChannel("intercom_actions_channel", name,
                NotificationManager.IMPORTANCE_HIGH);
    }

    public static void deleteActionsChannel(NotificationManager notificationManager) {
        notificationManager.deleteNotificationChannel("intercom_actions_channel");
    }

    /**
     * Unlike the other factories this takes no name: both its id and label are fixed literals, and
     * there is no matching delete method here.
     */
    public static NotificationChannel createReminderChannel() {
        return new NotificationChannel("grid_diary_reminder", "Grid Diary Reminder",
                NotificationManager.IMPORTANCE_HIGH);
    }
}
