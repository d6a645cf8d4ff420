// Stand-in for the SectionedRecyclerViewAdapter library, which no registry here serves: a list
// adapter made of sections, one after another, each a header row and its item rows.
package io.github.luizgrp.sectionedrecyclerviewadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SectionedRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final LinkedHashMap<String, Section> sections = new LinkedHashMap<>();

    public String addSection(Section section) {
        // Tags here are the section's position as a number ("0", "1", ...), whereas the library's
        // addSection hands out a random UUID tag.
        String tag = String.valueOf(sections.size());
        sections.put(tag, section);
        return tag;
    }

    public Map<String, Section> getSections() {
        return sections;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Section section : sections.values()) {
            count += section.rowCount();
        }
        return count;
    }

    /** A row's view type: its section's number times two, plus one for an item row. */
    @Override
    public int getItemViewType(int position) {
        int index = 0;
        for (Section section : sections.values()) {
            int rows = section.rowCount();
            if (position < rows) {
                boolean header = section.hasHeader && section.headerVisible && position == 0;
                return index * 2 + (header ? 0 : 1);
            }
            position -= rows;
            index++;
        }
        throw new IndexOutOfBoundsException("no row " + position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Section section = new ArrayList<>(sections.values()).get(viewType / 2);
        boolean header = viewType % 2 == 0;
        int layout = header ? section.parameters.headerLayout : section.parameters.itemLayout;
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return header ? section.createHeaderHolder(view) : section.createItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        for (Section section : sections.values()) {
            int rows = section.rowCount();
            if (position < rows) {
                if (section.hasHeader && section.headerVisible) {
                    if (position == 0) {
                        section.bindHeader(holder);
                        return;
                    }
                    position--;
                }
                section.bindItem(holder, position);
                return;
            }
            position -= rows;
        }
    }

}
