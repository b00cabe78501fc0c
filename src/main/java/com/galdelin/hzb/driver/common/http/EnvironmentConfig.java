/*
 * Supplies server and H5 page base addresses through one lazily created shared instance. Each call
 * to get reapplies the fixed production addresses before returning that instance. h5Url and
 * marketingH5Url append a path, such as an H5_ page name, to the matching base.
 */
package com.galdelin.hzb.driver.common.http;

public class EnvironmentConfig {

    /**
     * init never reads these environment names; it has no branches and loads the same addresses
     * every time.
     */
    public final static String DEV = "dev";  //开发环境
    public final static String TEST = "test";    //测试环境
    public final static String PRE = "pre";    //预发布环境
    public final static String RELEASE = "release";  //正式环境

    private String baseUrl; //服务端base地址
    private String baseH5Url; //h5base地址
    private String baseMarketingH5Url; //营销h5base地址

    public final static String H5_PRICE_RULE = "driverValuation";//定价规则
    public final static String H5_RECORDPROTOCOL = "recordProtocol";//交易记录协议
    public final static String H5_DRIVERREFLECT = "sDriverReflect";//驾驶员提现
    public final static String H5_USERRECHARGE = "userRecharge";//用户充值
    public final static String H5_USERPROTOCOL = "driverProtocol";//用户协议
    public final static String H5_PULLDRIVER = "PullDriver";//拉新司机
    public final static String H5_GRADEQUERY = "gradeQuery";//等级查询
    public final static String H5_ABOUT = "about";//关于我们


    private static EnvironmentConfig instance;

    private EnvironmentConfig() {
    }

    public static EnvironmentConfig get() {

        if (instance == null) {// 双重校验单例模式
            synchronized (EnvironmentConfig.class) {
                if (instance == null) {
                    instance = new EnvironmentConfig();
                }
            }
        }
        // Runs on every call to get, not only when the instance is created, so the fields are
        // reset to the fixed addresses each time.
        instance.init();
        return instance;
    }


    //正式环境地址
    private void init() {
        baseUrl = "https://api.freight-platform.example/";
        baseH5Url = "https://h5.freight-platform.example/#/";
        baseMarketingH5Url = "https://marketing.freight-platform.example/";
    }

    public String baseUrl() {
        return baseUrl;
    }

    /**
     * Joins the two strings with no separator, so the path should not begin with a slash; for
     * example, h5Url(H5_ABOUT) is the base followed directly by about.
     */
    public String h5Url(String path) {
        return baseH5Url + path;
    }

    public String marketingH5Url(String path) {
        return baseMarketingH5Url + path;
    }
}
