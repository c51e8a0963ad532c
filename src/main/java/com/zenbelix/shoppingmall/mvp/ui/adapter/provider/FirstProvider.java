/*
 * Renders the first-level rows of a node tree list as view type 1. Each row shows a title, a time
 * label and an arrow whose angle shows whether the node is expanded. A click asks the adapter to
 * expand or collapse the node and passes payload 110. The adapter then rebinds the row with that
 * payload, so the payload overload of convert turns the arrow with an animation. A full bind sets
 * the angle directly instead.
 */
package com.zenbelix.shoppingmall.mvp.ui.adapter.provider;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.mvp.model.entity.tree.FirstNode;

import java.util.List;

public class FirstProvider extends BaseNodeProvider {

    @Override
    public int getItemViewType() {
        // Must differ from the type returned for second-level rows (2) so the adapter hands each
        // node to the right provider.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_first_mine_course;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode data) {
        FirstNode entity = (FirstNode) data;
        helper.setText(R.id.tv_title, entity.getTitle());
        // The arrow image is reset on every full bind; its rotation is set separately below.
        helper.setImageResource(R.id.iv, R.mipmap.next);
        // Not animated, so a new or recycled view jumps straight to the current angle instead of
        // spinning from a stale one.
        setArrowSpin(helper, data, false);
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode data, List<?> payloads) {
        for (Object payload : payloads) {
            // Only payload 110, the value passed in onClick, triggers the animation; any other
            // payload leaves the row unchanged.
            if (payload instanceof Integer && (int) payload == 110) {
                // 增量刷新，使用动画变换箭头
                setArrowSpin(helper, data, true);
            }
        }
    }

    private void setArrowSpin(BaseViewHolder helper, BaseNode data, boolean isAnimate) {
        FirstNode entity = (FirstNode) data;
        ImageView imageView = helper.getView(R.id.iv);
        // The label starts with an opening parenthesis and "时限：", and no closing parenthesis is
        // added here.
        helper.setText(R.id.tv_time, '(' + "时限：" + entity.getTime());
        // Expanded means 90 degrees and collapsed means 0; tapping a collapsed row flips
        // isExpanded, and the payload rebind turns the arrow from 0 to 90 over 200 ms.
        if (entity.isExpanded()) {
            if (isAnimate) {
                ViewCompat.animate(imageView)
                        .setDuration(200)
                        .setInterpolator(new DecelerateInterpolator())
                        .rotation(90f)
                        .start();
            } else {
                imageView.setRotation(90f);
            }
        } else {
            if (isAnimate) {
                ViewCompat.animate(imageView)
                        .setDuration(200)
                        .setInterpolator(new DecelerateInterpolator())
                        .rotation(0f)
                        .start();
            } else {
                imageView.setRotation(0f);
            }
        }
    }


    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {
        // Expands with animation and notification, and passes 110 as the payload that comes back
        // through the payload overload of convert.
        getAdapter().expandOrCollapse(position, true, true, 110);
    }
}
