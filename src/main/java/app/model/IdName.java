/*
 * Pair of a long id and a name, set only in the constructor.
 */
package app.model;

public final class IdName {

    private long id;

    private String name;

    public IdName(long id, String name) {
        this.id = id;
        this.name = name;
    }

    public final String getName() {
        return this.name;
    }

    public final long getId() {
        return this.id;
    }
}
