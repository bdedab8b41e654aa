package com.melnolix.wusthelper;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

/**
 * The main screen: three pages, Home (0), Course (1) and Mine (2), switched by the bottom
 * navigation.
 */
public class MainActivity extends AppCompatActivity {
    public ViewPager viewPager;
    private BottomNavigationView navigation;
    private final int[] itemIds = {R.id.navigation_home, R.id.navigation_course, R.id.navigation_mine};
    private final Fragment[] fragments = {new Fragment(), new Fragment(), new Fragment()};

    public static Intent newInstance(Context context) {
        return new Intent(context, MainActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        viewPager = findViewById(R.id.view_pager);
        navigation = findViewById(R.id.navigation);
        viewPager.setOffscreenPageLimit(fragments.length);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                navigation.setSelectedItemId(itemIds[position]);
            }
        });
        navigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                for (int i = 0; i < itemIds.length; i++) {
                    if (itemIds[i] == item.getItemId()) {
                        viewPager.setCurrentItem(i);
                    }
                }
                return true;
            }
        });
    }
}
