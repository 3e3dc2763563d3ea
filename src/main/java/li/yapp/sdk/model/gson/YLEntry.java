/*
 * Holds a public, mutable list of links that stays null until assigned.
 */
package li.yapp.sdk.model.gson;

import java.util.List;

/** An entry of the app's JSON feeds: where it leads is its links. */
public class YLEntry {
    public List<YLLink> link;
}
