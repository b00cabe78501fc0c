/*
 * Full-screen list of a bill's dissent entries, opened through runActivity with the entries passed
 * as an intent extra. initData reads them back and, when there are any, fills a RecyclerView
 * through a single-type adapter. Closing by the close icon or the back key finishes the activity
 * with a fade-out.
 */
package com.galdelin.hzb.driver.module.bill.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseActivity;
import com.galdelin.hzb.driver.module.bill.bean.DissentBean;
import com.galdelin.hzb.driver.module.bill.viewbinder.DissentItemViewBinder;

import java.util.ArrayList;

import me.drakeet.multitype.MultiTypeAdapter;

public class DissentListActivity extends BaseActivity{

    /**
     * The same key writes the extra in runActivity and reads it back in initData.
     */
    public static final String EXTRA_DISSENTLIST = "dissentlis";

    public MultiTypeAdapter mAdapter;
    public ArrayList<DissentBean> mItems = new ArrayList<>();

    public static void runActivity(Activity activity, ArrayList<DissentBean> items) {
        Intent intent = new Intent(activity, DissentListActivity.class);
        // The list is sent as a Serializable extra and read back with getSerializableExtra.
        intent.putExtra(EXTRA_DISSENTLIST, items);
        activity.startActivity(intent);
        // Fades the new screen in, with no exit animation for the calling screen.
        activity.overridePendingTransition(R.anim.fade_in, 0);
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dissentlist;
    }

    @Override
    protected void initView() {
    }

    @Override
    public void initData() {
        mItems = (ArrayList<DissentBean>) getIntent().getSerializableExtra(EXTRA_DISSENTLIST);
        // An empty list returns before the adapter is set, so the screen shows no rows.
        if (Utils.isEmpty(mItems)) {
            return;
        }
        initRecyclerView();
    }


    @OnClick(R.id.iconfont_close)
    void close() {
        finish();
        overridePendingTransition(0, R.anim.fade_out);
    }

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is routed through close so it also plays the fade-out; returning true stops the
        // default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            close();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void initRecyclerView() {
        mAdapter = new MultiTypeAdapter();
        mAdapter.register(DissentBean.class, new DissentItemViewBinder());
        LinearLayoutManager llManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(llManager);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setItems(mItems);
    }
}
