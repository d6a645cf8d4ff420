/*
 * Adapts a list of Template JSON objects to PageTextSource. Page text comes from getContent and
 * the label from getTitle, both at the same index.
 */
package io.sumi.griddiary;

import io.sumi.griddiary.types.json.Template;

import java.util.List;

/** The pages of a template asset: each page's title and text. */
public final class TemplateList implements PageTextSource {
    public final List<Template> templates;

    public TemplateList(List<Template> templates) {
        this.templates = templates;
    }

    @Override
    public String getStringByIndex(int index) {
        return templates.get(index).getContent();
    }

    @Override
    public String getLabel(int index) {
        return templates.get(index).getTitle();
    }
}
