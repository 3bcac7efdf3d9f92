/*
 * Holds one RecyclerView row and turns a tap on that row into an AdapterView.OnItemClickListener
 * callback that carries the row's current adapter position and item id. The constructor wires the
 * click handler and, for rows with no background, applies the theme's selectable background
 * without losing padding. The chainable image/text/textColorId setters each look up a child view
 * by id, with 0 meaning the row itself. Each setter only acts when the view found has the matching
 * widget type.
 */
package com.jalvabex.work.base.adapter;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Acts as its own click listener, so each row owns a single handler and needs no per-bind listener
 * allocation.
 */
public class SmartViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    /**
     * May be null; onClick then ignores taps.
     */
    private final AdapterView.OnItemClickListener mListener;

    public SmartViewHolder(View itemView, AdapterView.OnItemClickListener listener) {
        super(itemView);
        mListener = listener;
        itemView.setOnClickListener(this);

        // A background set in layout or code is left untouched; only bare rows get the ripple or
        // selector.
        if (itemView.getBackground() == null) {
            TypedValue outValue = new TypedValue();
            Resources.Theme theme = itemView.getContext().getTheme();
            // Padding is captured before setBackgroundResource because a drawable with its own
            // padding can replace the view's padding; restoring it afterwards keeps the row's
            // layout unchanged.
            int paddingTop = itemView.getPaddingTop();
            int paddingBottom = itemView.getPaddingBottom();
            int paddingLeft = itemView.getPaddingLeft();
            int paddingRight = itemView.getPaddingRight();
            // If the theme lacks the attribute, no background is applied, but the saved padding is
            // still written back.
            if (theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)) {
                itemView.setBackgroundResource(outValue.resourceId);
            }
            itemView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        }
    }

    @Override
    public void onClick(View v) {
        if (mListener != null) {
            // Reads the position at click time rather than bind time, so rows moved after binding
            // report where they are now.
            int position = getAdapterPosition();
            // getAdapterPosition returns -1 (NO_POSITION) while the row is being removed or is not
            // yet laid out; such clicks are dropped.
            if (position >= 0) {
                // No AdapterView exists here, so parent is passed as null; listeners must not read
                // it.
                mListener.onItemClick(null, v, position, getItemId());
            }
        }
    }

    /**
     * An id of 0 targets itemView itself, e.g. text(0, "x") when the whole row is a TextView. An
     * id that is not found yields null, and every setter then does nothing.
     */
    private View findViewById(int viewId) {
        return viewId == 0 ? itemView : itemView.findViewById(viewId);
    }

    /**
     * Returns this so calls chain, e.g. holder.image(R.id.icon, res).text(R.id.title, "A").
     */
    public SmartViewHolder image(int viewId, int resId) {
        View view = findViewById(viewId);
        if (view instanceof ImageView) {
            ((ImageView)view).setImageResource(resId);
        }
        return this;
    }

    public SmartViewHolder text(int viewId, CharSequence text) {
        View view = findViewById(viewId);
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
        return this;
    }

    public SmartViewHolder text(int viewId, int resId) {
        View view = findViewById(viewId);
        if (view instanceof TextView) {
            ((TextView) view).setText(resId);
        }
        return this;
    }

    /**
     * resId is a color resource id, resolved through ContextCompat so it works on older API
     * levels; passing a raw ARGB value here would be looked up as a resource.
     */
    public SmartViewHolder textColorId(int viewId, int resId) {
        View view = findViewById(viewId);
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(ContextCompat.getColor(view.getContext(), resId));
        }
        return this;
    }
}
