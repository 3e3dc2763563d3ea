package c0;

import java.util.concurrent.Executor;

import executors.CameraExecutors;

/** Short name of {@link CameraExecutors}' immediate executor. */
public final class a_2 {
    private a_2() {}

    public static Executor a() {
        return CameraExecutors.immediate();
    }
}
