// Stand-in for the SectionedRecyclerViewAdapter library, which no registry here serves: the
// layouts of a section's items and of its header.
package io.github.luizgrp.sectionedrecyclerviewadapter;

public final class SectionParameters {
    public final int itemLayout;
    public final Integer headerLayout;

    private SectionParameters(Builder builder) {
        this.itemLayout = builder.itemLayout;
        this.headerLayout = builder.headerLayout;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private int itemLayout;
        private Integer headerLayout;

        public Builder setItemLayout(int layout) {
            this.itemLayout = layout;
            return this;
        }

        public Builder setHeaderLayout(int layout) {
            this.headerLayout = layout;
            return this;
        }

        public SectionParameters build() {
            return new SectionParameters(this);
        }
    }
}
