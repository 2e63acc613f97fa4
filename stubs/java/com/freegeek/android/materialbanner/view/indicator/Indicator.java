// Stand-in for materialbanner's page indicator contract: a view that follows the banner's pager
// (its adapter's page count and the selected page).
package com.freegeek.android.materialbanner.view.indicator;

import android.support.v4.view.ViewPager;

public interface Indicator {
    void setViewPager(ViewPager viewPager);
}
