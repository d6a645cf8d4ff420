/*
 * Adapts an Android LocaleList to LocaleListInterface. The constructor casts its argument to
 * LocaleList, so an object of any other type fails there with ClassCastException. Each method then
 * answers from that one list. getBacking exposes the list for equality checks, and getTag returns
 * LocaleList.toLanguageTags, the comma-separated language tags.
 */
package io.sumi.griddiary;

import android.os.LocaleList;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class LocaleListWrapper implements LocaleListInterface {
    public final LocaleList localeList;
    public LocaleListWrapper(Object localeList) {
        this.localeList = (LocaleList) localeList;
    }
    @Override
    public final boolean equals(Object obj) {
        // Compares backing lists, matching hashCode; the argument is cast to LocaleListInterface, so
        // any other type throws.
        return Intrinsics.areEqual(((LocaleListInterface) obj).getBacking(), this.localeList);
    }
    @Override
    public final Object getBacking() {
        return this.localeList;
    }
    @Override
    public final Locale get(int index) {
        return this.localeList.get(index);
    }
    @Override
    public final int hashCode() {
        return this.localeList.hashCode();
    }
    @Override
    public final String getTag() {
        return this.localeList.toLanguageTags();
    }
    @Override
    public final boolean isEmpty() {
        return this.localeList.isEmpty();
    }
    @Override
    public final int size() {
        return this.localeList.size();
    }
    @Override
    public final String toString() {
        return this.localeList.toString();
    }
}
