/*
 * Drives the live wallpaper service under Robolectric through its engine callbacks, touches and
 * the main looper clock, then reads its public fields and the engine's scene, atlases and sprites.
 * Each test starts with reset statics, brings the service up with start(), and moves time with
 * idle(), which runs the engine's 16 ms ticks. Set numbers are always one above the preference
 * values: bg_type "3" gives set 4.
 */
package com.qualatia.lwp11;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Configuration;
import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LiveWallpaperServiceTest {

	private LiveWallpaperService service;
	private WallpaperService.Engine engine;

	@Before
	public void resetStatics() {
		// These fields are static, so one test's values would leak into the next; they are reset
		// to the defaults the settings screen stores.
		LiveWallpaperService.bgType = "0";
		LiveWallpaperService.bgInterval = "0";
		LiveWallpaperService.tapKey = true;
		LiveWallpaperService.lockBackground = false;
		LiveWallpaperService.lockEyes = false;
	}

	/** Starts the service as the wallpaper picker does, with a surface of the given size. */
	private void start(int width, int height) {
		// The order matters: setupService runs onCreate, which builds the engine from the
		// service's options; onSurfaceCreated builds the scene and starts the ticks;
		// onSurfaceChanged then passes the size on.
		service = Robolectric.setupService(LiveWallpaperService.class);
		engine = service.onCreateEngine();
		engine.onCreate(engine.getSurfaceHolder());
		engine.onSurfaceCreated(engine.getSurfaceHolder());
		engine.onSurfaceChanged(engine.getSurfaceHolder(), 0, width, height);
	}

	private void touch(int action, float x, float y) {
		engine.onTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
	}

	/**
	 * Both ups come at the same clock time, with no idle between, so they form one quick pair.
	 */
	private void doubleTap() {
		touch(MotionEvent.ACTION_UP, 0, 0);
		touch(MotionEvent.ACTION_UP, 0, 0);
	}

	private static void idle(long millis) {
		ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
	}

	private void assertSets(String background, String eye) {
		// Each region load appends its path to the atlas's sources, so a one-element list means
		// one image was loaded since the last clear; shows() reports the last one.
		assertEquals(List.of("gfx/background" + background + ".png"), service.backgroundAtlas.sources);
		assertEquals(List.of("gfx/eyeball" + background + ".png"), service.eyeballAtlas.sources);
		assertEquals(List.of("gfx/particle" + background + ".png"), service.particleAtlas.sources);
		assertEquals("gfx/eye" + eye + ".png", service.eyeSprite.shows());
	}

	private static float distance(float x1, float y1, float x2, float y2) {
		return (float) Math.hypot(x1 - x2, y1 - y2);
	}

	@Test
	public void wallpaperStartsWithSetOneLaidOut() {
		start(320, 470);
		assertSets("1", "1");
		assertEquals("gfx/background1.png", service.backgroundSprite.shows());
		// The 33 children are the 30 particle sprites plus three more; List.of spreads the array,
		// so every particle sprite must be attached.
		assertEquals(33, service.scene.children.size());
		assertTrue(service.scene.children.containsAll(List.of(service.particleSprites)));
		assertEquals(191, service.eyeOriginX, 0);
		assertEquals(139, service.eyeOriginY, 0);
		assertEquals(146, service.eyeballSprite.g_(), 0);
		assertEquals(125, service.eyeballSprite.f(), 0);
	}

	@Test
	public void particlesKeepDriftingAfterTheirFirstPath() {
		start(320, 470);
		idle(21000);
		float[] before = new float[60];
		for (int i = 0; i < 30; i++) {
			before[2 * i] = service.particleSprites[i].g_();
			before[2 * i + 1] = service.particleSprites[i].f();
		}
		idle(1000);
		for (int i = 0; i < 30; i++) {
			assertNotEquals(0, distance(before[2 * i], before[2 * i + 1], service.particleSprites[i].g_(), service.particleSprites[i].f()), 0.001);
		}
	}

	@Test
	public void eyeIdlesThirtyUnitsFromItsOrigin() {
		start(320, 470);
		idle(3000);
		assertEquals(30, distance(service.eyeSprite.g_(), service.eyeSprite.f(), service.eyeOriginX, service.eyeOriginY), 0.01);
		// each move ends, so the eye rests until the next run
		float x = service.eyeSprite.g_(), y = service.eyeSprite.f();
		// The tolerance is 0, so the eye must not move at all in these 800 ms.
		idle(800);
		assertEquals(0, distance(x, y, service.eyeSprite.g_(), service.eyeSprite.f()), 0);
	}

	@Test
	public void eyeFollowsATouchAndFlicksBackAfterIt() {
		start(320, 470);
		// A move at the lower left corner pulls the eye 40 units toward the touch, left of and
		// below its origin, since y grows downward.
		touch(MotionEvent.ACTION_MOVE, 0, 470);
		assertEquals(40, distance(service.eyeSprite.g_(), service.eyeSprite.f(), service.eyeOriginX, service.eyeOriginY), 0.01);
		assertTrue(service.eyeSprite.g_() < service.eyeOriginX && service.eyeSprite.f() > service.eyeOriginY);
		touch(MotionEvent.ACTION_UP, 0, 470);
		assertFalse(service.touching);
		assertTrue(service.flickPending);
		idle(2500);
		assertFalse(service.flickPending);
		assertEquals(2, service.eyeMoveDelay, 0);
	}

	@Test
	public void doubleTapSwitchesToTheNextSet() {
		start(320, 470);
		doubleTap();
		assertSets("2", "2");
		assertEquals("1", LiveWallpaperService.bgType);
	}

	@Test
	public void intervalSwitchesTheSetWhenItRunsOut() {
		start(320, 470);
		// Preferences written while the service runs reach it; an interval of "1" gives 60 s, so
		// the set changes between 59 s and 61 s.
		PreferenceManager.getDefaultSharedPreferences(service).edit()
				.putString("bg_type", "0").putString("eyekey", "0").putString("bg_interval", "1").commit();
		idle(59000);
		assertSets("1", "1");
		idle(2000);
		assertSets("2", "2");
	}

	@Test
	public void changedSettingsReachTheRunningWallpaper() {
		start(320, 470);
		// lockkey1 sets lockBackground; lockEyes stays false because lockkey2 is not written.
		PreferenceManager.getDefaultSharedPreferences(service).edit().putString("bg_type", "3").putString("eyekey", "2")
				.putString("bg_interval", "2").putBoolean("tapkey", false).putBoolean("lockkey1", true).commit();
		assertSets("4", "3");
		assertFalse(LiveWallpaperService.tapKey);
		assertTrue(LiveWallpaperService.lockBackground);
		assertFalse(LiveWallpaperService.lockEyes);
		assertTrue(service.timedSwitching);
		assertEquals(300, service.intervalRemaining, 0);
	}

	@Test
	public void savedSettingsApplyWhenTheWallpaperStarts() {
		// Written before the service exists, so these values must be read at start: "2" gives set
		// 3, "3" gives eye set 4.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putString("bg_type", "2").putString("eyekey", "3").putString("bg_interval", "1").commit();
		start(320, 470);
		assertSets("3", "4");
		assertTrue(service.timedSwitching);
		assertEquals(60, service.intervalRemaining, 0);
	}

	@Test
	public void rotationStretchesTheSceneAndLaysItOutAgain() {
		start(320, 470);
		idle(3000);
		Configuration config = new Configuration(service.getResources().getConfiguration());
		config.orientation = Configuration.ORIENTATION_LANDSCAPE;
		service.onConfigurationChanged(config);
		// In landscape the scene stretches by 320/470 ≈ 0.681 across and 470/320 ≈ 1.469 down, and
		// the eye, moved off by the idle, returns to 191,139.
		assertEquals(320f / 470, service.scene.scaleX, 0.001);
		assertEquals(470f / 320, service.scene.scaleY, 0.001);
		assertEquals(191, service.eyeSprite.g_(), 0);
		assertEquals(139, service.eyeSprite.f(), 0);
		assertFalse(service.j().options.camera.j());
		config.orientation = Configuration.ORIENTATION_PORTRAIT;
		service.onConfigurationChanged(config);
		assertEquals(1, service.scene.scaleX, 0);
		assertEquals(1, service.scene.scaleY, 0);
	}

	@Test
	public void cycleGoesThroughSetsTwoThreeFourOneAndLocksKeepTheirLayer() {
		start(320, 470);
		String[] sets = {"2", "3", "4", "1"};
		for (int i = 0; i < 4; i++) {
			service.cycleBackground();
			assertSets(sets[i], sets[i]);
			assertEquals(String.valueOf((i + 1) % 4), LiveWallpaperService.bgType);
		}
		LiveWallpaperService.lockBackground = true;
		// With the background locked only the eye moves on, to set 2; with the eyes locked the
		// background goes from set 1 to set 3.
		service.cycleBackground();
		assertSets("1", "2");
		LiveWallpaperService.lockBackground = false;
		LiveWallpaperService.lockEyes = true;
		service.cycleBackground();
		assertSets("3", "2");
	}

	@Test
	public void doubleTapIsRefusedWhenSwitchedOffLockedOrTooSoon() {
		start(320, 470);
		// A pair is refused when tapping is off or both layers are locked, but accepted with only
		// the background locked; the 600 ms idles keep pairs apart.
		LiveWallpaperService.tapKey = false;
		doubleTap();
		assertEquals("0", LiveWallpaperService.bgType);
		idle(600);
		LiveWallpaperService.tapKey = true;
		LiveWallpaperService.lockBackground = true;
		LiveWallpaperService.lockEyes = true;
		doubleTap();
		assertEquals("0", LiveWallpaperService.bgType);
		idle(600);
		LiveWallpaperService.lockEyes = false;
		doubleTap();
		assertEquals("1", LiveWallpaperService.bgType);
		idle(200);
		doubleTap();
		assertEquals("1", LiveWallpaperService.bgType);
		// a quick tap after a pair starts a new pair, which cycles once half a second has passed
		idle(280);
		touch(MotionEvent.ACTION_UP, 0, 0);
		idle(300);
		touch(MotionEvent.ACTION_UP, 0, 0);
		assertEquals("2", LiveWallpaperService.bgType);
	}

	@Test
	public void intervalValuesSetTheSwitchingTime() {
		start(320, 470);
		// "7", outside 1 to 4, also gives 3600 s, and "0" turns timed switching off.
		float[] seconds = {60, 300, 1800, 3600};
		for (int i = 0; i < 4; i++) {
			LiveWallpaperService.bgInterval = String.valueOf(i + 1);
			service.applyBackgroundInterval();
			assertTrue(service.timedSwitching);
			assertEquals(seconds[i], service.intervalRemaining, 0);
		}
		LiveWallpaperService.bgInterval = "7";
		service.applyBackgroundInterval();
		assertTrue(service.timedSwitching);
		assertEquals(3600, service.intervalRemaining, 0);
		LiveWallpaperService.bgInterval = "0";
		service.applyBackgroundInterval();
		assertFalse(service.timedSwitching);
	}

	@Test
	public void cameraAndTouchScaleFollowTheOrientation() {
		// On 640 by 940 the camera is 800 high and 320/470 × 800 ≈ 544.68 wide; each touch scale
		// is camera size over surface size, about 0.851, and a later 100 by 100 change leaves it
		// as it was.
		start(640, 940);
		assertEquals(org.andengine.b.c.e.PORTRAIT_FIXED, service.j().options.orientation);
		assertEquals(320f / 470 * 800, service.j().options.camera.width, 0.01);
		assertEquals(800, service.j().options.camera.height, 0);
		assertEquals(320f / 470 * 800 / 640, service.scaleX, 0.0001);
		assertEquals(800f / 940, service.scaleY, 0.0001);
		engine.onSurfaceChanged(engine.getSurfaceHolder(), 0, 100, 100);
		assertEquals(800f / 940, service.scaleY, 0.0001);

		// This must come before start(), since the options, orientation included, are built in the
		// new service's onCreate.
		RuntimeEnvironment.setQualifiers("+land");
		start(940, 640);
		assertEquals(org.andengine.b.c.e.LANDSCAPE_FIXED, service.j().options.orientation);
		assertEquals(800, service.j().options.camera.width, 0);
		assertEquals(320f / 470 * 800, service.j().options.camera.height, 0.01);
		assertEquals(800f / 940, service.scaleX, 0.0001);
		assertEquals(320f / 470 * 800 / 640, service.scaleY, 0.0001);
	}
}
