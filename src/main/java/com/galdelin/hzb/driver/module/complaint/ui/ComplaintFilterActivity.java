/*
 * Lets the user pick a complaint status and an optional start and end day, then hands the choice
 * back to the complaint list. initData creates a fresh ComplaintFilterBean and selects the all
 * tab, so every launch starts with no status and no dates. Each of the three status handlers
 * stores a value in the bean and restyles all three tabs so exactly one looks selected. The two
 * date handlers open the shared picker through chooseDate and write the picked day into the bean
 * and its text view. ok closes the screen and posts the bean on the default EventBus under a type
 * string that MyComplaintActivity compares against.
 */
package com.galdelin.hzb.driver.module.complaint.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.eventbus.EventBusItem;
import com.galdelin.hzb.driver.common.util.TimeUtils;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseActivity;
import com.galdelin.hzb.driver.module.complaint.bean.ComplaintFilterBean;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.apache.commons.lang.time.DateFormatUtils;
import org.greenrobot.eventbus.EventBus;

public class ComplaintFilterActivity extends BaseActivity {

    public static final String EXTRA_FILTER_COMPLAINTSTATUS = "extra_filter_complaintstatus";
    @BindView(R.id.rl_complaintfilter)
    ViewGroup mViewGroup;
    @BindView(R.id.tv_complaintstatus_all)
    TextView mAllTv;
    @BindView(R.id.tv_complaintstatus_waitdeal)
    TextView mWaitDealTv;
    @BindView(R.id.tv_complaintstatus_dealed)
    TextView mDealedTv;
    @BindView(R.id.tv_complaint_starttime)
    TextView mStartTime;
    @BindView(R.id.tv_complaint_endtime)
    TextView mEndTime;

    /**
     * Holds the filter being built. It is created in initData, so the status and date handlers
     * must not run before that. Its fields stay null until the user picks a value.
     */
    private ComplaintFilterBean mComplaintFilterBean;

    /**
     * The screen slides in with right_in. The 0 gives the calling screen no exit animation.
     */
    public static void runActivity(Activity activity) {
        Intent intent = new Intent(activity, ComplaintFilterActivity.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.right_in, 0);

    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_complaintfilter;
    }

    @Override
    protected void initView() {

    }

    @Override
    public void initData() {
        // A new bean on every launch means the previous filter is not restored. Pressing OK then
        // replaces the list's status and both times with whatever is picked here.
        mComplaintFilterBean = new ComplaintFilterBean();
        // Runs the same code as tapping the all tab: the status becomes null and that tab is
        // painted as selected.
        chooseAll();
    }

    @OnClick(R.id.tv_complaintstatus_all)
    void chooseAll() {
        // A null status is the no-status choice. The list copies it into the request as is.
        mComplaintFilterBean.setComplaintStatus(null);
        mAllTv.setTextColor(ContextCompat.getColor(this, R.color.blue_5668e9));
        mAllTv.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_ededff_5668e9));
        mDealedTv.setTextColor(ContextCompat.getColor(this, R.color.black_39394d));
        mDealedTv.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_f4f4f4));
        mWaitDealTv.setTextColor(ContextCompat.getColor(this, R.color.black_39394d));
        mWaitDealTv.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_f4f4f4));
    }

    @OnClick(R.id.tv_complaintstatus_waitdeal)
    void chooseWaitDeal() {
        // 1 is the status value stored for the waitdeal tab. The list sends it as the request
        // status.
        mComplaintFilterBean.setComplaintStatus(1);
        mAllTv.setTextColor(ContextCompat.getColor(this, R.color.black_39394d));
        mAllTv.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_f4f4f4));
        mDealedTv.setTextColor(ContextCompat.getColor(this, R.color.black_39394d));
        mDealedTv.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_f4f4f4));
        mWaitDealTv.setTextColor(ContextCompat.getColor(this, R.color.blue_5668e9));
        mWaitDealTv.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_ededff_5668e9));
    }

    @OnClick(R.id.tv_complaintstatus_dealed)
    void chooseDealed() {
        mComplaintFilterBean.setComplaintStatus(2);
        mAllTv.setTextColor(ContextCompat.getColor(this, R.color.black_39394d));
        mAllTv.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_f4f4f4));
        mDealedTv.setTextColor(ContextCompat.getColor(this, R.color.blue_5668e9));
        mDealedTv.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_ededff_5668e9));
        mWaitDealTv.setTextColor(ContextCompat.getColor(this, R.color.black_39394d));
        mWaitDealTv.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_f4f4f4));
    }

    @OnClick(R.id.tv_complaint_starttime)
    void chooseStartTime() {
        // Passes null for both range bounds given to setRangDate.
        chooseDate("选择开始时间", null, null, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The pattern keeps only the picked year, month and day, and the digits 00:00:00
                // are literal text. So the stored start is the beginning of that day, whatever
                // time the picker returns. TimeUtils.getTime turns that string into the value the
                // bean holds.
                mComplaintFilterBean.setStartTime(TimeUtils.getTime(DateFormatUtils.format(date,"yyyy-MM-dd 00:00:00")));
                long time = date.getTime();
                SimpleDateFormat darFormat = new SimpleDateFormat("yyyy-MM-dd");
                // The label shows only the day, not the time.
                mStartTime.setText(darFormat.format(date));
            }
        });
    }

    @OnClick(R.id.tv_complaint_endtime)
    void chooseEndTime() {
        chooseDate("选择结束时间", null, null, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The end is pinned to 23:59:59 of the picked day. So when start and end are the
                // same day, the range covers that whole day.
                mComplaintFilterBean.setEndTime(TimeUtils.getTime(DateFormatUtils.format(date,"yyyy-MM-dd 23:59:59")));
                SimpleDateFormat darFormat = new SimpleDateFormat("yyyy-MM-dd");
                mEndTime.setText(darFormat.format(date));
            }
        });
    }

    @OnClick(R.id.btn_ok)
    void ok() {
        // The order is finish, then the right_out exit slide, then the post. The list screen
        // receives the bean through its MAIN-thread subscriber.
        finish();
        overridePendingTransition(0,R.anim.right_out);
        // This type string must equal the one MyComplaintActivity checks, or the chosen filter is
        // ignored.
        EventBus.getDefault().post(new EventBusItem<>("com.galdelin.hzb.driverfilter_complaintstatus", mComplaintFilterBean));
    }

    /**
     * Builds a new picker on every call and attaches it to mViewGroup so it draws inside this
     * screen's layout. It preselects the current date through setDate, and the listener runs when
     * the user confirms.
     */
    public void chooseDate(String title,Calendar startDate,Calendar endDate,OnTimeSelectListener listener){
        TimePickerView pvTime = new TimePickerBuilder(this, listener).setDecorView(mViewGroup)
                .setTitleText(title)
                .setTitleColor(ContextCompat.getColor(this,R.color.black_333333))
                .setSubmitColor(ContextCompat.getColor(this,R.color.blue_494999))
                .setCancelColor(ContextCompat.getColor(this,R.color.gray_888888))
                .setRangDate(startDate, endDate)
                .build();
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }
}
