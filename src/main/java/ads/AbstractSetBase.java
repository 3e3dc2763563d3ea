/*
 * Sends removeAll to SetOps.removeAll, so subclasses need only supply iterator and size, as
 * AbstractSet requires.
 */
package ads;

import collect.SetOps;

import java.util.AbstractSet;
import java.util.Collection;

/** AbstractSet whose removeAll takes the cheaper side of the two collections. */
public abstract class AbstractSetBase extends AbstractSet {
    @Override
    public boolean removeAll(Collection c) {
        return SetOps.removeAll(this, c);
    }
}
