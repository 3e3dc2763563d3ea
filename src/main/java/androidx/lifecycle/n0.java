package androidx.lifecycle;

/** Short name of {@link MutableLiveData}. */
public class n0<T> extends MutableLiveData<T> {
}
