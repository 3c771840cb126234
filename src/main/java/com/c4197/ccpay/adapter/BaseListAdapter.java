/*
 * Base class for the SDK's list adapters. getView reuses the row view the ListView hands back and
 * calls createView only when there is none. It then always passes the row to bindView, so bindView
 * must reset everything it sets or a recycled row keeps the old item's look. Every row count is
 * read from the shared mData list, which release sets to null. mBusy lets subclasses hold back
 * slow loads while the list scrolls fast; setBusy(false) rebinds the rows afterwards.
 */
package com.c4197.ccpay.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * Base of the list adapters: a new row comes from createView, and every row shown, new or
 * reused, is filled by bindView.
 */
public abstract class BaseListAdapter extends BaseAdapter {

    protected Context mContext;
    /**
     * Null after release.
     */
    protected List mData;
    /**
     * Set through setBusy while the list scrolls fast; rows bound meanwhile start no slow loads.
     */
    protected boolean mBusy;

    public BaseListAdapter(Context context, List data) {
        this.mContext = context;
        this.mData = data;
    }

    @Override
    public int getCount() {
        // Checking for null lets the ListView read a count of 0 once release has cleared mData,
        // instead of throwing.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public Object getItem(int position) {
        // Reads mData directly, so it is only valid for positions below getCount.
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id, so an id follows its place in the list, not the item
        // in it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // A recycled row skips createView; it only gets its content refreshed by the bindView call
        // below.
        if (view == null) {
            view = createView(mContext, position, convertView);
        }
        bindView(mContext, position, view);
        return view;
    }

    public abstract View createView(Context context, int position, View oldView);

    public abstract void bindView(Context context, int position, View view);

    public Context getContext() {
        return mContext;
    }

    /**
     * Lets go of the data; the list shows no rows afterwards.
     */
    public void release() {
        mData = null;
        notifyDataSetChanged();
    }

    /**
     * Closes an open row menu and returns true only when one was open. Lists without menus have
     * none to close.
     */
    public boolean cancelSelection() {
        return false;
    }

    /**
     * Turning busy off redraws the list, so the rows bound while busy start their loads.
     */
    public void setBusy(boolean busy) {
        mBusy = busy;
        if (!busy) {
            notifyDataSetChanged();
        }
    }
}
