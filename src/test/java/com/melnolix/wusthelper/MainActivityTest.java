/*
 * Checks that MainActivity's bottom navigation and its three-page view pager follow each other in
 * both directions.
 */
package com.melnolix.wusthelper;

import android.support.design.widget.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void bottomNavigationSwitchesHomeCourseAndMine() {
        // Sets up the saved login before the activity is built.
        AppTestSupport.savedLogin();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                MainActivity.newInstance(RuntimeEnvironment.getApplication())).setup().get();
        BottomNavigationView navigation = activity.findViewById(R.id.navigation);
        assertEquals(3, activity.viewPager.getAdapter().getCount());
        // Selecting the "mine" item moves the pager to page 2, and paging to 1 selects the course
        // item.
        navigation.setSelectedItemId(R.id.navigation_mine);
        assertEquals(2, activity.viewPager.getCurrentItem());
        activity.viewPager.setCurrentItem(1);
        assertEquals(R.id.navigation_course, navigation.getSelectedItemId());
        navigation.setSelectedItemId(R.id.navigation_home);
        assertEquals(0, activity.viewPager.getCurrentItem());
    }
}
