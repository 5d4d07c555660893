/*
 * Pager adapter with two pages, both StatusesListFragment. The order of TYPES sets the page order
 * and the tab titles: position 0 is STATUSES and position 1 is DOWNLOADED. The same string is
 * passed to each fragment under Constants.TYPE, so that the fragment can tell which list it shows.
 */
package com.valdelia.funnystickers.adapters;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.valdelia.funnystickers.statusdownloader.fragments.StatusesListFragment;
import com.valdelia.funnystickers.utils.Constants;

/**
 * Two pages of StatusesListFragment: the statuses and the downloaded ones, titled by their type.
 */
public class StatusViewPagerAdapter extends FragmentStatePagerAdapter {

    private static final String[] TYPES = {Constants.STATUSES, Constants.DOWNLOADED};

    public StatusViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        Bundle bundle = new Bundle();
        bundle.putString(Constants.TYPE, TYPES[position]);
        // A new fragment is built on each call, and its arguments are set before it is returned,
        // so it can read its type once it is created.
        StatusesListFragment fragment = new StatusesListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        // Kept equal to the TYPES length, so getItem and getPageTitle only get positions 0 and 1.
        return TYPES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TYPES[position];
    }
}
