/*
 * A plain holder passed between the two steps. The constructor keeps the given collections
 * themselves, so either step sees changes the other makes to them.
 */
package io.sumi.griddiary;

import io.sumi.griddiary.couchbase.models.Entry;
import io.sumi.griddiary.couchbase.models.Prompt;
import io.sumi.griddiary.couchbase.models.Quote;
import io.sumi.griddiary.couchbase.models.Tag;

import java.util.List;
import java.util.Map;

/**
 * What the data rebuild (ActionClickListener2 kind 2) hands to its follow-up (TaskAdapter kind
 * 18): the old templates, read as entries; a map that the rebuild leaves empty; each old tag's id
 * to its copy's; and the old tags, quotes and prompts.
 */
public final class ListModel {
    public final List<Entry> entries;
    /**
     * A raw map whose key and value types are not declared here.
     */
    public final Map gridMaps;
    public final Map<String, String> tagIds;
    public final List<Tag> tags;
    public final List<Quote> quotes;
    public final List<Prompt> prompts;

    /**
     * All six are stored as given, null included; nothing is checked.
     */
    public ListModel(List<Entry> entries, Map gridMaps, Map<String, String> tagIds, List<Tag> tags, List<Quote> quotes, List<Prompt> prompts) {
        this.entries = entries;
        this.gridMaps = gridMaps;
        this.tagIds = tagIds;
        this.tags = tags;
        this.quotes = quotes;
        this.prompts = prompts;
    }
}
