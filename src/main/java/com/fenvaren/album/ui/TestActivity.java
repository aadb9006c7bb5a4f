/*
 * Exercises TreeSet neighbour lookups from two buttons, logging each removal and whether 1 and 2
 * remain in the set.
 */
package com.fenvaren.album.ui;

import android.util.Log;

import com.fenvaren.album.parent.base.BaseActivity;
import com.fenvaren.album.databinding.ActivityTestTtBinding;

import java.util.Arrays;
import java.util.TreeSet;

public class TestActivity extends BaseActivity<ActivityTestTtBinding> {

    private int pageNo;
    TreeSet<Integer> pageNoSet=  new TreeSet<>(Arrays.asList(1,2,3));


    @Override
    public void requestData() {

    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        pageNo = 1;
        // With 1 removed the set is {2, 3} while pageNo stays 1.
        pageNoSet.remove(1);
        binding.btnDown.setOnClickListener(v -> {
            // higher returns the smallest element above 1: the first click removes 2, the second
            // removes 3, and later clicks log that none exists.
            Integer higher = pageNoSet.higher(pageNo);
            if (higher!=null) pageNoSet.remove(higher);
            Log.e("dev_test","--->"+(higher==null?"不存在":higher));
            if (pageNoSet.isEmpty())  Log.e("dev_test","--->------------- is empty");
            if (!pageNoSet.contains(1)) Log.e("dev_test","--->------------- 没有11111");
            if (!pageNoSet.contains(2)) Log.e("dev_test","--->------------- 没有2222");
        });
        binding.btnUp.setOnClickListener(v -> {
            // floor looks for the largest element at or below 1; since 1 was removed and nothing
            // is added back, this finds none.
            Integer floor = pageNoSet.floor(pageNo);
            if (floor!=null) pageNoSet.remove(floor);
            Log.e("dev_test","--->"+(floor==null?"不存在":floor));
            if (pageNoSet.isEmpty())  Log.e("dev_test","--->------------- is empty");
            if (!pageNoSet.contains(1)) Log.e("dev_test","--->------------- 没有11111");
            if (!pageNoSet.contains(2)) Log.e("dev_test","--->------------- 没有2222");
        });

    }

    @Override
    public void initCallback() {

    }
}
