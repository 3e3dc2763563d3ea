package a0;

/** Told how one capture request ended: cancelled ({@code a}), completed ({@code b}) or failed ({@code c}). */
public abstract class k_2 {
    public void a() {
    }

    public void b(s_2 result) {
    }

    public void c(n_2 failure) {
    }
}
