/*
 * Backs a view pager with two parallel lists, one of pages and one of tab titles. addFragment
 * appends to both, so index i in each list refers to the same tab. getCount, getItem and
 * getPageTitle read the lists by position.
 */
package app.ads;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public final class TabPagerAdapter extends FragmentPagerAdapter
{
    /**
     * Both lists are public; adding to only one of them breaks the pairing that getPageTitle and
     * getItem rely on.
     */
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    public final ArrayList<String> titles = new ArrayList<>();

    public TabPagerAdapter(FragmentManager fragmentManager)
    {
        super(fragmentManager);
    }

    @Override
    public final int getCount()
    {
        return fragments.size();
    }

    @Override
    public final CharSequence getPageTitle(int position)
    {
        return titles.get(position);
    }

    @Override
    public final Fragment getItem(int position)
    {
        return fragments.get(position);
    }

    public final void addFragment(Fragment fragment, String title)
    {
        this.fragments.add(fragment);
        this.titles.add(title);
    }
}
