/*
 * Pending result built around a fixed Status, passed to the base class with a null argument.
 */
package io.sumi.griddiary;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class FailedResult2 extends BasePendingResult {

	public final Status status;

	public FailedResult2(Status status) {
		super(null);
		this.status = status;
	}

	@Override
	public final ApiResult createFailedResult(Status status) {
		// The Status passed in is ignored; the one stored at construction is always returned.
		return this.status;
	}
}
