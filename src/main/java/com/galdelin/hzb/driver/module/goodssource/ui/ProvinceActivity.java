/*
 * Lets the driver pick an area from a province/city/county tree by drilling down, by searching, or
 * from saved history. The pick is posted as an event and the page closes. The tree comes from the
 * Intent or, when that is empty, from a request; setProvinces fills in sort letters and sorts the
 * provinces, and showLevel renders the path held in mLevelPath. onItemClick turns a row position
 * into an area path through the parallel lists mChildItems and mChildPaths. The search watcher and
 * goBack both return to mLevelPath. Province rows use their own adapter with the letter side bar,
 * while levels and search results share mChildAdapter.
 */
package com.galdelin.hzb.driver.module.goodssource.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.eventbus.EventBusItem;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.databinding.ActivityProvinceBinding;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.base.ui.BaseViewBindingActivity;
import com.galdelin.hzb.driver.module.choosecity.PinYinUtils;
import com.galdelin.hzb.driver.module.choosecity.PinyinComparator;
import com.galdelin.hzb.driver.module.goodssource.bean.ChooseCityBean;
import com.galdelin.hzb.driver.module.goodssource.bean.CityBean;
import com.galdelin.hzb.driver.module.goodssource.bean.CityPOJO;
import com.galdelin.hzb.driver.module.goodssource.viewbinder.CityItemViewBinder;
import com.galdelin.hzb.driver.module.goodssource.viewbinder.CitySectionTitleViewBinder;
import com.galdelin.hzb.driver.module.goodssource.viewbinder.HistoryItemViewBinder;
import com.galdelin.hzb.driver.module.goodssource.viewbinder.ProvinceItemViewBinder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

/**
 * 选择地区: provinces A-Z with the letter side bar, then a province's cities and a city's counties,
 * where row 0 ("不限") takes the whole level above. History row 0 is "不限" for no restriction.
 * Typing searches all areas by name or pinyin. The choice goes back as the choose_city event
 * (ChooseCityBean); GoodsSourceFragment saves it into the history.
 */
public class ProvinceActivity extends BaseViewBindingActivity<ActivityProvinceBinding> implements OnItemClickListener {

    /**
     * Key of the province tree; initData fetches the tree itself when this extra is missing or
     * empty.
     */
    public static final String EXTRA_CITYLIST = "extra_citylist";

    /**
     * The sorted root provinces. Search walks them, and the side bar's positions index into them.
     */
    private ArrayList<CityBean> mProvinceList = new ArrayList<>();
    private MultiTypeAdapter mProvinceAdapter;
    /** Rows of a city/county level or of a search; mChildPaths holds each row's path (null for titles). */
    private MultiTypeAdapter mChildAdapter;
    /**
     * Kept the same length as mChildPaths, index for index. showLevel and search always clear and
     * refill both together.
     */
    private ArrayList<Object> mChildItems = new ArrayList<>();
    private ArrayList<List<CityBean>> mChildPaths = new ArrayList<>();
    private MultiTypeAdapter mHistoryAdapter;
    /**
     * Rebuilt by initHistory: a default ChooseCityBean first, then the stored picks, newest first.
     */
    private ArrayList<ChooseCityBean> mHistoryItems = new ArrayList<>();
    /** Path of the level shown (empty: provinces). */
    private List<CityBean> mLevelPath = new ArrayList<>();
    /** Areas above the last search match, to put a title before each group. */
    private List<CityBean> mSearchParentPath;
    /**
     * Kept so the side bar can scroll to a row position with zero offset.
     */
    private LinearLayoutManager mLayoutManager;
    private PinYinUtils mPinYinUtils = new PinYinUtils();

    public static void runActivity(Activity activity, ArrayList<CityBean> cityList) {
        Intent intent = new Intent(activity, ProvinceActivity.class);
        intent.putExtra(EXTRA_CITYLIST, cityList);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    protected ActivityProvinceBinding onCreateViewBinding() {
        return ActivityProvinceBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // Both adapters take turns on one RecyclerView. onItemClick checks which one is attached
        // to decide whether a position means a province or a child row.
        mProvinceAdapter = new MultiTypeAdapter();
        mProvinceAdapter.register(CityBean.class, new ProvinceItemViewBinder(this, this));
        mProvinceAdapter.setItems(mProvinceList);
        mChildAdapter = new MultiTypeAdapter();
        mChildAdapter.register(CityBean.class, new CityItemViewBinder(this));
        // String rows are group titles in search results. Their path entry is null, so tapping one
        // does nothing.
        mChildAdapter.register(String.class, new CitySectionTitleViewBinder());
        mChildAdapter.setItems(mChildItems);
        mLayoutManager = new LinearLayoutManager(this);
        mViewBinding.recyclerview.setLayoutManager(mLayoutManager);

        mHistoryAdapter = new MultiTypeAdapter();
        mHistoryAdapter.register(ChooseCityBean.class, new HistoryItemViewBinder(this));
        mHistoryAdapter.setItems(mHistoryItems);
        mViewBinding.recyclerviewHistory.setLayoutManager(new GridLayoutManager(this, GoodsSourceFilterActivity.SPANCOUNT));
        mViewBinding.recyclerviewHistory.setAdapter(mHistoryAdapter);

        mViewBinding.sidrbar.setTextView(mViewBinding.tvDialog);
        mViewBinding.sidrbar.setOnTouchingLetterChangedListener(s -> {
            // Only the first char of the side-bar letter is used. A letter that no province has
            // returns -1, and the list stays where it is.
            int position = getPositionForSection(s.charAt(0));
            if (position != -1) {
                mLayoutManager.scrollToPositionWithOffset(position, 0);
            }
        });
        mViewBinding.ivBack.setOnClickListener(v -> goBack());
        mViewBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty box after trimming re-renders the level saved in mLevelPath, so
                // clearing a search returns the user to where they were. Any text replaces the
                // list with matches.
                String keyword = s.toString().trim();
                if (keyword.isEmpty()) {
                    showLevel(mLevelPath);
                } else {
                    search(keyword);
                }
            }
        });
    }

    @Override
    public void initData() {
        initHistory();
        ArrayList<CityBean> cityList = (ArrayList<CityBean>) getIntent().getSerializableExtra(EXTRA_CITYLIST);
        if (Utils.isEmpty(cityList)) {
            // The list opens before the fragment has loaded the areas: load them here.
            getCityList();
        } else {
            setProvinces(cityList);
        }
    }

    /**
     * For example, three stored picks A, B, C (saved in that order) give the rows [default, C, B,
     * A]. The default first row is sent unchanged when tapped.
     */
    private void initHistory() {
        mHistoryItems.clear();
        mHistoryItems.add(new ChooseCityBean());
        List<ChooseCityBean> historys = LitePal.findAll(ChooseCityBean.class);
        if (!Utils.isEmpty(historys)) {
            // Stored oldest first; shown newest first.
            for (int i = historys.size() - 1; i >= 0; i--) {
                mHistoryItems.add(historys.get(i));
            }
        }
        mHistoryAdapter.notifyDataSetChanged();
    }

    private void getCityList() {
        // A reply that arrives after finishing, or that is null or empty, is dropped. onFail does
        // nothing, so the province list stays empty.
        MKClient.getDownloadService().getCityList(TAG).enqueue(new MKCallback<CityPOJO>() {
            @Override
            public void onSuccess(CityPOJO cityPOJO) {
                if (isFinishing() || cityPOJO == null || Utils.isEmpty(cityPOJO.getData())) {
                    return;
                }
                setProvinces(cityPOJO.getData());
            }

            @Override
            public void onFail(String errMsg, int errCode) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Fills only null sort letters, using the first letter of the pinyin of the name's first
     * character upper-cased: a pinyin starting with "b" gives "B". An empty name, or a first
     * letter outside A–Z, gives "#". Letters that are already set are kept.
     */
    private void setProvinces(ArrayList<CityBean> cityList) {
        for (CityBean province : cityList) {
            if (province.getSortLetters() == null) {
                String pinyin = Utils.isEmpty(province.getName()) ? "#" : mPinYinUtils.getStringPinYin(province.getName().substring(0, 1));
                String letter = pinyin.substring(0, 1).toUpperCase();
                province.setSortLetters(letter.matches("[A-Z]") ? letter : "#");
            }
        }
        mProvinceList.clear();
        mProvinceList.addAll(cityList);
        Collections.sort(mProvinceList, new PinyinComparator());
        // Re-renders the current level, which is the province list while mLevelPath is empty.
        showLevel(mLevelPath);
    }

    /**
     * Shows the provinces for an empty path, else the level below the path's last area: row 0 is
     * that area itself, shown as "不限". A province with one child (a municipality's 市辖区) lists
     * the grandchildren.
     */
    private void showLevel(List<CityBean> path) {
        // The path is stored as given, even when it is a subList view from goBack. This holds
        // because no code here adds to or removes from a path after append builds it.
        mLevelPath = path;
        if (path.isEmpty()) {
            mViewBinding.recyclerview.setAdapter(mProvinceAdapter);
            mViewBinding.sidrbar.setVisibility(View.VISIBLE);
            mViewBinding.llHistory.setVisibility(View.VISIBLE);
            mViewBinding.tvMessage.setVisibility(View.GONE);
            mProvinceAdapter.notifyDataSetChanged();
            return;
        }
        CityBean area = path.get(path.size() - 1);
        List<CityBean> childPath = path;
        ArrayList<CityBean> children = area.getChild();
        // Collapse only at province level and only for exactly one child. For province P whose
        // only child is C with counties X and Y, childPath becomes [P, C], so X's path is [P, C,
        // X] and choose() still sends the codes in their province, city and county slots.
        if (path.size() == 1 && children != null && children.size() == 1) {
            childPath = append(path, children.get(0));
            children = children.get(0).getChild();
        }
        mChildItems.clear();
        mChildPaths.clear();
        // Row 0 takes path, not childPath, so in the collapsed case it picks P itself, not its
        // single child C.
        mChildItems.add(area);
        mChildPaths.add(path);
        if (children != null) {
            for (CityBean child : children) {
                mChildItems.add(child);
                mChildPaths.add(append(childPath, child));
            }
        }
        // The title joins the path names with spaces, so [P, C] gives "P C". A collapsed child is
        // not in the title.
        StringBuilder title = new StringBuilder();
        for (CityBean item : path) {
            title.append(item.getName()).append(" ");
        }
        showChildren(title.toString().trim());
    }

    /**
     * Lists every area whose name contains the keyword or whose pinyin starts with it, under a
     * title naming the areas above it.
     */
    private void search(String keyword) {
        // Rebuilt on every keystroke. mSearchParentPath is reset to null so the first match always
        // gets a title row.
        mChildItems.clear();
        mChildPaths.clear();
        mSearchParentPath = null;
        // The keyword is lower-cased for the pinyin prefix test. name.contains gets the
        // lower-cased form too, which leaves Chinese characters unchanged.
        String lower = keyword.toLowerCase();
        for (CityBean province : mProvinceList) {
            searchIn(new ArrayList<>(), province, lower);
        }
        // A null message hides tvMessage whenever at least one match was found.
        showChildren(mChildItems.isEmpty() ? "没有找到“" + keyword + "”" : null);
    }

    /**
     * Walks depth-first and lists an area before its descendants. With matches P, C1 (under P), K
     * (under C1) and C2 (under P), the rows are "省份", P, "P", C1, "P C1", K, "P", C2, so a title
     * repeats whenever a group is interrupted.
     */
    private void searchIn(List<CityBean> parentPath, CityBean area, String keyword) {
        String name = area.getName() == null ? "" : area.getName();
        List<CityBean> path = append(parentPath, area);
        // Pinyin is computed for every area's full name on every search, not cached.
        if (name.contains(keyword) || mPinYinUtils.getStringPinYin(name).toLowerCase().startsWith(keyword)) {
            String title = "省份";
            if (!parentPath.isEmpty()) {
                StringBuilder builder = new StringBuilder();
                for (CityBean item : parentPath) {
                    builder.append(item.getName()).append(" ");
                }
                title = builder.toString().trim();
            }
            // parentPath is compared with List.equals, element by element, against the parent path
            // of the previous match.
            if (!parentPath.equals(mSearchParentPath)) {
                mSearchParentPath = parentPath;
                mChildItems.add(title);
                mChildPaths.add(null);
            }
            mChildItems.add(area);
            mChildPaths.add(path);
        }
        if (area.getChild() != null) {
            for (CityBean child : area.getChild()) {
                searchIn(path, child, keyword);
            }
        }
    }

    /**
     * Swaps in mChildAdapter and hides the side bar and history, which belong only to the province
     * list. A null or empty message hides tvMessage.
     */
    private void showChildren(String message) {
        mViewBinding.recyclerview.setAdapter(mChildAdapter);
        mChildAdapter.notifyDataSetChanged();
        mViewBinding.sidrbar.setVisibility(View.GONE);
        mViewBinding.llHistory.setVisibility(View.GONE);
        mViewBinding.tvMessage.setVisibility(Utils.isEmpty(message) ? View.GONE : View.VISIBLE);
        mViewBinding.tvMessage.setText(message);
    }

    /**
     * Always returns a new list and leaves the input as it was, so paths stored in mChildPaths and
     * mLevelPath never share backing storage.
     */
    private static List<CityBean> append(List<CityBean> path, CityBean area) {
        ArrayList<CityBean> result = new ArrayList<>(path);
        result.add(area);
        return result;
    }

    /**
     * Section of a province row: the char of its sort letter.
     */
    public int getSectionForPosition(int position) {
        if (position < 0 || position >= mProvinceList.size()) {
            return -1;
        }
        // Relies on setProvinces having filled in every null sort letter.
        return mProvinceList.get(position).getSortLetters().charAt(0);
    }

    /**
     * First province row whose sort letter is the given char, or -1.
     */
    public int getPositionForSection(int section) {
        for (int i = 0; i < mProvinceList.size(); i++) {
            // The stored letter is upper-cased before comparing, so a lowercase letter from the
            // server still matches the side bar.
            if (mProvinceList.get(i).getSortLetters().toUpperCase().charAt(0) == section) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void onItemClick(View view, int position) {
        // History cells report through the same listener. The view id tells them apart, and
        // position then indexes mHistoryItems.
        if (view.getId() == R.id.item_history) {
            choose(mHistoryItems.get(position));
            return;
        }
        // Only while the province adapter is attached is a position a province index. Opening a
        // province starts a one-element path.
        if (mViewBinding.recyclerview.getAdapter() == mProvinceAdapter) {
            showLevel(append(new ArrayList<>(), mProvinceList.get(position)));
            return;
        }
        List<CityBean> path = mChildPaths.get(position);
        if (path == null) {
            return;
        }
        CityBean area = path.get(path.size() - 1);
        boolean searching = mViewBinding.etSearch.getText().toString().trim().length() > 0;
        // While searching, every result row is chosen directly, even one that has children. At a
        // level, row 0 and leaf areas are chosen, and other rows open their own level.
        if (searching || position == 0 || Utils.isEmpty(area.getChild())) {
            choose(path);
        } else {
            showLevel(path);
        }
    }

    /**
     * Codes are read by depth: [P, C, K] fills the province, city and county codes, and a shorter
     * path leaves the lower codes null. The name is the last area's.
     */
    private void choose(List<CityBean> path) {
        ChooseCityBean chooseCityBean = new ChooseCityBean();
        chooseCityBean.setName(path.get(path.size() - 1).getName());
        chooseCityBean.setProvinceCode(path.get(0).getCode());
        chooseCityBean.setCityCode(path.size() > 1 ? path.get(1).getCode() : null);
        chooseCityBean.setCountyCode(path.size() > 2 ? path.get(2).getCode() : null);
        choose(chooseCityBean);
    }

    private void choose(ChooseCityBean chooseCityBean) {
        // The pick leaves only through this event, and no activity result is set. The page then
        // finishes with the reverse slide.
        EventBus.getDefault().post(new EventBusItem<>("com.galdelin.hzb.driverchoose_city", chooseCityBean));
        finish();
        overridePendingTransition(R.anim.left_in, R.anim.right_out);
    }

    /**
     * Clears a search, else goes up one level, else leaves.
     */
    private void goBack() {
        if (mViewBinding.etSearch.getText().length() > 0) {
            mViewBinding.etSearch.setText("");
        } else if (!mLevelPath.isEmpty()) {
            // subList drops the last area. From [P] it yields [], which shows the provinces again.
            showLevel(mLevelPath.subList(0, mLevelPath.size() - 1));
        } else {
            finish();
            overridePendingTransition(R.anim.left_in, R.anim.right_out);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Hardware back runs the same steps as the back arrow instead of closing straight away.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
