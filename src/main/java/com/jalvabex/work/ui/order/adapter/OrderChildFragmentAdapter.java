/*
 * Supplies one OrderChildFragment per title to a pager, passing the title and its index in a
 * Bundle. getPageTitle and getCount read the same array, so the tabs and pages stay in step.
 */
package com.jalvabex.work.ui.order.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.jalvabex.work.ui.order.fragment.OrderChildFragment;

public class OrderChildFragmentAdapter extends FragmentStatePagerAdapter {

    String titles [];

    public OrderChildFragmentAdapter(FragmentManager fm, String[] titles) {
        super(fm);
        this.titles = titles;
    }


    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public Fragment getItem(int position) {
        // A fresh Bundle and fragment are built on each call, because FragmentStatePagerAdapter
        // can destroy a page and ask for it again.
        Bundle bundle = new Bundle();
        bundle.putString("titlename",titles[position]);
        // The index also serves as the fragment's "type", so the order of the titles decides each
        // tab's type; for example, the second title gets type 1.
        bundle.putInt("type", position);
        return OrderChildFragment.newInstance(bundle);
    }

    @Override
    public int getCount() {
        return titles.length;
    }
}
