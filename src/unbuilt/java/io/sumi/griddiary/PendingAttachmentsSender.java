/*
 * Function object that holds fixed attachment-rendering settings. When invoked with a composer and
 * a changed value, it passes those settings, with the composer, to
 * FeatureUtil.renderAttachmentList and returns UnitValue.INSTANCE.
 */
package io.sumi.griddiary;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PendingAttachmentsSender implements Function2
{
	public final List attachments;
	public final int batchSize;
	public final boolean forceSend;
	public final Modifier options;
	public final boolean flagEnabled;
	public final FloatComparer callback;
	public final int retryCount;
	public final int timeoutMillis;


	public PendingAttachmentsSender(List attachments, int batchSize, boolean forceSend, Modifier options, boolean flagEnabled, FloatComparer callback, int retryCount, int timeoutMillis)
	{
		this.attachments = attachments;
		this.batchSize = batchSize;
		this.forceSend = forceSend;
		this.options = options;
		this.flagEnabled = flagEnabled;
		this.callback = callback;
		this.retryCount = retryCount;
		this.timeoutMillis = timeoutMillis;
	}


	@Override
	public final Object invoke(Object content, Object changed)
	{
		ComposeContent composer = (ComposeContent) content;
		((Integer) changed).intValue();
		// A null list fails here, when the function is invoked, not when it is constructed.
		Intrinsics.checkNotNullParameter(attachments, "$attachmentList");
		int retries = retryCount;
		// The value held in retryCount, with bit 0 forced on, is what goes through
		// updateChangedFlags; for example, 6 becomes 7 before the call.
		int flags = ViewUtils.updateChangedFlags(retries | 1);
		Modifier modifier = options;
		FloatComparer comparer = callback;
		int timeout = timeoutMillis;
		FeatureUtil.renderAttachmentList(attachments, batchSize, forceSend, modifier, flagEnabled, comparer, composer, flags, timeout);
		return UnitValue.INSTANCE;
	}
}
