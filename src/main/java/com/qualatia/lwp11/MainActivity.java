/*
 * Launches an activity looked up by class name at run time, then closes itself. If the class is
 * not found, it prints the stack trace and stays open as an empty preference screen.
 */
package com.qualatia.lwp11;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceActivity;

public class MainActivity extends PreferenceActivity{

	/**
	 * Called when the activity is first created.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			startActivity(new Intent(getApplicationContext(), Class.forName("com.example.livewallpaperbasesettings.BaseMainActivity")));
			finish();
		} catch (ClassNotFoundException e) {
				e.printStackTrace();
		} 
	}

	public void settings_activity(PreferenceActivity activity) {}
}
