// Stand-in for the SUD MGP wrapper's GameConfigModel: the game UI config the app sends (the fields the app sets).
package tech.renlefen.mgp.SudMGPWrapper.model;

public class GameConfigModel {
    public GameUi ui = new GameUi();

    public static class GameUi {
        public Item game_bg = new Item();
        public Item game_table_image = new Item();
        public Item ping = new Item();
        public Item level = new Item();
        public Item lobby_help_btn = new Item();
        public Item lobby_setting_btn = new Item();
        public Item lobby_players = new Item();
        public Item version = new Item();
        public Item logo = new Item();
        public Item join_btn = new Item();
        public Item cancel_join_btn = new Item();
        public Item ready_btn = new Item();
        public Item cancel_ready_btn = new Item();
        public Item start_btn = new Item();
        public Item gameSettle = new Item();
        public Item game_selected_tips = new Item();
        public Item game_setting_btn = new Item();
        public Item game_help_btn = new Item();
    }

    /** One UI element of the game: hidden or shown. */
    public static class Item {
        public boolean hide;
    }
}
