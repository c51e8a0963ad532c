/*
 * Lets the user pick one value for each attribute key of a product's Skus, plus a quantity, and
 * reports the pick to a Callback. setData must run before any button or value is used, because
 * currentStock and updateSelection read productData. Each tap on a value changes selected and then
 * runs updateSelection. That method recomputes selectedSku, the price, stock, summary and picture
 * on show, and clamps count. The plus and confirm buttons act on that same state.
 */
package com.zenbelix.shoppingmall.widget.sku;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.widget.sku.bean.ProductData;
import com.zenbelix.shoppingmall.widget.sku.bean.Sku;
import com.zenbelix.shoppingmall.widget.sku.bean.SkuAttribute;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Bottom sheet for choosing a product variant. Each attribute key found in the Skus gets a row of
 * its values; once one value per key is chosen, the matching Sku's price, stock and picture are
 * shown, and before that the product's price and stock. The quantity stays between 1 and the
 * shown stock, and the confirm button hands the chosen Sku and quantity to the Callback.
 */
public class ProductSkuDialog extends BottomSheetDialog {

    /**
     * Views of dialog_product_sku, looked up once in the constructor and reused for every product
     * passed to setData.
     */
    private final ImageView ivPicture;
    private final TextView tvPrice;
    private final TextView tvStock;
    private final TextView tvSelected;
    private final LinearLayout llAttributes;
    private final TextView tvCount;

    private ProductData productData;
    private String pictureUrl;
    private Callback callback;

    /**
     * Attribute keys in the order they first appear in the Skus, each with its values in the same
     * order.
     */
    private final Map<String, List<String>> attributes = new LinkedHashMap<>();
    /**
     * Chosen value per key; keys without a choice are absent.
     */
    private final Map<String, String> selected = new HashMap<>();
    /**
     * Value views of each key in the same order as attributes' lists. updateSelection marks the
     * chosen view by comparing its text with the chosen value, which works because setData keeps
     * each value once per key.
     */
    private final Map<String, List<TextView>> valueViews = new HashMap<>();
    /**
     * The Sku matching the chosen values, or null while a key is unchosen or no Sku matches.
     */
    private Sku selectedSku;
    /**
     * Quantity shown in tvCount. It never drops below 1. After each updateSelection it is at most
     * the shown stock, except when that stock is 0, where it stays at 1.
     */
    private int count = 1;

    public ProductSkuDialog(Activity activity) {
        super(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_product_sku, null);
        setContentView(view);
        ivPicture = view.findViewById(R.id.iv_sku_picture);
        tvPrice = view.findViewById(R.id.tv_sku_price);
        tvStock = view.findViewById(R.id.tv_sku_stock);
        tvSelected = view.findViewById(R.id.tv_sku_selected);
        llAttributes = view.findViewById(R.id.ll_sku_attributes);
        tvCount = view.findViewById(R.id.tv_sku_count);
        view.findViewById(R.id.iv_sku_close).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.tv_sku_minus).setOnClickListener(v -> {
            if (count > 1) {
                count--;
                tvCount.setText(String.valueOf(count));
            }
        });
        view.findViewById(R.id.tv_sku_plus).setOnClickListener(v -> {
            // Stops at currentStock(). With stock 3, taps take count from 1 to 2 to 3 and then do
            // nothing; with stock 0, count stays at 1.
            if (count < currentStock()) {
                count++;
                tvCount.setText(String.valueOf(count));
            }
        });
        view.findViewById(R.id.tv_sku_confirm).setOnClickListener(v -> confirm());
    }

    /**
     * Shows a product; any choice made for an earlier product is dropped.
     *
     * @param pictureUrl picture shown until a Sku with a picture of its own is chosen
     */
    public void setData(ProductData productData, String pictureUrl, Callback callback) {
        this.productData = productData;
        this.pictureUrl = pictureUrl;
        this.callback = callback;
        // Drops the previous product's keys, choice and views and resets the quantity, so a reused
        // dialog starts with nothing chosen.
        attributes.clear();
        selected.clear();
        valueViews.clear();
        count = 1;
        // Collects each key once, and under it each distinct value once, in the order first seen.
        // Skus {color:red, size:M} and {color:blue, size:M} give color→[red, blue] and size→[M]. A
        // null Sku list or attribute list counts as empty.
        for (Sku sku : skus()) {
            for (SkuAttribute attribute : attributes(sku)) {
                List<String> values = attributes.get(attribute.getKey());
                if (values == null) {
                    values = new ArrayList<>();
                    attributes.put(attribute.getKey(), values);
                }
                if (!values.contains(attribute.getValue())) {
                    values.add(attribute.getValue());
                }
            }
        }
        // Views must exist before updateSelection, which walks valueViews to mark the chosen
        // values.
        buildAttributeViews();
        updateSelection();
    }

    /**
     * Replaces whatever rows llAttributes held with one group per key, in attributes' order. Each
     * value's click listener captures its own key and value.
     */
    private void buildAttributeViews() {
        llAttributes.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (Map.Entry<String, List<String>> entry : attributes.entrySet()) {
            String key = entry.getKey();
            // Inflated against its parent with attach false, so the item gets layout params for
            // that parent; it is then added by hand.
            View group = inflater.inflate(R.layout.item_sku_attribute_group, llAttributes, false);
            ((TextView) group.findViewById(R.id.tv_sku_attribute_key)).setText(key);
            FlexboxLayout flexbox = group.findViewById(R.id.fl_sku_attribute_values);
            List<TextView> views = new ArrayList<>();
            for (String value : entry.getValue()) {
                TextView tvValue = (TextView) inflater.inflate(R.layout.item_sku_attribute_value, flexbox, false);
                tvValue.setText(value);
                tvValue.setOnClickListener(v -> onValueClick(key, value));
                flexbox.addView(tvValue);
                views.add(tvValue);
            }
            valueViews.put(key, views);
            llAttributes.addView(group);
        }
    }

    /**
     * A tap chooses the value, or clears it when it was already chosen.
     */
    private void onValueClick(String key, String value) {
        // Tapping the chosen value again removes it; tapping another value of the key replaces the
        // old choice. updateSelection runs before the callback, so the dialog already shows the
        // new state when reUnSelect or onSelect is called.
        if (value.equals(selected.get(key))) {
            selected.remove(key);
            updateSelection();
            if (callback != null) {
                callback.reUnSelect();
            }
        } else {
            selected.put(key, value);
            updateSelection();
            if (callback != null) {
                callback.onSelect(selectedText());
            }
        }
    }

    private void updateSelection() {
        for (Map.Entry<String, List<TextView>> entry : valueViews.entrySet()) {
            String chosen = selected.get(entry.getKey());
            for (TextView tvValue : entry.getValue()) {
                // A key with no choice compares against null, so none of its views is marked.
                tvValue.setSelected(tvValue.getText().toString().equals(chosen));
            }
        }
        // findSku runs only once every key is chosen, so a partial choice leaves selectedSku null
        // even when only one Sku could fit it. With no keys at all, both sizes are 0: the first
        // Sku is taken, or null when there are none.
        selectedSku = selected.size() == attributes.size() ? findSku() : null;

        // A null price shows as empty text. Otherwise the price has two decimals in the default
        // locale, so 12.5 shows as ¥12.50.
        Float price = selectedSku != null ? selectedSku.getPrice() : productData.getMinPrice();
        tvPrice.setText(price == null ? "" : String.format(Locale.getDefault(), "¥%.2f", price));
        int stock = currentStock();
        tvStock.setText("库存" + stock + "件");
        // With every key chosen, each value is quoted in key order: color red and size M give
        // 已选："red" "M", where trim drops the trailing space. Otherwise the unchosen keys follow
        // 请选择, e.g. 请选择 size.
        if (selected.size() == attributes.size()) {
            StringBuilder text = new StringBuilder("已选：");
            for (String key : attributes.keySet()) {
                text.append('"').append(selected.get(key)).append("\" ");
            }
            tvSelected.setText(text.toString().trim());
        } else {
            StringBuilder text = new StringBuilder("请选择");
            for (String key : attributes.keySet()) {
                if (!selected.containsKey(key)) {
                    text.append(' ').append(key);
                }
            }
            tvSelected.setText(text.toString());
        }
        // The Sku's own picture is used only when it is non-empty; otherwise the pictureUrl from
        // setData is loaded.
        String url = selectedSku != null && !TextUtils.isEmpty(selectedSku.getPictureUrl())
                ? selectedSku.getPictureUrl() : pictureUrl;
        Glide.with(getContext()).load(url).into(ivPicture);

        // Clamps count after the stock may have changed. With stock 3, count 5 becomes 3; with
        // stock 0, count becomes 1, and confirm then refuses.
        count = Math.max(1, Math.min(count, stock));
        tvCount.setText(String.valueOf(count));
    }

    /**
     * The first Sku whose attributes hold every chosen value.
     */
    private Sku findSku() {
        // Each chosen key/value pair must appear among the Sku's attributes. A Sku with extra
        // attributes still matches, and when two Skus carry the same values, the earlier one in
        // the list wins.
        for (Sku sku : skus()) {
            boolean match = true;
            for (Map.Entry<String, String> entry : selected.entrySet()) {
                boolean found = false;
                for (SkuAttribute attribute : attributes(sku)) {
                    if (entry.getKey().equals(attribute.getKey()) && entry.getValue().equals(attribute.getValue())) {
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    match = false;
                    break;
                }
            }
            if (match) {
                return sku;
            }
        }
        return null;
    }

    /**
     * Stock of the chosen Sku; the product's stock while nothing complete is chosen, and 0 when the
     * chosen combination has no Sku.
     */
    private int currentStock() {
        if (selectedSku != null) {
            return selectedSku.getStockQuantity();
        }
        // A full choice with selectedSku null means no Sku matched, so 0 is returned. A partial
        // choice falls back to the product's stock.
        return selected.size() == attributes.size() ? 0 : productData.getStockQuantity();
    }

    /**
     * The choice as "key:value/key:value", in attribute order.
     */
    private String selectedText() {
        // Only chosen keys appear, so color chosen as red with size unchosen gives color:red,
        // without a trailing slash.
        StringBuilder text = new StringBuilder();
        for (String key : attributes.keySet()) {
            if (selected.containsKey(key)) {
                if (text.length() > 0) {
                    text.append('/');
                }
                text.append(key).append(':').append(selected.get(key));
            }
        }
        return text.toString();
    }

    private void confirm() {
        // The toast names the first unchosen key in attribute order.
        if (selected.size() < attributes.size()) {
            for (String key : attributes.keySet()) {
                if (!selected.containsKey(key)) {
                    Toast.makeText(getContext(), "请选择" + key, Toast.LENGTH_SHORT).show();
                    return;
                }
            }
        }
        // Also refuses a Sku whose stock dropped below count, including stock 0. Only past this
        // check does the callback get the Sku and count and the dialog close.
        if (selectedSku == null || selectedSku.getStockQuantity() < count) {
            Toast.makeText(getContext(), "该规格暂无存货", Toast.LENGTH_SHORT).show();
            return;
        }
        if (callback != null) {
            callback.onAdded(selectedSku, count);
        }
        dismiss();
    }

    /**
     * A null list reads as a new empty list, so the loops above need no null checks.
     */
    private List<Sku> skus() {
        return productData.getSkus() == null ? new ArrayList<>() : productData.getSkus();
    }

    private static List<SkuAttribute> attributes(Sku sku) {
        return sku.getAttributes() == null ? new ArrayList<>() : sku.getAttributes();
    }

    /**
     * All three methods are called from the dialog's click listeners; a null callback passed to
     * setData silences them.
     */
    public interface Callback {
        /**
         * The confirm button was pressed with a Sku fully chosen and in stock.
         *
         * @param count the quantity, between 1 and the Sku's stock
         */
        void onAdded(Sku sku, int count);

        /**
         * A value was chosen; data is the choice so far as "key:value/key:value".
         */
        void onSelect(String data);

        /**
         * A chosen value was tapped again and cleared.
         */
        void reUnSelect();
    }
}
