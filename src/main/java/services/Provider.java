package services;

/** A service provider, as PluginBridgeUtils.loadDefaultProviders lists them. */
public interface Provider {
}
