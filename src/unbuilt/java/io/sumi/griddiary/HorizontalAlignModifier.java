/*
 * Stateless singleton whose horizontalAlign appends a HorizontalAlignElement for the given
 * alignment to a modifier, returning the chained result from then.
 */
package io.sumi.griddiary;

import androidx.compose.foundation.layout.HorizontalAlignElement;

public final class HorizontalAlignModifier implements BottomSheetScope {

    public final Modifier horizontalAlign(Modifier self,
                                          HorizontalAlignment align) {
        return self.then(new HorizontalAlignElement(align));
    }

    public static final HorizontalAlignModifier INSTANCE = new HorizontalAlignModifier();
}
