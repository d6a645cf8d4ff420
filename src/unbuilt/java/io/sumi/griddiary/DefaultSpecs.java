/*
 * Supplies two fixed spec lists: a one-element list holding OptionalTypeAdapterFactory(1), and a
 * two-element list of Plugin(0) followed by a ColorOption wrapping the given option.
 */
package io.sumi.griddiary;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class DefaultSpecs extends FlagOption {
    public DefaultSpecs(int i) {
        super(i);
    }

    @Override
    public final List emptyList() {
        return Collections.singletonList(new OptionalTypeAdapterFactory(1));
    }

    @Override
    public final List wrapSingleton(Option option) {
        // Arrays.asList returns a fixed-size list, so adding or removing elements throws.
        return Arrays.asList(new SpecItem[]{new Plugin(0), new ColorOption(option)});
    }
}
