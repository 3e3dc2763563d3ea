package g5;

/** The size of a video in pixels. */
public final class q0_2 {
    public final int width;
    public final int height;

    public q0_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
