/*
 * Gives typed access to the activity_uploadinsureinfo layout: a Button, an EditText, two
 * ImageViews, five TextViews and an included toolbar, under a RelativeLayout root that is also
 * exposed as viewgroup. inflate builds the tree and hands its root to bind, which looks up ten
 * child views by ID in a fixed order, wraps the toolbar in its own binding, and passes everything
 * to the private constructor. A missing view stops bind with a NullPointerException naming that
 * ID, so no instance is ever built with a null field.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

public final class ActivityUploadinsureinfoBinding implements ViewBinding {
  /**
   * Taken from the argument of bind by cast; the same object is also stored in viewgroup.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText etInsurecompany;

  @NonNull
  public final ImageView ivCommercialinsurancepic;

  @NonNull
  public final ImageView ivCompulsoryinsurancepic;

  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView tvCompulsoryinsuranceexpiredate;

  @NonNull
  public final TextView tvCompulsoryinsuranceexpiredateTitle;

  @NonNull
  public final TextView tvInsurecompanyTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Not looked up by ID but set to the root view itself, so viewgroup and getRoot() always refer
   * to the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout viewgroup;

  /**
   * Argument order must match the call at the end of bind; most parameters share a type, so
   * swapping two TextViews would compile and silently cross the fields.
   */
  private ActivityUploadinsureinfoBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnNext, @NonNull EditText etInsurecompany,
      @NonNull ImageView ivCommercialinsurancepic, @NonNull ImageView ivCompulsoryinsurancepic,
      @NonNull IncludeToolbarBinding toolbar, @NonNull TextView tvCompulsoryinsuranceexpiredate,
      @NonNull TextView tvCompulsoryinsuranceexpiredateTitle,
      @NonNull TextView tvInsurecompanyTitle, @NonNull TextView tvTitle, @NonNull TextView tvTitle2,
      @NonNull RelativeLayout viewgroup) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etInsurecompany = etInsurecompany;
    this.ivCommercialinsurancepic = ivCommercialinsurancepic;
    this.ivCompulsoryinsurancepic = ivCompulsoryinsurancepic;
    this.toolbar = toolbar;
    this.tvCompulsoryinsuranceexpiredate = tvCompulsoryinsuranceexpiredate;
    this.tvCompulsoryinsuranceexpiredateTitle = tvCompulsoryinsuranceexpiredateTitle;
    this.tvInsurecompanyTitle = tvInsurecompanyTitle;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.viewgroup = viewgroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadinsureinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadinsureinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned root is the layout's own top view, which bind requires to
    // be a RelativeLayout; when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_uploadinsureinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadinsureinfoBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_insurecompany;
      EditText etInsurecompany = ViewBindings.findChildViewById(rootView, id);
      if (etInsurecompany == null) {
        break missingId;
      }

      id = R.id.iv_commercialinsurancepic;
      ImageView ivCommercialinsurancepic = ViewBindings.findChildViewById(rootView, id);
      if (ivCommercialinsurancepic == null) {
        break missingId;
      }

      id = R.id.iv_compulsoryinsurancepic;
      ImageView ivCompulsoryinsurancepic = ViewBindings.findChildViewById(rootView, id);
      if (ivCompulsoryinsurancepic == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before the text views are checked, so if a later TextView is missing the toolbar
      // binding is built and then dropped when bind throws.
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      id = R.id.tv_compulsoryinsuranceexpiredate;
      TextView tvCompulsoryinsuranceexpiredate = ViewBindings.findChildViewById(rootView, id);
      if (tvCompulsoryinsuranceexpiredate == null) {
        break missingId;
      }

      id = R.id.tv_compulsoryinsuranceexpiredate_title;
      TextView tvCompulsoryinsuranceexpiredateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCompulsoryinsuranceexpiredateTitle == null) {
        break missingId;
      }

      id = R.id.tv_insurecompany_title;
      TextView tvInsurecompanyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInsurecompanyTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      RelativeLayout viewgroup = (RelativeLayout) rootView;

      // Passes the root twice, once as rootView and once as viewgroup, both cast to
      // RelativeLayout.
      return new ActivityUploadinsureinfoBinding((RelativeLayout) rootView, btnNext, etInsurecompany,
          ivCommercialinsurancepic, ivCompulsoryinsurancepic, binding_toolbar,
          tvCompulsoryinsuranceexpiredate, tvCompulsoryinsuranceexpiredateTitle,
          tvInsurecompanyTitle, tvTitle, tvTitle2, viewgroup);
    }
    // Example: if every view up to tv_insurecompany_title resolves but tv_title does not, id is
    // R.id.tv_title and the message names id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
