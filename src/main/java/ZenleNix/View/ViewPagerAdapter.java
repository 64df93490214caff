/*
 * FragmentPagerAdapter over two parallel arrays that are fixed at construction.
 */
package ZenleNix.View;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * One page per fragment; titles[i] names page i.
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {
    private String[] titles;
    private FragmentPattern[] pages;

    public ViewPagerAdapter(FragmentManager fm, String[] titles, FragmentPattern[] pages) {
        super(fm);
        this.titles = titles;
        this.pages = pages;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the same prebuilt instance for a position each time; the pager asks for it only
        // when its FragmentManager does not already hold that page.
        return pages[position];
    }

    @Override
    public int getCount() {
        // The page count comes from pages alone, so titles must be at least as long, or
        // getPageTitle throws for the extra positions.
        return pages.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
