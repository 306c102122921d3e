/*
 * Checks the tag, name and value of each field the metrics encoders add to an EncoderContext, in
 * the order they add them, and checks that wrong input is rejected. The encode helper flattens the
 * context into one tag, name, value triple per field, reading the tag from each field spec's first
 * property.
 */
package flutter.plugins.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import encoding.EncoderContext;
import encoding.FieldSpec;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import metrics.ClientMetricsData;
import metrics.GlobalMetricsData;
import metrics.LogEventDroppedData;
import metrics.LogSourceMetricsData;
import metrics.TimeWindowData;
import org.junit.Test;

public class MetricsEncodersTest {

  /** Each field as its tag, name and value, in the order the context holds them. */
  private static List<Object> encode(encoding.Encoder encoder, Object value) throws Exception {
    EncoderContext context = new EncoderContext();
    encoder.encode(value, context);
    List<Object> fields = new ArrayList<>();
    // The context is a LinkedHashMap, so iteration follows the order in which the encoder added
    // the fields.
    for (Map.Entry<FieldSpec, Object> field : context.fields.entrySet()) {
      // A spec with no properties would throw IndexOutOfBoundsException here.
      fields.add(((tags.FieldTag) field.getKey().properties.get(0)).tag);
      fields.add(field.getKey().name);
      fields.add(field.getValue());
    }
    return fields;
  }

  @Test
  public void clientMetrics() throws Exception {
    ClientMetricsData data = new ClientMetricsData();
    data.window = new TimeWindowData();
    data.logSourceMetrics = List.of(new LogSourceMetricsData());
    data.globalMetrics = new GlobalMetricsData();
    data.appNamespace = "com.example";
    // Nested records are written as the same objects and are not expanded into their own fields.
    assertEquals(List.of(1, "window", data.window, 2, "logSourceMetrics", data.logSourceMetrics,
        3, "globalMetrics", data.globalMetrics, 4, "appNamespace", "com.example"),
        encode(ClientMetricsEncoder.INSTANCE, data));
  }

  @Test
  public void globalMetrics() throws Exception {
    GlobalMetricsData data = new GlobalMetricsData();
    data.storageMetrics = 4096L;
    // storageMetrics is an Object field, so the Long value comes out unchanged.
    assertEquals(List.of(1, "storageMetrics", 4096L), encode(GlobalMetricsEncoder.INSTANCE, data));
  }

  @Test
  public void logSourceMetrics() throws Exception {
    LogSourceMetricsData data = new LogSourceMetricsData();
    data.logSource = "crash_log";
    data.logEventDropped = List.of(new LogEventDroppedData());
    assertEquals(List.of(1, "logSource", "crash_log", 2, "logEventDropped", data.logEventDropped),
        encode(LogSourceMetricsEncoder.INSTANCE, data));
  }

  @Test
  public void logEventDropped() throws Exception {
    LogEventDroppedData data = new LogEventDroppedData();
    // A count above the int range checks that the full long value is kept.
    data.eventsDroppedCount = 1L << 33;
    data.reason = "CACHE_FULL";
    // No tag 2 appears: this encoder writes tags 1 and 3 only.
    assertEquals(List.of(1, "eventsDroppedCount", 1L << 33, 3, "reason", "CACHE_FULL"),
        encode(LogEventDroppedEncoder.INSTANCE, data));
  }

  @Test
  public void rejectedValues() {
    EncoderContext context = new EncoderContext();
    // A value of the wrong type and a null are rejected with different exceptions, and both are
    // pinned down here.
    assertThrows(ClassCastException.class, () -> ClientMetricsRootEncoder.INSTANCE.encode("x", context));
    assertThrows(NullPointerException.class, () -> ClientMetricsRootEncoder.INSTANCE.encode(null, context));
    // An encoder given a record of another metrics type rejects it with a failed cast.
    assertThrows(ClassCastException.class,
        () -> GlobalMetricsEncoder.INSTANCE.encode(new LogEventDroppedData(), context));
  }
}
