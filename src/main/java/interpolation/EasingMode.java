/*
 * Supplies easing curves as shared singletons, picked by numeric id through fromId. Each mode maps
 * an input through an accelerate curve and a decelerate curve, and scale derives a factor from
 * both. The base scale is a constant 1, which Linear keeps because it does not override it.
 */
package interpolation;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

public abstract class EasingMode {
	public static final EasingMode ACCELERATE_DECELERATE = new AccelerateDecelerate();
	public static final EasingMode LINEAR = new Linear();

	/**
	 * Id 0 gives the accelerate-decelerate singleton and id 1 gives linear; any other id throws
	 * IllegalArgumentException instead of falling back to a default.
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


	public abstract float accelerate(float input);
	
	public abstract float decelerate(float input);

	public float scale(final float input) {
		return 1.0F;
	}

	public static class AccelerateDecelerate
			extends EasingMode {
		private final Interpolator accelerator;
		private final Interpolator decelerator;

		public AccelerateDecelerate() {
			this(3.0F);
		}

		public AccelerateDecelerate(final float factor) {
			this.accelerator = new AccelerateInterpolator(factor);
			this.decelerator = new DecelerateInterpolator(factor);
		}

      @Override
      public float accelerate(final float input) {
			return this.accelerator.getInterpolation(input);
		}

      @Override
      public float decelerate(final float input) {
			return this.decelerator.getInterpolation(input);
		}

      @Override
      public float scale(final float input) {
			// At input 0 both Android interpolators return 0, and at input 1 both return 1, so the
			// factor is 1/(1-0+0) = 1 at either end; between the ends it depends on the gap
			// between the two curves.
			return 1.0F / (1.0F - accelerate(input) + decelerate(input));
		}
	}


	public static class Linear extends EasingMode{
		public float accelerate(float input) {
			return input;
		}

		public float decelerate(float input) {
			return input;
		}
	}
}
