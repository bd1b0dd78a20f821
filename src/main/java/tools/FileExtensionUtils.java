package tools;

public final class FileExtensionUtils {
    private FileExtensionUtils() {
    }

    /** The extension of the url's last path segment with its dot (".svga"), or "" when it has none. */
    public static String getFileExtension(String url) {
        if (url == null) return "";
        String path = url;
        int cut = path.indexOf('?');
        if (cut >= 0) path = path.substring(0, cut);
        cut = path.indexOf('#');
        if (cut >= 0) path = path.substring(0, cut);
        int dot = path.lastIndexOf('.');
        return dot > path.lastIndexOf('/') ? path.substring(dot) : "";
    }
}
