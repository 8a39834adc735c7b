// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit), not served by the registry; no UI kit screen is rebuilt.
package com.netease.nim.uikit.common.ui.recyclerview.adapter;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.common.ui.recyclerview.holder.RecyclerViewHolder;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adapter over androidx RecyclerView whose item types each have a layout and a
 * {@link RecyclerViewHolder} class (built with the adapter as its only argument) that fills the
 * row. Items are told apart by getItemKey, which gives each item a stable id.
 */
public abstract class BaseMultiItemQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    private final List<T> data;
    private final SparseIntArray layouts = new SparseIntArray();
    private final SparseArray<Class<? extends RecyclerViewHolder>> holderClasses = new SparseArray<>();
    private final Map<String, Long> itemIds = new HashMap<>();

    public BaseMultiItemQuickAdapter(RecyclerView recyclerView, List<T> data) {
        this.data = data == null ? new ArrayList<T>() : data;
        setHasStableIds(true);
    }

    protected void addItemType(int type, int layoutResId, Class<? extends RecyclerViewHolder> holderClass) {
        layouts.put(type, layoutResId);
        holderClasses.put(type, holderClass);
    }

    protected abstract int getViewType(T item);

    protected abstract String getItemKey(T item);

    public List<T> getData() {
        return data;
    }

    public T getItem(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    @Override
    public int getItemCount() {
        // Only data items are counted, so this stub never adds the extra fetch-more or load-more
        // rows that the kit's fetch-load adapters show at the ends of the list.
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return getViewType(data.get(position));
    }

    @Override
    public long getItemId(int position) {
        String key = getItemKey(data.get(position));
        Long id = itemIds.get(key);
        if (id == null) {
            id = (long) itemIds.size();
            itemIds.put(key, id);
        }
        return id;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row is a plain BaseViewHolder cast to K, so a subclass's own holder type is never
        // built.
        View view = LayoutInflater.from(parent.getContext()).inflate(layouts.get(viewType), parent, false);
        K holder = (K) new BaseViewHolder(view);
        holder.setItemHolder(createItemHolder(holderClasses.get(viewType)));
        return holder;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull K holder, int position) {
        holder.getItemHolder().convert(holder, data.get(position), position);
    }

    private RecyclerViewHolder createItemHolder(Class<? extends RecyclerViewHolder> holderClass) {
        for (Constructor<?> constructor : holderClass.getConstructors()) {
            Class<?>[] types = constructor.getParameterTypes();
            if (types.length == 1 && types[0].isInstance(this)) {
                try {
                    return (RecyclerViewHolder) constructor.newInstance(this);
                } catch (Exception e) {
                    throw new IllegalStateException("cannot create " + holderClass.getName(), e);
                }
            }
        }
        throw new IllegalStateException(holderClass.getName() + " needs a public constructor taking the adapter");
    }
}
