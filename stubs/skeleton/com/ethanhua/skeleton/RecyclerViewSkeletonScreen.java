// Stand-in for the Skeleton library (com.ethanhua.skeleton, not served): no placeholder rows are
// drawn and nothing shimmers; the list keeps its adapter, and hide() puts the given one in place.
package com.ethanhua.skeleton;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The builder's count, layout, color, shimmer, angle and duration settings are ignored; the screen
 * only remembers the list and the adapter to put back.
 */
public class RecyclerViewSkeletonScreen implements SkeletonScreen {
    private final RecyclerView recyclerView;
    private final RecyclerView.Adapter<?> actualAdapter;

    RecyclerViewSkeletonScreen(Builder builder) {
        recyclerView = builder.recyclerView;
        actualAdapter = builder.actualAdapter;
    }

    @Override
    public void show() {
    }

    @Override
    public void hide() {
        if (actualAdapter != null) recyclerView.setAdapter(actualAdapter);
    }

    public static class Builder {
        private final RecyclerView recyclerView;
        private RecyclerView.Adapter<?> actualAdapter;

        public Builder(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }

        public Builder adapter(RecyclerView.Adapter<?> adapter) {
            actualAdapter = adapter;
            return this;
        }

        public Builder count(int count) {
            return this;
        }

        public Builder load(int layoutRes) {
            return this;
        }

        public Builder color(int colorRes) {
            return this;
        }

        public Builder shimmer(boolean shimmer) {
            return this;
        }

        public Builder angle(int angle) {
            return this;
        }

        public Builder duration(int duration) {
            return this;
        }

        public RecyclerViewSkeletonScreen show() {
            RecyclerViewSkeletonScreen screen = new RecyclerViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }
}
