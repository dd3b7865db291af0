// Stand-in for the Skeleton library (com.ethanhua.skeleton, not served): no placeholder layout is
// drawn and nothing shimmers; the real view stays shown.
package com.ethanhua.skeleton;

import android.view.View;

public class ViewSkeletonScreen implements SkeletonScreen {
    @Override
    public void show() {
    }

    @Override
    public void hide() {
    }

    public static class Builder {
        public Builder(View view) {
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

        public ViewSkeletonScreen show() {
            ViewSkeletonScreen screen = new ViewSkeletonScreen();
            screen.show();
            return screen;
        }
    }
}
