package app.click;

import android.view.View;

/**
 * Simple click listener that passes to the callback the position and the view clicked.
 */
public final class PositionClickListener implements View.OnClickListener {

	final ItemClickCallback callback;

	final int position;

	public PositionClickListener(final ItemClickCallback _callback,
			final int _position) {
		callback = _callback;
		position = _position;
	}

   /**
    * Reports the position that was fixed when the listener was created, not one read from the view
    * at click time.
    */
   @Override
   public void onClick(final View v) {
      callback.onItemClick(position, v);
   }


	/**
	 * Receives the item's position and the view that was clicked.
	 */
	public interface ItemClickCallback {
		void onItemClick(final int position, final View view);
	}
}
