/*
 * Backs an expandable list on the order settlement screen in which each group is a store and each
 * child is one of its goods. Every time a group view binds, the adapter sums quantity × price over
 * all goods in all stores and writes the result into two text views owned by the host screen. It
 * also re-attaches the order button's click handler, which passes the displayed total to the
 * settlement listener. The child plus and minus buttons change a good's quantity string in place
 * on the bean and then call notifyDataSetChanged, so group views rebind and the total is
 * recomputed. The change-count listener then receives the good's id.
 */
package com.zenbelix.shoppingmall.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.mvp.model.entity.OrderAppBean;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class OrderSettlementAdapter extends BaseExpandableListAdapter {

    /**
     * The list is stored by reference, so quantity edits made here change the same beans the host
     * screen holds.
     */
    Context context;
    List<OrderAppBean.DataBeanX> list;
    private OnChangeCountListener mChangeCountListener;

    /**
     * These views belong to the host layout; the adapter only writes their text and the order
     * button's listener.
     */
    private AppCompatTextView tvTotalPrice;
    private AppCompatTextView tvShopMoneyNumber;
    private AppCompatTextView btnOrder;
    /**
     * Running sum that is reset to 0 at the start of every getGroupView, so it holds the full
     * order total only once that loop has finished.
     */
    private double total_price;

    private OnSettlementListener mOnSettlementListener;

    public OrderSettlementAdapter(Context context, List<OrderAppBean.DataBeanX> list, AppCompatTextView tvTotalPrice,
                                  AppCompatTextView tvShopMoneyNumber, AppCompatTextView btnOrder) {
        this.context = context;
        this.list = list;
        this.tvTotalPrice = tvTotalPrice;
        this.tvShopMoneyNumber = tvShopMoneyNumber;
        this.btnOrder = btnOrder;
    }

    @Override
    public int getGroupCount() {
        // A null or empty list yields zero groups, so the other methods are not asked for
        // positions.
        if (list != null && list.size() > 0) {
            return list.size();
        } else
            return 0;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Expects the list to be non-null here; a store with a null or empty goods list simply
        // shows no children.
        if (list.get(groupPosition).getData() != null && list.get(groupPosition).getData().size() > 0)
            return list.get(groupPosition).getData().size();
        else
            return 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return list.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return list.get(groupPosition).getData().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions and hasStableIds returns false, so the list does not rely on
        // them to track rows.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Only the child position is used, so the same id repeats in every group.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean b, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_shopping_car_group_order, viewGroup, false);
        }
        TextView textView = (TextView) view.findViewById(R.id.tv_store_name);
        textView.setText(list.get(groupPosition).getStoreName());
        // Resetting here stops repeated group binds from adding the same goods again.
        total_price = 0;
        // When there are no goods, the inner loop never runs, so only this view is cleared and
        // tvShopMoneyNumber keeps its earlier text.
        tvTotalPrice.setText("¥0.00");
        // Like getChildrenCount, this loop skips any group whose goods list is null.
        // Quantity and price must parse as numbers, otherwise parseDouble throws.
        for (int i = 0; i < list.size(); i++) {
            List<OrderAppBean.DataBeanX.DataBean> data = list.get(i).getData();
            if (data == null) continue;
            for (int i1 = 0; i1 < data.size(); i1++) {
                OrderAppBean.DataBeanX.DataBean dataBean = data.get(i1);
                String quantity = dataBean.getQuantity();
                String price = dataBean.getPrice();
                double v = Double.parseDouble(quantity);
                double v1 = Double.parseDouble(price);
                // For example, quantity "2" and price "9.90" add 19.8, which the "0.00" pattern
                // shows as "¥19.80"; both views are rewritten after each good.
                total_price = total_price + (v * v1);
                DecimalFormat df = new DecimalFormat("0.00");
                tvTotalPrice.setText("¥" + df.format(total_price));
                tvShopMoneyNumber.setText("¥" + df.format(total_price));
            }
        }

        // Each group bind replaces the button's listener, but every version reads the same list,
        // so the last one installed behaves like any other.
        btnOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<OrderAppBean.DataBeanX.DataBean> data = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    List<OrderAppBean.DataBeanX.DataBean> dataBeans = list.get(i).getData();
                    if (dataBeans == null) continue;
                    for (int i1 = 0; i1 < dataBeans.size(); i1++) {
                        OrderAppBean.DataBeanX.DataBean dataBean = dataBeans.get(i1);
                        data.add(dataBean);
                    }
                }
                // The collected goods only decide whether anything is listed; the listener
                // receives the shown text, including the "¥" sign, not a number.
                if (data.size() > 0) {
                    if (mOnSettlementListener != null) {
                        mOnSettlementListener.onSettlementList(tvShopMoneyNumber.getText().toString());
                    }
                } else {
                    ArmsUtils.snackbarText("请选择要购买的商品");
                }
            }
        });
        return view;
    }


    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final ChildViewHolder holder;
        if (convertView == null) {
            // Inflated without a parent, and the holder is stored as the tag so recycled rows skip
            // the view lookups.
            convertView = View.inflate(context, R.layout.item_shopping_car_child_order, null);
            holder = new ChildViewHolder(convertView);
            convertView.setTag(holder);
        } else
            holder = (ChildViewHolder) convertView.getTag();

        OrderAppBean.DataBeanX dataBeanX = list.get(groupPosition);
        final OrderAppBean.DataBeanX.DataBean dataBean = dataBeanX.getData().get(childPosition);

        String storeId = dataBeanX.getStoreId();
        String storeName = dataBeanX.getStoreName();
        String image = dataBean.getImage();
        final String goods_id = dataBean.getGoods_id();
        String goodsName = dataBean.getGoodsName();
        String price = dataBean.getPrice();
        String quantity = dataBean.getQuantity();

        // The image path must be non-null, because contains is called on it here and again below.
        Timber.tag("TbsReaderView").e("---------"+image.contains("http:"));
        //设置图片
        if (image.contains("http:") || image.contains("https:")) {
            Glide.with(context).load(image).into(holder.ivPhoto);
        } else {
            if (!TextUtils.isEmpty(DataHelper.getStringSF(context, "img_path"))) {
                Glide.with(context).load(DataHelper.getStringSF(context, "img_path") + image).into(holder.ivPhoto);
            }
        }

        //设置商品名称
        if (null != goodsName) {
            holder.tvName.setText(goodsName);
        } else {
            holder.tvName.setText("");
        }

        //设置商品价格
        if (null != price) {
            holder.tvPriceValue.setText(price);
        } else {
            holder.tvPriceValue.setText("");
        }

        //设置商品数量
        if (null != quantity) {
            holder.tvEditBuyNumber.setText(quantity);
        } else {
            holder.tvEditBuyNumber.setText("");
        }

        // The last child in a store gets a drawable background and the others get a flat colour.
        if (isLastChild) {
            holder.ll_shape.setBackground(ContextCompat.getDrawable(context, R.drawable.rectangle_radius_lbrb_10_color_fff));
        } else {
            holder.ll_shape.setBackgroundColor(ContextCompat.getColor(context, R.color.color_fff));
        }

        // Integer.valueOf accepts only whole-number text, so a quantity like "2.0" that the group
        // total can parse throws here; "3" becomes "4".
        holder.ivEditAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String dataBeanQuantity = dataBean.getQuantity();
                Integer integer = Integer.valueOf(dataBeanQuantity);
                integer++;
                dataBean.setQuantity(integer + "");
                notifyDataSetChanged();
                if (mChangeCountListener != null) {
                    mChangeCountListener.onChangeCount(goods_id);
                }
            }
        });

        // The quantity stops at 1: at that point a toast is shown and the listener is not called,
        // but the list is still refreshed.
        holder.ivEditSubtract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String dataBeanQuantity = dataBean.getQuantity();
                Integer integer = Integer.valueOf(dataBeanQuantity);
                if (integer > 1) {
                    integer--;
                    dataBean.setQuantity(integer + "");
                    if (mChangeCountListener != null) {
                        mChangeCountListener.onChangeCount(goods_id);
                    }
                } else {
                    ArmsUtils.makeText(context, "商品不能再减少了");
                }
                notifyDataSetChanged();
            }
        });

        // This matches isLastChild and switches between the normal divider and the one used after
        // the last good.
        if (childPosition == list.get(groupPosition).getData().size() - 1) {
            holder.view1.setVisibility(View.GONE);
            holder.viewLast.setVisibility(View.VISIBLE);
        } else {
            holder.view1.setVisibility(View.VISIBLE);
            holder.viewLast.setVisibility(View.GONE);
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        // Children are not selectable; all interaction goes through the plus and minus buttons.
        return false;
    }

    /**
     * Caches the row's view lookups so getChildView can rebind recycled rows without calling
     * findViewById again.
     */
    static class ChildViewHolder {
        ImageView ivPhoto;
        TextView tvName;
        TextView tvPriceKey;
        TextView tvPriceValue;
        ImageView ivEditSubtract;
        TextView tvEditBuyNumber;
        ImageView ivEditAdd;
        View view1;
        View viewLast;
        LinearLayout ll_shape;

        ChildViewHolder(View view) {
            ivPhoto = view.findViewById(R.id.iv_photo);
            tvName = view.findViewById(R.id.tv_name);
            tvPriceKey = view.findViewById(R.id.tv_price_key);
            tvPriceValue = view.findViewById(R.id.tv_price_value);
            ivEditSubtract = view.findViewById(R.id.iv_edit_subtract);
            tvEditBuyNumber = view.findViewById(R.id.tv_edit_buy_number);
            ivEditAdd = view.findViewById(R.id.iv_edit_add);
            view1 = view.findViewById(R.id.view);
            viewLast = view.findViewById(R.id.view_last);
            ll_shape = view.findViewById(R.id.ll_shape);
        }
    }

    /**
     * Called after each quantity change with the good's id only; the new quantity has to be read
     * from the bean, which has already been updated.
     */
    public interface OnChangeCountListener {
        void onChangeCount(String goodsId);
    }

    public void setOnChangeCountListener(OnChangeCountListener mChangeCountListener) {
        this.mChangeCountListener = mChangeCountListener;
    }

    public OnSettlementListener getmOnSettlementListener() {
        return mOnSettlementListener;
    }

    public void setmOnSettlementListener(OnSettlementListener mOnSettlementListener) {
        this.mOnSettlementListener = mOnSettlementListener;
    }

    /**
     * Receives the total exactly as shown in tvShopMoneyNumber, such as "¥19.80".
     */
    public interface OnSettlementListener {
        void onSettlementList(String price);
    }
}
