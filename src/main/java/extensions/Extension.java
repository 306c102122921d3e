package extensions;

/** An extension, as PluginBridgeUtils.loadDefaultExtensions lists them. */
public interface Extension {
}
