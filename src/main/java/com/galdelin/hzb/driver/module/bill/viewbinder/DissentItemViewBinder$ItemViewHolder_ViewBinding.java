/*
 * Binds the four text views of DissentItemViewBinder.ItemViewHolder to their views by id in the
 * dissent row, and unbind clears them again. Each lookup fails with an error naming the field if
 * the view is missing or is not a TextView.
 */
package com.galdelin.hzb.driver.module.bill.viewbinder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;

public class DissentItemViewBinder$ItemViewHolder_ViewBinding implements Unbinder {
  private DissentItemViewBinder.ItemViewHolder target;

  public DissentItemViewBinder$ItemViewHolder_ViewBinding(
      DissentItemViewBinder.ItemViewHolder target, View source) {
    this.target = target;

    target.tv_dissentcontents = Utils.findRequiredViewAsType(source, R.id.tv_dissentcontents, "field 'tv_dissentcontents'", TextView.class);
    target.tv_createtime = Utils.findRequiredViewAsType(source, R.id.tv_createtime, "field 'tv_createtime'", TextView.class);
    target.tv_answercontents = Utils.findRequiredViewAsType(source, R.id.tv_answercontents, "field 'tv_answercontents'", TextView.class);
    target.tv_answertime = Utils.findRequiredViewAsType(source, R.id.tv_answertime, "field 'tv_answertime'", TextView.class);
  }

  @Override
  public void unbind() {
    DissentItemViewBinder.ItemViewHolder target = this.target;
    // Because target is cleared just below, any second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_dissentcontents = null;
    target.tv_createtime = null;
    target.tv_answercontents = null;
    target.tv_answertime = null;
  }
}
