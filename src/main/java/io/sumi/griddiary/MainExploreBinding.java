/*
 * Holds the explore tab's views, looked up once by id from one inflated fragment_main_explore
 * layout, so callers use fields instead of repeated findViewById calls. The only way to get an
 * instance is inflate, which inflates the layout and hands its root to the private constructor;
 * getRoot returns that same root.
 */
package io.sumi.griddiary;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.sumi.griddiary.view.DynamicGalleryLayout;
import io.sumi.griddiary2.R;

/** View binding of layout fragment_main_explore. */
public final class MainExploreBinding {
    public final View root;
    public final View searchView;
    public final LinearLayout boxContainer;
    public final View gallerySection;
    public final DynamicGalleryLayout gallery;
    public final TextView statInfo;
    public final View titleSection;
    public final RecyclerView titleRecyclerView;
    public final View yearSection;
    public final RecyclerView yearRecyclerView;
    public final View stickerSection;
    public final RecyclerView stickerRecyclerView;
    public final View tagSection;
    public final RecyclerView tagRecyclerView;

    /**
     * findViewById returns null for an id the layout lacks, so a mismatch shows up later as a null
     * field, not as an error here.
     */
    private MainExploreBinding(View root) {
        this.root = root;
        searchView = root.findViewById(R.id.searchView);
        boxContainer = root.findViewById(R.id.boxContainer);
        gallerySection = root.findViewById(R.id.gallerySection);
        gallery = root.findViewById(R.id.gallery);
        statInfo = root.findViewById(R.id.statInfo);
        titleSection = root.findViewById(R.id.titleSection);
        titleRecyclerView = root.findViewById(R.id.titleRecyclerView);
        yearSection = root.findViewById(R.id.yearSection);
        yearRecyclerView = root.findViewById(R.id.yearRecyclerView);
        stickerSection = root.findViewById(R.id.stickerSection);
        stickerRecyclerView = root.findViewById(R.id.stickerRecyclerView);
        tagSection = root.findViewById(R.id.tagSection);
        tagRecyclerView = root.findViewById(R.id.tagRecyclerView);
    }

    public View getRoot() {
        return root;
    }

    /**
     * With attachToParent true, LayoutInflater adds the layout to parent and returns parent
     * itself, so root and every lookup then cover the whole parent.
     */
    public static MainExploreBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new MainExploreBinding(inflater.inflate(R.layout.fragment_main_explore, parent, attachToParent));
    }
}
