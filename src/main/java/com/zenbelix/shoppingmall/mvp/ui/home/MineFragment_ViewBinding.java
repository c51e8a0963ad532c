/*
 * Binds a fragment's layout to its view fields and click handling, so the fragment never looks
 * views up itself. The constructor takes the fragment and the root of its inflated layout, finds
 * each required view by id, checks its type, stores it in the matching fragment field and, for the
 * clickable ones, attaches a listener that forwards to the fragment's single onClick method. It
 * keeps its own references to every clickable view so that unbind can later detach those listeners
 * and clear all fragment fields. The constructor must run after the layout exists, and unbind may
 * run only once per binding.
 */
package com.zenbelix.shoppingmall.mvp.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenbelix.shoppingmall.R;

/**
 * Implements the ButterKnife Unbinder contract: the fragment holds this object after binding and
 * calls unbind when its views go away, which undoes everything the constructor set up.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in; it is set to null by unbind, and that null is what marks
   * the binding as already cleared.
   */
  private MineFragment target;

  /**
   * Each of these View fields remembers one view that received a click listener, because unbind
   * needs the view itself to remove the listener after the fragment's field has been nulled.
   */
  private View ivUserView;

  private View tvUnloginView;

  private View conVipView;

  private View llBlackWalletView;

  private View llMoneyView;

  private View llCarView;

  private View llCommentsView;

  private View conShopView;

  private View conSeeView;

  private View conSendView;

  private View conSubscribeView;

  private View conPostView;

  private View conSaveView;

  private View conOnlineAnsweringQuestionsView;

  private View toolbarRightImgView;

  private View toolbarRightMenuImgView;

  private View llIntegralView;

  private View llBalanceView;

  private View llHuibiView;

  private View llGoldView;

  private View llWalletView;

  private View llOrderView;

  private View llZxingView;

  private View tvUnregisterView;

  /**
   * Every lookup is required: if an id is missing from source, or the view has a different type
   * from the field, the ButterKnife Utils calls throw at once with the quoted description. Binding
   * then stops partway, leaving the fields and listeners bound before the failing id in place.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Reused scratch variable for each clickable view, so the same view is stored in the fragment,
    // kept in this binding's field and given its listener.
    View view;
    // findRequiredView is used here instead of findRequiredViewAsType because the untyped view is
    // also needed for the local field and for the listener. The description names both the field
    // and the method, so a failure message points at either one.
    view = Utils.findRequiredView(source, R.id.iv_user, "field 'ivUser' and method 'onClick'");
    // castView checks that the found view is an AppCompatImageView before assigning it and throws
    // with the field description if it is not.
    target.ivUser = Utils.castView(view, R.id.iv_user, "field 'ivUser'", AppCompatImageView.class);
    ivUserView = view;
    // DebouncingOnClickListener drops a second click that arrives while an earlier debounced click
    // is still being handled. Because its enabled flag is shared by every instance, a double tap
    // across two of these views also fires only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All clickable views forward to the same fragment method, and the only thing that tells
        // the sources apart there is the view v passed in. The anonymous class captures the final
        // constructor parameter target, not the field, so clearing the field alone would not
        // release the fragment.
        target.onClick(v);
      }
    });
    // Display-only view: it is looked up and type-checked in one call, gets no listener and has no
    // matching field in this binding.
    target.ivVipStatus = Utils.findRequiredViewAsType(source, R.id.iv_vip_status, "field 'ivVipStatus'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_unlogin, "field 'tvUnlogin' and method 'onClick'");
    target.tvUnlogin = Utils.castView(view, R.id.tv_unlogin, "field 'tvUnlogin'", AppCompatTextView.class);
    tvUnloginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", AppCompatTextView.class);
    target.tvIntegralNumber = Utils.findRequiredViewAsType(source, R.id.tv_integral_number, "field 'tvIntegralNumber'", AppCompatTextView.class);
    target.tvBalanceNumber = Utils.findRequiredViewAsType(source, R.id.tv_balance_number, "field 'tvBalanceNumber'", AppCompatTextView.class);
    target.tvPreferentialNumber = Utils.findRequiredViewAsType(source, R.id.tv_preferential_number, "field 'tvPreferentialNumber'", AppCompatTextView.class);
    target.tvVouchersNumber = Utils.findRequiredViewAsType(source, R.id.tv_vouchers_number, "field 'tvVouchersNumber'", AppCompatTextView.class);
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", AppCompatImageView.class);
    target.tvVip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tvVip'", AppCompatTextView.class);
    target.tvVipContent = Utils.findRequiredViewAsType(source, R.id.tv_vip_content, "field 'tvVipContent'", AppCompatTextView.class);
    target.ivNext = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'ivNext'", AppCompatImageView.class);
    // A ConstraintLayout row made clickable as a whole, so a tap anywhere inside it reaches
    // onClick with this container as v unless a child consumes the touch itself.
    view = Utils.findRequiredView(source, R.id.con_vip, "field 'conVip' and method 'onClick'");
    target.conVip = Utils.castView(view, R.id.con_vip, "field 'conVip'", ConstraintLayout.class);
    conVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The user-info container is bound for display only, while its clickable parts (user image,
    // login text, VIP row) are bound separately above.
    target.conUserInfo = Utils.findRequiredViewAsType(source, R.id.con_user_info, "field 'conUserInfo'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_black_wallet, "field 'llBlackWallet' and method 'onClick'");
    target.llBlackWallet = Utils.castView(view, R.id.ll_black_wallet, "field 'llBlackWallet'", LinearLayout.class);
    llBlackWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_money, "field 'llMoney' and method 'onClick'");
    target.llMoney = Utils.castView(view, R.id.ll_money, "field 'llMoney'", LinearLayout.class);
    llMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_car, "field 'llCar' and method 'onClick'");
    target.llCar = Utils.castView(view, R.id.ll_car, "field 'llCar'", LinearLayout.class);
    llCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_comments, "field 'llComments' and method 'onClick'");
    target.llComments = Utils.castView(view, R.id.ll_comments, "field 'llComments'", LinearLayout.class);
    llCommentsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The order container is display-only, and the individual order-status rows that follow each
    // get their own listener.
    target.conOrder = Utils.findRequiredViewAsType(source, R.id.con_order, "field 'conOrder'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.con_shop, "field 'conShop' and method 'onClick'");
    target.conShop = Utils.castView(view, R.id.con_shop, "field 'conShop'", ConstraintLayout.class);
    conShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.con_see, "field 'conSee' and method 'onClick'");
    target.conSee = Utils.castView(view, R.id.con_see, "field 'conSee'", ConstraintLayout.class);
    conSeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.con_send, "field 'conSend' and method 'onClick'");
    target.conSend = Utils.castView(view, R.id.con_send, "field 'conSend'", ConstraintLayout.class);
    conSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.con_subscribe, "field 'conSubscribe' and method 'onClick'");
    target.conSubscribe = Utils.castView(view, R.id.con_subscribe, "field 'conSubscribe'", ConstraintLayout.class);
    conSubscribeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.con_post, "field 'conPost' and method 'onClick'");
    target.conPost = Utils.castView(view, R.id.con_post, "field 'conPost'", ConstraintLayout.class);
    conPostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.con_save, "field 'conSave' and method 'onClick'");
    target.conSave = Utils.castView(view, R.id.con_save, "field 'conSave'", ConstraintLayout.class);
    conSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.con_online_answering_questions, "field 'conOnlineAnsweringQuestions' and method 'onClick'");
    target.conOnlineAnsweringQuestions = Utils.castView(view, R.id.con_online_answering_questions, "field 'conOnlineAnsweringQuestions'", ConstraintLayout.class);
    conOnlineAnsweringQuestionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Toolbar pieces and the scroll view are plain references with no listeners. Their declared
    // types here (ImageView, RelativeLayout, TextView, NestedScrollView) must match the layout
    // exactly, or the cast check fails.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.toolbarBackImage = Utils.findRequiredViewAsType(source, R.id.toolbar_back_image, "field 'toolbarBackImage'", ImageView.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRightText = Utils.findRequiredViewAsType(source, R.id.toolbar_right_text, "field 'toolbarRightText'", TextView.class);
    // Only the right image and the right menu image of the toolbar forward clicks. The back area,
    // title and right text are bound without listeners.
    view = Utils.findRequiredView(source, R.id.toolbar_right_img, "field 'toolbarRightImg' and method 'onClick'");
    target.toolbarRightImg = Utils.castView(view, R.id.toolbar_right_img, "field 'toolbarRightImg'", AppCompatImageView.class);
    toolbarRightImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llMenuSearch = Utils.findRequiredViewAsType(source, R.id.ll_menu_search, "field 'llMenuSearch'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.toolbar_right_menu_img, "field 'toolbarRightMenuImg' and method 'onClick'");
    target.toolbarRightMenuImg = Utils.castView(view, R.id.toolbar_right_menu_img, "field 'toolbarRightMenuImg'", AppCompatImageView.class);
    toolbarRightMenuImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llMenuEdit = Utils.findRequiredViewAsType(source, R.id.ll_menu_edit, "field 'llMenuEdit'", LinearLayout.class);
    // Toolbar is the androidx.appcompat class, so the layout's toolbar element must be that type
    // for the cast check to pass.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.ll_integral, "field 'llIntegral' and method 'onClick'");
    target.llIntegral = Utils.castView(view, R.id.ll_integral, "field 'llIntegral'", LinearLayout.class);
    llIntegralView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_balance, "field 'llBalance' and method 'onClick'");
    target.llBalance = Utils.castView(view, R.id.ll_balance, "field 'llBalance'", LinearLayout.class);
    llBalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_huibi, "field 'llHuibi' and method 'onClick'");
    target.llHuibi = Utils.castView(view, R.id.ll_huibi, "field 'llHuibi'", LinearLayout.class);
    llHuibiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gold, "field 'llGold' and method 'onClick'");
    target.llGold = Utils.castView(view, R.id.ll_gold, "field 'llGold'", LinearLayout.class);
    llGoldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wallet, "field 'llWallet' and method 'onClick'");
    target.llWallet = Utils.castView(view, R.id.ll_wallet, "field 'llWallet'", LinearLayout.class);
    llWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order, "field 'llOrder' and method 'onClick'");
    target.llOrder = Utils.castView(view, R.id.ll_order, "field 'llOrder'", LinearLayout.class);
    llOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.conAllShop = Utils.findRequiredViewAsType(source, R.id.con_all_shop, "field 'conAllShop'", ConstraintLayout.class);
    // Divider-like views are bound with findRequiredView and no type argument, so the fragment
    // fields only need to be plain View.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.lineTwo = Utils.findRequiredView(source, R.id.line_two, "field 'lineTwo'");
    target.ivZxing = Utils.findRequiredViewAsType(source, R.id.iv_zxing, "field 'ivZxing'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_zxing, "field 'llZxing' and method 'onClick'");
    target.llZxing = Utils.castView(view, R.id.ll_zxing, "field 'llZxing'", LinearLayout.class);
    llZxingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Also bound untyped, and the fragment receives these as View references without any cast.
    target.viewWallet = Utils.findRequiredView(source, R.id.view_wallet, "field 'viewWallet'");
    target.viewCar = Utils.findRequiredView(source, R.id.view_car, "field 'viewCar'");
    target.tvView = Utils.findRequiredViewAsType(source, R.id.tv_view, "field 'tvView'", AppCompatTextView.class);
    // This is the last clickable binding and completes the set of View fields that unbind later
    // walks.
    view = Utils.findRequiredView(source, R.id.tv_unregister, "field 'tvUnregister' and method 'onClick'");
    target.tvUnregister = Utils.castView(view, R.id.tv_unregister, "field 'tvUnregister'", AppCompatTextView.class);
    tvUnregisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Undoes the constructor: clears every fragment field it assigned, then detaches each listener
   * it attached. After that, neither the fragment nor this binding holds the old view tree.
   */
  @Override
  public void unbind() {
    // Copied to a local first, so the field can be nulled before the clearing starts while the
    // fragment is still reachable for it.
    MineFragment target = this.target;
    // A second call finds the field already null and fails here instead of calling
    // setOnClickListener on the View fields, which would be null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the rest of the work, so a later call is rejected even if something below
    // throws.
    this.target = null;

    // Fragment fields are cleared in the same order the constructor assigned them. Any field added
    // to the constructor needs a matching line here, or the fragment keeps a reference to a stale
    // view.
    target.ivUser = null;
    target.ivVipStatus = null;
    target.tvUnlogin = null;
    target.tvAccount = null;
    target.tvIntegralNumber = null;
    target.tvBalanceNumber = null;
    target.tvPreferentialNumber = null;
    target.tvVouchersNumber = null;
    target.ivVip = null;
    target.tvVip = null;
    target.tvVipContent = null;
    target.ivNext = null;
    target.conVip = null;
    target.conUserInfo = null;
    target.llBlackWallet = null;
    target.llMoney = null;
    target.llCar = null;
    target.llComments = null;
    target.conOrder = null;
    target.conShop = null;
    target.conSee = null;
    target.conSend = null;
    target.conSubscribe = null;
    target.conPost = null;
    target.conSave = null;
    target.conOnlineAnsweringQuestions = null;
    target.scrollView = null;
    target.toolbarBackImage = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRightText = null;
    target.toolbarRightImg = null;
    target.llMenuSearch = null;
    target.toolbarRightMenuImg = null;
    target.llMenuEdit = null;
    target.toolbar = null;
    target.llIntegral = null;
    target.llBalance = null;
    target.llHuibi = null;
    target.llGold = null;
    target.llWallet = null;
    target.llOrder = null;
    target.conAllShop = null;
    target.line = null;
    target.lineTwo = null;
    target.ivZxing = null;
    target.llZxing = null;
    target.viewWallet = null;
    target.viewCar = null;
    target.tvView = null;
    target.tvUnregister = null;

    // Removing the listener matters because each anonymous listener still holds the fragment
    // through its captured parameter. Leaving it on a view that outlives this binding would keep
    // the fragment reachable, and clicks would still reach its onClick.
    ivUserView.setOnClickListener(null);
    ivUserView = null;
    tvUnloginView.setOnClickListener(null);
    tvUnloginView = null;
    conVipView.setOnClickListener(null);
    conVipView = null;
    llBlackWalletView.setOnClickListener(null);
    llBlackWalletView = null;
    llMoneyView.setOnClickListener(null);
    llMoneyView = null;
    llCarView.setOnClickListener(null);
    llCarView = null;
    llCommentsView.setOnClickListener(null);
    llCommentsView = null;
    conShopView.setOnClickListener(null);
    conShopView = null;
    conSeeView.setOnClickListener(null);
    conSeeView = null;
    conSendView.setOnClickListener(null);
    conSendView = null;
    conSubscribeView.setOnClickListener(null);
    conSubscribeView = null;
    conPostView.setOnClickListener(null);
    conPostView = null;
    conSaveView.setOnClickListener(null);
    conSaveView = null;
    conOnlineAnsweringQuestionsView.setOnClickListener(null);
    conOnlineAnsweringQuestionsView = null;
    toolbarRightImgView.setOnClickListener(null);
    toolbarRightImgView = null;
    toolbarRightMenuImgView.setOnClickListener(null);
    toolbarRightMenuImgView = null;
    llIntegralView.setOnClickListener(null);
    llIntegralView = null;
    llBalanceView.setOnClickListener(null);
    llBalanceView = null;
    llHuibiView.setOnClickListener(null);
    llHuibiView = null;
    llGoldView.setOnClickListener(null);
    llGoldView = null;
    llWalletView.setOnClickListener(null);
    llWalletView = null;
    llOrderView.setOnClickListener(null);
    llOrderView = null;
    llZxingView.setOnClickListener(null);
    llZxingView = null;
    // Final pair: after this every View field is null, so the binding holds no views, and only the
    // guard above stops a repeated unbind from failing on them.
    tvUnregisterView.setOnClickListener(null);
    tvUnregisterView = null;
  }
}
