/*
 * Encodes a metrics.ClientMetricsData into an encoding.EncoderContext as four fields: window,
 * logSourceMetrics, globalMetrics and appNamespace. The static initializer builds one FieldSpec
 * per field, each carrying a FieldTag numbered 1 to 4, through
 * PluginBridgeUtils.buildFieldDescriptor. encode casts its two arguments and adds the four values
 * in tag order. The class has no instance fields, so the single INSTANCE can serve every call.
 */
package flutter.plugins.bridge;

import java.io.IOException;

public final class ClientMetricsEncoder implements encoding.Encoder {
  public static final ClientMetricsEncoder INSTANCE = new ClientMetricsEncoder();
  public static final encoding.FieldSpec windowDescriptor;
  public static final encoding.FieldSpec logSourceMetricsDescriptor;
  public static final encoding.FieldSpec globalMetricsDescriptor;
  public static final encoding.FieldSpec appNamespaceDescriptor;

  static {
    // Each field gets a fresh builder and a fresh FieldTag, because buildFieldDescriptor adds the
    // tag to the builder it is given.
    shared.DescriptorBuilder builder = encoding.FieldSpec.builder("window");
    tags.FieldTag fieldTag = tags.FieldTag.create();
    fieldTag.tag = 1;
    windowDescriptor = PluginBridgeUtils.buildFieldDescriptor(fieldTag, builder);

    builder = encoding.FieldSpec.builder("logSourceMetrics");
    fieldTag = tags.FieldTag.create();
    fieldTag.tag = 2;
    logSourceMetricsDescriptor = PluginBridgeUtils.buildFieldDescriptor(fieldTag, builder);

    builder = encoding.FieldSpec.builder("globalMetrics");
    fieldTag = tags.FieldTag.create();
    fieldTag.tag = 3;
    globalMetricsDescriptor = PluginBridgeUtils.buildFieldDescriptor(fieldTag, builder);

    builder = encoding.FieldSpec.builder("appNamespace");
    fieldTag = tags.FieldTag.create();
    fieldTag.tag = 4;
    appNamespaceDescriptor = PluginBridgeUtils.buildFieldDescriptor(fieldTag, builder);
  }

  @Override
  public final void encode(Object value, Object target) throws IOException {
    // A value of any other type fails here with ClassCastException before anything is written.
    metrics.ClientMetricsData clientMetrics = (metrics.ClientMetricsData) value;
    encoding.EncoderContext context = (encoding.EncoderContext) target;
    context.add(windowDescriptor, clientMetrics.window);
    context.add(logSourceMetricsDescriptor, clientMetrics.logSourceMetrics);
    context.add(globalMetricsDescriptor, clientMetrics.globalMetrics);
    context.add(appNamespaceDescriptor, clientMetrics.appNamespace);
  }
}
