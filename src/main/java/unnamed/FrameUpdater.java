/*
 * Takes SurfaceTexture frame callbacks, which may arrive on any thread, and reposts itself to the
 * handler so updateTexImage runs on the handler's thread. EGL handles and the config attribute
 * list are kept alongside.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.os.Handler;

public final class FrameUpdater implements SurfaceTexture.OnFrameAvailableListener, Runnable {

	public FrameUpdater(Handler handler) {
		this.handler = handler;
		tempArray = new int[1];
	}

	public final Handler handler;

	@Override
	public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
		handler.post(this);
	}

	public SurfaceTexture texture;
	@Override
	public final void run() {
		SurfaceTexture texture = this.texture;
		if (texture != null) {
			// A RuntimeException from one update is dropped so it never escapes the handler's
			// loop.
			try {
				texture.updateTexImage();
			} catch (RuntimeException e) {
				// swallow
			}
		}
	}

	public EGLDisplay display;
	public EGLContext context;
	public EGLSurface surface;
	public final int[] tempArray;

	/**
	 * EGL attribute/value pairs ending in EGL_NONE: RGBA 8 bits each, no depth, ES 2 window
	 * surfaces, no caveat.
	 */
	public static final int[] configAttributes = new int[] {
					EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
					EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8, EGL14.EGL_ALPHA_SIZE, 8,
					EGL14.EGL_DEPTH_SIZE, 0, EGL14.EGL_CONFIG_CAVEAT, EGL14.EGL_NONE,
					EGL14.EGL_SURFACE_TYPE, EGL14.EGL_WINDOW_BIT,
					EGL14.EGL_NONE
	};

}
