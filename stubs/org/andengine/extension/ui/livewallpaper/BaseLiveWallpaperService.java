package org.andengine.extension.ui.livewallpaper;

import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

/**
 * Stand-in for the engine's live wallpaper base service (not the real engine or renderer): builds
 * the app's scene through its callbacks when the surface is first created, hands it to the engine
 * and passes surface sizes and touches on. Nothing is drawn.
 */
public abstract class BaseLiveWallpaperService extends WallpaperService {

	protected org.andengine.b.a_2 W;
	private final org.andengine.opengl.d.b vertexBuffers = new org.andengine.opengl.d.b();
	private final org.andengine.opengl.c.e textures = new org.andengine.opengl.c.e();

	public abstract org.andengine.b.c.b a();

	public abstract void a(org.andengine.ui.b pOnCreateResourcesCallback);

	public abstract void a(org.andengine.ui.c pOnCreateSceneCallback);

	public abstract void a(org.andengine.ui.d pOnPopulateSceneCallback);

	public void a(final int pWidth, final int pHeight) {}

	protected void a(final MotionEvent pMotionEvent) {}

	@Override
	public void onCreate() {
		super.onCreate();
		W = new org.andengine.b.a_2(a());
	}

	public org.andengine.b.a_2 j() {
		return W;
	}

	public org.andengine.opengl.d.b k() {
		return vertexBuffers;
	}

	public org.andengine.opengl.c.e l() {
		return textures;
	}

	@Override
	public Engine onCreateEngine() {
		return new Engine() {
			@Override
			public void onCreate(SurfaceHolder surfaceHolder) {
				super.onCreate(surfaceHolder);
				setTouchEventsEnabled(true);
			}

			@Override
			public void onSurfaceCreated(SurfaceHolder holder) {
				super.onSurfaceCreated(holder);
				if (W.scene == null) {
					a((org.andengine.ui.b) () -> a((org.andengine.ui.c) scene -> {
						W.scene = scene;
						a((org.andengine.ui.d) W::start);
					}));
				}
			}

			@Override
			public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
				super.onSurfaceChanged(holder, format, width, height);
				a(width, height);
			}

			@Override
			public void onTouchEvent(MotionEvent event) {
				a(event);
			}

			@Override
			public void onDestroy() {
				W.stop();
				super.onDestroy();
			}
		};
	}
}
