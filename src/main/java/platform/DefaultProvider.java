package platform;

/** The provider that PluginBridgeUtils.loadDefaultProviders gives. */
public final class DefaultProvider implements services.Provider {
}
