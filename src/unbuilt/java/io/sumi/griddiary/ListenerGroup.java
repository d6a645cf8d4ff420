/*
 * Builds the start, end and current keyframe animations from a ListenerGroupBuilder, registers
 * each with the layer, and listens to all three. Any update from one of them is passed on to every
 * listener added through addListener, in the order they were added.
 */
package io.sumi.griddiary;

import java.util.ArrayList;
import java.util.List;

public final class ListenerGroup implements Content, AnimationListener
{
	public final boolean immediate;
	public final int repeatCount;

	public final ValueKeyframeAnimation startValue;
	public final ValueKeyframeAnimation endValue;
	public final ValueKeyframeAnimation currentValue;

	/**
	 * Listeners can be added at any time and receive later updates.
	 */
	public final ArrayList listeners = new ArrayList();

	public ListenerGroup(Consumer2 layer, ListenerGroupBuilder builder)
	{
		immediate = builder.immediate;
		repeatCount = builder.repeatCount;
		
		startValue = (ValueKeyframeAnimation)builder.start.build();
		endValue = (ValueKeyframeAnimation)builder.end.build();
		currentValue = (ValueKeyframeAnimation)builder.current.build();

		layer.register(startValue);
		layer.register(endValue);
		layer.register(currentValue);
		startValue.addUpdateListener(this);
		endValue.addUpdateListener(this);
		currentValue.addUpdateListener(this);
	}

	@Override
	public final void onUpdate()
	{
		// The loop reads the list size on each pass.
		for(int i = 0; i < listeners.size(); i++)
			((AnimationListener)listeners.get(i)).onUpdate();
    }

	@Override
	public final void onContentChanged(List contentsBefore, List contentsAfter)
	{
	}

	public final void addListener(AnimationListener listener)
	{
		listeners.add(listener);
    }
}
