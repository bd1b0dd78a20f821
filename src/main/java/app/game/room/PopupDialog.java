/*
 * Minimal popup contract: report whether it is showing, and dismiss it.
 */
package app.game.room;

public interface PopupDialog {
  
  
  public boolean isShowing();

  public void    dismiss();

  
}
