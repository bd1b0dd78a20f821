/*
 * Extends LiveData so an observer receives only values set after it subscribes, and by default
 * never receives null. A shared counter goes up on every setValue; postValue also ends up in
 * setValue on the main thread. Each observer is wrapped together with the counter's value at the
 * time it registers. The wrapper forwards a change only after the counter has moved past that
 * value. Wrappers compare equal by their inner observer, so removeObserver can find a registration
 * from the plain observer.
 */
package app.livedata;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

public class VersionedLiveData<T> extends LiveData<T> {


    /**
     * Starts at -1 so that a constructor value counts as old. Example: an observer added right
     * away records -1 and hears nothing until the first setValue raises the counter to 0.
     */
    private final AtomicInteger version = new AtomicInteger(-1);

    protected boolean allowNullValue;

    public VersionedLiveData() {
        super();
    }

    public VersionedLiveData(T defaultValue) {
        super(defaultValue);
    }

    class VersionedObserver implements Observer<T> {

        private final Observer<? super T> observer;
        private int lastVersion;

        public VersionedObserver(Observer<? super T> observer, int lastVersion) {
            this.observer = observer;
            this.lastVersion = lastVersion;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }

            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }

            VersionedObserver that = (VersionedObserver) obj;
            return Objects.equals(observer, that.observer);
        }

        @Override
        public int hashCode() {
            return Objects.hash(observer);
        }

        @Override
        public void onChanged(T t) {
            // Example: after two sets the counter is 1. An observer added then records 1 and first
            // hears the third set, when the counter reaches 2.
            if (version.get() > lastVersion && (t != null || allowNullValue)) {
                observer.onChanged(t);
            }
        }
    }

    private VersionedObserver wrapObserver(Observer<? super T> observer, int v) {
        return new VersionedObserver(observer, v);
    }

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, wrapObserver(observer, version.get()));
    }

    @Override
    public void observeForever(@NonNull Observer<? super T> observer) {
        super.observeForever(wrapObserver(observer, version.get()));
    }

    @Override
    public void removeObserver(@NonNull Observer<? super T> observer) {
        if (observer.getClass().isAssignableFrom(VersionedObserver.class)) {
            super.removeObserver(observer);
        } else {
            super.removeObserver(wrapObserver(observer, -1));
        }
    }

    @Override
    protected void setValue(T value) {
        this.version.getAndIncrement();
        super.setValue(value);
    }
}
