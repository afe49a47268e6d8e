// Stand-in for com.ethanhua.skeleton.SkeletonScreen (Skeleton library), which no registry here
// serves: placeholder content shown over a view while its data loads.
package com.ethanhua.skeleton;

public interface SkeletonScreen {
    void show();

    void hide();
}
