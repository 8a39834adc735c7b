/*
 * Shows an IndexableAdapter's items as a scrolling list with title rows, plus a narrow letter bar
 * on the end edge for jumping between groups. The adapter is attached so that its data changes
 * call onDataChanged. onDataChanged rebuilds the shared rows list from buildRows, refreshes the
 * inner RowAdapter and recreates one bar letter per title row. Touches on the bar map the finger's
 * height to a letter and scroll the list to that letter's title row, showing the optional centre
 * overlay while the finger is down.
 */
package com.lanrotix.jojo.widget.indexablerv;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrotix.jojo.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A list grouped by initial letter, with a letter bar on the right: touching a letter scrolls to
 * its group, and with setOverlayStyle_Center the letter is shown large in the middle meanwhile.
 */
public class IndexableLayout extends FrameLayout {
    private final RecyclerView recyclerView;
    private final LinearLayout indexBar;
    private TextView centerOverlay;
    private IndexableAdapter adapter;
    private int compareMode;
    /**
     * Title and item rows in display order, shared by RowAdapter for binding and by the bar touch
     * handler for finding a letter's position.
     */
    private final List<IndexableAdapter.Row> rows = new ArrayList<>();
    private final RowAdapter rowAdapter = new RowAdapter();

    public IndexableLayout(Context context) {
        this(context, null);
    }

    public IndexableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        // Default manager; setLayoutManager can replace it, and the touch handler scrolls with an
        // offset only for linear managers.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indexBar = new LinearLayout(context);
        indexBar.setOrientation(LinearLayout.VERTICAL);
        indexBar.setGravity(Gravity.CENTER);
        addView(indexBar, new LayoutParams(dp(24), LayoutParams.MATCH_PARENT, Gravity.END));
        indexBar.setOnTouchListener(this::onIndexBarTouch);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public <T> void setAdapter(IndexableAdapter<T> adapter) {
        this.adapter = adapter;
        // Attaching first makes later setDatas calls on the adapter reach onDataChanged.
        adapter.attach(this);
        recyclerView.setAdapter(rowAdapter);
        onDataChanged();
    }

    /**
     * The rows are rebuilt at once, so the new order shows without new data.
     */
    public void setCompareMode(int mode) {
        compareMode = mode;
        onDataChanged();
    }

    public void setOverlayStyle_Center() {
        // Calling this again keeps the existing overlay rather than adding a second one.
        if (centerOverlay != null) {
            return;
        }
        centerOverlay = new TextView(getContext());
        centerOverlay.setTextSize(36);
        centerOverlay.setTextColor(Color.WHITE);
        centerOverlay.setGravity(Gravity.CENTER);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0x99000000);
        bg.setCornerRadius(dp(8));
        centerOverlay.setBackground(bg);
        centerOverlay.setVisibility(GONE);
        // Added last, so it draws above both the list and the letter bar.
        addView(centerOverlay, new LayoutParams(dp(72), dp(72), Gravity.CENTER));
    }

    @SuppressWarnings("unchecked")
    void onDataChanged() {
        rows.clear();
        if (adapter != null) {
            rows.addAll(adapter.buildRows(compareMode));
        }
        rowAdapter.notifyDataSetChanged();
        indexBar.removeAllViews();
        for (IndexableAdapter.Row row : rows) {
            if (row.title != null) {
                TextView letter = new TextView(getContext());
                letter.setText(row.title);
                letter.setTextSize(11);
                letter.setGravity(Gravity.CENTER);
                letter.setTextColor(ContextCompat.getColor(getContext(), R.color.color_96));
                indexBar.addView(letter, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
            }
        }
        // The bar is 16 dp tall per letter, so 5 groups give 80 dp, and each weight-1 letter gets
        // one equal slot; with no groups the height is 0.
        indexBar.getLayoutParams().height = dp(16) * indexBar.getChildCount();
        ((LayoutParams) indexBar.getLayoutParams()).gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        indexBar.requestLayout();
    }

    @SuppressLint("ClickableViewAccessibility")
    private boolean onIndexBarTouch(android.view.View v, MotionEvent event) {
        int count = indexBar.getChildCount();
        // Returning false when there are no letters leaves the touch unconsumed.
        if (count == 0) {
            return false;
        }
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (centerOverlay != null) {
                centerOverlay.setVisibility(GONE);
            }
            return true;
        }
        // The finger's height is scaled to a slot: a 160 px bar with 10 letters and y = 47 gives
        // 2.9, so the third letter. The clamp keeps drags above or below the bar on the first or
        // last letter.
        int i = (int) (event.getY() / indexBar.getHeight() * count);
        i = Math.max(0, Math.min(count - 1, i));
        String letter = ((TextView) indexBar.getChildAt(i)).getText().toString();
        for (int position = 0; position < rows.size(); position++) {
            if (letter.equals(rows.get(position).title)) {
                // Offset 0 puts the title row at the top of a linear list; other managers only
                // bring it into view.
                RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
                if (lm instanceof LinearLayoutManager) {
                    ((LinearLayoutManager) lm).scrollToPositionWithOffset(position, 0);
                } else {
                    recyclerView.scrollToPosition(position);
                }
                break;
            }
        }
        if (centerOverlay != null) {
            centerOverlay.setText(letter);
            centerOverlay.setVisibility(VISIBLE);
        }
        // Consuming every event from the first down onward keeps the rest of the drag coming to
        // this handler.
        return true;
    }

    private class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private static final int TYPE_TITLE = 0;
        private static final int TYPE_CONTENT = 1;

        @Override
        public int getItemViewType(int position) {
            // Title rows have a title and no entity; item rows the reverse.
            return rows.get(position).title != null ? TYPE_TITLE : TYPE_CONTENT;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return viewType == TYPE_TITLE ? adapter.onCreateTitleViewHolder(parent) : adapter.onCreateContentViewHolder(parent);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            IndexableAdapter.Row row = rows.get(position);
            if (row.title != null) {
                adapter.onBindTitleViewHolder(holder, row.title);
                // Title rows get no click listener; only item rows report clicks.
                holder.itemView.setOnClickListener(null);
            } else {
                adapter.onBindContentViewHolder(holder, row.entity);
                holder.itemView.setOnClickListener(v -> {
                    // The position is read at click time, not bind time, since the rows may have
                    // been rebuilt since binding. NO_POSITION, as during a pending data change, is
                    // ignored.
                    int current = holder.getAdapterPosition();
                    IndexableAdapter.OnItemContentClickListener listener = adapter.getOnItemContentClickListener();
                    if (listener != null && current != RecyclerView.NO_POSITION) {
                        IndexableAdapter.Row clicked = rows.get(current);
                        // Reports both the index in the adapter's data list and the row index,
                        // which counts title rows.
                        listener.onItemClick(v, clicked.originalPosition, current, clicked.entity);
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }
}
