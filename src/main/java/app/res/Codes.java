package app.res;

/**
 * Data-binding ids used by the game layout binding: NONE is the whole-value field id, BR_CONTROLLER
 * and BR_MODEL are the "controller" and "model" variable ids (the values of BR.controller and BR.model).
 */
public class Codes {
    public static final int NONE = 0;
    public static final int BR_CONTROLLER = 4;
    public static final int BR_MODEL = 14;
}
