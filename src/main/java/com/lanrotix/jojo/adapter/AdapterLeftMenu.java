/*
 * RecyclerView adapter for the drink-menu category column that builds each row as a plain TextView
 * in code. mSelectedNum is the only selection state. setSelectedNum changes it without notifying
 * anyone, while a row tap goes through the same method and then notifies the registered listeners.
 * Binding colours each row by comparing its position with that index, so every selection change
 * rebinds the whole list.
 */
package com.lanrotix.jojo.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.view.dialog.ModelDishMenu;

import java.util.ArrayList;
import java.util.List;

/**
 * Category column of the drink menu: one row per category, the selected one highlighted. A tap
 * selects the row and tells every registered listener.
 */
public class AdapterLeftMenu extends RecyclerView.Adapter<AdapterLeftMenu.LeftMenuViewHolder> {

    /**
     * Called for user taps only; calling setSelectedNum directly never reaches it.
     */
    public interface onItemSelectedListener {
        void onLeftItemSelected(int position, ModelDishMenu menu);
    }

    private final Context mContext;
    private ArrayList<ModelDishMenu> mMenuList;
    /**
     * Index of the highlighted row; it starts at 0, so the first category shows as selected before
     * any tap.
     */
    private int mSelectedNum;
    /**
     * Listeners are called in registration order; a listener added twice is called twice, and one
     * remove call drops only one copy.
     */
    private final List<onItemSelectedListener> mSelectedListenerList = new ArrayList<>();

    public AdapterLeftMenu(Context context, ArrayList<ModelDishMenu> menuList) {
        this.mContext = context;
        this.mMenuList = menuList;
    }

    public void setData(ArrayList<ModelDishMenu> menuList) {
        // The selected index is kept as is; if the new list is shorter, it can point past the end,
        // and then no row is highlighted.
        this.mMenuList = menuList;
        notifyDataSetChanged();
    }

    public void addItemSelectedListener(onItemSelectedListener listener) {
        mSelectedListenerList.add(listener);
    }

    public void removeItemSelectedListener(onItemSelectedListener listener) {
        mSelectedListenerList.remove(listener);
    }

    /**
     * Highlights the given row without telling the listeners.
     */
    public void setSelectedNum(int selectedNum) {
        // Out-of-range indices are ignored and the current highlight stays, e.g. 5 on a 5-row list
        // or -1. A null or empty list rejects every index because getItemCount is 0.
        if (selectedNum < 0 || selectedNum >= getItemCount()) {
            return;
        }
        mSelectedNum = selectedNum;
        // A full refresh is used because both the previously selected row and the new one must be
        // recoloured.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public LeftMenuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        // Converts 16dp to pixels for the device density. Vertical padding uses all of it and
        // horizontal padding half, e.g. 48px and 24px at density 3.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, parent.getResources().getDisplayMetrics());
        textView.setPadding(padding / 2, padding, padding / 2, padding);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(14);
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new LeftMenuViewHolder(textView);
    }

    @Override
    public void onBindViewHolder(@NonNull LeftMenuViewHolder holder, int position) {
        ModelDishMenu menu = mMenuList.get(position);
        holder.menuName.setText(menu.getMenuName());
        boolean selected = position == mSelectedNum;
        holder.menuName.setSelected(selected);
        holder.menuName.setTextColor(ContextCompat.getColor(mContext, selected ? R.color.color_f8 : R.color.color_96));
        holder.menuName.setBackgroundColor(ContextCompat.getColor(mContext, selected ? R.color.color_2F2243 : R.color.color_140827));
        // The click listener is set again on every bind. It reads the holder's position at click
        // time rather than the bound position, because a recycled or moved holder may have
        // shifted.
        holder.menuName.setOnClickListener(v -> {
            int current = holder.getAdapterPosition();
            // NO_POSITION means the holder is no longer tied to a row, so the tap is dropped.
            if (current == RecyclerView.NO_POSITION) {
                return;
            }
            setSelectedNum(current);
            // Iterates over a copy, so a listener can add or remove listeners during its callback
            // without a ConcurrentModificationException.
            for (onItemSelectedListener listener : new ArrayList<>(mSelectedListenerList)) {
                listener.onLeftItemSelected(current, mMenuList.get(current));
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mMenuList == null ? 0 : mMenuList.size();
    }

    static class LeftMenuViewHolder extends RecyclerView.ViewHolder {
        final TextView menuName;

        LeftMenuViewHolder(TextView itemView) {
            super(itemView);
            menuName = itemView;
        }
    }
}
