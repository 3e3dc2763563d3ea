/*
 * Holds the Identity taken from a ResultBox; construction throws ClassCastException if the box
 * holds another type.
 */
package ads;

import results.ResultBox;

public final class ResultHolder {
    public final Identity identity;

    public ResultHolder(ResultBox box) {
        this.identity = (Identity) box.value;
    }
}
