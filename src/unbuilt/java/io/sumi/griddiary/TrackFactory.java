/*
 * Abstract base whose subclasses build a ValueProvider2 from a player context, track id, length,
 * content and hash; pending starts as an empty list.
 */
package io.sumi.griddiary;

public abstract class TrackFactory {


    public final  java.util.ArrayList pending;

    public abstract io.sumi.griddiary.ValueProvider2 create(
           io.sumi.griddiary.PlayerContext context,
            java.lang.String trackId,
                    int length,
           io.sumi.griddiary.ComposeContent content,
                    int debugHash);

    public TrackFactory() {
         final java.util.ArrayList list = new java.util.ArrayList();
        pending = list;
    }
}
