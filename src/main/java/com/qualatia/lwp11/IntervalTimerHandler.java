/*
 * Per-tick work: it counts idle time for the double-tap check and counts down the timed background
 * switch.
 */
package com.qualatia.lwp11;

final class IntervalTimerHandler extends org.andengine.c.e.c {
	
	final LiveWallpaperService service;
	
	IntervalTimerHandler(final LiveWallpaperService service)
	{
		this.service = service;
	}
	
	@Override
	public final void a(final float pSecondsElapsed)
	{
		if (service.idleTime == 0 || service.idleTime < 2)
		{
			service.idleTime = service.idleTime + pSecondsElapsed;
		}
		
		if (service.timedSwitching)
		{
			service.intervalRemaining = service.intervalRemaining - pSecondsElapsed;
			
			// At 0.1 or less the next set is shown, and the countdown restarts from the chosen
			// interval.
			if (service.intervalRemaining <= 0.1)
			{	
				service.cycleBackground();
				service.applyBackgroundInterval();
			}
			
		}
	}
	
}
