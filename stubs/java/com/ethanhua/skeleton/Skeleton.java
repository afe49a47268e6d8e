// Stand-in for com.ethanhua.skeleton.Skeleton (Skeleton library), which no registry here serves:
// entry point that binds placeholder rows to a RecyclerView. Only the members the app calls.
package com.ethanhua.skeleton;

import android.support.v7.widget.RecyclerView;

public class Skeleton {

    public static RecyclerViewSkeletonScreen.Builder bind(RecyclerView recyclerView) {
        return new RecyclerViewSkeletonScreen.Builder(recyclerView);
    }
}
