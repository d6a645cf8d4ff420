/*
 * Couchbase Lite map function chosen by kind. Kind 6 emits encrypted journals, with their
 * encrypted id as the value; every other kind emits the id of each document whose type matches
 * type(), with a null value.
 */
package io.sumi.griddiary;

import com.couchbase.lite.Emitter;
import com.couchbase.lite.Mapper;

import java.util.Map;

/**
 * The map of a view listing one type of document under its id: kind 0 custom prompts, 1 custom
 * quotes, 7 journals, 13 tags, 15 templates, 20 the preference document, 21 entries, 22 grids; kind
 * 6 lists the encrypted journals ("journal-crypto"), each with its encrypted id.
 */
public final class ViewMapFunction implements Mapper {
    public final int kind;

    public ViewMapFunction(int kind) {
        this.kind = kind;
    }

    private String type() {
        // Kinds not listed, 20 among them, fall through to Preference.
        switch (kind) {
            case 0:
                return "CustomPrompt";
            case 1:
                return "CustomQuote";
            case 7:
                return "Journal";
            case 13:
                return "Tag";
            case 15:
                return "Template";
            case 21:
                return "Entry";
            case 22:
                return "Grid";
            default:
                return "Preference";
        }
    }

    @Override
    public void map(Map<String, Object> document, Emitter emitter) {
        if (kind == 6) {
            // A journal whose encryptedID is missing or not a string emits nothing.
            if ("Journal".equals(document.get("type")) && document.get("encryptedID") instanceof String) {
                emitter.emit(document.get("_id"), document.get("encryptedID"));
            }
        } else if (type().equals(document.get("type"))) {
            emitter.emit(document.get("_id"), null);
        }
    }
}
