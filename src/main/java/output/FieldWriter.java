package output;

/** The caller's writer, handed to PluginBridgeUtils.encodeIntField. */
public interface FieldWriter {

  void write(int index, int type, values.FieldValue value);
}
