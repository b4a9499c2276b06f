package com.example.livewallpaperbasesettings;

import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.qualatia.lwp11.R;

/**
 * Settings screen for the wallpaper; MainActivity opens it and then finishes.
 */
public class BaseMainActivity extends PreferenceActivity{

	/**
	 * Called when the activity is first created.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The six preferences that LiveWallpaperService reads; their defaults are stored on first show.
		addPreferencesFromResource(R.xml.settings);
	}
}
