/*
 * Binds IntroduceFragment's two tab views and its WebView by id, and sends clicks on both tabs to
 * the fragment's OnClick. Each tab is found, cast, kept in a field of its own and given a listener
 * that passes on the tapped view, so OnClick can branch on its id. unbind sets the fragment's
 * fields to null and then removes both listeners through the kept views. A second unbind throws
 * IllegalStateException.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity.fragment;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.smtt.sdk.WebView;
import com.zenbelix.shoppingmall.R;

public class IntroduceFragment_ViewBinding implements Unbinder {
  private IntroduceFragment target;

  private View tvClassroomView;

  private View tvTeacherView;

  public IntroduceFragment_ViewBinding(final IntroduceFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_classroom, "field 'tvClassroom' and method 'OnClick'");
    target.tvClassroom = Utils.castView(view, R.id.tv_classroom, "field 'tvClassroom'", AppCompatTextView.class);
    tvClassroomView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, which hands
    // the view to target.OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_teacher, "field 'tvTeacher' and method 'OnClick'");
    target.tvTeacher = Utils.castView(view, R.id.tv_teacher, "field 'tvTeacher'", AppCompatTextView.class);
    tvTeacherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    IntroduceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClassroom = null;
    target.tvTeacher = null;
    target.webView = null;

    // The tab views are kept in fields only so their listeners can be cleared here, which releases
    // the anonymous listeners that hold target.
    tvClassroomView.setOnClickListener(null);
    tvClassroomView = null;
    tvTeacherView.setOnClickListener(null);
    tvTeacherView = null;
  }
}
