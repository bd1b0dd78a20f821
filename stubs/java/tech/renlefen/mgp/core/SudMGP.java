// Stand-in for the SUD SDK's SudMGP entry point (the called member: the global config).
package tech.renlefen.mgp.core;

public class SudMGP {
    private static final SudCfg CFG = new SudCfg();

    public static SudCfg getCfg() { return CFG; }

    public static class SudCfg {
        private boolean showLoadingGameBg = true;

        public boolean getShowLoadingGameBg() { return showLoadingGameBg; }

        public void setShowLoadingGameBg(boolean show) { showLoadingGameBg = show; }
    }
}
