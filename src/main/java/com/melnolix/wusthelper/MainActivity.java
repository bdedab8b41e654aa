/*
 * Keeps a ViewPager and a BottomNavigationView in step. Swiping selects the matching item, and
 * tapping an item moves the pager; both directions go through the shared index order of itemIds
 * and fragments. The three fragments are created once with the activity and handed out by position
 * through the adapter set in initData, while initView wires the listeners.
 */
package com.melnolix.wusthelper;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.MenuItem;

import com.melnolix.wusthelper.Base.BaseActivity;
import com.melnolix.wusthelper.FragmentMain.CourseFragment;
import com.melnolix.wusthelper.FragmentMain.HomeFragment;
import com.melnolix.wusthelper.FragmentMain.MineFragment;

/**
 * The main screen: three pages, Home (0), Course (1) and Mine (2), switched by the bottom
 * navigation. As a BaseActivity it watches the network and checks for updates from the app's start.
 */
public class MainActivity extends BaseActivity {
    public ViewPager viewPager;
    private BottomNavigationView navigation;
    /**
     * Index i of itemIds and of fragments is the same page; reordering one array without the other
     * mismatches tabs and pages.
     */
    private final int[] itemIds = {R.id.navigation_home, R.id.navigation_course, R.id.navigation_mine};
    /**
     * Created with the activity, so getItem always hands back these same instances.
     */
    private final Fragment[] fragments = {HomeFragment.newInstance(), CourseFragment.newInstance(), MineFragment.newInstance()};

    public static Intent newInstance(Context context) {
        return new Intent(context, MainActivity.class);
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_main);
    }

    @Override
    public void initView() {
        viewPager = findViewById(R.id.view_pager);
        navigation = findViewById(R.id.navigation);
        // A limit of 3 covers every other page, so none is torn down when jumping between Home and
        // Mine.
        viewPager.setOffscreenPageLimit(fragments.length);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Selecting the item fires the item listener, which calls setCurrentItem with the
                // page already shown. The pager ignores a move to its current page, so the two
                // listeners do not loop.
                navigation.setSelectedItemId(itemIds[position]);
            }
        });
        navigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // Linear search over the three ids. An id not found leaves the page as it is.
                for (int i = 0; i < itemIds.length; i++) {
                    if (itemIds[i] == item.getItemId()) {
                        viewPager.setCurrentItem(i);
                    }
                }
                // Returning true lets the tapped item show as selected.
                return true;
            }
        });
    }

    @Override
    public void initData() {
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Returns the stored instance rather than a new one; FragmentPagerAdapter asks
                // only for positions it has not yet attached.
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }
        });
    }
}
