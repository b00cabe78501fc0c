/*
 * Holds typed references to the views of the activity_bindbankcard layout, built either by
 * inflating that layout or by binding a root that is already inflated. Both inflate overloads end
 * in bind. bind looks up 17 required children by id, in alphabetical order of their ids. It wraps
 * the included toolbar in its own binding and passes every reference to the private constructor. A
 * missing view stops binding with a NullPointerException that names its resource, and all fields
 * are final and set once, so the object carries no state beyond these references.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

public final class ActivityBindbankcardBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts it to RelativeLayout without a
   * type check.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etBankcardno;

  @NonNull
  public final EditText etBankname;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhonenno;

  /**
   * Same object as rootView: bind gets it by casting the root, not by an id lookup among the
   * children.
   */
  @NonNull
  public final RelativeLayout llBindbankcard;

  @NonNull
  public final NestedScrollView nestedscrollview;

  @NonNull
  public final RecyclerView recyclerviewBankname;

  @NonNull
  public final RelativeLayout rlBankname;

  @NonNull
  public final RelativeLayout rlChooseaddress;

  /**
   * Binding of the included toolbar layout rather than the raw view; bind builds it from the view
   * found under R.id.toolbar.
   */
  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView tvBankaddressmessage;

  @NonNull
  public final TextView tvBankcardnomessage;

  @NonNull
  public final TextView tvBanknameMessage;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvNamemessage;

  @NonNull
  public final TextView tvPhonenomessage;

  @NonNull
  public final TextView tvProvince;

  /**
   * Private, so instances come only from bind, which has already found every child view; the body
   * only stores references.
   */
  private ActivityBindbankcardBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etBankcardno, @NonNull EditText etBankname, @NonNull EditText etName,
      @NonNull EditText etPhonenno, @NonNull RelativeLayout llBindbankcard,
      @NonNull NestedScrollView nestedscrollview, @NonNull RecyclerView recyclerviewBankname,
      @NonNull RelativeLayout rlBankname, @NonNull RelativeLayout rlChooseaddress,
      @NonNull IncludeToolbarBinding toolbar, @NonNull TextView tvBankaddressmessage,
      @NonNull TextView tvBankcardnomessage, @NonNull TextView tvBanknameMessage,
      @NonNull TextView tvCity, @NonNull TextView tvNamemessage, @NonNull TextView tvPhonenomessage,
      @NonNull TextView tvProvince) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etBankcardno = etBankcardno;
    this.etBankname = etBankname;
    this.etName = etName;
    this.etPhonenno = etPhonenno;
    this.llBindbankcard = llBindbankcard;
    this.nestedscrollview = nestedscrollview;
    this.recyclerviewBankname = recyclerviewBankname;
    this.rlBankname = rlBankname;
    this.rlChooseaddress = rlChooseaddress;
    this.toolbar = toolbar;
    this.tvBankaddressmessage = tvBankaddressmessage;
    this.tvBankcardnomessage = tvBankcardnomessage;
    this.tvBanknameMessage = tvBanknameMessage;
    this.tvCity = tvCity;
    this.tvNamemessage = tvNamemessage;
    this.tvPhonenomessage = tvPhonenomessage;
    this.tvProvince = tvProvince;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindbankcardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindbankcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, so inflate returns the layout's
    // own root instead of parent, while parent still supplies the root's layout params; attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.activity_bindbankcard, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing the exception comes with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityBindbankcardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Example: if btn_submit and et_bankcardno are found but et_bankname is absent, the third
      // check breaks with id equal to R.id.et_bankname, and the later ids are never searched.
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_bankcardno;
      EditText etBankcardno = ViewBindings.findChildViewById(rootView, id);
      if (etBankcardno == null) {
        break missingId;
      }

      id = R.id.et_bankname;
      EditText etBankname = ViewBindings.findChildViewById(rootView, id);
      if (etBankname == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phonenno;
      EditText etPhonenno = ViewBindings.findChildViewById(rootView, id);
      if (etPhonenno == null) {
        break missingId;
      }

      // The root is cast, not looked up; this cast runs only after the five lookups above have
      // passed, so a root of another type then throws ClassCastException instead of the
      // missing-view error.
      RelativeLayout llBindbankcard = (RelativeLayout) rootView;

      id = R.id.nestedscrollview;
      NestedScrollView nestedscrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedscrollview == null) {
        break missingId;
      }

      id = R.id.recyclerview_bankname;
      RecyclerView recyclerviewBankname = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewBankname == null) {
        break missingId;
      }

      id = R.id.rl_bankname;
      RelativeLayout rlBankname = ViewBindings.findChildViewById(rootView, id);
      if (rlBankname == null) {
        break missingId;
      }

      id = R.id.rl_chooseaddress;
      RelativeLayout rlChooseaddress = ViewBindings.findChildViewById(rootView, id);
      if (rlChooseaddress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because the id marks an included layout; only its presence is
      // checked before wrapping.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wrapping runs before the seven text-view lookups below, so anything
      // IncludeToolbarBinding.bind throws surfaces ahead of a missing text view.
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      id = R.id.tv_bankaddressmessage;
      TextView tvBankaddressmessage = ViewBindings.findChildViewById(rootView, id);
      if (tvBankaddressmessage == null) {
        break missingId;
      }

      id = R.id.tv_bankcardnomessage;
      TextView tvBankcardnomessage = ViewBindings.findChildViewById(rootView, id);
      if (tvBankcardnomessage == null) {
        break missingId;
      }

      id = R.id.tv_bankname_message;
      TextView tvBanknameMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvBanknameMessage == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_namemessage;
      TextView tvNamemessage = ViewBindings.findChildViewById(rootView, id);
      if (tvNamemessage == null) {
        break missingId;
      }

      id = R.id.tv_phonenomessage;
      TextView tvPhonenomessage = ViewBindings.findChildViewById(rootView, id);
      if (tvPhonenomessage == null) {
        break missingId;
      }

      id = R.id.tv_province;
      TextView tvProvince = ViewBindings.findChildViewById(rootView, id);
      if (tvProvince == null) {
        break missingId;
      }

      // Reached only when all 17 lookups succeeded; the root is passed twice, as rootView and as
      // llBindbankcard.
      return new ActivityBindbankcardBinding((RelativeLayout) rootView, btnSubmit, etBankcardno,
          etBankname, etName, etPhonenno, llBindbankcard, nestedscrollview, recyclerviewBankname,
          rlBankname, rlChooseaddress, binding_toolbar, tvBankaddressmessage, tvBankcardnomessage,
          tvBanknameMessage, tvCity, tvNamemessage, tvPhonenomessage, tvProvince);
    }
    // getResourceName returns the id's full package:type/entry name, which becomes the tail of the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
