/*
 * Builds the app's four tab fragments on demand and caches each one by position in a static map,
 * so later requests for a position return the same instance. refreshMutualAidFragment puts a new
 * instance at position 2 for the next getFragment(2) call. getSize counts only the positions
 * requested so far.
 */
package com.bradabex.linkroomapp_ibutler.ui.fragment.factory;

import android.support.v4.app.Fragment;

import com.bradabex.linkroomapp_ibutler.ui.fragment.MainFragment;
import com.bradabex.linkroomapp_ibutler.ui.fragment.ShopFragment;
import com.bradabex.linkroomapp_ibutler.ui.fragment.UserFragment;
import com.eldatia.mutualaidlibrary.ui.fragment.MutualAidFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * Summary: fragment生成工厂
 */

public class FragmentFactory {

    private static Map<Integer, Fragment> mFragmentMap = new HashMap<>();


    public static int getSize() {
        return mFragmentMap.size();
    }

    public static Fragment getFragment(int position) {
        Fragment fragment = null;
        if (mFragmentMap.containsKey(position)) {
            fragment = mFragmentMap.get(position);
        } else {
            // Positions outside 0 to 3 match no case, so null is both returned and cached for
            // them.
            switch (position) {
                case 0:
                    fragment = new MainFragment();
                    break;
                case 1:
                    fragment = new ShopFragment();
                    break;
                case 2:
                    fragment = new MutualAidFragment();
                    break;
                case 3:
                    fragment = new UserFragment();
                    break;
            }
            mFragmentMap.put(position, fragment);
        }
        return fragment;
    }

    public static void refreshMutualAidFragment() {
        // Replaces only an existing entry; if position 2 was never requested, getFragment creates
        // it when first asked.
        if(mFragmentMap.containsKey(2)){
            MutualAidFragment mutualAidFragment = new MutualAidFragment();
            mFragmentMap.put(2,mutualAidFragment);
        }
    }
}
