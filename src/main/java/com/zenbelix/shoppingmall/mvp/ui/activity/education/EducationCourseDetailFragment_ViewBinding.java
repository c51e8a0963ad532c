/*
 * Finds four views by id in the inflated layout and assigns them to the fragment's fields: the
 * recycler and three text views. unbind nulls the same four fields.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity.education;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenbelix.shoppingmall.R;

public class EducationCourseDetailFragment_ViewBinding implements Unbinder {
  private EducationCourseDetailFragment target;

  @UiThread
  public EducationCourseDetailFragment_ViewBinding(EducationCourseDetailFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or the view has a different class;
    // the quoted text names the failing field in the error.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.tvBtnAll = Utils.findRequiredViewAsType(source, R.id.tv_btn_all, "field 'tvBtnAll'", AppCompatTextView.class);
    target.tvCourseText = Utils.findRequiredViewAsType(source, R.id.tv_course_text, "field 'tvCourseText'", AppCompatTextView.class);
    target.tvCourseContent = Utils.findRequiredViewAsType(source, R.id.tv_course_content, "field 'tvCourseContent'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    EducationCourseDetailFragment target = this.target;
    // Unbinding can happen only once: the target is nulled just below, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.tvBtnAll = null;
    target.tvCourseText = null;
    target.tvCourseContent = null;
  }
}
