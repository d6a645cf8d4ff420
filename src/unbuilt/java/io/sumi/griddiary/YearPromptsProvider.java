/*
 * Supplies prompts for the YEAR slot type by loading them from an asset through JSONUtil. It
 * returns an empty list when there is no context or when the loader returns null.
 */
package io.sumi.griddiary;

import io.sumi.griddiary.types.SlotType;
import io.sumi.griddiary.types.json.JSONUtil;

import java.util.Collections;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class YearPromptsProvider extends CustomPromptFragment {

    @Override
    public final List getPrompts() {
        if (getContext() != null) {
            // platformLogic must be initialised first, or the call throws an
            // uninitialised-property exception.
            if (AppDatabaseHolder.platformLogic == null) {
                Intrinsics.throwUninitializedPropertyAccessException("platformLogic");
                throw null;
            }
            List loadYearPromptsFromAsset = JSONUtil.INSTANCE.loadYearPromptsFromAsset();
            if (loadYearPromptsFromAsset != null) {
                return loadYearPromptsFromAsset;
            }
        }
        List emptyList = Collections.emptyList();
        return emptyList;
    }

    @Override
    public final SlotType getSlotType() {
        return SlotType.YEAR;
    }
}
