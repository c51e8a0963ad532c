// Stand-in for transformerslayout (com.zaaach.transformerslayout), written for this project: only the members its code calls.
package com.zaaach.transformerslayout.holder;

import android.view.View;

/**
 * Supplies the item layout of a TransformersLayout and a Holder for each inflated item view.
 */
public interface TransformersHolderCreator<T> {

    Holder<T> createHolder(View itemView);

    int getLayoutId();
}
