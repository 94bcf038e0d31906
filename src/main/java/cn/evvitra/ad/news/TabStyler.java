/*
 * Restyles TabLayout tabs through TextView custom views. initTabs walks every tab and marks only
 * the one at the selected index; updateTab sets that tab's text, colour and weight.
 */
package cn.evvitra.ad.news;

import android.app.Application;
import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

/**
 * 资讯分类页签的样式：选中的加粗变红
 */
public class TabStyler {

    public static void initTabs(TabLayout tabLayout, Application application, int selected) {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                updateTab(application, tabLayout, tab, i == selected, i);
            }
        }
    }

    public static void updateTab(Application application, TabLayout tabLayout, TabLayout.Tab tab, boolean selected, int position) {
        // An existing TextView custom view is reused; otherwise a new one is made from the
        // Application context and installed, so repeated calls don't keep creating views.
        TextView text = tab.getCustomView() instanceof TextView ? (TextView) tab.getCustomView() : new TextView(application);
        text.setText(tab.getText());
        // Selected tabs get #F23030 and bold, the rest #333333 and normal weight.
        text.setTextColor(selected ? Color.parseColor("#F23030") : Color.parseColor("#333333"));
        text.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        tab.setCustomView(text);
    }
}
