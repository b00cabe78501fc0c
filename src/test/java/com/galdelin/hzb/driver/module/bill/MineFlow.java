package com.galdelin.hzb.driver.module.bill;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.galdelin.hzb.driver.AppFlow;
import com.galdelin.hzb.driver.Backend;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.base.ui.BaseSmartRefreshFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.android.controller.ActivityController;

/** Walks from login to a Mine row's screen and on; keeps each screen's lifecycle so the one below resumes. */
public final class MineFlow {
    private static final Map<Activity, ActivityController<?>> CONTROLLERS = new HashMap<>();

    private MineFlow() {
    }

    /** Logs in by SMS, opens the 我的 tab and taps the row with this title; returns the screen it opens. */
    public static Activity row(String mobile, String title) throws Exception {
        CONTROLLERS.clear();
        Activity home = AppFlow.loginBySms(mobile);
        AppFlow.tap(home, "我的");
        AppFlow.settled();
        AppFlow.drain();
        AppFlow.tap(home, title);
        return next(null);
    }

    /** Taps the trigger and waits until the current page's list has been loaded again. */
    public static void reload(Activity activity, View trigger) {
        ViewPager vp = activity.findViewById(R.id.viewpager);
        reload(activity, vp.getCurrentItem(), () -> AppFlow.tap(trigger));
    }

    /** Selects the tab (which loads its page again, as on the bill screen) and waits for the new list. */
    public static List<String> reloadTab(Activity activity, String title) {
        TabLayout tabs = activity.findViewById(R.id.tablayout);
        int i = 0;
        while (!title.contentEquals(tabs.getTabAt(i).getText())) {
            i++;
        }
        reload(activity, i, () -> tab(activity, title));
        return page(activity);
    }

    private static void reload(Activity activity, int index, Runnable action) {
        AppFlow.settled(); // a late answer of an earlier load would pass for the new list
        ViewPager vp = activity.findViewById(R.id.viewpager);
        List<Object> items = ((BaseSmartRefreshFragment<?>) ((FragmentPagerAdapter) vp.getAdapter()).getItem(index)).mItems;
        Object last = items.isEmpty() ? null : items.get(items.size() - 1);
        action.run();
        AppFlow.waitUntil(() -> !items.isEmpty() && items.get(items.size() - 1) != last && !(items.get(0) instanceof String));
        AppFlow.settled();
    }

    private static BaseSmartRefreshFragment<?> current(Activity activity) {
        ViewPager vp = activity.findViewById(R.id.viewpager);
        return (BaseSmartRefreshFragment<?>) ((FragmentPagerAdapter) vp.getAdapter()).getItem(vp.getCurrentItem());
    }

    /** The screen the app starts next; the one it came from (if given) is paused and stopped meanwhile. */
    public static Activity next(Activity from) throws Exception {
        Intent found = AppFlow.nextIntent();
        if (from != null && CONTROLLERS.containsKey(from)) {
            CONTROLLERS.get(from).pause().stop();
        }
        ActivityController<Activity> c = AppFlow.open(found);
        CONTROLLERS.put(c.get(), c);
        return c.get();
    }

    /** Waits until this screen closes itself, then brings the one below back to the front. */
    public static void closed(Activity screen, Activity below) {
        AppFlow.waitUntil(screen::isFinishing);
        CONTROLLERS.remove(screen).pause().stop().destroy();
        CONTROLLERS.get(below).restart().resume();
        AppFlow.idle();
    }

    /** Selects the tab with this title and returns the texts of its page once the condition on them holds. */
    public static List<String> tab(Activity activity, String title) {
        TabLayout tabs = activity.findViewById(R.id.tablayout);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (title.contentEquals(tabs.getTabAt(i).getText())) {
                tabs.getTabAt(i).select();
            }
        }
        AppFlow.idle();
        return page(activity);
    }

    /** The texts of the page the ViewPager shows. */
    public static List<String> page(Activity activity) {
        return AppFlow.texts(current(activity).getView());
    }

    /** Waits until the current page shows this text, and returns the page's texts. */
    public static List<String> pageWith(Activity activity, String text) {
        AppFlow.waitUntil(() -> page(activity).contains(text));
        return page(activity);
    }

    /** The view in the current page that shows this text. */
    public static View inPage(Activity activity, String text) {
        List<View> hits = new ArrayList<>();
        find(current(activity).getView(), text, hits);
        if (hits.isEmpty()) {
            throw new AssertionError("no \"" + text + "\" in " + page(activity));
        }
        return hits.get(0);
    }

    /** The view with this id inside the row (the ancestor with rowId) of the current page's view showing this text. */
    public static View inRow(Activity activity, String text, int rowId, int id) {
        View v = inPage(activity, text);
        while (v.getId() != rowId) {
            v = (View) v.getParent();
        }
        return v.findViewById(id);
    }

    /** The text of the view with this id in that row. */
    public static String rowText(Activity activity, String text, int rowId, int id) {
        return ((TextView) inRow(activity, text, rowId, id)).getText().toString();
    }

    private static void find(View v, String text, List<View> hits) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            hits.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                find(((ViewGroup) v).getChildAt(i), text, hits);
            }
        }
    }

    /** A copy of the stand-in's record in this list with this id, read under the state lock. */
    public static JsonObject record(String list, int id) {
        JsonObject st = Backend.get().state();
        synchronized (st) {
            for (JsonElement e : st.getAsJsonArray(list)) {
                if (e.getAsJsonObject().get("id").getAsInt() == id) {
                    return e.getAsJsonObject().deepCopy();
                }
            }
        }
        return null;
    }
}
