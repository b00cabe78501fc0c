/*
 * Base presenter for paged lists: firstGetData, refreshData and loadMoreData all pass a type code
 * to the subclass's getData. initLoading gates a request using the shared isLoading flag and the
 * footer bean's status, resets mPageNo for non-paging loads and updates the view's refresh spinner
 * and item list.
 */
package com.galdelin.hzb.driver.module.base.presenter;

import com.galdelin.hzb.driver.common.bean.LoadingMoreBean;
import com.galdelin.hzb.driver.module.base.view.ILoadView;

import me.drakeet.multitype.Items;

public abstract class BaseLoadPresenter<V extends ILoadView> extends BasePresenter<V> {

    public static final int TYPE_FIRST_GET_DATA = 0;
    public static final int TYPE_REFRESH_DATA = 1;
    public static final int TYPE_LOAD_MORE_DATA = 2;

    public static final int LOADING_MORE = 1;//加载更多状态
    public static final int LOADING_MORE_FAILED = 2;//加载更多失败状态
    public static final int LOADING_MORE_END = 3;//加载更多全部结束状态

    //底部加载更多
    protected LoadingMoreBean mLoadingMoreBean = new LoadingMoreBean(LOADING_MORE);

    /**
     * Reset to 1 by initLoading for first and refresh loads; only load-more keeps it.
     */
    protected int mPageNo = 1;// 请求页码
    protected int mLastPageNo = mPageNo;// 上页页码

    /**
     * Set by initLoading when a request starts; the subclass must clear it when the request ends,
     * or every later request is refused.
     */
    protected boolean isLoading;

    protected Items mItems = new Items();

    public void firstGetData(Object... params) {
        getData(TYPE_FIRST_GET_DATA, params);
    }

    public void refreshData(Object... params) {
        getData(TYPE_REFRESH_DATA, params);
    }

    public void loadMoreData(Object... params) {
        getData(TYPE_LOAD_MORE_DATA, params);
    }

    protected abstract void getData(int type, Object... params);

    /**
     * Returns false when a load is already running (also hiding a refresh spinner for a refresh)
     * or when load-more follows the end status; otherwise marks loading started and returns true.
     */
    protected boolean initLoading(int type) {
        if (isLoading) {
            if (TYPE_REFRESH_DATA == type) {
                mView.hideRefreshLoading();
            }
            return false;
        } else if (TYPE_LOAD_MORE_DATA == type && mLoadingMoreBean.getStatus() == LOADING_MORE_END) {
            return false;
        }

        isLoading = true;

        if (TYPE_LOAD_MORE_DATA != type) {
            mPageNo = 1;
        }

        if (TYPE_REFRESH_DATA == type) {
            mView.showRefreshLoading();
        } else if (TYPE_FIRST_GET_DATA == type) {
        } else if (TYPE_LOAD_MORE_DATA == type) {
            if (mLoadingMoreBean.getStatus() == LOADING_MORE) {
                // The footer is added only to a non-empty list and only if it isn't already last,
                // so repeated load-more calls never stack footers.
                if (mItems.size() > 0 && mItems.get(mItems.size() - 1) != mLoadingMoreBean) {
                    mItems.add(mLoadingMoreBean);
                }
                mView.refreshItems(mItems);
            } else if (mLoadingMoreBean.getStatus() == LOADING_MORE_FAILED) {
                // A failed footer refuses load-more; isLoading, set true above, is rolled back so
                // first and refresh loads can still start.
                isLoading = false;
                return false;
            }
        }
        return true;
    }

}
