/*
 * Pairs a Table with an int array of tracks; an empty array is passed to StateHolder.report with a
 * new IllegalArgumentException rather than thrown here.
 */
package io.sumi.griddiary;

public final class TrackDefinition {

    public final Table definition;
    public final int[] tracks;

    public TrackDefinition(Table definition, int[] tracks) {
        super();
        if (tracks.length == 0) {
            StateHolder.report("ETSDefinition", "Empty tracks are not allowed", new IllegalArgumentException());
        }
        this.definition = definition;
        this.tracks = tracks;
    }
}
