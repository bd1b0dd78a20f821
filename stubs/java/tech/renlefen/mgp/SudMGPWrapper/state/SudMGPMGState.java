// Stand-in for the SUD MGP wrapper's SudMGPMGState: the game-to-app state messages the app reads (called members only).
package tech.renlefen.mgp.SudMGPWrapper.state;

public class SudMGPMGState {

    /** mg_common_game_state: 0 idle, 1 loading, 2 playing. */
    public static class MGCommonGameState {
        public int gameState;
    }

    /** mg_common_game_sound_state: true when the game's sound is on. */
    public static class MGCommonGameSoundState {
        public boolean state;
    }

    /** mg_common_self_click_game_player_icon: the user whose icon was clicked. */
    public static class MGCommonSelfClickGamePlayerIcon {
        public String uid;
    }
}
