/*
 * Sets mode 1, then registers three rules in a fixed order: TextEditor(2), BasicRule,
 * TextEditor(1).
 */
package io.sumi.griddiary;

public final class DefaultRuleChain extends RuleChain {
    public DefaultRuleChain() {
        setMode(1);
        addRule(new TextEditor(2));
        addRule(new BasicRule());
        addRule(new TextEditor(1));
    }
}
