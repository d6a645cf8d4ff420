/*
 * Holds an array of CategoryFilter rules that must not be null. EMPTY is a shared set with no
 * rules, and DEFAULT_SIZE is a ViewBinder built with 4.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public final class RuleSet2 {

	public static final ViewBinder DEFAULT_SIZE = new ViewBinder(4);
	public static final RuleSet2 EMPTY = new RuleSet2(new CategoryFilter[0]);

	public final CategoryFilter[] rules;

	public RuleSet2(CategoryFilter[] rules) {
		Intrinsics.checkNotNullParameter(rules, "rules");
		this.rules = rules;
	}
}
