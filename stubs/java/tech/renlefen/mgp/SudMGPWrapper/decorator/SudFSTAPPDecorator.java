// Stand-in for the SUD MGP wrapper's SudFSTAPPDecorator: the app-to-game notifications (called members only).
// No game engine runs here, so a notification is only remembered.
package tech.renlefen.mgp.SudMGPWrapper.decorator;

public class SudFSTAPPDecorator {
    private boolean soundOpen = true;

    /** app_common_open_sound: turns the game's sound on or off. */
    public void notifyAPPCommonOpenSound(boolean isOpen) {
        soundOpen = isOpen;
    }

    public boolean isSoundOpen() {
        return soundOpen;
    }
}
