/*
 * Renders a learning-content detail page as one multi-type list. The list holds a web-view header
 * with the article, a "热门推荐" caption, recommendation rows, a "相关评论" caption and comment rows.
 * convert dispatches on the item view type, 0 to 4, to one show method per type, and each type
 * reads different fields of the same ResetStudyCenterDetailBean. The header path stores the bound
 * WebView in a field, configures it, rewrites the article HTML with getNewContent so images fit
 * the width, and loads it.
 */
package com.zenbelix.shoppingmall.mvp.ui.adapter;

import android.view.View;
import android.webkit.WebSettings;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.mvp.model.entity.ResetStudyCenterDetailBean;
import com.zenbelix.shoppingmall.widget.CustomNestedScrollWebView;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class StudyCenterDetailAdapter extends BaseMultiItemQuickAdapter<ResetStudyCenterDetailBean, BaseViewHolder> {
    /**
     * Holds the WebView of the most recently bound header. settingWebView reads this field, so it
     * must be assigned before that call.
     */
    private CustomNestedScrollWebView webView;

    /**
     * Holds the avatar view of the most recently bound header, which is made visible on every
     * header bind.
     */
    private AppCompatImageView ivUserImg;

    public StudyCenterDetailAdapter() {
        // Types 1 and 3 share the caption layout and differ only in the text their show methods
        // set. An item type outside these five values has no layout registered here.
        addItemType(0, R.layout.layout_webview_head);
        addItemType(1, R.layout.layout_study_head_text);
        addItemType(2, R.layout.item_study_left_img);
        addItemType(3, R.layout.layout_study_head_text);
        addItemType(4, R.layout.item_comments);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResetStudyCenterDetailBean item) {
        // The view type comes from the item's type, so each case reads only the bean fields filled
        // for that kind of row. Any type outside 0 to 4 binds nothing.
        switch (helper.getItemViewType()) {
            case 0:
                showHeadView(helper, item);
                break;
            case 1:
                showRecommedHead(helper, item);
                break;
            case 2:
                showRecommeds(helper, item);
                break;
            case 3:
                showCommentHead(helper, item);
                break;
            case 4:
                showComments(helper, item);
                break;
        }
    }

    private void showHeadView(BaseViewHolder helper, ResetStudyCenterDetailBean item) {
        // The field is assigned first because settingWebView configures whichever view the field
        // currently holds.
        webView = helper.findView(R.id.webView);
        settingWebView();
        ivUserImg = helper.findView(R.id.iv_user_img);
        ivUserImg.setVisibility(View.VISIBLE);
        // With a null item, the header still gets configured and the avatar shown, but no content,
        // text or image is bound.
        if (item != null) {
            String content = item.getWebview_content();
            // Images in the article are widened to the view before loading, and the original HTML
            // is kept if rewriting fails.
            String html = getNewContent(content);
            // The HTML is loaded as data with no base URL and a UTF-8 encoding so non-ASCII text
            // renders correctly.
            webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
            helper.setText(R.id.tv_title, item.getWebview_title());
            helper.setText(R.id.tv_see_number, item.getWebview_reading_vol() + "次");
            helper.setText(R.id.tv_send_time, "发布时间   ");
            // The cover loads only if the "img_path" preference exists, and its URL is that prefix
            // plus the item's relative image path.
            if (DataHelper.getStringSF(helper.itemView.getContext(), "img_path") != null) {
                ArmsUtils.obtainAppComponentFromContext(helper.itemView.getContext()).imageLoader().loadImage(helper.itemView.getContext(), ImageConfigImpl.builder()
                        .errorPic(R.mipmap.icon_default_radius4)
                        .url(DataHelper.getStringSF(helper.itemView.getContext(), "img_path")  + item.getWebview_img_path())
                        .imageView(helper.findView(R.id.iv_title_img))
                        .imageRadius(2)
                        .build());
            }
        }
    }

    private void showRecommedHead(BaseViewHolder helper, ResetStudyCenterDetailBean item) {
        // This caption row takes no data from the item.
        helper.setText(R.id.text, "热门推荐");
    }

    private void showRecommeds(BaseViewHolder helper, ResetStudyCenterDetailBean item) {
        // The thumbnail loads only when the "img_path" prefix is stored, and no error image is set
        // for this row.
        if (DataHelper.getStringSF(helper.itemView.getContext(), "img_path") != null) {
            ArmsUtils.obtainAppComponentFromContext(helper.itemView.getContext()).imageLoader().loadImage(helper.itemView.getContext(), ImageConfigImpl.builder()
                    .url(DataHelper.getStringSF(helper.itemView.getContext(), "img_path")  + item.getRecommend_img_path())
                    .imageView(helper.findView(R.id.iv_study_img))
                    .imageRadius(2)
                    .build());
        }
        helper.setText(R.id.tv_title, item.getRecommend_title());
        helper.setText(R.id.tv_content, item.getRecommend_introduce());
        AppCompatImageView ivImgType = helper.findView(R.id.iv_img_type);
        // Content types 0, 1 and 2 pick the video, article and audio icons. Any other value sets
        // no icon on this bind.
        if (item.getRecommend_contenttype() == 0) {
            ivImgType.setImageDrawable(ContextCompat.getDrawable(helper.itemView.getContext(),R.mipmap.icon_video));
        }else if (1 == item.getRecommend_contenttype()){
            ivImgType.setImageDrawable(ContextCompat.getDrawable(helper.itemView.getContext(),R.mipmap.icon_article));
        }else if (2 == item.getRecommend_contenttype()){
            ivImgType.setImageDrawable(ContextCompat.getDrawable(helper.itemView.getContext(),R.mipmap.icon_audio));
        }
    }

    private void showCommentHead(BaseViewHolder helper, ResetStudyCenterDetailBean item) {
        // This caption reuses the type 1 layout with different text.
        helper.setText(R.id.text, "相关评论");
    }

    private void showComments(BaseViewHolder helper, ResetStudyCenterDetailBean item) {
        // A comment row shows nickname, date and text only, with no avatar loaded here.
        helper.setText(R.id.tv_nick, item.getComments_username());
        helper.setText(R.id.tv_time, item.getComments_applydate());
        helper.setText(R.id.tv_comments_content, item.getComments_content());
    }

    /**
     * 将html中图片宽度设为100%、高度自适应
     */
    public static String getNewContent(String htmlStr) {
        // Any exception inside is swallowed and the input string is returned as given, so callers
        // always get the original or the rewritten HTML back.
        try {
            Document doc = Jsoup.parse(htmlStr);
            Elements elements = doc.getElementsByTag("img");
            for (Element element : elements) {
                // For example, <img src="x" width="300"> becomes <img src="x" width="100%"
                // height="auto">, so the image scales to the page width and keeps its aspect
                // ratio.
                element.attr("width", "100%").attr("height", "auto");
            }
            // Serializing the parsed document yields a full page with html, head and body wrappers
            // even when the input was only a fragment.
            htmlStr = doc.toString();
        } catch (Exception e) {
        }
        return htmlStr;
    }

    /**
     * 设置webView
     */
    private void settingWebView() {
        // JavaScript, and its ability to open windows, are turned on so scripts inside the article
        // HTML can run.
        webView.getSettings().setJavaScriptEnabled(true);  //支持js
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.NORMAL);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        // Database and DOM storage are enabled for pages that rely on web storage.
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setDomStorageEnabled(true); // 开启DOM storage API 功能
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAppCacheEnabled(true);//是否使用缓存
        // With the wide viewport off and overview mode on, the page is laid out to the WebView's
        // own width.
        webView.getSettings().setUseWideViewPort(false);
        webView.getSettings().setLoadWithOverviewMode(true);
        // 支持缩放，默认为true。是下面那个的前提。
        webView.getSettings().setSupportZoom(true);
        // 设置内置的缩放控件。若为false，则该WebView不可缩放
        webView.getSettings().setBuiltInZoomControls(true);
        // 隐藏原生的缩放控件
        webView.getSettings().setDisplayZoomControls(false);
        // LOAD_CACHE_ELSE_NETWORK uses a cached copy even when it has expired and goes to the
        // network only when there is none.
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);//优先使用缓存
        // SINGLE_COLUMN fits text and images into one column of the view's width.
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
    }
}
