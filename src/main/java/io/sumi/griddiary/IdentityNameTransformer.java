/*
 * Provides a Jackson name transformer whose transform and reverse both return their argument
 * unchanged.
 */
package io.sumi.griddiary;

import com.fasterxml.jackson.databind.util.NameTransformer;

public final class IdentityNameTransformer extends NameTransformer {

    @Override
    public final String reverse(String transformed) { return transformed; }

    @Override
    public final String transform(String name) { return name; }
}
