/*
 * Keeps one reusable Path and refills it from an optional PathProvider for a given size; getPath
 * returns that same instance each time.
 */
package view.clip;

import android.graphics.Path;

public class ClipPathHolder {
    protected final Path path = new Path();
    private PathProvider provider = null;

    public Path getPath() {
        return path;
    }

    public void setProvider(PathProvider pathProvider) {
        provider = pathProvider;
    }

    public void updatePath(int width, int height) {
        // Cleared first, so with no provider or a null result the path ends up empty.
        path.reset();
        Path apath = provider != null ? provider.providePath(width, height) : null;
        if (apath != null) {
            this.path.set(apath);
        }
    }

    public interface PathProvider {
        Path providePath(int width, int height);
    }

}
