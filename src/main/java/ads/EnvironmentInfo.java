/*
 * Plain mutable holder read by EnvironmentInfoEncoder; every field starts null except apiLevel,
 * which defaults to 0.
 */
package ads;

/** The system info of an event, written by EnvironmentInfoEncoder in field order (tags 1 to 9). */
public final class EnvironmentInfo {
    public String appName;
    public String appVersion;
    public String sdkVersion;
    public String tag;
    public String identifier;
    public ImmutableObjectArray languages;
    public Boolean enabled;
    public int apiLevel;
    public ChannelType settings;
}
