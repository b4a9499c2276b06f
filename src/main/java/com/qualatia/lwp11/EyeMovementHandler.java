/*
 * Moves the eye sprite each time the engine runs this handler, then calls scheduleEyeMovement so
 * the handler runs again. After a release (flickPending) it sends the eye back to the saved
 * origin. Whenever no finger is down it also sends the eye toward a random direction, possibly in
 * the same call. While touching, this handler leaves the eye alone.
 */
package com.qualatia.lwp11;

import org.andengine.c.a.f;
import org.andengine.c.a.i;

final class EyeMovementHandler implements org.andengine.b.b.b.a {
	
	final LiveWallpaperService service;
	
	EyeMovementHandler(final LiveWallpaperService service)
	{
		this.service = service;
	}
	
	@Override
	public final void a()
	{
		
		// Runs once per release; resetting eyeMoveDelay sets the next delays back to 2 seconds.
		if (!service.touching && service.flickPending)
    	{
			// move the eye back to its origin
			f moveModifier = new f(service.eyeSprite.g_(), service.eyeOriginX, service.eyeSprite.f(), service.eyeOriginY);
			service.eyeSprite.a(new i(moveModifier, 1));
    	    service.flickPending = false;
    	    
    	    service.eyeMoveDelay = 2;
    	}
    	
    	if (!service.touching && !service.flickPending)
    	{
    		// The offset always has length 30 and points from (255, 205) toward the random point.
    		// For example, pX=100 and pY=0 give t=π, so the target is (originX+30, originY).
    		float pX = (LiveWallpaperService.CAMERA_WIDTH * (float)Math.random() * service.scaleX) - 255;
        	float pY = (LiveWallpaperService.CAMERA_WIDTH * (float)Math.random() * service.scaleY) - 205;
        	
        	float t = (float) Math.atan2(pY,-pX);
    		float distanceX = (float) (Math.cos(t) * 30);
            float distanceY = (float) (Math.sin(t) * 30);
	    	
    		f moveModifier = new f(service.eyeSprite.g_(), service.eyeOriginX - distanceX, service.eyeSprite.f(), service.eyeOriginY + distanceY);
			service.eyeSprite.a(new i(moveModifier, 1));
    	}
    
    	service.scheduleEyeMovement();
	}
	
}
