package g5;

import android.os.Bundle;

/** An object that can be restored from a Bundle. */
public interface i_2 {

    /** Restores the object from a Bundle. */
    interface a_2 {
        i_2 c(Bundle bundle);
    }
}
