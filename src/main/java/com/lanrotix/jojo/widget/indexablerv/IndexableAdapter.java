package com.lanrotix.jojo.widget.indexablerv;

import android.icu.text.Transliterator;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Items for an IndexableLayout. Items are grouped under the first letter (A-Z, else "#") of the
 * pinyin of their index text (IndexableEntity.getFieldIndexBy), groups in letter order with "#"
 * last; each group gets a title row. Subclasses make and bind the title and content rows.
 */
public abstract class IndexableAdapter<T> {

    public interface IndexCallback<T> {
        void onFinished(List<T> datas);
    }

    public interface OnItemContentClickListener<T> {
        void onItemClick(View v, int originalPosition, int currentPosition, T entity);
    }

    /**
     * One row of the indexed list: a title (entity null) or an item with its original position.
     */
    static class Row<T> {
        final String title;
        final T entity;
        final int originalPosition;

        Row(String title, T entity, int originalPosition) {
            this.title = title;
            this.entity = entity;
            this.originalPosition = originalPosition;
        }
    }

    private static Transliterator toLatin;

    private List<T> mDatas = new ArrayList<>();
    private OnItemContentClickListener<T> mContentClickListener;
    private IndexableLayout mLayout;

    public abstract RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent);

    public abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent);

    public abstract void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle);

    public abstract void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity);

    public void setDatas(List<T> datas, IndexCallback<T> callback) {
        mDatas = datas == null ? new ArrayList<>() : datas;
        if (mLayout != null) {
            mLayout.onDataChanged();
        }
        if (callback != null) {
            callback.onFinished(mDatas);
        }
    }

    public void setOnItemContentClickListener(OnItemContentClickListener<T> listener) {
        mContentClickListener = listener;
    }

    OnItemContentClickListener<T> getOnItemContentClickListener() {
        return mContentClickListener;
    }

    void attach(IndexableLayout layout) {
        mLayout = layout;
    }

    static String pinyin(String text) {
        if (text == null) {
            return "";
        }
        if (toLatin == null) {
            toLatin = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        }
        return toLatin.transliterate(text).toUpperCase(Locale.ROOT);
    }

    static String indexOf(String pinyin) {
        char c = pinyin.isEmpty() ? '#' : pinyin.charAt(0);
        return c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#";
    }

    /**
     * Title and item rows in display order. compareMode 0 keeps the given order inside a group;
     * any other value sorts a group by the full pinyin.
     */
    List<Row<T>> buildRows(int compareMode) {
        Map<String, List<Row<T>>> groups = new LinkedHashMap<>();
        Map<Row<T>, String> keys = new LinkedHashMap<>();
        for (int i = 0; i < mDatas.size(); i++) {
            T entity = mDatas.get(i);
            String field = entity instanceof IndexableEntity ? ((IndexableEntity) entity).getFieldIndexBy() : String.valueOf(entity);
            String key = pinyin(field);
            Row<T> row = new Row<>(null, entity, i);
            keys.put(row, key);
            String index = indexOf(key);
            List<Row<T>> group = groups.get(index);
            if (group == null) {
                group = new ArrayList<>();
                groups.put(index, group);
            }
            group.add(row);
        }
        List<String> indexes = new ArrayList<>(groups.keySet());
        Collections.sort(indexes, (a, b) -> a.equals("#") ? (b.equals("#") ? 0 : 1) : b.equals("#") ? -1 : a.compareTo(b));
        List<Row<T>> rows = new ArrayList<>();
        for (String index : indexes) {
            List<Row<T>> group = groups.get(index);
            if (compareMode != 0) {
                Collections.sort(group, (a, b) -> keys.get(a).compareTo(keys.get(b)));
            }
            rows.add(new Row<>(index, null, -1));
            rows.addAll(group);
        }
        return rows;
    }
}
