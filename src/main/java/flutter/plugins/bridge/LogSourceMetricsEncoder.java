/*
 * Encodes a metrics.LogSourceMetricsData as two fields: logSource with tag 1 and logEventDropped
 * with tag 2. Both descriptors are built once in the static initializer. encode casts its
 * arguments and adds the fields in tag order.
 */
package flutter.plugins.bridge;

import java.io.IOException;

public final class LogSourceMetricsEncoder implements encoding.Encoder {
  public static final LogSourceMetricsEncoder INSTANCE = new LogSourceMetricsEncoder();
  public static final encoding.FieldSpec logSourceDescriptor;
  public static final encoding.FieldSpec logEventDroppedDescriptor;

  static {
    shared.DescriptorBuilder builder = encoding.FieldSpec.builder("logSource");
    tags.FieldTag fieldTag = tags.FieldTag.create();
    fieldTag.tag = 1;
    logSourceDescriptor = PluginBridgeUtils.buildFieldDescriptor(fieldTag, builder);

    builder = encoding.FieldSpec.builder("logEventDropped");
    fieldTag = tags.FieldTag.create();
    fieldTag.tag = 2;
    logEventDroppedDescriptor = PluginBridgeUtils.buildFieldDescriptor(fieldTag, builder);
  }

  @Override
  public final void encode(Object value, Object target) throws IOException {
    metrics.LogSourceMetricsData sourceMetrics = (metrics.LogSourceMetricsData) value;
    encoding.EncoderContext context = (encoding.EncoderContext) target;
    context.add(logSourceDescriptor, sourceMetrics.logSource);
    // logEventDropped is passed to add as an object, so the context decides how it is written, not
    // this encoder.
    context.add(logEventDroppedDescriptor, sourceMetrics.logEventDropped);
  }
}
