/*
 * Application base that installs multidex and initializes DialogX when created; subclasses supply
 * everything else.
 */
package com.galdelin.hzb.driver;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.kongzue.dialogx.DialogX;

public abstract class BaseApplication extends MultiDexApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        MultiDex.install(this);
        //初始化弹窗
        DialogX.init(this);
    }
}
