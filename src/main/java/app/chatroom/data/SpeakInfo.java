/*
 * Gson-mapped record of an id, a name and a speak type, with plain getters and setters.
 */
package app.chatroom.data;

import com.google.gson.annotations.SerializedName;

public final class SpeakInfo {

    /**
     * Serialized under the keys "a" and "b", not the field names, so renaming these Java fields
     * leaves the JSON format unchanged.
     */
    @SerializedName("a")
    private int id;

    @SerializedName("b")
    private String name;

    @SerializedName("speak_type")
    private int speakType;

    public final int getSpeakType() {
        return this.speakType;
    }

    public final String getName() {
        return this.name;
    }

    public final int getId() {
        return this.id;
    }

    public final void setSpeakType(int speakType) {
        this.speakType = speakType;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setId(int id) {
        this.id = id;
    }
}
