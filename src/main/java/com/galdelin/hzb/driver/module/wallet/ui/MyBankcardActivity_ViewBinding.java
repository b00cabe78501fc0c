/*
 * Connects MyBankcardActivity to its layout. The constructor looks up the recycler view, the
 * empty-state text and the card container by id and stores them in the activity's fields. It then
 * attaches click listeners that call back and addBankcard. The one-argument constructor searches
 * the window's decor view. unbind reverses all of this by nulling the fields and detaching both
 * listeners, and a second call throws IllegalStateException because target was cleared by the
 * first.
 */
package com.galdelin.hzb.driver.module.wallet.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;

public class MyBankcardActivity_ViewBinding implements Unbinder {
    private MyBankcardActivity target;

    /**
     * The clickable views are kept so that unbind can remove their listeners.
     */
    private View backView;

    private View addBankcardView;

    public MyBankcardActivity_ViewBinding(MyBankcardActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyBankcardActivity_ViewBinding(final MyBankcardActivity target, View source) {
        this.target = target;

        View view;

        // This is a required lookup. The quoted string names the field in the error raised when
        // the id is missing or has another type.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
        target.tv_nobankcard = Utils.findRequiredViewAsType(source, R.id.tv_nobankcard, "field 'tv_nobankcard'", TextView.class);
        target.ll_bankcardinfo = Utils.findRequiredViewAsType(source, R.id.ll_bankcardinfo, "field 'll_bankcardinfo'", LinearLayout.class);

        view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
        backView = view;
        // DebouncingOnClickListener ignores a repeat click that arrives before the current one has
        // been handled, so a quick double tap does not finish the activity twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.back();
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_addbankcard, "method 'addBankcard'");
        addBankcardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.addBankcard();
            }
        });
    }

    @Override
    public void unbind() {
        MyBankcardActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first marks the binding as released, which is what the null check above
        // relies on.
        this.target = null;

        target.mRecyclerView = null;
        target.tv_nobankcard = null;
        target.ll_bankcardinfo = null;

        backView.setOnClickListener(null);
        backView = null;

        addBankcardView.setOnClickListener(null);
        addBankcardView = null;
    }
}
