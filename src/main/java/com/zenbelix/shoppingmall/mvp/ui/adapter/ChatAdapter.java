/*
 * Renders a chat conversation with six row kinds: sent text, image, product link and order cards,
 * plus received text and images. Each MessageBean's item type picks one of the layouts registered
 * in the constructor, and convert routes the row to the matching show method. The sender avatar is
 * loaded by joining a stored "img_path" prefix with the message's photo path. The message content
 * is read according to its kind: plain text with emoji aliases, a relative image path, or a JSON
 * string that Gson decodes into a link or order bean.
 */
package com.zenbelix.shoppingmall.mvp.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.mvp.model.entity.ChatLinkBean;
import com.zenbelix.shoppingmall.mvp.model.entity.ChatOrderBean;
import com.zenbelix.shoppingmall.mvp.model.entity.MessageBean;
import com.vdurmont.emoji.EmojiParser;

import timber.log.Timber;

public class ChatAdapter extends BaseMultiItemQuickAdapter<MessageBean, BaseViewHolder> {

    /**
     * The numbers passed to addItemType must equal the item types MessageBean reports, because
     * they pick both the layout and the branch taken in convert.
     */
    public ChatAdapter() {
        addItemType(0, R.layout.item_send_content);//发送文字
        addItemType(1, R.layout.item_send_img);//发送图片
        addItemType(2, R.layout.item_send_link);//发送自定义
        addItemType(3, R.layout.item_send_order);//发送订单
        addItemType(4, R.layout.item_receive_context);//接收文字
        addItemType(5, R.layout.item_receive_img);//接收图片
    }
    @Override
    protected void convert(BaseViewHolder helper, MessageBean item) {
        // A view type outside 0 to 5 matches no case, and the row is left unbound.
        switch (helper.getItemViewType()) {
            case 0: //发送文字
                showSendText(helper, item);
                break;
            case 1://发送图片
                showSendImage(helper, item);
                break;
            case 2://发送自定义
                showSendLink(helper, item);
                break;
            case 3://发送订单
                showSendOrder(helper, item);
                break;
            case 4://接收文字
                showReceiveText(helper,item);
                break;
            case 5://接收图片
                showReceiveImage(helper,item);
                break;
        }
    }

    /**
     * Received images need both content and photo. The content holds the picture's relative path,
     * so the avatar and the picture are each built as prefix plus path, and nothing loads if no
     * prefix is stored.
     */
    private void showReceiveImage(BaseViewHolder helper, MessageBean item) {
        if (!TextUtils.isEmpty(item.getContent())&&!TextUtils.isEmpty(item.getPhoto())) {
            if (DataHelper.getStringSF(helper.itemView.getContext(), "img_path") != null) {
                ArmsUtils.obtainAppComponentFromContext(helper.itemView.getContext()).imageLoader().loadImage
                        (helper.itemView.getContext(), ImageConfigImpl
                                .builder()
                                .url(DataHelper.getStringSF(helper.itemView.getContext(), "img_path") + item.getPhoto())
                                .imageView(helper.findView(R.id.iv_send_avatar))
                                .build());
                ArmsUtils.obtainAppComponentFromContext(helper.itemView.getContext()).imageLoader().loadImage
                        (helper.itemView.getContext(), ImageConfigImpl
                                .builder()
                                .url(DataHelper.getStringSF(helper.itemView.getContext(), "img_path") + item.getContent())
                                .imageView(helper.findView(R.id.iv_img))
                                .build());
            }
        }
    }
    private void showReceiveText(BaseViewHolder helper, MessageBean item) {
        // Logs the raw content at error level under the tag "TAG" on each bind.
        Timber.tag("TAG").e("=======photo===" + item.getContent());
        // The text is set whenever content is present, and the avatar is loaded only when a
        // photo is given.
        if (!TextUtils.isEmpty(item.getContent())) {
            if (!TextUtils.isEmpty(item.getPhoto()) && DataHelper.getStringSF(helper.itemView.getContext(), "img_path") != null) {
                ArmsUtils.obtainAppComponentFromContext(helper.itemView.getContext()).imageLoader().loadImage
                        (helper.itemView.getContext(), ImageConfigImpl
                                .builder()
                                .url(DataHelper.getStringSF(helper.itemView.getContext(), "img_path") + item.getPhoto())
                                .imageView(helper.findView(R.id.iv_send_avatar))
                                .build());
            }
            // parseToUnicode turns emoji aliases into characters before each "&nbsp;" entity
            // becomes a plain space. For example, ":smile:&nbsp;hi" is shown as the smile emoji, a
            // space and "hi".
            helper.setText(R.id.tv_content,
                    EmojiParser.parseToUnicode(item.getContent()).replaceAll("&nbsp;"," "));
        }
    }

    /**
     * 发送订单
     * @param helper
     * @param item
     */
    private void showSendOrder(BaseViewHolder helper, MessageBean item) {
        Timber.tag("TAG").e("=======photo===" + item.getContent());
        // The order card is drawn only when content and photo are both non-empty; the avatar also
        // needs a stored prefix.
        if (!TextUtils.isEmpty(item.getContent())&&!TextUtils.isEmpty(item.getContent())&&!TextUtils.isEmpty(item.getPhoto())) {
            if (DataHelper.getStringSF(helper.itemView.getContext(), "img_path") != null) {
                ArmsUtils.obtainAppComponentFromContext(helper.itemView.getContext()).imageLoader().loadImage
                        (helper.itemView.getContext(), ImageConfigImpl
                                .builder()
                                .url(DataHelper.getStringSF(helper.itemView.getContext(), "img_path") + item.getPhoto())
                                .imageView(helper.findView(R.id.iv_order_avatar))
                                .build());
            }
            if(!TextUtils.isEmpty(item.getContent())) {
                // The content must be a JSON object matching ChatOrderBean; malformed JSON makes
                // Gson throw a JsonSyntaxException, which is not caught in this method.
                ChatOrderBean orderBean = new Gson().fromJson(item.getContent(),//将json字符串转换成对象
                        new TypeToken<ChatOrderBean>() {
                        }.getType());
                // The product name, order number, image and price must all be non-empty, or no
                // order field is set on this row.
                if (!TextUtils.isEmpty(orderBean.getImage())&&
                        !TextUtils.isEmpty(orderBean.getProduct_name())&&
                        !TextUtils.isEmpty(orderBean.getOrdernumber())&&
                        !TextUtils.isEmpty(orderBean.getPrice())) {
                    helper.setText(R.id.tv_order_title, orderBean.getProduct_name() + "");
                    helper.setText(R.id.tv_order_number, orderBean.getOrdernumber() + "");
                    if (!TextUtils.isEmpty(orderBean.getImage())) {
                        // An image containing "http" is taken as a full URL. Any other value is
                        // treated as a path under the stored prefix, so "goods/1.jpg" loads as
                        // prefix plus "goods/1.jpg", and nothing loads when no prefix is stored.
                        if (orderBean.getImage().contains("http")) {
                            ArmsUtils.obtainAppComponentFromContext(helper.itemView.getContext()).imageLoader().loadImage
                                    (helper.itemView.getContext(), ImageConfigImpl
                                            .builder()
                                            .url(orderBean.getImage())
                                            .imageView(helper.findView(R.id.iv_order_img))
                                            .build());
                        } else if (DataHelper.getStringSF(helper.itemView.getContext(), "img_path") != null) {
                            ArmsUtils.obtainAppComponentFromContext(helper.itemView.getContext()).imageLoader().loadImage
                                    (helper.itemView.getContext(), ImageConfigImpl
                                            .builder()
                                            .url(DataHelper.getStringSF(helper.itemView.getContext(), "img_path") + orderBean.getImage())
                                            .imageView(helper.findView(R.id.iv_order_img))
                                            .build());
                        }
                    }
                    // The price is shown after a "￥" sign exactly as the bean gives it, with no
                    // formatting.
                    helper.setText(R.id.tv_order_money, "￥" + orderBean.getPrice());
                    // Statuses 0, 1 and 2 each set their own label text. A status outside 0 to 3
                    // leaves the label visible with whatever text it held before.
                    helper.setGone(R.id.tv_order_status, false);
                    if (orderBean.getStatus() == 0) {
                        helper.setText(R.id.tv_order_status, "等待付款");
                    } else if (1 == orderBean.getStatus()) {
                        helper.setText(R.id.tv_order_status, "已付款");
                    } else if (2 == orderBean.getStatus()) {
                        helper.setText(R.id.tv_order_status, "待收货");
                    }else if (3 == orderBean.getStatus()) {
                        // The label is made visible again above for every other status.
                        helper.setGone(R.id.tv_order_status, true);
                    }
                }
            }
        }
    }

    /**
     * 发送关联外链
     * @param helper
     * @param item
     */
    private void showSendLink(BaseViewHolder helper, MessageBean item) {
        // Logs the raw link content at error level under the tag "TAG" on each bind.
        Timber.tag("TAG").e("=======photo==link=" + item.getContent());
        // As with orders, the link card needs both content and photo, and the avatar also needs a
        // stored prefix.
        if (!TextUtils.isEmpty(item.getContent())&&!TextUtils.isEmpty(item.getPhoto())) {
            if (DataHelper.getStringSF(helper.itemView.getContext(), "img_path") != null) {
                ArmsUtils.obtainAppComponentFromContext(helper.itemView.getContext()).imageLoader().loadImage
                        (helper.itemView.getContext(), ImageConfigImpl
                                .builder()
                                .url(DataHelper.getStringSF(helper.itemView.getContext(), "img_path") + item.getPhoto())
                                .imageView(helper.findView(R.id.iv_send_avatar))
                                .build());
            }
            if(!TextUtils.isEmpty(item.getContent())) {
                // The content must be JSON matching ChatLinkBean; malformed input makes Gson throw
                // out of this method.
                ChatLinkBean linkBean = new Gson().fromJson(item.getContent(),//将json字符串转换成对象
                        new TypeToken<ChatLinkBean>() {
                        }.getType());
                if (!TextUtils.isEmpty(linkBean.getGoods_image1())) {
                    // The goods image follows the same rule as order images: a value containing
                    // "http" is a full URL, and anything else is appended to the stored prefix.
                    if (linkBean.getGoods_image1().contains("http")) {
                        ArmsUtils.obtainAppComponentFromContext(helper.itemView.getContext()).imageLoader().loadImage
                                (helper.itemView.getContext(), ImageConfigImpl
                                        .builder()
                                        .url(linkBean.getGoods_image1())
                                        .imageView(helper.findView(R.id.iv_img))
                                        .build());
                    } else if (DataHelper.getStringSF(helper.itemView.getContext(), "img_path") != null) {
                        ArmsUtils.obtainAppComponentFromContext(helper.itemView.getContext()).imageLoader().loadImage
                                (helper.itemView.getContext(), ImageConfigImpl
                                        .builder()
                                        .url(DataHelper.getStringSF(helper.itemView.getContext(), "img_path") + linkBean.getGoods_image1())
                                        .imageView(helper.findView(R.id.iv_img))
                                        .build());
                    }
                }
                // An ispromotion of 0 shows the normal price. Any other value, not only 1, shows
                // the promotion price; both are shown after a "￥" sign.
                if (linkBean.getIspromotion()==0){
                    helper.setText(R.id.tv_money,"￥"+linkBean.getPrice());
                }else {
                    helper.setText(R.id.tv_money, "￥" + linkBean.getPromotion_price());
                }
                // The goods name fills the title whether or not an image was found.
                helper.setText(R.id.tv_title, linkBean.getGoods_name());
            }
        }
    }

    /**
     * 发送图片
     * @param helper
     * @param item
     */
    private void showSendImage(BaseViewHolder helper, MessageBean item) {
        // Sent images follow the same rule as received ones: content and photo must both be
        // present, the content is the picture's relative path, and both images load only if a
        // prefix is stored.
        if (!TextUtils.isEmpty(item.getContent())&&!TextUtils.isEmpty(item.getPhoto())) {
            if (DataHelper.getStringSF(helper.itemView.getContext(), "img_path") != null) {
                ArmsUtils.obtainAppComponentFromContext(helper.itemView.getContext()).imageLoader().loadImage
                        (helper.itemView.getContext(), ImageConfigImpl
                                .builder()
                                .url(DataHelper.getStringSF(helper.itemView.getContext(), "img_path") + item.getPhoto())
                                .imageView(helper.findView(R.id.iv_send_avatar))
                                .build());
                ArmsUtils.obtainAppComponentFromContext(helper.itemView.getContext()).imageLoader().loadImage
                        (helper.itemView.getContext(), ImageConfigImpl
                                .builder()
                                .url(DataHelper.getStringSF(helper.itemView.getContext(), "img_path") + item.getContent())
                                .imageView(helper.findView(R.id.iv_img))
                                .build());
            }
        }
    }

    /**
     * 发送文字
     * @param helper
     * @param item
     */
    private void showSendText(BaseViewHolder helper, MessageBean item) {
        // Sent text is shown only when both content and photo are present, so a missing photo
        // leaves the whole row unbound; received text needs the content alone.
        if (!TextUtils.isEmpty(item.getContent())&&!TextUtils.isEmpty(item.getPhoto())) {
            if (DataHelper.getStringSF(helper.itemView.getContext(), "img_path") != null) {
                ArmsUtils.obtainAppComponentFromContext(helper.itemView.getContext()).imageLoader().loadImage
                        (helper.itemView.getContext(), ImageConfigImpl
                                .builder()
                                .url(DataHelper.getStringSF(helper.itemView.getContext(), "img_path") + item.getPhoto())
                                .imageView(helper.findView(R.id.iv_send_avatar))
                                .build());
            }
            // Unlike received text, any "&nbsp;" entities are left as they are.
            helper.setText(R.id.tv_content, EmojiParser.parseToUnicode(item.getContent()));
        }
    }
}
