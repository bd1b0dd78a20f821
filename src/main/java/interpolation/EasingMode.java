package interpolation;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

public abstract class EasingMode {
	public static final EasingMode ACCELERATE_DECELERATE = new AccelerateDecelerate();
	public static final EasingMode LINEAR = new Linear();

	/**
	 * Maps a stored id to its shared instance: 0 is ACCELERATE_DECELERATE and 1 is LINEAR. Any
	 * other id throws instead of falling back to a default.
	 */
	public static EasingMode fromId(final int id) {
		switch (id) {
			case 0:
				return ACCELERATE_DECELERATE;
			case 1:
				return LINEAR;
			default:
				throw new IllegalArgumentException("Unknown id: " + id);
		}
	}


	public abstract float accelerate(float paramFloat);
	
	public abstract float decelerate(float paramFloat);

	/**
	 * The base scale is always 1. Only AccelerateDecelerate overrides it.
	 */
	public float scale(final float paramFloat) {
		return 1.0F;
	}

	public static class AccelerateDecelerate
			extends EasingMode {
		private final Interpolator accelerator;
		private final Interpolator decelerator;

		public AccelerateDecelerate() {
			// The default factor is 3. A larger factor makes both curves bend more sharply.
			this(3.0F);
		}

		public AccelerateDecelerate(final float paramFloat) {
			this.accelerator = new AccelerateInterpolator(paramFloat);
			this.decelerator = new DecelerateInterpolator(paramFloat);
		}

      @Override
      public float accelerate(final float paramFloat) {
			return this.accelerator.getInterpolation(paramFloat);
		}

      @Override
      public float decelerate(final float paramFloat) {
			return this.decelerator.getInterpolation(paramFloat);
		}

      @Override
      public float scale(final float paramFloat) {
			// Divides by (1 - accelerate + decelerate) at the same input. At 0 both curves give 0
			// and at 1 both give 1, so the scale is 1 at either end and varies only in between.
			return 1.0F / (1.0F - accelerate(paramFloat) + decelerate(paramFloat));
		}
	}


	/**
	 * Both curves return the input unchanged, so the inherited scale of 1 applies.
	 */
	public static class Linear extends EasingMode{
		public float accelerate(float input) {
			return input;
		}

		public float decelerate(float input) {
			return input;
		}
	}
}
