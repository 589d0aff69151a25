// Stands in for the androidx data-binding runtime (androidx.databinding:databinding-runtime, not served).
package androidx.databinding;

/** A boolean that tells its observers (property id 0) when set to a different value. */
public class ObservableBoolean extends BaseObservable {
    private boolean mValue;

    public ObservableBoolean(boolean value) {
        mValue = value;
    }

    public ObservableBoolean() {
    }

    public boolean get() {
        return mValue;
    }

    public void set(boolean value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
