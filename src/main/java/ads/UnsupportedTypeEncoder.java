package ads;

import encoding.EncoderContext;
import encoding.EncoderException;
import encoding.ValueEncoder;

/**
 * Fallback encoder which throws an EncoderException for every object passed to
 * it for encoding.
 */
public final class UnsupportedTypeEncoder implements ValueEncoder {
  public static final UnsupportedTypeEncoder INSTANCE = new UnsupportedTypeEncoder();

  @Override
  public final void encode(Object value, Object ctx)
      throws EncoderException {
    EncoderContext context = (EncoderContext) ctx;
    // The message names the value's runtime type; a null value throws NullPointerException here
    // instead.
    throw new EncoderException(
        "Couldn't find encoder for type "
            + value.getClass().getCanonicalName());
  }
}
