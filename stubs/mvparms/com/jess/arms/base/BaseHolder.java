// Stand-in for MVPArms (com.jess.arms), written for this project: only the members its code calls.
package com.jess.arms.base;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

/** A ViewHolder of a DefaultAdapter; its @BindView fields are bound on construction. */
public abstract class BaseHolder<T> extends RecyclerView.ViewHolder {

    public BaseHolder(@NonNull View itemView) {
        super(itemView);
        // Unlike the library, no row click listener is set on itemView.
        ButterKnife.bind(this, itemView);
    }

    /** Shows data, the item at position. */
    public abstract void setData(@NonNull T data, int position);

    /** Frees what the holder holds; called by DefaultAdapter.releaseAllHolder when the list goes away. */
    protected void onRelease() {
    }
}
