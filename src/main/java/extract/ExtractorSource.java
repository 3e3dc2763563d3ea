/*
 * Supplies an array of extractors to try on a media stream.
 */
package extract;

/** Provides the extractors to try on a media stream. */
public interface ExtractorSource {
    Extractor[] createExtractors();
}
