package org.andengine.opengl.c.a.a;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

/** Stand-in for the engine's texture region factory: reads an image asset's size onto an atlas. */
public class b {

	public static org.andengine.opengl.c.c.b a(final a_2 atlas, final Context context, final String path) {
		final BitmapFactory.Options size = new BitmapFactory.Options();
		size.inJustDecodeBounds = true;
		try (InputStream in = context.getAssets().open(path)) {
			BitmapFactory.decodeStream(in, null, size);
		} catch (IOException e) {
			throw new IllegalArgumentException("No asset " + path, e);
		}
		atlas.sources.add(path);
		return new org.andengine.opengl.c.c.b(atlas, size.outWidth, size.outHeight);
	}
}
