/*
 * Encodes a metrics.LogEventDroppedData as two fields: eventsDroppedCount with tag 1 and reason
 * with tag 3. The descriptors are built once when the class loads, and encode casts its arguments
 * and writes both fields in tag order.
 */
package flutter.plugins.bridge;

import java.io.IOException;

public final class LogEventDroppedEncoder implements encoding.Encoder {
  public static final LogEventDroppedEncoder INSTANCE = new LogEventDroppedEncoder();
  public static final encoding.FieldSpec eventsDroppedCountDescriptor;
  public static final encoding.FieldSpec reasonDescriptor;

  static {
    shared.DescriptorBuilder builder = encoding.FieldSpec.builder("eventsDroppedCount");
    tags.FieldTag fieldTag = tags.FieldTag.create();
    fieldTag.tag = 1;
    eventsDroppedCountDescriptor = PluginBridgeUtils.buildFieldDescriptor(fieldTag, builder);

    builder = encoding.FieldSpec.builder("reason");
    fieldTag = tags.FieldTag.create();
    // Tag numbers need not be consecutive. reason keeps number 3, and no field here uses 2.
    fieldTag.tag = 3;
    reasonDescriptor = PluginBridgeUtils.buildFieldDescriptor(fieldTag, builder);
  }

  @Override
  public final void encode(Object value, Object target) throws IOException {
    metrics.LogEventDroppedData dropped = (metrics.LogEventDroppedData) value;
    encoding.EncoderContext context = (encoding.EncoderContext) target;
    // The count is written through addLong, the long-valued form, rather than the object form add
    // that is used for reason.
    context.addLong(eventsDroppedCountDescriptor, dropped.eventsDroppedCount);
    context.add(reasonDescriptor, dropped.reason);
  }
}
