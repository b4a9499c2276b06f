/*
 * Runs the app end to end with no assertions, so it fails only if a step throws. It follows the
 * launcher's intent into the settings screen and prints each preference title with its stored
 * value. It then runs the wallpaper service on a surface the size of the default display, lets
 * five seconds of engine ticks pass, and prints the camera size, atlas sources, eye positions and
 * sprite count.
 */
package com.qualatia.lwp11;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.service.wallpaper.WallpaperService;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Starts the app as Android would, with Robolectric as its host, and prints what results. */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() throws Exception {
		MainActivity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
		Intent started = shadowOf(launcher).getNextStartedActivity();
		System.out.println("Launcher started " + started.getComponent().getClassName() + ", finishing: " + launcher.isFinishing());
		// Builds whatever activity the intent names, with that intent; the cast fails if it is not
		// a PreferenceActivity.
		PreferenceActivity settings = (PreferenceActivity) Robolectric.buildActivity(
				Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started).setup().get();
		PreferenceScreen screen = settings.getPreferenceScreen();
		for (int i = 0; i < screen.getPreferenceCount(); i++) {
			Preference preference = screen.getPreference(i);
			System.out.println("  " + preference.getTitle() + ": "
					+ PreferenceManager.getDefaultSharedPreferences(settings).getAll().get(preference.getKey()));
		}

		LiveWallpaperService service = Robolectric.setupService(LiveWallpaperService.class);
		WallpaperService.Engine engine = service.onCreateEngine();
		SurfaceHolder surface = engine.getSurfaceHolder();
		DisplayMetrics display = service.getResources().getDisplayMetrics();
		engine.onCreate(surface);
		engine.onSurfaceCreated(surface);
		// The display metrics make the surface match the size the service's resources report.
		engine.onSurfaceChanged(surface, 0, display.widthPixels, display.heightPixels);
		// Five seconds on the main looper runs the engine's ticks, so the eye and particles have
		// moved before printing.
		ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
		System.out.println("Wallpaper after 5 s on a " + display.widthPixels + "x" + display.heightPixels + " surface:");
		System.out.println("  camera " + service.j().options.camera.width + "x" + service.j().options.camera.height);
		System.out.println("  atlases " + service.backgroundAtlas.sources + " " + service.eyeAtlas.sources + " "
				+ service.eyeballAtlas.sources + " " + service.particleAtlas.sources);
		System.out.println("  eye origin " + service.eyeOriginX + "," + service.eyeOriginY
				+ ", eye now " + service.eyeSprite.g_() + "," + service.eyeSprite.f());
		System.out.println("  scene holds " + service.scene.children.size() + " sprites");
	}
}
