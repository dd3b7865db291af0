// Stand-in for the Skeleton library (com.ethanhua.skeleton, not served): a loading placeholder
// that is shown and hidden.
package com.ethanhua.skeleton;

public interface SkeletonScreen {
    void show();

    void hide();
}
