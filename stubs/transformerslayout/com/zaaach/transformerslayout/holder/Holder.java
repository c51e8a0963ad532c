// Stand-in for transformerslayout (com.zaaach.transformerslayout), written for this project: only the members its code calls.
package com.zaaach.transformerslayout.holder;

import android.content.Context;
import android.view.View;

import java.util.List;

/**
 * Binds one item view of a TransformersLayout.
 */
public abstract class Holder<T> {

    public Holder(View itemView) {
    }

    /**
     * Shows data, the item at position of list, in the item view.
     */
    public abstract void onBind(Context context, List<T> list, T data, int position);
}
