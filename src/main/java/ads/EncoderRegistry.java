package ads;

import androidx.annotation.NonNull;

import encoderconfig.EncoderRegistrar;
import encoding.ValueEncoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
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
  public final EncoderRegistrar register(@NonNull Class cls, @NonNull encoding.ObjectEncoder encoder) {
    encoders.put(cls, encoder);
    // Drops any cached entry for this class so it cannot outlive the new registration;
    // re-registering a class replaces its encoder.
    cache.remove(cls);
    return this;
  }

  /**
   * Encodes value to protobuf bytes with the encoder registered for its class; a class with none
   * fails with the fallback encoder's EncoderException.
   */
  public final byte[] encode(Object value) throws IOException {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    new ProtoDataEncoder(out, new HashMap(encoders), new HashMap(cache), fallbackEncoder).encode(value);
    return out.toByteArray();
  }
}
