/*
 * Serves a fixed list of pages: getItem, getCount and getPageTitle all index into the FragmentBean
 * list. The list is held rather than copied, so a change in its size must be followed by
 * notifyDataSetChanged. FragmentPagerAdapter asks getItem only for a page whose id has no fragment
 * in the manager yet.
 */
package com.zenbelix.shoppingmall.app.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager adapter over a list of FragmentBeans; the page titles (read by the tab strips) are the
 * beans' titles.
 */
public class VPFragmentAdapter extends FragmentPagerAdapter {

    private final List<FragmentBean> fragmentBeans;

    public VPFragmentAdapter(FragmentManager fm, List<FragmentBean> fragmentBeans) {
        super(fm);
        this.fragmentBeans = fragmentBeans;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentBeans.get(position).getFragment();
    }

    @Override
    public int getCount() {
        return fragmentBeans.size();
    }

    /**
     * The page's fragment class, with its position, names it in the fragment manager and stays the
     * same when the activity is recreated: an adapter built anew over fragments of other classes
     * (MainActivity's rebuilt bottom menu) shows its own fragments instead of reattaching the old
     * ones kept at the same positions.
     */
    @Override
    public long getItemId(int position) {
        // The high 32 bits hold the position and the low 32 the class-name hash, masked to
        // unsigned so a negative hash cannot set the high bits. E.g. position 2 with hash -1 gives
        // 0x2FFFFFFFF; without the mask the result would be -1.
        return ((long) position << 32)
                | (fragmentBeans.get(position).getFragment().getClass().getName().hashCode() & 0xFFFFFFFFL);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return fragmentBeans.get(position).getTitle();
    }
}
