/*
 * Exposes a public static array that holds a single fully qualified class name string.
 */
package app.community.presenter;

public class ModuleConfig {

    public static final String[] moduleAppClassNames = {
            "com.lorvofen.base.BaseModuleApp",
    };
}
