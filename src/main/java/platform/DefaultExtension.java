package platform;

/** The extension that PluginBridgeUtils.loadDefaultExtensions gives. */
public final class DefaultExtension implements extensions.Extension {
}
