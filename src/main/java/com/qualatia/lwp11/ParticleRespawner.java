/*
 * Keeps one particle moving: each two-argument callback gives the particle at index a fresh g with
 * a 10 to 20 duration and two random points inside x by y. It passes respawners[index] (itself, as
 * populate builds it) so the chain repeats.
 */
package com.qualatia.lwp11;

import org.andengine.c.a.e;
import org.andengine.c.a.g;

final class ParticleRespawner implements e {
	
	final LiveWallpaperService service;
	final e[] respawners;	
	
	final int index;
	final float x;
	final float y;
	
		ParticleRespawner(final LiveWallpaperService service, final int index, final float x, final float y, final e[] respawners)
		{
			this.service = service;
			this.index = index;
			this.x = x;
			this.y = y;
			this.respawners = respawners;

		}
	
		@Override
		public final void a(final org.andengine.d.h.e pModifier, final Object pItem)
		{
			// Starts from the particle's current g_() and f() values, so each new path continues
			// from where the last one left off.
			g modifier = new g((float)Math.random() * 10 + 10, 
	                 service.particleSprites[index].g_(),
	                 service.particleSprites[index].f(),
	                 x * (float)Math.random(),
	                 y * (float)Math.random(),
	                 x * (float)Math.random(),
	                 y * (float)Math.random(),
	                 org.andengine.d.h.a.b.a(),
	                 respawners[index]);
           
			service.particleSprites[index].a(modifier);
		
		}
	
		@Override
		public final void a(final Object pItem) {
			
		}
}
