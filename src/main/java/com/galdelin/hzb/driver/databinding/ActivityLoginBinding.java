/*
 * Finds the views of the activity_login layout by ID and holds them as typed public final fields.
 * Callers either go through inflate, which adds the layout's views into a given parent, or call
 * bind on an existing view tree. Both paths end in the private constructor, so an instance exists
 * only when all thirty-two views were found. bind looks the views up one by one in a fixed order.
 * On the first absent ID it stops and throws a NullPointerException carrying that ID's resource
 * name.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Holds whatever view bind received. On the inflate path this is the caller's parent group, not
   * a view from the layout. It is typed as plain View, so getRoot returns it as it came in.
   */
  @NonNull
  private final View rootView;

  /**
   * Each public field below is final and assigned once, from a lookup that bind has already
   * null-checked. Callers can use them without null tests.
   */
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText etImagecaptcha;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhonenno;

  @NonNull
  public final EditText etVerifycode;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivImagecaptcha;

  @NonNull
  public final ImageView ivImagecaptchaicon;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivPassword;

  @NonNull
  public final ImageView ivPhoneno;

  @NonNull
  public final ImageView ivShowpassword;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ImageView ivVerifycode;

  @NonNull
  public final LinearLayout llLogininfo;

  @NonNull
  public final RelativeLayout rlImagecaptcha;

  @NonNull
  public final RelativeLayout rlPassword;

  @NonNull
  public final RelativeLayout rlPhoneno;

  @NonNull
  public final RelativeLayout rlRememberpassword;

  @NonNull
  public final RelativeLayout rlTab;

  @NonNull
  public final RelativeLayout rlVerifycode;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The two tab text views and their matching line views are separate lookups.
   * tabPasswordloginLine and tabVerifyloginLine are held as plain View, so only View methods are
   * reachable on them without a cast.
   */
  @NonNull
  public final TextView tabPasswordlogin;

  @NonNull
  public final View tabPasswordloginLine;

  @NonNull
  public final TextView tabVerifylogin;

  @NonNull
  public final View tabVerifyloginLine;

  @NonNull
  public final TextView tvAppversion;

  @NonNull
  public final TextView tvForgetpassword;

  @NonNull
  public final TextView tvGetverifycode;

  @NonNull
  public final TextView tvRememberpassword;

  @NonNull
  public final TextView tvUserAgreement;

  @NonNull
  public final View viewMiddle;

  /**
   * Private and called only from bind after every lookup has succeeded. It stores each argument in
   * the field of the same name.
   */
  private ActivityLoginBinding(@NonNull View rootView, @NonNull Button btnLogin,
      @NonNull EditText etImagecaptcha, @NonNull EditText etPassword, @NonNull EditText etPhonenno,
      @NonNull EditText etVerifycode, @NonNull ImageView ivHeader, @NonNull ImageView ivImagecaptcha,
      @NonNull ImageView ivImagecaptchaicon, @NonNull ImageView ivLogo,
      @NonNull ImageView ivPassword, @NonNull ImageView ivPhoneno,
      @NonNull ImageView ivShowpassword, @NonNull ImageView ivTitle, @NonNull ImageView ivVerifycode,
      @NonNull LinearLayout llLogininfo, @NonNull RelativeLayout rlImagecaptcha,
      @NonNull RelativeLayout rlPassword, @NonNull RelativeLayout rlPhoneno,
      @NonNull RelativeLayout rlRememberpassword, @NonNull RelativeLayout rlTab,
      @NonNull RelativeLayout rlVerifycode, @NonNull NestedScrollView scrollView,
      @NonNull TextView tabPasswordlogin, @NonNull View tabPasswordloginLine,
      @NonNull TextView tabVerifylogin, @NonNull View tabVerifyloginLine,
      @NonNull TextView tvAppversion, @NonNull TextView tvForgetpassword,
      @NonNull TextView tvGetverifycode, @NonNull TextView tvRememberpassword,
      @NonNull TextView tvUserAgreement, @NonNull View viewMiddle) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etImagecaptcha = etImagecaptcha;
    this.etPassword = etPassword;
    this.etPhonenno = etPhonenno;
    this.etVerifycode = etVerifycode;
    this.ivHeader = ivHeader;
    this.ivImagecaptcha = ivImagecaptcha;
    this.ivImagecaptchaicon = ivImagecaptchaicon;
    this.ivLogo = ivLogo;
    this.ivPassword = ivPassword;
    this.ivPhoneno = ivPhoneno;
    this.ivShowpassword = ivShowpassword;
    this.ivTitle = ivTitle;
    this.ivVerifycode = ivVerifycode;
    this.llLogininfo = llLogininfo;
    this.rlImagecaptcha = rlImagecaptcha;
    this.rlPassword = rlPassword;
    this.rlPhoneno = rlPhoneno;
    this.rlRememberpassword = rlRememberpassword;
    this.rlTab = rlTab;
    this.rlVerifycode = rlVerifycode;
    this.scrollView = scrollView;
    this.tabPasswordlogin = tabPasswordlogin;
    this.tabPasswordloginLine = tabPasswordloginLine;
    this.tabVerifylogin = tabVerifylogin;
    this.tabVerifyloginLine = tabVerifyloginLine;
    this.tvAppversion = tvAppversion;
    this.tvForgetpassword = tvForgetpassword;
    this.tvGetverifycode = tvGetverifycode;
    this.tvRememberpassword = tvRememberpassword;
    this.tvUserAgreement = tvUserAgreement;
    this.viewMiddle = viewMiddle;
  }

  /**
   * Returns the root that bind received; after inflate this is the caller's parent group.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The only inflating entry point here. The layout is attached straight into parent, and parent
   * is then bound, so parent must be a ViewGroup that ends up holding the layout's views.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop Java callers from passing null, so this check fails early with
    // the message "parent" before inflate is reached.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. Its return value is not
    // kept, because bind searches parent for the IDs instead.
    inflater.inflate(R.layout.activity_login, parent);
    return bind(parent);
  }

  /**
   * Works on any view tree that holds these IDs and inflates nothing itself. Each of the
   * thirty-two lookups searches the tree again.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so that after a break it still holds the ID whose lookup
    // came back null.
    int id;
    // Every failed check breaks out of this block to the error path below. The block itself ends
    // in a return, so control never falls off its end.
    missingId: {
      id = R.id.btn_login;
      // findChildViewById is generic, so the result is cast to the declared type on assignment. A
      // view of another class under this ID would raise ClassCastException here rather than the
      // missing-view message.
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      // Lookups run in this fixed order, and only the first missing ID is reported. For example,
      // if et_imagecaptcha and et_password were both absent, the message would name
      // et_imagecaptcha and et_password would never be tried.
      id = R.id.et_imagecaptcha;
      EditText etImagecaptcha = ViewBindings.findChildViewById(rootView, id);
      if (etImagecaptcha == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phonenno;
      EditText etPhonenno = ViewBindings.findChildViewById(rootView, id);
      if (etPhonenno == null) {
        break missingId;
      }

      id = R.id.et_verifycode;
      EditText etVerifycode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifycode == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_imagecaptcha;
      ImageView ivImagecaptcha = ViewBindings.findChildViewById(rootView, id);
      if (ivImagecaptcha == null) {
        break missingId;
      }

      id = R.id.iv_imagecaptchaicon;
      ImageView ivImagecaptchaicon = ViewBindings.findChildViewById(rootView, id);
      if (ivImagecaptchaicon == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_password;
      ImageView ivPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivPassword == null) {
        break missingId;
      }

      id = R.id.iv_phoneno;
      ImageView ivPhoneno = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneno == null) {
        break missingId;
      }

      id = R.id.iv_showpassword;
      ImageView ivShowpassword = ViewBindings.findChildViewById(rootView, id);
      if (ivShowpassword == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.iv_verifycode;
      ImageView ivVerifycode = ViewBindings.findChildViewById(rootView, id);
      if (ivVerifycode == null) {
        break missingId;
      }

      id = R.id.ll_logininfo;
      LinearLayout llLogininfo = ViewBindings.findChildViewById(rootView, id);
      if (llLogininfo == null) {
        break missingId;
      }

      id = R.id.rl_imagecaptcha;
      RelativeLayout rlImagecaptcha = ViewBindings.findChildViewById(rootView, id);
      if (rlImagecaptcha == null) {
        break missingId;
      }

      id = R.id.rl_password;
      RelativeLayout rlPassword = ViewBindings.findChildViewById(rootView, id);
      if (rlPassword == null) {
        break missingId;
      }

      id = R.id.rl_phoneno;
      RelativeLayout rlPhoneno = ViewBindings.findChildViewById(rootView, id);
      if (rlPhoneno == null) {
        break missingId;
      }

      id = R.id.rl_rememberpassword;
      RelativeLayout rlRememberpassword = ViewBindings.findChildViewById(rootView, id);
      if (rlRememberpassword == null) {
        break missingId;
      }

      id = R.id.rl_tab;
      RelativeLayout rlTab = ViewBindings.findChildViewById(rootView, id);
      if (rlTab == null) {
        break missingId;
      }

      id = R.id.rl_verifycode;
      RelativeLayout rlVerifycode = ViewBindings.findChildViewById(rootView, id);
      if (rlVerifycode == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tab_passwordlogin;
      TextView tabPasswordlogin = ViewBindings.findChildViewById(rootView, id);
      if (tabPasswordlogin == null) {
        break missingId;
      }

      // Looked up as plain View, so a view of any class under this ID is accepted.
      id = R.id.tab_passwordlogin_line;
      View tabPasswordloginLine = ViewBindings.findChildViewById(rootView, id);
      if (tabPasswordloginLine == null) {
        break missingId;
      }

      id = R.id.tab_verifylogin;
      TextView tabVerifylogin = ViewBindings.findChildViewById(rootView, id);
      if (tabVerifylogin == null) {
        break missingId;
      }

      id = R.id.tab_verifylogin_line;
      View tabVerifyloginLine = ViewBindings.findChildViewById(rootView, id);
      if (tabVerifyloginLine == null) {
        break missingId;
      }

      id = R.id.tv_appversion;
      TextView tvAppversion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppversion == null) {
        break missingId;
      }

      id = R.id.tv_forgetpassword;
      TextView tvForgetpassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetpassword == null) {
        break missingId;
      }

      id = R.id.tv_getverifycode;
      TextView tvGetverifycode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetverifycode == null) {
        break missingId;
      }

      id = R.id.tv_rememberpassword;
      TextView tvRememberpassword = ViewBindings.findChildViewById(rootView, id);
      if (tvRememberpassword == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      TextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      // The last of the thirty-two lookups; reaching the return below means none came back null.
      id = R.id.view_middle;
      View viewMiddle = ViewBindings.findChildViewById(rootView, id);
      if (viewMiddle == null) {
        break missingId;
      }

      // The cast to View matches the parameter type, so the constructor stores rootView unchanged
      // as the binding's root.
      return new ActivityLoginBinding((View) rootView, btnLogin, etImagecaptcha, etPassword,
          etPhonenno, etVerifycode, ivHeader, ivImagecaptcha, ivImagecaptchaicon, ivLogo,
          ivPassword, ivPhoneno, ivShowpassword, ivTitle, ivVerifycode, llLogininfo,
          rlImagecaptcha, rlPassword, rlPhoneno, rlRememberpassword, rlTab, rlVerifycode,
          scrollView, tabPasswordlogin, tabPasswordloginLine, tabVerifylogin, tabVerifyloginLine,
          tvAppversion, tvForgetpassword, tvGetverifycode, tvRememberpassword, tvUserAgreement,
          viewMiddle);
    }
    // Runs only after a break. getResourceName turns the integer held in id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The local missingId and the block label share a name without conflict, because Java keeps
    // labels and variables in separate namespaces.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
