// Stand-in for the SUD engine's IUnityCore (implemented by a game's downloaded unity-dex.jar).
package tech.unity3d.core;

public interface IUnityCore {
    String getVersion();
}
