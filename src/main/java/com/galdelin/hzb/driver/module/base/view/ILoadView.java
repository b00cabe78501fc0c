/*
 * View contract combining refresh-indicator hooks with a method receiving a new Items list.
 */
package com.galdelin.hzb.driver.module.base.view;

import me.drakeet.multitype.Items;

public interface ILoadView extends IRefreshView,IBaseView{
    void refreshItems(Items items);
}
