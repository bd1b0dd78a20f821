/*
 * A popup dialog that can also be confirmed.
 */
package app.game.room;

public interface ReadyDialog extends PopupDialog {

  public void confirm();
}
