package com.lorvofen.liaoba.bean;

/**
 * A sex choice: the value the server takes ("1", "2" or "0") and its label.
 */
public class Sex {
    private final String id;
    private final String name;

    public Sex(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
