/*
 * Shows a two-sided chat list in which each ChatMessage's item type, 0 or 1, picks one of two row
 * layouts. Both kinds fill the same nickname and content fields, so only the layout differs.
 */
package com.zenbelix.shoppingmall.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.mvp.ui.activity.chat.ChatMessage;

public class ChatListAdapter extends BaseMultiItemQuickAdapter<ChatMessage, BaseViewHolder> {
  public ChatListAdapter() {
    addItemType(0, R.layout.item_chat_type_steacher);
    addItemType(1, R.layout.item_chat_type_student);
  }


  @Override
  protected void convert(BaseViewHolder helper, ChatMessage item) {
    // Types other than 0 and 1 match no case and leave the row unbound.
    switch (helper.getItemViewType()) {
      case 0:
        showTeacherContent(helper,item);
        break;
      case 1:
        showStudentContent(helper,item);
        break;
    }
  }

  private void showStudentContent(BaseViewHolder helper, ChatMessage item) {
    helper.setText(R.id.tv_nick, item.getName());
    helper.setText(R.id.tv_content, item.getContent());
  }

  //教师聊天
  private void showTeacherContent(BaseViewHolder helper, ChatMessage item) {
    helper.setText(R.id.tv_nick, item.getName());
    helper.setText(R.id.tv_content, item.getContent());
  }
}
