package io.sumi.griddiary;

/**
 * Maps an input t to an interpolated double value.
 */
public interface Transform
{
	double interpolate(double t);
}
