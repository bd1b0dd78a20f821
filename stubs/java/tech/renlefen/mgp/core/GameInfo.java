// Stand-in for the SUD SDK's GameInfo (the field the app reads).
package tech.renlefen.mgp.core;

public class GameInfo {
    public int unityFrameworkType;
}
