package app.ads;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.x_2;

import java.util.ArrayList;

/**
 * Tab fragments and titles live in two parallel lists. addFragment appends to both, so one
 * position indexes the same tab in each.
 */
public final class TabPagerAdapter extends x_2
{
    public final ArrayList fragments = new ArrayList<>();
    public final ArrayList titles = new ArrayList<>();

    public TabPagerAdapter(FragmentManager fragmentManager)
    {
        super(fragmentManager);
    }

    @Override
    public final int c()
    {
        return fragments.size();
    }

    @Override
    public final CharSequence d(int position)
    {
        return (CharSequence) titles.get(position);
    }

    public final void addFragment(Fragment fragment, String title)
    {
        this.fragments.add(fragment);
        this.titles.add(title);
    }
}
