package extract;

/** Reads samples out of a media container. */
public interface Extractor {
}
