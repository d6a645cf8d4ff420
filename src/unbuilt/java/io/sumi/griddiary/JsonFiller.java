/*
 * Declares one callback that fills a JournalEntry in place from a JSONObject.
 */
package io.sumi.griddiary;

import org.json.JSONObject;

public interface JsonFiller {
    void fillFromJson(JournalEntry target, JSONObject json);
}
