/*
 * Static pass-throughs over the platform Person and MessagingStyle.Message APIs; neither method
 * keeps any state.
 */
package io.sumi.griddiary;

import android.app.Notification;
import android.app.Person;
import android.os.Parcelable;

public abstract class NotificationApi28Helper {
   /**
    * Person implements Parcelable, so the same object is returned upcast, not copied.
    */
   public static Parcelable personAsParcelable(Person person) {
      return person;
   }

   public static Notification.MessagingStyle.Message createMessagingStyleMessage(CharSequence text, long timestamp, Person person) {
      return new Notification.MessagingStyle.Message(text, timestamp, person);
   }
}
