/*
 * Encoder under the name clientMetrics whose encode accepts only a null value, checked by
 * PluginBridgeUtils.requireNull, and adds no field to the context.
 */
package flutter.plugins.bridge;

public final class ClientMetricsRootEncoder implements encoding.Encoder {
  public static final ClientMetricsRootEncoder INSTANCE = new ClientMetricsRootEncoder();

  static {
    encoding.FieldSpec.named("clientMetrics");
  }

  @Override
  public final void encode(Object value, Object target) {
    PluginBridgeUtils.requireNull(value);
    encoding.EncoderContext context = (encoding.EncoderContext) target;
    throw null;
  }
}
