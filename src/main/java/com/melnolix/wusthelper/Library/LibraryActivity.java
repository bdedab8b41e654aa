/*
 * Shows a toolbar and a tab strip over a pager whose only page is LibraryNotificationFragment. Of
 * the BaseActivity overrides, setContentView sets the layout, initView does all the wiring, and
 * initData does nothing.
 */
package com.melnolix.wusthelper.Library;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.melnolix.wusthelper.Base.BaseActivity;
import com.melnolix.wusthelper.R;

/**
 * The library's screen after its login: a tab of the library's notices.
 */
public class LibraryActivity extends BaseActivity {

    private Toolbar toolbar;
    private TabLayout libraryTabLayout;
    private ViewPager libraryViewPager;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_library);
    }

    @Override
    public void initView() {
        toolbar = findViewById(R.id.toolbar);
        libraryTabLayout = findViewById(R.id.tl_library);
        libraryViewPager = findViewById(R.id.vp_library);

        // The navigation icon finishes this activity, returning to whatever screen lies below it.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        libraryViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // The pager asks only for positions it has no fragment for yet; with a count of 1,
                // only position 0 is ever requested.
                return new LibraryNotificationFragment();
            }

            @Override
            public int getCount() {
                return 1;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // The title ignores position, so a second page would repeat it.
                return getString(R.string.library_notification);
            }
        });
        // Builds the tabs from the adapter's count and titles, so the adapter must already be set,
        // as it is on the line above.
        libraryTabLayout.setupWithViewPager(libraryViewPager);
    }

    @Override
    public void initData() {

    }

    /**
     * An Intent that starts this screen; it carries no extras.
     */
    public static Intent newInstance(Context context) {
        return new Intent(context, LibraryActivity.class);
    }
}
