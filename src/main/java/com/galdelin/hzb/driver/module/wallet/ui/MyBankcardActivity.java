/*
 * Lists the bank cards bound to one wallet member and lets the user unbind a card or go to add
 * one. The member number arrives as the "mbrno" extra set by runActivity and is read in initData.
 * It is then sent with every list, unbind and add request. The list is fetched again on each
 * onResume, so coming back from the add screen shows the new card, and a successful unbind reloads
 * it too. mItems is the list the adapter displays, so rows change by refilling it in place and
 * notifying the adapter.
 */
package com.galdelin.hzb.driver.module.wallet.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.bean.BasePOJO;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.ProgressDialogUtil;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseActivity;
import com.galdelin.hzb.driver.module.wallet.bean.BankCardListPOJO;
import com.galdelin.hzb.driver.module.wallet.bean.BankcardInfoBean;
import com.galdelin.hzb.driver.module.wallet.bean.BankcardListParams;
import com.galdelin.hzb.driver.module.wallet.bean.UnbindBankcardParams;
import com.galdelin.hzb.driver.module.wallet.viewbinder.BankcardItemViewBinder;

import java.util.ArrayList;

import me.drakeet.multitype.MultiTypeAdapter;

public class MyBankcardActivity extends BaseActivity implements OnItemClickListener {

    @BindView(R.id.tv_nobankcard)
    TextView tv_nobankcard;
    @BindView(R.id.ll_bankcardinfo)
    LinearLayout ll_bankcardinfo;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    public MultiTypeAdapter mAdapter;
    /**
     * This is the same list object handed to the adapter in initRecyclerView. It must be changed
     * in place, not replaced, or the adapter keeps showing the old list.
     */
    public ArrayList<BankcardInfoBean> mItems = new ArrayList<>();
    private ProgressDialogUtil mProgressDialogUtil;
    /**
     * Member number taken from the launching intent. It is passed unchanged to the list, unbind
     * and add requests.
     */
    private String mbrNo;

    /**
     * The extra key "mbrno" must match the one read in initData. The slide-in animation pairs with
     * the reverse slide used in back.
     */
    public static void runActivity(Activity activity, String mbrNo){
        Intent intent = new Intent(activity, MyBankcardActivity.class);
        intent.putExtra("mbrno", mbrNo);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mybankcard;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void initData() {
        // mbrNo, the dialog helper and the adapter are set here because getBankcardList's
        // callbacks use all three.
        mbrNo = getIntent().getStringExtra("mbrno");
        mProgressDialogUtil = new ProgressDialogUtil(this);
        initRecyclerView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume picks up a card added in BindBankcardActivity once the user
        // returns.
        getBankcardList();
    }

    @OnClick(R.id.iv_back)
    void back(){
        finish();
        overridePendingTransition(R.anim.left_in, R.anim.right_out);
    }

    @OnClick(R.id.tv_addbankcard)
    void addBankcard(){
        BindBankcardActivity.runActivity(this, mbrNo);
    }

    private void initRecyclerView(){
        mAdapter = new MultiTypeAdapter();
        // This activity is handed to BankcardItemViewBinder. onItemClick expects row positions
        // that index mItems.
        mAdapter.register(BankcardInfoBean.class, new BankcardItemViewBinder(this));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setItems(mItems);
        mAdapter.notifyDataSetChanged();
    }

    private void getBankcardList(){
        MKClient.getDownloadService().getBankcardList(TAG, new BankcardListParams(mbrNo)).enqueue(new MKCallback<BankCardListPOJO>() {
            @Override
            public void onSuccess(BankCardListPOJO bankCardListPOJO) {
                // A response can arrive after the user has left. The isFinishing guard keeps the
                // callback away from the views of a closing activity.
                if(isFinishing()) return;
                // With a null body or empty data the no-card message is shown instead. The earlier
                // rows stay in mItems, but their container is hidden.
                if(bankCardListPOJO == null || Utils.isEmpty(bankCardListPOJO.getData())){
                    tv_nobankcard.setVisibility(View.VISIBLE);
                    ll_bankcardinfo.setVisibility(View.GONE);
                }else{
                    // Clearing before addAll replaces the old rows instead of appending a second
                    // copy on every resume.
                    mItems.clear();
                    ll_bankcardinfo.setVisibility(View.VISIBLE);
                    tv_nobankcard.setVisibility(View.GONE);
                    mItems.addAll(bankCardListPOJO.getData());
                    mAdapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onFail(String errorMsg, int errorCode) {
                if(isFinishing()) return;
                ToastUtil.showShortToast(MyBankcardActivity.this, errorMsg);
            }

            @Override
            public void onComplete() {
                if(isFinishing()) return;
                mProgressDialogUtil.closeProgressDialog();
            }
        });
    }

    @Override
    public void onItemClick(View view, int position) {
        // Only taps on the unbind view act. position indexes mItems, which backs the adapter, so
        // the tapped row and the chosen card match.
        if(view.getId() == R.id.tv_unbind){
            unbindBancCard(mItems.get(position));
        }
    }

    /**
     * The progress dialog opened here is closed on failure, or by the reload's onComplete after a
     * successful unbind.
     */
    private void unbindBancCard(BankcardInfoBean bean) {
        mProgressDialogUtil.showProgressDialog();
        MKClient.getDownloadService().unbindBankcard(TAG, new UnbindBankcardParams(bean.getAccNo(), mbrNo)).enqueue(new MKCallback<BasePOJO>() {
            @Override
            public void onSuccess(BasePOJO basePOJO) {
                // When the activity is finishing no reload runs, so the dialog is closed here
                // instead of in the reload's onComplete.
                if (isFinishing()) {
                    mProgressDialogUtil.closeProgressDialog();
                    return;
                }
                // Reloading, rather than removing the row locally, makes the list show whatever
                // the server now holds.
                getBankcardList();
            }

            @Override
            public void onFail(String errorMsg, int errorCode) {
                mProgressDialogUtil.closeProgressDialog();
                if (isFinishing()) return;
                ToastUtil.showShortToast(MyBankcardActivity.this, errorMsg);
            }

            @Override
            public void onComplete() {
                if (isFinishing()) return;
            }
        });
    }
}
