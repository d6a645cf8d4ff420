/*
 * Holds three mutable ints; the one-int constructor ignores its argument, so all three stay at
 * zero.
 */
package io.sumi.griddiary;

public final class Vector3i
{
    public int x, y, z;

    public Vector3i()
    {
        this.x = 0;
        this.y = 0;
        this.z = 0;
    }

    public Vector3i(int x, int y, int z)
    {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Vector3i(int ignored)
    {
    }
}
