// Stand-in for transformerslayout (com.zaaach.transformerslayout), written for this project: only the members its code calls.
package com.zaaach.transformerslayout.listener;

/**
 * Called with the position in the data list of the tapped item.
 */
public interface OnTransformersItemClickListener {

    void onItemClick(int position);
}
