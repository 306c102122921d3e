/*
 * Encodes a metrics.GlobalMetricsData into an encoding.EncoderContext as a single field,
 * storageMetrics, with tag 1. The descriptor is built once in the static initializer through
 * PluginBridgeUtils.buildFieldDescriptor.
 */
package flutter.plugins.bridge;

import java.io.IOException;

public final class GlobalMetricsEncoder implements encoding.Encoder {
  public static final GlobalMetricsEncoder INSTANCE = new GlobalMetricsEncoder();
  public static final encoding.FieldSpec storageMetricsDescriptor;

  static {
    shared.DescriptorBuilder builder = encoding.FieldSpec.builder("storageMetrics");
    tags.FieldTag fieldTag = tags.FieldTag.create();
    fieldTag.tag = 1;
    storageMetricsDescriptor = PluginBridgeUtils.buildFieldDescriptor(fieldTag, builder);
  }

  @Override
  public final void encode(Object value, Object target) throws IOException {
    // A value of any other type fails here with ClassCastException.
    metrics.GlobalMetricsData globalMetrics = (metrics.GlobalMetricsData) value;
    encoding.EncoderContext context = (encoding.EncoderContext) target;
    context.add(storageMetricsDescriptor, globalMetrics.storageMetrics);
  }
}
