/*
 * Mutable holder with two public fields, a JobHolder and a LocationInfo result.
 */
package io.sumi.griddiary;

public final class ViewHolder {

    public JobHolder jobHolder;
    public LocationInfo result;

}
