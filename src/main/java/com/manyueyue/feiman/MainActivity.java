/*
 * Runs once per activity creation, before any screen shows. The first start time is written to
 * shared preferences only when none is stored, so later starts keep it. The display width goes
 * into GlobalData. DownloadFragment is added only on a fresh start.
 */
package com.manyueyue.feiman;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import app.common.GlobalData;

import com.manyueyue.feiman.mvvm.view.fragment.download.DownloadFragment;

/**
 * The launcher activity: keeps the first start time, takes the screen width and shows the
 * download screen.
 */
public class MainActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences sharedPreferences = getSharedPreferences(GlobalData.startTimeKey, MODE_PRIVATE);
        // A missing key and a stored 0 both read as 0, so the time is written on the first start
        // and left alone on every later one.
        if (sharedPreferences.getLong(GlobalData.startTimeKey, 0) == 0) {
            sharedPreferences.edit().putLong(GlobalData.startTimeKey, System.currentTimeMillis()).apply();
        }
        GlobalData.screenWidth = getResources().getDisplayMetrics().widthPixels;
        // On recreation the fragment manager restores DownloadFragment itself, so adding it again
        // here would put a second one on top.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new DownloadFragment()).commit();
        }
    }
}
