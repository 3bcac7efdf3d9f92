package com.jalvabex.work.base.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * List adapter over one row layout. refresh() copies the caller's items into the adapter's own
 * list, so a row removed from getList() and the same row removed by the caller from its own list
 * are one removal, not two. notifyListDataSetChanged() copies the caller's last list again, for
 * callers that clear or change their list and then notify.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<SmartViewHolder> {

    private final int mLayoutId;
    private final List<T> mList = new ArrayList<>();
    private Collection<T> mSource;
    private AdapterView.OnItemClickListener mListener;

    public BaseRecyclerAdapter(int layoutId) {
        mLayoutId = layoutId;
    }

    protected abstract void onBindViewHolder(SmartViewHolder holder, T model, int position);

    @Override
    public SmartViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The listener is looked up at click time, so one set after the rows exist still hears them.
        return new SmartViewHolder(LayoutInflater.from(parent.getContext()).inflate(mLayoutId, parent, false),
                (parentView, view, position, id) -> {
                    if (mListener != null) {
                        mListener.onItemClick(parentView, view, position, id);
                    }
                });
    }

    @Override
    public void onBindViewHolder(SmartViewHolder holder, int position) {
        // Positions past the list (e.g. an add tile a subclass counts in) bind a null model.
        onBindViewHolder(holder, position < mList.size() ? mList.get(position) : null, position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /** A null collection shows an empty list. */
    public void refresh(Collection<T> collection) {
        mSource = collection;
        copySource();
        notifyDataSetChanged();
    }

    public List<T> getList() {
        return mList;
    }

    public void notifyListDataSetChanged() {
        copySource();
        notifyDataSetChanged();
    }

    private void copySource() {
        if (mSource == mList) {
            return;
        }
        mList.clear();
        if (mSource != null) {
            mList.addAll(mSource);
        }
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        mListener = listener;
    }
}
