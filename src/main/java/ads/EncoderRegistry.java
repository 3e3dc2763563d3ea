package ads;

import androidx.annotation.NonNull;

import encoderconfig.EncoderRegistrar;
import encoding.ValueEncoder;

import java.util.HashMap;

/**
 * Registry of encoders keyed by the type they encode.
 */
public final class EncoderRegistry implements EncoderRegistrar {
  public final HashMap encoders = new HashMap<>();
  public final HashMap cache = new HashMap<>();
  public final UnsupportedTypeEncoder fallbackEncoder;

  public EncoderRegistry() {
    fallbackEncoder = UnsupportedTypeEncoder.INSTANCE;
  }

  @NonNull
  @Override
  public final EncoderRegistrar register(@NonNull Class cls, @NonNull ValueEncoder encoder) {
    encoders.put(cls, encoder);
    // Drops any cached entry for this class so it cannot outlive the new registration;
    // re-registering a class replaces its encoder.
    cache.remove(cls);
    return this;
  }
}
