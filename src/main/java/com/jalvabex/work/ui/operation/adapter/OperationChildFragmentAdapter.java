package com.jalvabex.work.ui.operation.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.jalvabex.work.ui.operation.fragment.OperationChildFragment;

/**
 * One work-order page per title. Each page gets its index, which the page turns into its list type.
 */
public class OperationChildFragmentAdapter extends FragmentStatePagerAdapter {
    String titles[];

    public OperationChildFragmentAdapter(FragmentManager fm, String[] titles) {
        super(fm);
        this.titles = titles;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public Fragment getItem(int position) {
        return OperationChildFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        return titles.length;
    }
}
