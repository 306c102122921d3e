package encoding;

import java.io.IOException;

/** Writes a value's fields into a target, usually an EncoderContext. */
public interface Encoder {

  void encode(Object value, Object target) throws IOException;
}
