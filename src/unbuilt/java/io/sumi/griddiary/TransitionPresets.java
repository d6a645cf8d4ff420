/*
 * Builds a fixed list of nine ViewState3 entries, each pairing a KeywordTokenPairs pair with a
 * float weight.
 */
package io.sumi.griddiary;

public abstract class TransitionPresets {
    public static final Object PRESETS;

    static {
        // Weights by position: three at 1.0, one at 0.01, three at 0.5 and two at 0.1, passed to
        // ListBuilder.of in that order.
        ViewState3 equality = new ViewState3(KeywordTokenPairs.forPair, Float.valueOf(1.0f));
        ViewState3 internal = new ViewState3(KeywordTokenPairs.thisPair, Float.valueOf(1.0f));
        ViewState3 processing = new ViewState3(KeywordTokenPairs.gotoPair, Float.valueOf(1.0f));
        ViewState3 pseudo = new ViewState3(KeywordTokenPairs.ifPair, Float.valueOf(0.01f));
        ViewState3 none = new ViewState3(KeywordTokenPairs.breakPair, Float.valueOf(0.5f));
        ViewState3 fold2 = new ViewState3(KeywordTokenPairs.casePair, Float.valueOf(0.5f));
        ViewState3 extension = new ViewState3(KeywordTokenPairs.elsePair, Float.valueOf(0.5f));
        ViewState3 null2 = new ViewState3(KeywordTokenPairs.newPair, Float.valueOf(0.1f));
        PRESETS = ListBuilder.of(equality, internal, processing, pseudo, none, fold2, extension, null2, new ViewState3(KeywordTokenPairs.tryPair, Float.valueOf(0.1f)));
    }
}
