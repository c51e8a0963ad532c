/*
 * Shows search results as an image row or a text-only row, chosen by each result's item type. It
 * colors the first place the current query occurs in each title. The query lives in the search
 * field, and callers set it and then rebind so convert can reapply the highlight after each title
 * is set.
 */
package com.zenbelix.shoppingmall.mvp.ui.home.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.mvp.model.entity.SearchBean;

import java.util.List;

public class HomeSearchAdapter extends BaseMultiItemQuickAdapter<SearchBean, BaseViewHolder> {

    /**
     * Current query used for highlighting; a null or empty value turns highlighting off.
     */
    private String search;

    public String getSearch() {
        return search;
    }

    public void setSearch(String search) {
        this.search = search;
    }

    /**
     * The initial list is handed to the base adapter. Type 0 maps to the right-image row and type
     * 1 to the text row.
     */
    public HomeSearchAdapter(List<SearchBean> data) {
        super(data);
        // 在构造方法中将多种布局和Type绑定
        addItemType(0, R.layout.item_right_img);
        addItemType(1, R.layout.item_text);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchBean item) {
        switch (helper.getItemViewType()) {
            case 0:
                showImg(helper, item);
                break;
            case 1:
                showText(helper, item);
                break;
        }

    }

    private void showText(BaseViewHolder helper, SearchBean item) {
        AppCompatTextView title = helper.getView(R.id.tv_title);
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_news_name, "");
        helper.setText(R.id.tv_news_time, item.getApplydate());
        helper.setText(R.id.tv_news_writer, String.valueOf(item.getCommentcount()));

        // A non-zero istop shows the top tag; zero hides it.
        if (item.getIstop() != 0) {
            helper.setGone(R.id.tv_news_top, false);
        } else {
            helper.setGone(R.id.tv_news_top, true);

        }
        // The divider is shown and given the color_f7f7f7 background on every bind of a text row.
        helper.setGone(R.id.line, false);
        helper.getView(R.id.line).setBackgroundColor(ContextCompat.getColor(helper.itemView.getContext(), R.color.color_f7f7f7));
        // The highlight runs after setText so it styles the title just set. For example, title
        // "abcde" with query "cd" gives indexOf 2 and an end of 2+2=4, which colors characters 2
        // and 3. A later repeat of the query stays plain.
        if (!TextUtils.isEmpty(search) && item.getTitle().contains(search)) {
            changeTextColor(helper.itemView.getContext(), title, item.getTitle().indexOf(search), item.getTitle().indexOf(search) + search.length());
        }

    }

    private void showImg(BaseViewHolder helper, SearchBean item) {
        AppCompatTextView title = helper.getView(R.id.tv_title);
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_news_name, "");
        helper.setText(R.id.tv_news_time, item.getApplydate());
        helper.setText(R.id.tv_news_writer, String.valueOf(item.getCommentcount()));


        // Image rows load the title image from the base path plus the relative path, with no
        // placeholder or error image. With no base path stored, the load is skipped.
        if (DataHelper.getStringSF(helper.itemView.getContext(), "img_path") != null) {
            ArmsUtils.obtainAppComponentFromContext(helper.itemView.getContext()).imageLoader().loadImage(helper.itemView.getContext(), ImageConfigImpl.builder()
                    .url(DataHelper.getStringSF(helper.itemView.getContext(), "img_path") + item.getTitleimg())
                    .imageView(helper.findView(R.id.iv_img))
                    .imageRadius(2)
                    .build());

        }

        helper.setGone(R.id.line, false);

        if (!TextUtils.isEmpty(search) && item.getTitle().contains(search)) {
            changeTextColor(helper.itemView.getContext(), title, item.getTitle().indexOf(search), item.getTitle().indexOf(search) + search.length());
        }

    }


    /**
     * Rebuilds the view's current text as a spannable and colors the range from col inclusive to
     * colEnd exclusive with color_3979e3. SPAN_EXCLUSIVE_EXCLUSIVE stops the span from growing
     * when text is inserted at its edges. The indices must lie within the text, which holds
     * because both callers take them from indexOf on the same title.
     */
    private void changeTextColor(Context context, AppCompatTextView tvCount, int col, int colEnd) {
        SpannableStringBuilder builder = new SpannableStringBuilder(tvCount.getText().toString());
        ForegroundColorSpan redSpan = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_3979e3));
        builder.setSpan(redSpan, col, colEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvCount.setText(builder);
    }
}
