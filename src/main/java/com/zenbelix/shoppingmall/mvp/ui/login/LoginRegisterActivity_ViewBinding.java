/*
 * Binds the four views of the login/register entry screen into LoginRegisterActivity fields. Taps
 * on the two text views are routed to setNextLogin and setNextRegister, with rapid repeats
 * debounced. The two clickable views are also stored here so that unbind, which may run only once,
 * can detach their listeners after the activity's fields are nulled.
 */
package com.zenbelix.shoppingmall.mvp.ui.login;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenbelix.shoppingmall.R;

public class LoginRegisterActivity_ViewBinding implements Unbinder {
  private LoginRegisterActivity target;

  private View tvLoginView;
  private View tvRegisterView;

  public LoginRegisterActivity_ViewBinding(LoginRegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginRegisterActivity_ViewBinding(final LoginRegisterActivity target, View source) {
    this.target = target;

    // A missing id or wrong view type throws IllegalStateException here, naming the field.
    target.launcherBg = Utils.findRequiredViewAsType(source, R.id.launcher_bg, "field 'launcherBg'", ImageView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", AppCompatImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'setNextLogin'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", AppCompatTextView.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setNextLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'setNextRegister'");
    target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", AppCompatTextView.class);
    tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setNextRegister();
      }
    });
  }

  @Override
  public void unbind() {
    LoginRegisterActivity target = this.target;
    // A second call finds target null and throws, because the field is cleared right after this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.launcherBg = null;
    target.ivLogo = null;
    target.tvLogin = null;
    target.tvRegister = null;

    // Detaching the listeners drops their references to the former target.
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
  }
}
