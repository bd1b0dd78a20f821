/*
 * Holder of an id, title, url and count, set in the constructor and exposed through getters only.
 */
package app.model;

public final class MediaRecord {

    /**
     * Boxed Long, so it may be null; unboxing getCount() into a long would then throw.
     */
    private Long count;

    private long id;

    private String title;

    private String url;

    public MediaRecord(long id, String title, String url, Long count) {
        this.id = id;
        this.title = title;
        this.url = url;
        this.count = count;
    }

    public final String getUrl() {
        return this.url;
    }

    public final Long getCount() {
        return this.count;
    }

    public final long getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }
}
