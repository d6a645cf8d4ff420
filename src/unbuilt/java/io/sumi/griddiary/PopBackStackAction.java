/*
 * Pops the back stack of a fragment manager by transaction name or id. When neither is given (no
 * name and a negative id), the primary navigation fragment's child manager is asked to pop first.
 * If that child pop succeeds, the method returns false and the parent stack and record lists are
 * left alone. Otherwise popBackStackState fills the two record lists and its result is returned.
 */
package io.sumi.griddiary;

import java.util.ArrayList;

public final class PopBackStackAction implements BackStackOpGenerator {

	public final androidx.fragment.app.FragmentManager fragmentManager;
	public final String transactionName;
	public final int transactionId;

	public PopBackStackAction(androidx.fragment.app.FragmentManager fragmentManager,
	                          String transactionName, int transactionId) {
		this.fragmentManager = fragmentManager;
		this.transactionName = transactionName;
		this.transactionId = transactionId;
	}

	@Override
	public boolean popFromBackStack(ArrayList _records, ArrayList _isRecordPop) {

		androidx.fragment.app.Fragment fragment = fragmentManager.mPrimaryNav;

		if (fragment != null
				&& transactionId < 0
				&& transactionName == null) {

			androidx.fragment.app.FragmentManager childManager =
					fragment.getChildFragmentManager();

			// A successful child pop uses up the request, so the parent never pops in the same
			// call.
			if (childManager.popBackStackImmediate()) {
				return false;
			}
		}

		// flags 1: pop inclusive
		return fragmentManager.popBackStackState(_records,
				_isRecordPop,
				transactionName,
				transactionId,
				1);
	}

}
