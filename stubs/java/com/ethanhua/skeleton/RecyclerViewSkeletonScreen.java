// Stand-in for com.ethanhua.skeleton.RecyclerViewSkeletonScreen (Skeleton library), which no
// registry here serves: show() puts an adapter of `count` rows of the placeholder layout on the
// RecyclerView; hide() puts back the adapter given to the builder. With shimmer on, the rows are
// tinted with the shimmer colour and pulse (the angle only shapes the real library's gradient).
package com.ethanhua.skeleton;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

public class RecyclerViewSkeletonScreen implements SkeletonScreen {

    private final RecyclerView recyclerView;
    private final RecyclerView.Adapter actualAdapter;
    private final RecyclerView.Adapter skeletonAdapter;

    private RecyclerViewSkeletonScreen(final Builder builder) {
        recyclerView = builder.recyclerView;
        actualAdapter = builder.adapter;
        skeletonAdapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View row = LayoutInflater.from(parent.getContext()).inflate(builder.layout, parent, false);
                if (builder.shimmer) {
                    row.setBackgroundColor(ContextCompat.getColor(parent.getContext(), builder.color));
                    Animation pulse = new AlphaAnimation(1f, 0.4f);
                    pulse.setDuration(1000);
                    pulse.setRepeatMode(Animation.REVERSE);
                    pulse.setRepeatCount(Animation.INFINITE);
                    row.startAnimation(pulse);
                }
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return builder.count;
            }
        };
    }

    @Override
    public void show() {
        recyclerView.setAdapter(skeletonAdapter);
    }

    @Override
    public void hide() {
        recyclerView.setAdapter(actualAdapter);
    }

    public static class Builder {
        private final RecyclerView recyclerView;
        private RecyclerView.Adapter adapter;
        private int layout;
        private boolean shimmer = true;
        private int count = 10;
        private int angle = 20;
        private int color = android.R.color.darker_gray;

        Builder(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }

        /** The adapter hide() puts back. */
        public Builder adapter(RecyclerView.Adapter adapter) {
            this.adapter = adapter;
            return this;
        }

        /** Layout resource of one placeholder row. */
        public Builder load(int layoutRes) {
            layout = layoutRes;
            return this;
        }

        public Builder shimmer(boolean shimmer) {
            this.shimmer = shimmer;
            return this;
        }

        public Builder count(int count) {
            this.count = count;
            return this;
        }

        public Builder angle(int angle) {
            this.angle = angle;
            return this;
        }

        /** Colour resource of the shimmer. */
        public Builder color(int colorRes) {
            color = colorRes;
            return this;
        }

        public RecyclerViewSkeletonScreen show() {
            RecyclerViewSkeletonScreen screen = new RecyclerViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }
}
