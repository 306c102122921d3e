/*
 * Runs the library from main the way a caller would. It serves the preference channels from an
 * in-memory store over a LoopbackMessenger, sends four calls and prints each decoded reply. Next
 * it encodes a small metrics tree with three encoders and prints each field's tag, name and value.
 * It ends by printing results from the name helpers.
 */
package example;

import channels.LoopbackMessenger;
import encoding.Encoder;
import encoding.EncoderContext;
import encoding.FieldSpec;
import flutter.plugins.bridge.ClientMetricsEncoder;
import flutter.plugins.bridge.LogEventDroppedEncoder;
import flutter.plugins.bridge.LogSourceMetricsEncoder;
import flutter.plugins.bridge.PluginBridgeUtils;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import metrics.ClientMetricsData;
import metrics.LogEventDroppedData;
import metrics.LogSourceMetricsData;
import preferences.PreferencesCodec;
import preferences.PreferencesHost;

/** Uses the library as a caller would: preference channels, the metrics encoders, name helpers. */
public final class BridgeExample {
  /**
   * Each channel name is this prefix plus the operation name, as send appends them.
   */
  private static final String PREFERENCES =
      "dev.flutter.pigeon.shared_preferences_android.SharedPreferencesApi.";

  /** Keeps preferences in memory and rejects an empty key. */
  static final class MemoryPreferences implements PreferencesHost {
    /**
     * TreeMap keeps keys sorted, so getAll returns entries in key order.
     */
    private final Map<String, Object> values = new TreeMap<>();

    private boolean put(String key, Object value) {
      // An empty key throws, and the channel turns that into an error reply holding the
      // exception's class name and message; the setBool call in main shows this.
      if (key.isEmpty()) {
        throw new IllegalArgumentException("Empty preference key");
      }
      values.put(key, value);
      return true;
    }

    /**
     * remove reports whether a value was present, while the setters report true or throw.
     */
    @Override public boolean remove(String key) { return values.remove(key) != null; }
    @Override public boolean setBool(String key, boolean value) { return put(key, value); }
    @Override public boolean setString(String key, String value) { return put(key, value); }
    @Override public boolean setInt(String key, long value) { return put(key, value); }
    @Override public boolean setDouble(String key, double value) { return put(key, value); }
    @Override public boolean setEncodedStringList(String key, String value) { return put(key, value); }
    @Override public boolean setDeprecatedStringList(String key, List<String> value) { return put(key, value); }
    /**
     * clear removes every key that starts with the prefix and reports whether it removed any; an
     * empty prefix matches all keys.
     */
    @Override public boolean clear(String prefix) { return values.keySet().removeIf(k -> k.startsWith(prefix)); }

    @Override
    public Map<String, Object> getAll(String prefix) {
      // Copying first means the filtering leaves the store untouched.
      Map<String, Object> found = new TreeMap<>(values);
      found.keySet().removeIf(k -> !k.startsWith(prefix));
      return found;
    }
  }

  public static void main(String[] args) throws IOException {
    LoopbackMessenger messenger = new LoopbackMessenger();
    PluginBridgeUtils.setUpSharedPreferencesApi(messenger, new MemoryPreferences());
    send(messenger, "setString", "flutter.name", "Ada");
    // The 3 here is an Integer; the codec sends it as a whole number, so the handler receives a
    // Long, which matches setInt's long parameter.
    send(messenger, "setInt", "flutter.count", 3);
    // The key is empty, so the reply is the two-item error list rather than a result.
    send(messenger, "setBool", "", true);
    // Prints both stored entries under the prefix in sorted order, with flutter.count before
    // flutter.name.
    send(messenger, "getAll", "flutter.");

    LogEventDroppedData dropped = new LogEventDroppedData();
    dropped.eventsDroppedCount = 12;
    dropped.reason = "CACHE_FULL";
    LogSourceMetricsData source = new LogSourceMetricsData();
    source.logSource = "example_log";
    source.logEventDropped = List.of(dropped);
    ClientMetricsData metrics = new ClientMetricsData();
    metrics.logSourceMetrics = List.of(source);
    metrics.appNamespace = "com.example.app";
    // Each encoder writes only its own record's fields; nested records show up as field values and
    // are not expanded.
    print(ClientMetricsEncoder.INSTANCE, metrics);
    print(LogSourceMetricsEncoder.INSTANCE, source);
    print(LogEventDroppedEncoder.INSTANCE, dropped);

    System.out.println("orientation 3: " + PluginBridgeUtils.orientationName(3));
    System.out.println("network type 6: " + PluginBridgeUtils.networkTypeName(6)
        + ", unmetered: " + PluginBridgeUtils.isNetworkUnmetered(6));
    System.out.println("270 degrees is rotation " + PluginBridgeUtils.indexFromRotationDegrees(270));
  }

  /**
   * The arguments are wrapped in one list because each handler reads its arguments by position
   * from that list.
   */
  private static void send(LoopbackMessenger messenger, String operation, Object... args) {
    byte[] reply = messenger.send(PREFERENCES + operation,
        PreferencesCodec.INSTANCE.encode(List.of(args)));
    // A reply decodes to a one-item list holding the result, or to a two-item list of the
    // exception's class and message.
    System.out.println(operation + List.of(args) + " -> " + PreferencesCodec.INSTANCE.decode(reply));
  }

  private static void print(Encoder encoder, Object value) throws IOException {
    EncoderContext context = new EncoderContext();
    encoder.encode(value, context);
    String type = value.getClass().getSimpleName();
    for (Map.Entry<FieldSpec, Object> field : context.fields.entrySet()) {
      // The first property is taken to be the field's tag; a FieldSpec with no properties would
      // throw here.
      tags.FieldTag tag = (tags.FieldTag) field.getKey().properties.get(0);
      System.out.println(type + " field " + tag.tag + " " + field.getKey().name + " = " + field.getValue());
    }
  }
}
