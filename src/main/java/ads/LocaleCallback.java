package ads;

/** The callback an event is logged with; kept on the event's details. */
public interface LocaleCallback {
}
