/*
 * Scores one table entry as a match candidate. The constructor derives every score once, from the
 * entry, the FlagSettings, the flags and the filter, and the comparison methods work from those
 * stored fields. matches treats two scores as the same candidate when start, end, name and the
 * static and varargs booleans agree. size reports the grouping mode. compareTo chains the stored
 * fields in a fixed order, so earlier fields decide before later ones.
 */
package io.sumi.griddiary;

import android.text.TextUtils;

public final class MatchScore extends SlotCursor implements Comparable {
    public final FlagSettings spec;
    public final boolean isStatic;
    public final boolean isVarargs;
    public final boolean isFinal;
    public final boolean preferred;
    public final int priorityIndex;
    public final int nameIndex;
    public final String sortKey;
    public final int modifierRank;
    public final int packageScope;
    public final int privateScope;
    public final int classScope;
    public final boolean isApplicable;
    public final int priorityMatch;
    public final int nameMatch;
    public final int groupingMode;
    public final int constIndex;
    public final boolean isDefaultAccess;
    public final boolean skipNameCheck;

    public MatchScore(int index, Table table, int tableIndex, FlagSettings flagSettings, int flags, boolean constrained,
                      MatchFilter matchFilter, int extraFlags) {
        super(index, table, tableIndex);
        this.skipNameCheck = false;
        this.spec = flagSettings;
        // The mask is 24 when the settings use scale and 16 otherwise; it gates grouping mode 2
        // further down. Example: flags 8 passes with 24, since 8 & 24 = 8, but fails with 16.
        int mask = flagSettings.useScale ? 24 : 16;
        this.sortKey = MatchUtils.normalize(this.entry.text);
        this.preferred = HashUtils.hasFlag(flags, false);
        // Scans the settings' priorities in order and stops at the first one with a positive match
        // score. With no match, the index stays Integer.MAX_VALUE and the score stays 0.
        int position = 0;
        int priorityPos = Integer.MAX_VALUE;
        int priorityScore = 0;
        while (true) {
            if (position >= flagSettings.priorities.size()) {
                priorityScore = 0;
                break;
            }
            priorityScore = MatchUtils.matchPriority(this.entry, (String) flagSettings.priorities.get(position), false);
            if (priorityScore > 0) {
                priorityPos = position;
                break;
            }
            position++;
        }
        this.priorityIndex = priorityPos;
        this.priorityMatch = priorityScore;
        this.modifierRank = MatchUtils.rankOf(this.entry.access, 0);
        // An access value of 0 counts as default, and so does any access value with bit 0 set.
        this.isDefaultAccess = this.entry.access == 0 || (this.entry.access & 1) != 0;
        this.isFinal = (this.entry.flags & 1) != 0;
        this.packageScope = this.entry.start;
        this.privateScope = this.entry.end;
        this.classScope = this.entry.rank;
        // The entry is applicable only if the class scope and the package scope are each -1 or
        // within the settings' limits, and the filter also accepts the entry. Example: a rank of 3
        // with maxClassScope 2 fails whatever the filter says.
        this.isApplicable = (this.classScope == -1 || this.classScope <= flagSettings.maxClassScope) && (this.packageScope == -1 || this.packageScope <= flagSettings.maxPackageScope) && matchFilter.apply(this.entry);
        String[] preferredNames = Config.getPriorities();
        int namePos = 0;
        int nameScore;
        // Runs the same first-positive scan as above, this time against the config's priority
        // names. When nothing matches, namePos itself is set to Integer.MAX_VALUE and the score to
        // 0.
        while (true) {
            if (namePos >= preferredNames.length) {
                namePos = Integer.MAX_VALUE;
                nameScore = 0;
                break;
            }
            nameScore = MatchUtils.matchPriority(this.entry, preferredNames[namePos], false);
            if (nameScore > 0) {
                break;
            }
            namePos++;
        }
        this.nameIndex = namePos;
        this.nameMatch = nameScore;
        int grouping = 0;
        int constPos = Integer.MAX_VALUE;
        // Only the first settings name exactly equal to the entry name counts. A null entry name
        // never matches and leaves constIndex at Integer.MAX_VALUE.
        for (int nameSlot = 0; nameSlot < flagSettings.names.size(); nameSlot++) {
            String str = this.entry.name;
            if (str != null && str.equals(flagSettings.names.get(nameSlot))) {
                constPos = nameSlot;
                break;
            }
        }
        this.constIndex = constPos;
        this.isStatic = HashUtils.getMaskA(flags) == 128;
        this.isVarargs = HashUtils.getMaskB(flags) == 64;
        // Grouping is 0 when the useClip flag test fails, or when the entry is neither applicable
        // nor covered by useFade. It is 2 when all of these hold: the entry is also preferred,
        // applicable and ranked (not -1), is allowed by useLoop or by being unconstrained, and has
        // flags that hit the mask. Every other case gives 1.
        if (HashUtils.hasFlag(flags, this.spec.useClip) && (this.isApplicable || this.spec.useFade)) {
            this.spec.keyedValueMaps.getClass();
            if (HashUtils.hasFlag(flags, false) && this.isApplicable && this.entry.rank != -1 && (this.spec.useLoop || !constrained) && (mask & flags) != 0) {
                grouping = 2;
            } else {
                grouping = 1;
            }
        }
        this.groupingMode = grouping;
    }

    @Override
    public final boolean matches(SlotCursor slotCursor) {
        // Both start values must be equal and not -1, and likewise both end values. Names must be
        // equal and non-null unless skipNameCheck is set, and the constructor sets it false. The
        // static and varargs flags must also agree.
        MatchScore matchScore = (MatchScore) slotCursor;
        this.spec.getClass();
        return this.entry.start != -1 && this.entry.start == matchScore.entry.start && (this.skipNameCheck || (this.entry.name != null && TextUtils.equals(this.entry.name, matchScore.entry.name))) && this.entry.end != -1 && this.entry.end == matchScore.entry.end && this.isStatic == matchScore.isStatic && this.isVarargs == matchScore.isVarargs;
    }

    @Override
    public final int size() {
        return this.groupingMode;
    }

    @Override
    public final int compareTo(Object o) {
        return compareAttributes((MatchScore) o);
    }

    /**
     * The scope comparator keeps its natural order only when this entry is both applicable and
     * preferred. In every other case it is reversed for the package, private and class scope
     * comparisons.
     */
    public final int compareAttributes(MatchScore matchScore) {
        AbstractComparator2 scopeOrder;
        if (this.isApplicable && this.preferred) {
            scopeOrder = MatchUtils.comparator;
        } else {
            scopeOrder = MatchUtils.comparator.reversed();
        }
        ScoreBuilder chain = ScoreBuilder.INSTANCE.compareBoolean(this.preferred, matchScore.preferred);
        Integer ownPriority = this.priorityIndex;
        Integer otherPriority = matchScore.priorityIndex;
        ScoreKeys.INSTANCE.getClass();
        ScoreOrder scoreOrder = ScoreOrder.DEFAULT;
        // The chain order sets precedence: preference, then priority position and score, modifier
        // rank, final, default access, name position and score, applicability, and finally
        // constant position.
        ScoreBuilder rankedChain = chain.compareIntOrdered(ownPriority, otherPriority, scoreOrder).compareInt(this.priorityMatch, matchScore.priorityMatch).compareInt(this.modifierRank, matchScore.modifierRank).compareBoolean(this.isFinal, matchScore.isFinal).compareBoolean(this.isDefaultAccess, matchScore.isDefaultAccess).compareIntOrdered(this.nameIndex, matchScore.nameIndex, scoreOrder).compareInt(this.nameMatch, matchScore.nameMatch).compareBoolean(this.isApplicable, matchScore.isApplicable).compareIntOrdered(this.constIndex, matchScore.constIndex, scoreOrder);
        this.spec.getClass();
        ScoreBuilder fullChain = rankedChain.compareBoolean(this.isStatic, matchScore.isStatic).compareBoolean(this.isVarargs, matchScore.isVarargs).compareIntOrdered(this.packageScope, matchScore.packageScope, scopeOrder).compareIntOrdered(this.privateScope, matchScore.privateScope, scopeOrder);
        // Class scope is compared only when Config.isSame reports the two sort keys as the same;
        // otherwise the chain ends at private scope.
        if (Config.isSame(this.sortKey, matchScore.sortKey)) {
            return fullChain.compareIntOrdered(Integer.valueOf(this.classScope), Integer.valueOf(matchScore.classScope), scopeOrder).build();
        }
        return fullChain.build();
    }
}
