/*
 * Value object holding two counters and an update count, each guarded by a set flag in flags, plus
 * three optional lists of notes and words. compareTo orders instances field by field, equals
 * applies its own presence rules, and toString prints only what is present. The has methods count
 * a list as present when it is non-null, so an empty list still counts. flags is never allocated
 * here, so callers must give it at least three elements before comparing, testing equality or
 * printing.
 */
package io.sumi.griddiary;

import java.io.Serializable;
import java.util.ArrayList;

public final class NoteList implements Comparable, Serializable, Cloneable {

    // set flags: [0] startIndex, [1] totalNotes, [2] updateCount
    public boolean[] flags;

    /**
     * Walks the fields in order: startIndex, totalNotes, notes, stoppedWords, searchedWords,
     * updateCount. For each field it first compares presence with Boolean.compareTo, so an absent
     * value sorts before a present one, and it compares values only when both sides have them. It
     * returns the first non-zero result; 0 means every step tied. Example: both have flags[0] set
     * with equal startIndex, and this has flags[1] false while other has it true, so the result is
     * negative and no later field is looked at.
     */
    @Override
    public final int compareTo(Object o) {
        int cmp;
        // A non-NoteList argument fails this cast with ClassCastException.
        NoteList other = (NoteList) o;
        Class thisClass = NoteList.class;
        if (!thisClass.equals(other.getClass())) {
            cmp = NoteList.class.getName().compareTo(NoteList.class.getName());
            return cmp;
        }
        cmp = ((Boolean) flags[0]).compareTo(other.flags[0]);
        if (cmp == 0) {
            if (flags[0]) {
                cmp = Checks.compareInts(startIndex, other.startIndex);
                if (cmp != 0)
                    return cmp;
            }
        } else
            return cmp;
        cmp = ((Boolean) flags[1]).compareTo(other.flags[1]);
        if (cmp == 0) {
            if (flags[1]) {
                cmp = Checks.compareInts(totalNotes, other.totalNotes);
                if (cmp != 0)
                    return cmp;
            }
        } else
            return cmp;
        cmp = ((Boolean) hasNotes()).compareTo(other.hasNotes());
        if (cmp == 0) {
            if (hasNotes()) {
                cmp = Checks.compareLists(notes, other.notes);
                if (cmp != 0)
                    return cmp;
            }
        } else
            return cmp;
        cmp = ((Boolean) hasStoppedWords()).compareTo(other.hasStoppedWords());
        if (cmp == 0) {
            if (hasStoppedWords()) {
                cmp = Checks.compareLists(stoppedWords, other.stoppedWords);
                if (cmp != 0)
                    return cmp;
            }
        } else
            return cmp;
        cmp = ((Boolean) hasSearchedWords()).compareTo(other.hasSearchedWords());
        if (cmp == 0) {
            if (hasSearchedWords()) {
                cmp = Checks.compareLists(searchedWords, other.searchedWords);
                if (cmp != 0)
                    return cmp;
            }
        } else
            return cmp;
        cmp = ((Boolean) flags[2]).compareTo(other.flags[2]);
        if (cmp == 0) {
            if (flags[2]) {
                cmp = Checks.compareInts(updateCount, other.updateCount);
                if (cmp != 0)
                    return cmp;
            }
        } else
            return cmp;

        return 0;
    }

    /**
     * Unlike compareTo, this compares startIndex and totalNotes directly, whatever flags[0] and
     * flags[1] hold. Each list must be null on both sides, or non-null and equal. updateCount
     * matters only when flags[2] is set on both sides, and flags[2] itself must match. A null or
     * non-NoteList argument gives false.
     */
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        } else {
            if (obj instanceof NoteList) {
                NoteList other = (NoteList) obj;
                boolean myHas0;
                boolean o, myHas1;
                if (startIndex == other.startIndex) {
                    if (this.totalNotes == other.totalNotes) {
                        myHas0 = this.hasNotes();
                        o = other.hasNotes();
                        if (!myHas0 && !o || myHas0 && o && this.notes.equals(other.notes)) {
                            myHas0 = this.hasStoppedWords();
                            o = other.hasStoppedWords();
                            if (!myHas0 && !o || myHas0 && o && this.stoppedWords.equals(other.stoppedWords)) {
                                myHas0 = this.hasSearchedWords();
                                o = other.hasSearchedWords();
                                if (!myHas0 && !o || myHas0 && o && this.searchedWords.equals(other.searchedWords)) {
                                    myHas0 = this.flags[2];
                                    o = other.flags[2];
                                    if (!myHas0 && !o || myHas0 && o && this.updateCount == other.updateCount) {
                                        myHas1 = true;
                                        return myHas1;
                                    }
                                }
                            }
                        }
                    }
                }

                myHas1 = false;
                return myHas1;
            }
        }
        return false;
    }

    public ArrayList searchedWords;

    public final boolean hasSearchedWords() {
        if (searchedWords != null)
            return true;
        else
            return false;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    public int startIndex;
    public int totalNotes;

    public int updateCount;

    public final boolean hasNotes() {
        if (notes != null)
            return true;
        else
            return false;
    }

    public ArrayList notes;

    public final boolean hasStoppedWords() {
        if (stoppedWords != null)
            return true;
        else
            return false;
    }

    public ArrayList stoppedWords;

    /**
     * Example: startIndex 0, totalNotes 2, notes [a, b], no word lists and flags[2] false print
     * NoteList(startIndex:0, totalNotes:2, notes:[a, b]). notes is always printed, as null when
     * absent.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("NoteList(");

        sb.append("startIndex:");
        sb.append(this.startIndex);

        sb.append(", totalNotes:");
        sb.append(this.totalNotes);

        sb.append(", notes:");
        if (this.notes == null) {
            sb.append("null");
        } else {
            sb.append(this.notes);
        }
        if (this.hasStoppedWords()) {

            sb.append(", stoppedWords:");
            if (this.stoppedWords == null) {
                sb.append("null");
            } else {
                sb.append(this.stoppedWords);
            }
        }
        if (this.hasSearchedWords()) {

            sb.append(", searchedWords:");
            if (this.searchedWords == null) {
                sb.append("null");
            } else {
                sb.append(this.searchedWords);
            }
        }
        if (this.flags[2]) {

            sb.append(", updateCount:");
            sb.append(this.updateCount);
        }
        sb.append(")");
        return sb.toString();
    }

}
