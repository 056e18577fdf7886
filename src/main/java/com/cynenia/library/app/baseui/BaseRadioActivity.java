/*
 * Hosts a ViewPager of fragments under a title bar whose two radio buttons switch pages, and keeps
 * the pager and the buttons in step in both directions. onCreate binds vpRadio and checkBox from
 * the layout before super.initialize(). A subclass then calls initFragments with its pages and
 * radio labels. Choosing a radio moves the pager, and swiping the pager checks the RadioGroup
 * child at the new index.
 */
package com.cynenia.library.app.baseui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioGroup;

import com.cynenia.library.R;
import com.cynenia.library.ui.TitleBuilder;

import java.util.List;

public class BaseRadioActivity extends BaseActivity {

    public ViewPager vpRadio;

    public RadioGroup checkBox;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.public_activity_radio);
        vpRadio = (ViewPager) findViewById(R.id.vp_radio);
        checkBox = (RadioGroup) findViewById(R.id.public_radio_group);
        super.initialize();
    }

    /**
     * list gives the pages in order and data gives the radio labels, so data needs at least two
     * entries. Call this only after onCreate, because it uses vpRadio.
     */
    public void initFragments(List<BaseFragment> list, String[] data) {
        vpRadio.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return list.get(position);
            }

            @Override
            public int getCount() {
                return list.size();
            }
        });

        TitleBuilder titleBuilder = new TitleBuilder(this)
                .setLeftOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                });
        // Radio clicks lead only to pages 0 and 1.
        titleBuilder.setRadio(data[0], data[1], new TitleBuilder.OnRadioChooseListener() {
            @Override
            public void onFirstRadioClick() {
                vpRadio.setCurrentItem(0);
            }

            @Override
            public void onSecendRadioClick() {
                vpRadio.setCurrentItem(1);
            }
        });

        vpRadio.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Checks the RadioGroup child whose index equals the page index, so child order
                // must match page order; e.g. swiping to page 1 checks the second child.
                checkBox.check(checkBox.getChildAt(position).getId());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }


}
