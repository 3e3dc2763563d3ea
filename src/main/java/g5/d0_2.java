package g5;

/** A percentage rating; -1 when unrated. */
public final class d0_2 extends h0_2 {
    public static final i_2.a_2 h = bundle -> new d0_2(bundle.getFloat(FIELD_1, -1f));

    public final float percent;

    d0_2(float percent) {
        this.percent = percent;
    }
}
