/*
 * Makes the versioned live data writable from outside by making setValue and postValue public, so
 * values still pass through the version counting. A builder creates empty instances and can also
 * let null values reach observers.
 */
package app.livedata;

public class MutableVersionedLiveData<T> extends VersionedLiveData<T> {

    @Override
    public void postValue(T value) {
        super.postValue(value);
    }

    @Override
    public void setValue(T value) {
        super.setValue(value);
    }

    public MutableVersionedLiveData(T defaultValue) {
        super(defaultValue);
    }

    public MutableVersionedLiveData() {
        super();
    }

    public static class Builder<T> {

        private boolean allowNullValue;

        public MutableVersionedLiveData<T> build() {
            MutableVersionedLiveData<T> liveData = new MutableVersionedLiveData<>();
            // The builder uses the no-argument constructor, so there is no starting value. Null
            // values are forwarded only when setAllowNullValue(true) was called before build.
            liveData.allowNullValue = allowNullValue;
            return liveData;
        }

        public Builder<T> setAllowNullValue(boolean allowNullValue) {
            this.allowNullValue = allowNullValue;
            return this;
        }
    }
}
