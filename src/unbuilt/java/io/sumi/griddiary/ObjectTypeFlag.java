/*
 * A single shared instance, built once during class initialization, whose getTargetClass reports
 * Pattern2.
 */
package io.sumi.griddiary;

public final class ObjectTypeFlag extends Toasts
{
	public static final ObjectTypeFlag INSTANCE;


	@Override
	public final Class getTargetClass()
	{
		return Pattern2.class;
	}


	public ObjectTypeFlag(int value)
	{
		super(value);
	}

	static
	{
		ObjectTypeFlag instance = new ObjectTypeFlag(5);
		INSTANCE = instance;
	}
}
