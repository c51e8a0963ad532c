/*
 * Renders the cart as an expandable list. Each group row is a store with a tick box. Each child
 * row is a cart line with picture, name, spec, price, quantity, tick box and +/- buttons. The
 * adapter keeps the caller's list and edits its beans in place, so the caller sees every tick and
 * quantity change. Each change goes through changed(), which redraws the list and then calls the
 * listener.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity.car;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jess.arms.utils.DataHelper;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.mvp.ui.activity.car.bean.ShoppingCarDataBean;

import java.util.List;

/**
 * Cart of AllianceBuyCarActivity: stores (groups) with their cart lines (children). Ticking a
 * store ticks all its lines; the +/- buttons change a line's quantity (never below 1). Every
 * change is written into the caller's beans and reported to the listener, which recomputes the
 * total.
 */
public class ShoppingCarAdapter extends BaseExpandableListAdapter {

    private final Context context;
    /**
     * The caller's own list, kept by reference; after replacing its contents the caller needs
     * notifyDataSetChanged for the rows to follow.
     */
    private final List<ShoppingCarDataBean.DatasBean> list;
    private final OnCartChangeListener listener;

    public ShoppingCarAdapter(Context context, List<ShoppingCarDataBean.DatasBean> list, OnCartChangeListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    @Override
    public int getGroupCount() {
        return list.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<ShoppingCarDataBean.DatasBean.GoodsBean> data = list.get(groupPosition).getData();
        // A store with no line list counts as having no children.
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return list.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return list.get(groupPosition).getData().get(childPosition);
    }

    /**
     * Ids are plain positions and hasStableIds is false, so rows are not tracked across changes.
     */
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_shopping_car_group, parent, false);
        }
        final ShoppingCarDataBean.DatasBean store = list.get(groupPosition);
        ((TextView) convertView.findViewById(R.id.tv_store_name)).setText(store.getStoreName());
        CheckBox cbStore = convertView.findViewById(R.id.cb_store);
        // The box shows the store bean's flag. Rows are reused, so the click listener is set again
        // on every bind for the store now shown.
        cbStore.setChecked(store.isSelect());
        cbStore.setOnClickListener(v -> {
            // The new state comes from the bean, not the box, and every line follows it: ticking a
            // store with 3 lines ticks all 3.
            boolean select = !store.isSelect();
            store.setSelect(select);
            if (store.getData() != null) {
                for (ShoppingCarDataBean.DatasBean.GoodsBean goods : store.getData()) {
                    goods.setSelect(select);
                }
            }
            changed();
        });
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_shopping_car_child, parent, false);
        }
        final ShoppingCarDataBean.DatasBean store = list.get(groupPosition);
        final ShoppingCarDataBean.DatasBean.GoodsBean goods = store.getData().get(childPosition);

        ImageView ivPhoto = convertView.findViewById(R.id.iv_photo);
        String image = goods.getImage();
        if (!TextUtils.isEmpty(image)) {
            // A full http(s) URL is loaded as it is, anything else under the stored img_path.
            if (image.startsWith("http:") || image.startsWith("https:")) {
                Glide.with(context).load(image).into(ivPhoto);
            } else if (!TextUtils.isEmpty(DataHelper.getStringSF(context, "img_path"))) {
                Glide.with(context).load(DataHelper.getStringSF(context, "img_path") + image).into(ivPhoto);
            }
        }
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(goods.getGoodsName());
        // "1" is the spec of a product without specs.
        TextView tvSize = convertView.findViewById(R.id.tv_size);
        // Example: an empty size or "1" shows nothing, while "XL" shows "XL".
        tvSize.setText(TextUtils.isEmpty(goods.getSize()) || "1".equals(goods.getSize()) ? "" : goods.getSize());
        ((TextView) convertView.findViewById(R.id.tv_price_value)).setText("¥" + goods.getPrice());
        ((TextView) convertView.findViewById(R.id.tv_buy_number)).setText(goods.getQuantity());

        CheckBox cbGoods = convertView.findViewById(R.id.cb_goods);
        cbGoods.setChecked(goods.isSelect());
        cbGoods.setOnClickListener(v -> {
            goods.setSelect(!goods.isSelect());
            boolean all = true;
            for (ShoppingCarDataBean.DatasBean.GoodsBean item : store.getData()) {
                // The store is ticked only while all its lines are. With 3 lines and 2 ticked,
                // ticking the third ticks the store, and unticking any line unticks it.
                all = all && item.isSelect();
            }
            store.setSelect(all);
            changed();
        });
        convertView.findViewById(R.id.tv_add).setOnClickListener(v -> {
            // Quantities are kept as strings: "3" becomes "4", and an empty quantity counts as 1,
            // so it becomes "2".
            goods.setQuantity(String.valueOf(quantity(goods) + 1));
            changed();
        });
        convertView.findViewById(R.id.tv_subtract).setOnClickListener(v -> {
            int quantity = quantity(goods);
            // At 1 the button does nothing and the listener is not called.
            if (quantity > 1) {
                goods.setQuantity(String.valueOf(quantity - 1));
                changed();
            }
        });
        return convertView;
    }

    private static int quantity(ShoppingCarDataBean.DatasBean.GoodsBean goods) {
        // An empty quantity reads as 1; any other text is parsed as a whole number.
        return TextUtils.isEmpty(goods.getQuantity()) ? 1 : Integer.parseInt(goods.getQuantity());
    }

    private void changed() {
        // Redraws first so the rows show the new state, then lets the listener recompute the total
        // from the same beans.
        notifyDataSetChanged();
        if (listener != null) {
            listener.onCartChanged();
        }
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows take no list clicks; their tick box and buttons handle taps themselves.
        return false;
    }

    public interface OnCartChangeListener {
        /**
         * A tick or a quantity changed.
         */
        void onCartChanged();
    }
}
