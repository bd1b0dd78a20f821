/*
 * Holds one name string fixed at construction.
 */
package app.resource;

public final class NamedValue {

    private final String name;

    public NamedValue(String name) {
        this.name = name;
    }
}
