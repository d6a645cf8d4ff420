/*
 * Mutable facade over a ReportBuilder held in the inherited builder field, forwarding each call to
 * a static ReportBuilder method. Every mutator calls ensureNotBuilt before it touches the builder,
 * so that check always runs ahead of the change, while the three getters read without it. Nested
 * builders given to setCounter, setCounterAt and setSummary are built at call time, and only the
 * finished items reach ReportBuilder.
 */
package io.sumi.griddiary;

import j$.util.DesugarCollections;

import java.util.ArrayList;
import java.util.List;

public final class ReportBuilderWrapper extends BuilderBase {
    public ReportBuilderWrapper(BuilderParent builderParent) {
        super(builderParent);
    }

    /**
     * Each clear method forwards to its own ReportBuilder method; clearAll is its own call, not
     * the other clears run in sequence.
     */
    public void clearAll() {
        ensureNotBuilt();
        ReportBuilder.clearAll((ReportBuilder) this.builder);
    }

    public void clearCache() {
        ensureNotBuilt();
        ReportBuilder.clearCache((ReportBuilder) this.builder);
    }

    public void clearDetails() {
        ensureNotBuilt();
        ReportBuilder.clearDetails((ReportBuilder) this.builder);
    }

    public void clearFlags() {
        ensureNotBuilt();
        ReportBuilder.clearFlags((ReportBuilder) this.builder);
    }

    public void clearLocation() {
        ensureNotBuilt();
        ReportBuilder.clearLocation((ReportBuilder) this.builder);
    }

    public void clearTags() {
        ensureNotBuilt();
        ReportBuilder.clearTags((ReportBuilder) this.builder);
    }

    /**
     * Unlike the setters, reading runs no ensureNotBuilt check.
     */
    public String getTitle() {
        return ((ReportBuilder) this.builder).getTitle();
    }

    public List getItems() {
        // Wraps the builder's items in an unmodifiable view, so callers can't add or remove
        // through it; changes go through setItems or setItemAt.
        return DesugarCollections.unmodifiableList(((ReportBuilder) this.builder).getItems());
    }

    public int getLevel() {
        return ((ReportBuilder) this.builder).getLevel();
    }

    public void setCategory(String str) {
        ensureNotBuilt();
        ReportBuilder.setCategory((ReportBuilder) this.builder, str);
    }

    public void setColor(String str) {
        ensureNotBuilt();
        ReportBuilder.setColor((ReportBuilder) this.builder, str);
    }

    public void setCount(int i) {
        ensureNotBuilt();
        ReportBuilder.setCount((ReportBuilder) this.builder, i);
    }

    /**
     * build() runs now, and the resulting CounterItem, not the builder, is what ReportBuilder
     * receives.
     */
    public void setCounter(CounterBuilder counterBuilder) {
        ensureNotBuilt();
        ReportBuilder.setCounter((ReportBuilder) this.builder, (CounterItem) counterBuilder.build());
    }

    /**
     * Same as setCounter but targets position i in the builder's counters.
     */
    public void setCounterAt(int i, CounterBuilder counterBuilder) {
        ensureNotBuilt();
        ReportBuilder.setCounterAt((ReportBuilder) this.builder, i, (CounterItem) counterBuilder.build());
    }

    public void setDescription(String str) {
        ensureNotBuilt();
        ReportBuilder.setDescription((ReportBuilder) this.builder, str);
    }

    /**
     * Duration, end, offset, size, start and timestamp all take long values and forward them
     * unchanged.
     */
    public void setDuration(long j) {
        ensureNotBuilt();
        ReportBuilder.setDuration((ReportBuilder) this.builder, j);
    }

    public void setEnd(long j) {
        ensureNotBuilt();
        ReportBuilder.setEnd((ReportBuilder) this.builder, j);
    }

    public void setFlag(boolean z) {
        ensureNotBuilt();
        ReportBuilder.setFlag((ReportBuilder) this.builder, z);
    }

    public void setHost(String str) {
        ensureNotBuilt();
        ReportBuilder.setHost((ReportBuilder) this.builder, str);
    }

    public void setIcon(String str) {
        ensureNotBuilt();
        ReportBuilder.setIcon((ReportBuilder) this.builder, str);
    }

    public void setIndex(int i) {
        ensureNotBuilt();
        ReportBuilder.setIndex((ReportBuilder) this.builder, i);
    }

    /**
     * Takes an already built CounterItem and goes through the same ReportBuilder.setCounterAt call
     * as setCounterAt, so both write the same slot for the same index.
     */
    public void setItemAt(int i, CounterItem counterItem) {
        ensureNotBuilt();
        ReportBuilder.setCounterAt((ReportBuilder) this.builder, i, counterItem);
    }

    /**
     * Passes the caller's ArrayList straight to ReportBuilder.setItems.
     */
    public void setItems(ArrayList arrayList) {
        ensureNotBuilt();
        ReportBuilder.setItems((ReportBuilder) this.builder, arrayList);
    }

    public void setKind(String str) {
        ensureNotBuilt();
        ReportBuilder.setKind((ReportBuilder) this.builder, str);
    }

    public void setLabel(String str) {
        ensureNotBuilt();
        ReportBuilder.setLabel((ReportBuilder) this.builder, str);
    }

    public void setLevel(int i) {
        ensureNotBuilt();
        ReportBuilder.setLevel((ReportBuilder) this.builder, i);
    }

    public void setLocation(LocationData locationData) {
        ensureNotBuilt();
        ReportBuilder.setLocation((ReportBuilder) this.builder, locationData);
    }

    public void setNote(String str) {
        ensureNotBuilt();
        ReportBuilder.setNote((ReportBuilder) this.builder, str);
    }

    public void setOffset(long j) {
        ensureNotBuilt();
        ReportBuilder.setOffset((ReportBuilder) this.builder, j);
    }

    public void setOwner(String str) {
        ensureNotBuilt();
        ReportBuilder.setOwner((ReportBuilder) this.builder, str);
    }

    public void setPinned(boolean z) {
        ensureNotBuilt();
        ReportBuilder.setPinned((ReportBuilder) this.builder, z);
    }

    public void setPriority(int i) {
        ensureNotBuilt();
        ReportBuilder.setPriority((ReportBuilder) this.builder, i);
    }

    public void setQuery(String str) {
        ensureNotBuilt();
        ReportBuilder.setQuery((ReportBuilder) this.builder, str);
    }

    public void setRank(int i) {
        ensureNotBuilt();
        ReportBuilder.setRank((ReportBuilder) this.builder, i);
    }

    public void setSize(long j) {
        ensureNotBuilt();
        ReportBuilder.setSize((ReportBuilder) this.builder, j);
    }

    public void setSource(String str) {
        ensureNotBuilt();
        ReportBuilder.setSource((ReportBuilder) this.builder, str);
    }

    public void setStart(long j) {
        ensureNotBuilt();
        ReportBuilder.setStart((ReportBuilder) this.builder, j);
    }

    public void setSubtitle(String str) {
        ensureNotBuilt();
        ReportBuilder.setSubtitle((ReportBuilder) this.builder, str);
    }

    /**
     * Builds the SummaryBuilder now and stores the resulting SummaryItem.
     */
    public void setSummary(SummaryBuilder summaryBuilder) {
        ensureNotBuilt();
        ReportBuilder.setSummary((ReportBuilder) this.builder, (SummaryItem) summaryBuilder.build());
    }

    public void setTimestamp(long j) {
        ensureNotBuilt();
        ReportBuilder.setTimestamp((ReportBuilder) this.builder, j);
    }

    /**
     * Like every setter, ensureNotBuilt runs before the title changes.
     */
    public void setTitle(String str) {
        ensureNotBuilt();
        ReportBuilder.setTitle((ReportBuilder) this.builder, str);
    }
}
