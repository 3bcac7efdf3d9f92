/*
 * Supplies one PatrolChildFragment per tab title to a view pager, passing each page its index and
 * the shared type. The page count and the titles both come from the titles array, so they always
 * match.
 */
package com.jalvabex.work.ui.operation.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.jalvabex.work.ui.operation.fragment.PatrolChildFragment;

public class PatrolChildFragmentAdapter extends FragmentStatePagerAdapter {
    String titles[];
    int type;

    public PatrolChildFragmentAdapter(FragmentManager fm,String[] titles,int type) {
        super(fm);
        this.titles = titles;
        this.type = type;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment is made on demand; the state pager adapter may discard it and call this
        // again later for the same position.
        return PatrolChildFragment.newInstance(position, type);
    }

    @Override
    public int getCount() {
        return titles.length;
    }

}
