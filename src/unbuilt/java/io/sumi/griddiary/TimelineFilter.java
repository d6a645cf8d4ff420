/*
 * Declares two methods that return a TimelineFilter and one that resolves a Source into a
 * ParentStream.
 */
package io.sumi.griddiary;

public interface TimelineFilter {

    TimelineFilter withRange(SmallIntHolder property);

    ParentStream resolve(Source properties);

    TimelineFilter withEnabled(boolean value);
}
