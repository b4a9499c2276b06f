/*
 * Checks that the launcher activity opens the settings screen and finishes, and that the settings
 * screen shows the six preferences in order and stores their defaults on first show.
 */
package com.qualatia.lwp11;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;

import com.example.livewallpaperbasesettings.BaseMainActivity;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void launcherOpensTheSettingsScreenAndCloses() {
		MainActivity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
		Intent started = shadowOf(launcher).getNextStartedActivity();
		// The launcher must start the settings activity and also be finishing.
		assertEquals(BaseMainActivity.class.getName(), started.getComponent().getClassName());
		assertTrue(launcher.isFinishing());
	}

	@Test
	public void settingsScreenShowsAndStoresTheSixPreferences() {
		PreferenceActivity settings = Robolectric.buildActivity(BaseMainActivity.class).setup().get();
		PreferenceScreen screen = settings.getPreferenceScreen();
		String keys = "";
		for (int i = 0; i < screen.getPreferenceCount(); i++) {
			keys += screen.getPreference(i).getKey() + " ";
		}
		assertEquals("bg_type bg_interval eyekey tapkey lockkey1 lockkey2 ", keys);
		// getAll must equal exactly these six values: the three list preferences as the string
		// "0", tapkey true and both locks false.
		assertEquals(Map.of("bg_type", "0", "bg_interval", "0", "eyekey", "0", "tapkey", true, "lockkey1", false, "lockkey2", false),
				PreferenceManager.getDefaultSharedPreferences(settings).getAll());
	}
}
