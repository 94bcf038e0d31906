package com.fennorex.quanclubs.shop;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fennorex.quanclubs.Screens;
import com.fennorex.quanclubs.mvp.model.GoodsSearchBean;

import java.util.ArrayList;
import java.util.List;

/** What the shop tests share: the user's taps on shown texts, dialogs, the goods a list shows. */
final class Shop {

    /** Taps the shown text: the nearest view around it that takes clicks. */
    static void tap(View root, String text) {
        View v = find(root, text);
        assertTrue("no " + text, v != null);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        Screens.idle(50);
    }

    static View find(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return view;
        for (View child : Screens.children(view)) {
            View found = find(child, text);
            if (found != null) return found;
        }
        return null;
    }

    /** Waits until the text shows. */
    static void shows(View root, String text) {
        Screens.waitFor(() -> find(root, text) != null);
    }

    /** The dialog the screen shows under the tag, once it is up. */
    static View dialog(FragmentActivity screen, String tag) {
        Screens.waitFor(() -> {
            Fragment f = screen.getSupportFragmentManager().findFragmentByTag(tag);
            return f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null;
        });
        return ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag)).getDialog().getWindow().getDecorView();
    }

    /** The names of the goods a list shows, once it shows that many. */
    static String names(RecyclerView list, int count) {
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        Screens.waitFor(() -> adapter.getData().size() == count);
        List<String> names = new ArrayList<>();
        for (Object g : adapter.getData()) names.add(((GoodsSearchBean.GoodsListBean) g).getGoodsName());
        return names.toString();
    }
}
