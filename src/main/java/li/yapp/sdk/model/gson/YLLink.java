/*
 * Holds one public, mutable address; the no-argument constructor leaves href null.
 */
package li.yapp.sdk.model.gson;

/** A link of the app's JSON models (a shop photo's address, for one). A Java class, so Moshi and Gson both read it. */
public class YLLink {
    public String href;

    public YLLink() {
    }

    public YLLink(String href) {
        this.href = href;
    }
}
