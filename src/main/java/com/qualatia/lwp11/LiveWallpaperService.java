/*
 * Runs the wallpaper: it sizes a fixed 800-unit camera to the screen, loads one of four image sets
 * into shared atlases, and positions a background, eye, eyeball and 30 particles. Preferences pick
 * the set, the eye and a switching interval; a double tap or IntervalTimerHandler moves to the
 * next set through cycleBackground. Touch drags aim the eye around a fixed point. After populate,
 * EyeMovementHandler keeps rescheduling itself through scheduleEyeMovement. Those handlers share
 * state with this service through its package-visible fields.
 */
package com.qualatia.lwp11;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.WindowManager;

import org.andengine.c.a.g;
import org.andengine.c.a.h;
import org.andengine.c.b.e;
import org.andengine.c.d.a_2;
import org.andengine.extension.ui.livewallpaper.BaseLiveWallpaperService;
import org.andengine.opengl.c.f;
import org.andengine.ui.d;

public class LiveWallpaperService extends BaseLiveWallpaperService implements SharedPreferences.OnSharedPreferenceChangeListener {
    
	/**
	 * Rewritten in the engine-options method; it ends up 800 in both orientations.
	 * EyeMovementHandler and particle placement use it as their random range.
	 */
	static float CAMERA_WIDTH = 800;
    private static float CAMERA_HEIGHT = 480;

    /**
     * Static mirrors of the preferences, reread on every preference change; cycleBackground also
     * rewrites bgType in memory.
     */
    public static String bgType = "0"; 
    public static String bgInterval = "0";
    public static String eyeKey = "0";
    public static boolean tapKey = true;
    public static boolean lockBackground = false;
    public static boolean lockEyes = false;
    
    private org.andengine.b.a.a_2 camera;
	/**
	 * 1 for a landscape engine, 0 for portrait; it is fixed once in the engine-options method and
	 * selects the scale formulas and layout branches.
	 */
	private static int ORIENTATION = 0;
    
    float screenWidth;
    float screenHeight;
 
    org.andengine.opengl.c.c.b backgroundTexture;
    org.andengine.opengl.c.c.b eyeTexture;
    org.andengine.opengl.c.c.b eyeballTexture;
    org.andengine.opengl.c.c.b particleTexture;

    org.andengine.opengl.c.a.a.a_2 backgroundAtlas;
    org.andengine.opengl.c.a.a.a_2 eyeAtlas;
 	org.andengine.opengl.c.a.a.a_2 eyeballAtlas;
 	org.andengine.opengl.c.a.a.a_2 particleAtlas;
    
    a_2 backgroundSprite = null;
    a_2 eyeSprite = null;
    a_2 eyeballSprite = null;
    e scene = null;
    SharedPreferences prefs;
    
    a_2[] particleSprites = new a_2[30];
    a_2[] spareSprites = new a_2[30];
	
	/**
	 * The eye's rest position, recorded after layout; every eye movement is an offset from it.
	 */
	float eyeOriginX;
	float eyeOriginY;
	
	/**
	 * Set on a move and cleared on release; together with flickPending it decides what
	 * EyeMovementHandler does.
	 */
	boolean touching = false;
	boolean spritesDetached = true;
	
	/**
	 * Starting above 0.5 lets the very first double tap switch sets.
	 */
	float idleTime = 3;
	/**
	 * These convert touch pixels to scene units; they are set once in the size callback.
	 */
	float scaleX;
	float scaleY;
	boolean flickPending = false;
	
	boolean timedSwitching = false;
	
	/**
	 * Seconds left before the next timed switch; it only counts down while timedSwitching is true.
	 */
	float intervalRemaining = 0;
	
	/**
	 * Exactly one flag should be true; it names the set now shown, and cycleBackground loads the
	 * set after it: 2, 3, 4, then 1.
	 */
	boolean showingSet1 = true;
	boolean showingSet4 = true;
	boolean showingSet2 = false;
	boolean showingSet3 = false;
	
	@Override
	public final org.andengine.b.c.b a() {
		DisplayMetrics displaymetrics = new DisplayMetrics();
		((WindowManager)
		getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay()
		.getMetrics(displaymetrics);
		screenWidth = displaymetrics.widthPixels;
		screenHeight = displaymetrics.heightPixels;
		
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		PreferenceManager.setDefaultValues(this, R.xml.settings, false);
		prefs.registerOnSharedPreferenceChangeListener(this);
		
		org.andengine.b.c.b engineOptions;
		
		// Landscape example: a 1920x1080 screen gives 1920*(800/1920)=800 wide and
		// 1080*(800/1920)=450 high.
		if (screenWidth > screenHeight)
		{
			CAMERA_WIDTH = screenWidth * (800 / screenWidth);
			CAMERA_HEIGHT = screenHeight * (800 / screenWidth);
			ORIENTATION = 1;	
	        this.camera = new org.andengine.b.a.a_2(CAMERA_WIDTH, CAMERA_HEIGHT);
	        this.camera.a(true);
	        engineOptions = new org.andengine.b.c.b(org.andengine.b.c.e.LANDSCAPE_FIXED,
	        		new org.andengine.b.c.a.c(CAMERA_WIDTH,CAMERA_HEIGHT), this.camera);
	        engineOptions.e().c();
			
		}
		
		else
		{
			// Portrait example: a 1080x1920 screen also yields CAMERA_WIDTH 800 and CAMERA_HEIGHT
			// 450, but the camera and resolution below take them swapped, as 450 by 800.
			CAMERA_WIDTH = screenHeight * (800 / screenHeight);
			CAMERA_HEIGHT = screenWidth * (800 / screenHeight);
			ORIENTATION = 0;
			this.camera = new org.andengine.b.a.a_2(CAMERA_HEIGHT, CAMERA_WIDTH);
	        this.camera.a(true);
	        engineOptions = new org.andengine.b.c.b(org.andengine.b.c.e.PORTRAIT_FIXED,
	        		new org.andengine.b.c.a.c(CAMERA_HEIGHT,CAMERA_WIDTH), this.camera);
	        engineOptions.e().c();
			
		}
		
		return engineOptions;
	}

	@Override
	public final void a(final org.andengine.ui.b pOnCreateResourcesCallback) {
		// Four atlases, one per image kind. Later set changes load into these same atlases rather
		// than creating new ones.
		this.backgroundAtlas = new org.andengine.opengl.c.a.a.a_2(this.l(), 800, 800, f.b);
		this.eyeAtlas = new org.andengine.opengl.c.a.a.a_2(this.l(), 125, 125, f.b);
		this.eyeballAtlas = new org.andengine.opengl.c.a.a.a_2(this.l(), 225, 175, f.b);
		this.particleAtlas = new org.andengine.opengl.c.a.a.a_2(this.l(), 25, 25, f.b);
			
		backgroundAtlas.a(800, 800);
		eyeAtlas.a(125, 125);
		eyeballAtlas.a(225, 175);
		particleAtlas.a(25, 25);
		
		this.backgroundTexture = org.andengine.opengl.c.a.a.b.a(this.backgroundAtlas, this, "gfx/background1.png"); 
		this.eyeTexture = org.andengine.opengl.c.a.a.b.a(this.eyeAtlas, this, "gfx/eye1.png");
		this.eyeballTexture = org.andengine.opengl.c.a.a.b.a(this.eyeballAtlas, this, "gfx/eyeball1.png");
		this.particleTexture = org.andengine.opengl.c.a.a.b.a(this.particleAtlas, this, "gfx/particle1.png");
		
		// j() runs on each atlas after its set-1 image has been added and before the callback
		// reports the resources ready.
		backgroundAtlas.j();
		eyeAtlas.j();
		eyeballAtlas.j();
		particleAtlas.j();
            	 
        pOnCreateResourcesCallback.a();

	}

	@Override
	public final void a(final org.andengine.ui.c pOnCreateSceneCallback) {
		
		// ticks the idle time and the timed background switching
		W.a(new IntervalTimerHandler(this));
		this.scene = new e();
		backgroundSprite = new a_2(this.backgroundTexture, k());
		eyeSprite = new a_2(this.eyeTexture, k());
		eyeSprite.d(1.1f);
		eyeballSprite = new a_2(this.eyeballTexture, k());
		
	    // One buffer is shared by all 30 particle sprites.
	    org.andengine.c.d.a.c particleVertexBuffer = new org.andengine.c.d.a.c(this.k(), org.andengine.opengl.d.a_2.STATIC, a_2.E);
	    
	    for (int i = 0; i < 30; i ++)
	    {
	    	particleSprites[i] = new a_2(particleTexture, particleVertexBuffer);
	    }
	    
		// loads the saved sets and interval
		onSharedPreferenceChanged(prefs, null);
		// By now onSharedPreferenceChanged has run; it needs the atlases and eyeSprite, which
		// already exist at this point.
		pOnCreateSceneCallback.a(this.scene);
		
	}
	
	/**
	 * Clearing spritesDetached lets onConfigurationChanged act on the camera. The particles are
	 * added later, in populate.
	 */
	private void attachSprites()
	{
		spritesDetached = false;
		this.scene.b(eyeballSprite);
		this.scene.b(eyeSprite);
		this.scene.b(backgroundSprite);
		
	}
	
	/**
	 * Each group is cleared with its sprite given a(false), and refilled with its sprite given
	 * a(true). Locks skip the refill, but the set flags still advance, so unlocking later
	 * continues from the next set.
	 */
	public final void cycleBackground()
	{
		if (lockBackground == false)
		{
			backgroundSprite.a(false);
			backgroundAtlas.a(800, 800);
			backgroundAtlas.l();
			eyeballAtlas.l();
			particleAtlas.l();
		}
		
		if (lockEyes == false)
		{	
			eyeAtlas.a(125, 125);
			eyeAtlas.l();
			eyeSprite.a(false);

		}
		
		// Flags advance 1→2→3→4→1. bgType is stored as the new set number minus one (set 2 gives
		// "1"), the same mapping onSharedPreferenceChanged reads.
		if (showingSet1)
		{
			bgType = "1";
			showingSet1 = false;
			
			if (lockBackground == false)
			{
				org.andengine.opengl.c.a.a.b.a(this.backgroundAtlas, this, "gfx/background2.png");
				org.andengine.opengl.c.a.a.b.a(this.eyeballAtlas, this, "gfx/eyeball2.png");
				org.andengine.opengl.c.a.a.b.a(this.particleAtlas, this, "gfx/particle2.png");
				backgroundSprite.a(true);
			}
			if (lockEyes == false)
			{	
				org.andengine.opengl.c.a.a.b.a(this.eyeAtlas, this, "gfx/eye2.png");
				eyeSprite.a(true);
			}
			showingSet2 = true;
		}
		
		else if (showingSet2)
		{
			bgType = "2";
			showingSet2 = false;
			
			if (lockBackground==false)
			{
				org.andengine.opengl.c.a.a.b.a(this.backgroundAtlas, this, "gfx/background3.png");
				org.andengine.opengl.c.a.a.b.a(this.eyeballAtlas, this, "gfx/eyeball3.png");
				org.andengine.opengl.c.a.a.b.a(this.particleAtlas, this, "gfx/particle3.png");
				backgroundSprite.a(true);
			}
			if (lockEyes == false)
			{	
				org.andengine.opengl.c.a.a.b.a(this.eyeAtlas, this, "gfx/eye3.png");
				eyeSprite.a(true);	
			}
			showingSet3 = true;
		}
		
		else if (showingSet3)
		{
			bgType = "3";
			showingSet3 = false;
			
			if (lockBackground==false) 
			{
				org.andengine.opengl.c.a.a.b.a(this.backgroundAtlas, this, "gfx/background4.png");
    			org.andengine.opengl.c.a.a.b.a(this.eyeballAtlas, this, "gfx/eyeball4.png");
    			org.andengine.opengl.c.a.a.b.a(this.particleAtlas, this, "gfx/particle4.png");
    			backgroundSprite.a(true);
			}
			if (lockEyes == false)
			{	
	    		org.andengine.opengl.c.a.a.b.a(this.eyeAtlas, this, "gfx/eye4.png");
	    		eyeSprite.a(true);	
			}
    		showingSet4 = true;	
		}	
		
		else if (showingSet4)
		{
			bgType = "0";
			showingSet4 = false;
			
			if (lockBackground==false) 
			{	
				org.andengine.opengl.c.a.a.b.a(this.backgroundAtlas, this, "gfx/background1.png");
    			org.andengine.opengl.c.a.a.b.a(this.eyeballAtlas, this, "gfx/eyeball1.png");
    			org.andengine.opengl.c.a.a.b.a(this.particleAtlas, this, "gfx/particle1.png");
    			backgroundSprite.a(true);
			}
			if (lockEyes == false)
			{
				org.andengine.opengl.c.a.a.b.a(this.eyeAtlas, this, "gfx/eye1.png");
    			eyeSprite.a(true);
			}
    		showingSet1 = true;
		}
    	
	}
	
	/**
	 * Maps "1" to 60, "2" to 300, "3" to 1800 and "4" to 3600 seconds. Any other value, such as
	 * the "NULL" default, leaves both fields unchanged.
	 */
	public final void applyBackgroundInterval()
	{
		if (bgInterval.equals("0"))
		{
			//no switching
			timedSwitching = false;
		}
		
		else if (bgInterval.equals("1"))
		{
			timedSwitching = true;
			intervalRemaining = 60;
		}
		
		else if (bgInterval.equals("2"))
		{
			timedSwitching = true;
			intervalRemaining = 300;
		}
		
		else if (bgInterval.equals("3"))
		{
			timedSwitching = true;
			intervalRemaining = 1800;
		}
		
		else if (bgInterval.equals("4"))
		{
			timedSwitching = true;
			intervalRemaining = 3600;
		}		
	}
	
	/**
	 * g_() and f() give the pair that touch and idle movement later offset from.
	 */
	private void saveEyeOrigin()
	{
		eyeOriginX = eyeSprite.g_();
		eyeOriginY = eyeSprite.f();
	}
	
	private void layoutLandscape()
	{
		layoutSprites();
		saveEyeOrigin();	
	}
		
	private void layoutPortrait()
	{
		layoutSprites();
		saveEyeOrigin();
	}
	
	/**
	 * Fixed scene coordinates. Because the eye is placed here before saveEyeOrigin, its origin is
	 * (191, 139).
	 */
	private void layoutSprites()
	{
		
		if (this.backgroundSprite != null && this.eyeSprite != null && this.eyeballSprite != null)
		{
			this.backgroundSprite.a_(0, 0); //background will fill screen
		}		
		this.eyeSprite.a_(191, 139);
		this.eyeballSprite.a_(146, 125);

	}
	
	boolean needsSizing = true;
	
	/**
	 * needsSizing makes this run only once. For example, a 1920-pixel-wide landscape surface gives
	 * scaleX = 800/1920 ≈ 0.417.
	 */
	@Override
	public final void a(final int pWidth, final int pHeight)
	{
		if (needsSizing)
		{
			org.andengine.d.e.a.a();

			if (ORIENTATION == 1)
			{
				scaleX = (CAMERA_WIDTH / pWidth);
				scaleY = (CAMERA_HEIGHT / pHeight);
			}
			
			else if (ORIENTATION == 0)
			{
				// In portrait the camera's width is CAMERA_HEIGHT, so here the 450 and 800 values
				// trade places.
				scaleX = (CAMERA_HEIGHT / pWidth);
				scaleY = (CAMERA_WIDTH / pHeight);
			}
			
			needsSizing=false;
		}

	}
	
	int touchX;
	int touchY;
	float eyeMoveDelay = 2;
    @Override
    protected final void a(final MotionEvent pMotionEvent) {
        this.touchX = (int)pMotionEvent.getX();
        this.touchY = (int)pMotionEvent.getY();
    	
    	// Only releases count as taps; a release within doubleTapWindowMs of the previous one is a
    	// double tap.
    	switch(pMotionEvent.getAction()) {
        
        case MotionEvent.ACTION_UP: 
        	
        	// lastTapTime starts at 0, so the first release gives a delta of the whole epoch time
        	// and can never count.
        	long deltaTime = System.currentTimeMillis() - lastTapTime;
        	lastTapTime = System.currentTimeMillis();
        	
        	//if this tap came within the double-tap window of the last tap
        	if (deltaTime <= doubleTapWindowMs)
        	{
        		// A set switch also needs at least 0.5 s of idle time since the last double tap,
        		// and at least one of the two groups unlocked.
        		if (tapKey && idleTime > 0.5 && !(lockBackground && lockEyes))
        		{
        			cycleBackground();
        		}
        	
	       		idleTime = 0;
	       		// Zeroing lastTapTime makes a third quick tap start a new pair instead of pairing
	       		// with the second.
	       		lastTapTime = 0;
        	}
        	        	
        } 
        
        if (pMotionEvent.getAction() == MotionEvent.ACTION_MOVE)
        {
        	touching = true;
        	// Touch pixels are scaled to scene units. The eye is then pushed 40 units from (255,
        	// 205) toward the finger: a scene point of (355, 205) gives t=π and moves the eye to
        	// (originX+40, originY).
        	float pX = (pMotionEvent.getX() * scaleX) - 255;
        	float pY = (pMotionEvent.getY() * scaleY) - 205;
        	
        	float t = (float) Math.atan2(pY,-pX);
    		float distanceX = (float) (Math.cos(t) * 40);
            float distanceY = (float) (Math.sin(t) * 40);
            
        	eyeSprite.a_(eyeOriginX - distanceX, eyeOriginY + distanceY);
        }
        
        else if (pMotionEvent.getAction() == MotionEvent.ACTION_UP)
        {
        	touching = false;
        	
        	// The next EyeMovementHandler run sees flickPending and returns the eye to its origin.
        	flickPending = true;
        	eyeMoveDelay = .5f;
        }
}
    
    /**
     * The chain starts once in populate; after that, each EyeMovementHandler run calls this again,
     * using the eyeMoveDelay current at that moment.
     */
    final void scheduleEyeMovement()
    {
    	
    	j().a(new org.andengine.b.b.b.b(eyeMoveDelay, new EyeMovementHandler(this)));
    }

    @Override
	public void onConfigurationChanged(Configuration newConfig) {
			// Switching the flag off is tied to whether the sprites have been attached.
			if (this.spritesDetached == false && this.camera.j())
			{
				this.camera.a(false);
			}
		
		// With 800 and 450, the off-axis branches pass 0.5625 and about 1.778 to b and c; the
		// matching orientation passes 1 to d. Each branch re-lays the sprites and re-records the
		// eye origin.
		if (ORIENTATION == 0)
		{
			if (this.scene != null)
			{
				if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT)
				{	
					scene.d(1);
					layoutPortrait();
				}
				
				if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE)
				{
					scene.b((CAMERA_HEIGHT / CAMERA_WIDTH));
					scene.c((CAMERA_WIDTH / CAMERA_HEIGHT));
					
					layoutLandscape();
				}
			}
		}
		else if (ORIENTATION == 1)
		{
			
			if (this.scene != null)
			{
				if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT)
				{
					scene.c((CAMERA_HEIGHT / CAMERA_WIDTH));
					scene.b((CAMERA_WIDTH / CAMERA_HEIGHT));
					layoutPortrait();
				}
				
				if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE)
				{
					scene.d(1);
					layoutLandscape();
				}
			}
		}
	}

    @Override
	public final void a(final d pOnPopulateSceneCallback) {
    	    	
    	// Layout must run before attaching so the saved eye origin reflects the laid out position.
    	if (ORIENTATION == 1)
		{
    		layoutLandscape();
    		attachSprites();
		}
    	if (ORIENTATION == 0)
		{
			layoutPortrait();
			attachSprites();
		}
    	
    	    	float x,y;
    	
    	    	 // x and y are both 800 after sizing, so every start point and target lies in the
    	    	 // 800 by 800 square.
    	    	 for (int i = 0; i < 30; i++)
    	    	 {
    	    		
    	                 x = CAMERA_WIDTH;
    	                 y = CAMERA_WIDTH;
    	                 
    	                 float randX = CAMERA_WIDTH * (float)Math.random();
    	                 float randY = CAMERA_WIDTH * (float)Math.random();    
    	                    	                
    	                 particleSprites[i].a_(randX, randY);
    	                 
    	                 final org.andengine.c.a.e[] respawners = new org.andengine.c.a.e[30];
    	                 // A new array is made on every pass, so each respawner's array holds only
    	                 // its own entry, and respawners[i] is that respawner itself.
    	                 respawners[i] = new ParticleRespawner(this, i, x, y, respawners);
    	                                             
    	                 // Between 10 and 20.
    	                 float duration = 10 + 10*((float)Math.random());
    	                 
    	                 g modifier = new g(duration, 
    	                                                                  particleSprites[i].g_(),
    	                                                                  particleSprites[i].f(),
    	                                                                  x * (float)Math.random(),
    	                                                                  y * (float)Math.random(),
    	                                                                  x * (float)Math.random(),
    	                                                                  y * (float)Math.random(),
    	                                                                  org.andengine.d.h.a.b.a(),
    	                                                                  respawners[i]);
    	                 
    	                 float scaleEnd = (float)Math.random();
    	                 
    	                 // Both values fall between 0.4 and 1.4.
    	                 h scaler = new h(0.4f + (1f * (float)Math.random()), scaleEnd + 0.4f);
                     
                     particleSprites[i].a(scaler);
    	         particleSprites[i].a(modifier);
    	            
    	          this.scene.b(particleSprites[i]);
    	         
    	        }       
    	 
    	    	 // Starts the self-rescheduling eye chain, only after the eye is laid out and its
    	    	 // origin saved.
    	    	 scheduleEyeMovement();

            pOnPopulateSceneCallback.a();
		
	}
	
    /**
     * The key is ignored; every setting is reread. A value of "NULL" matches no branch, so no set
     * flag is set and no image is loaded for that group.
     */
    @Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences,
            String key)
	{
		bgType = prefs.getString("bg_type", "NULL");
		bgInterval = prefs.getString("bg_interval", "NULL");
		eyeKey = prefs.getString("eyekey", "NULL");
		tapKey = prefs.getBoolean("tapkey", true);
		lockBackground = prefs.getBoolean("lockkey1", false);
		lockEyes = prefs.getBoolean("lockkey2", false);
        
        //reinit
        backgroundAtlas.l();
        eyeballAtlas.l();
        particleAtlas.l();
        // Clearing all four flags means that, for bgType "0" to "3", exactly one is set below.
        showingSet1 = showingSet2 = showingSet3 = showingSet4 = false;
     	
        if (bgType.equals("0"))
        {	
    		org.andengine.opengl.c.a.a.b.a(this.backgroundAtlas, this, "gfx/background1.png");
    		org.andengine.opengl.c.a.a.b.a(this.eyeballAtlas, this, "gfx/eyeball1.png");
    		org.andengine.opengl.c.a.a.b.a(this.particleAtlas, this, "gfx/particle1.png");
    		showingSet1 = true;
        }
        else if (bgType.equals("1"))
       	{	
       		org.andengine.opengl.c.a.a.b.a(this.backgroundAtlas, this, "gfx/background2.png");
       		org.andengine.opengl.c.a.a.b.a(this.eyeballAtlas, this, "gfx/eyeball2.png");
       		org.andengine.opengl.c.a.a.b.a(this.particleAtlas, this, "gfx/particle2.png");
       		showingSet2 = true;
       	}
       
        else if (bgType.equals("2"))
       	{
   			org.andengine.opengl.c.a.a.b.a(this.backgroundAtlas, this, "gfx/background3.png");
   			org.andengine.opengl.c.a.a.b.a(this.eyeballAtlas, this, "gfx/eyeball3.png");
   			org.andengine.opengl.c.a.a.b.a(this.particleAtlas, this, "gfx/particle3.png");    		
   			showingSet3 = true;
       	}
        
       	else if (bgType.equals("3"))
       	{
       		org.andengine.opengl.c.a.a.b.a(this.backgroundAtlas, this, "gfx/background4.png");
       		org.andengine.opengl.c.a.a.b.a(this.eyeballAtlas, this, "gfx/eyeball4.png");
       		org.andengine.opengl.c.a.a.b.a(this.particleAtlas, this, "gfx/particle4.png");
       		showingSet4 = true;
       	}

       	// The eye image follows eyeKey independently of bgType, always reloaded on any preference
       	// change.
       	eyeAtlas.a(125, 125);
       	eyeAtlas.l();
	   	eyeSprite.a(false);
       	if (eyeKey.equals("0"))
        {	
    		org.andengine.opengl.c.a.a.b.a(this.eyeAtlas, this, "gfx/eye1.png");
        	eyeSprite.a(true);
        }
        else if (eyeKey.equals("1"))
       	{	
       		org.andengine.opengl.c.a.a.b.a(this.eyeAtlas, this, "gfx/eye2.png");
       		eyeSprite.a(true);
       	}
       	else if (eyeKey.equals("2"))
       	{	
       		org.andengine.opengl.c.a.a.b.a(this.eyeAtlas, this, "gfx/eye3.png");
       		eyeSprite.a(true);
       	}
       	else if (eyeKey.equals("3"))
       	{
       		org.andengine.opengl.c.a.a.b.a(this.eyeAtlas, this, "gfx/eye4.png");
       		eyeSprite.a(true);
       	}	
        
       	// Any preference change restarts the countdown from its full interval.
       	applyBackgroundInterval();
	}
    
    int tapCount = 0;
    long lastEventTime = 0;
    long eventStartTime = 0;
    boolean eventPending = false;
    long lastTapTime;
    /**
     * Compared against System.currentTimeMillis differences, so it is in milliseconds.
     */
    long doubleTapWindowMs = 300;

	@Override
	public void onDestroy()
	{
		// The listener registered in the engine-options method is removed before teardown.
		prefs.unregisterOnSharedPreferenceChangeListener(this);
		super.onDestroy();
	}

}
