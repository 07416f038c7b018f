/*
 * A SurfaceView that shrinks its measured size to fit a stored aspect ratio, 4:3 by default,
 * inside the space offered. It also keeps a static registry of attached instances so that a
 * SurfaceHolder can be mapped back to its view. Attaching adds a view to the registry and
 * detaching removes it. setAspectRatio stores the new ratio and asks for a new layout on the UI
 * thread.
 */
package us.dorvobex.sdk.service;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.HashSet;

@Deprecated
public class RatioSurfaceView extends SurfaceView {
	/**
	 * Static set of attached views, used only by findOwnerOf.
	 */
	private static HashSet<RatioSurfaceView> sSurfaces = new HashSet<>();

	private double mAspectRatio = 4.0 / 3.0;

	void setAspectRatio(double asRatio) {
		mAspectRatio = asRatio;
		// The view's context must be an Activity, or the cast throws.
		final Activity act = (Activity) getContext();
		if(act != null)
			act.runOnUiThread(new Runnable() {
				public void run() {
					requestLayout();
				}
			});
	}

	static RatioSurfaceView findOwnerOf(SurfaceHolder holder) {
		// Matches holders by identity, returning the first attached view whose holder is that
		// exact object, or null.
		if (holder != null)
			for (RatioSurfaceView rsv : sSurfaces)
				if (rsv != null)
					if (rsv.getHolder() == holder)
						return rsv;
		return null;

	}

	public RatioSurfaceView(Context context) {
		super(context);
	}

	public RatioSurfaceView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public RatioSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	protected void onAttachedToWindow() {
		sSurfaces.add(this);
		super.onAttachedToWindow(); // defined as protected
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow(); // defined as protected
		sSurfaces.remove(this);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int originalWidth = MeasureSpec.getSize(widthMeasureSpec);
		int originalHeight = MeasureSpec.getSize(heightMeasureSpec);

		double originalAsRatio = (double) originalWidth / (double) originalHeight;

		int newWidth = originalWidth, newHeight = originalHeight;
		// The too-long side is cut. Offered 1920x1080 (1.78) with 4:3 gives width 1080*1.333=1440
		// and height 1080; offered 1080x1920 (0.5625) gives height 1080/1.333=810. Equal ratios
		// keep both sizes.
		if (mAspectRatio < originalAsRatio)
			newWidth = (int) (originalHeight * mAspectRatio);
		else if (mAspectRatio > originalAsRatio)
			newHeight = (int) ((double) originalWidth / mAspectRatio);

		setMeasuredDimension(newWidth, newHeight);
	}
}
