/*
 * Feeds a ViewPager2 from a list of Fragment instances that can grow and shrink. The pages sit on
 * the given FragmentManager but follow a private lifecycle owner fixed at RESUMED. Adding or
 * removing a page changes the list and then refreshes the whole adapter. A page's identity is its
 * fragment's hashCode: getItemId and containsItem both use it, so the base class can tell which
 * stored fragments are still in the list.
 */
package com.fennorex.quanclubs.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager2 的页面列表，可增删页面（省/市/县选择）。
 * 页面挂在给定的 FragmentManager 上，随弹窗一同显示，生命周期一直处于 RESUMED
 */
public class ViewPagerFragmentStateAdapter extends FragmentStateAdapter {

    private final List<Fragment> fragments = new ArrayList<>();
    private final Host host;

    public ViewPagerFragmentStateAdapter(FragmentManager fragmentManager) {
        this(fragmentManager, new Host());
    }

    private ViewPagerFragmentStateAdapter(FragmentManager fragmentManager, Host host) {
        // The registry has to exist before the base constructor runs, so the public constructor
        // builds the Host first and passes it here.
        super(fragmentManager, host.registry);
        this.host = host;
    }

    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
        notifyDataSetChanged();
    }

    public void removeFragment(Fragment fragment) {
        fragments.remove(fragment);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the stored instance itself, not a new fragment, so each fragment object must
        // appear in the list only once.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    @Override
    public long getItemId(int position) {
        return fragments.get(position).hashCode();
    }

    @Override
    public boolean containsItem(long itemId) {
        // A linear scan that matches the ids getItemId gives out; a removed fragment's id is no
        // longer found, so the base class can drop its saved state.
        for (Fragment fragment : fragments) {
            if (fragment.hashCode() == itemId) return true;
        }
        return false;
    }

    private static class Host implements LifecycleOwner {
        final LifecycleRegistry registry = new LifecycleRegistry(this);

        Host() {
            // Set once here and never changed, so this owner never moves the pages to a lower
            // lifecycle state.
            registry.setCurrentState(Lifecycle.State.RESUMED);
        }

        @NonNull
        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }
}
