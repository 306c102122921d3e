package encoding;

import java.util.LinkedHashMap;
import java.util.Map;

/** Records the fields that encoders add, in the order added. */
public final class EncoderContext {
  public final Map<FieldSpec, Object> fields = new LinkedHashMap<>();

  public EncoderContext add(FieldSpec field, Object value) {
    fields.put(field, value);
    return this;
  }

  public EncoderContext addLong(FieldSpec field, long value) {
    fields.put(field, value);
    return this;
  }
}
