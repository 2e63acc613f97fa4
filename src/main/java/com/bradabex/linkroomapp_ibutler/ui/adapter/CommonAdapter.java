/*
 * Base ListView adapter that inflates the single item layout for each new row and attaches a
 * ViewHolders cache to it through the view tag. Each row is then handed, with its item and
 * position, to the subclass's convert(). Recycled rows reuse their cached holder, so convert only
 * updates content and does not search the row again.
 */
package com.bradabex.linkroomapp_ibutler.ui.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * ListView 通用适配器: one item layout, rows bound through convert().
 */
public abstract class CommonAdapter<T> extends BaseAdapter {
    protected Context mContext;
    protected List<T> mDatas;
    /**
     * The one layout inflated for every row. A ListView with several row types would receive rows
     * that all share this layout.
     */
    private final int mItemLayoutId;

    public CommonAdapter(Context context, List<T> mDatas, int itemLayoutId) {
        this.mContext = context;
        this.mDatas = mDatas;
        this.mItemLayoutId = itemLayoutId;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so the ListView never asks for an item.
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the id, so ids shift whenever items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflating with attachToRoot false returns the row itself and lets the ListView add it. A
        // recycled row is expected to carry the holder that the ViewHolders constructor put in its
        // tag.
        ViewHolders holder = convertView == null
                ? new ViewHolders(LayoutInflater.from(mContext).inflate(mItemLayoutId, parent, false))
                : (ViewHolders) convertView.getTag();
        convert(holder, getItem(position), position);
        return holder.mConvertView;
    }

    public abstract void convert(ViewHolders holder, T item, int position);

    /**
     * 行的控件缓存
     */
    public static class ViewHolders {
        private final SparseArray<View> mViews = new SparseArray<>();
        private final View mConvertView;

        ViewHolders(View convertView) {
            mConvertView = convertView;
            // Storing the holder in the tag is what lets getView recover it from a recycled
            // convertView.
            convertView.setTag(this);
        }

        public View getView(int viewId) {
            // The first request for an id runs findViewById and caches the result. A missing id
            // caches null, which counts as uncached, so it is searched again on every call.
            View view = mViews.get(viewId);
            if (view == null) {
                view = mConvertView.findViewById(viewId);
                mViews.put(viewId, view);
            }
            return view;
        }
    }
}
