/*
 * A popup dialog that can also be cancelled.
 */
package app.game.room;

public interface GameDialog extends PopupDialog {

  public void cancel();

}
