package pathprovider;

import java.util.List;

/**
 * Serves one path provider channel through the api. The index picks the operation as
 * PluginBridgeUtils pairs them: 0 getTemporaryPath through 6 getExternalStoragePaths. A message
 * is the list of arguments.
 */
public final class PathProviderHandler implements shared.MessageChannel.Handler {
  private final PathProviderHost api;
  private final int index;

  public PathProviderHandler(PathProviderHost api, int index) {
    this.api = api;
    this.index = index;
  }

  @Override
  public Object onMessage(Object message) {
    return switch (index) {
      case 0 -> api.getTemporaryPath();
      case 1 -> api.getApplicationSupportPath();
      case 2 -> api.getApplicationDocumentsPath();
      case 3 -> api.getApplicationCachePath();
      case 4 -> api.getExternalStoragePath();
      case 5 -> api.getExternalCachePaths();
      case 6 -> api.getExternalStoragePaths((String) ((List<?>) message).get(0));
      default -> throw new IllegalArgumentException("No path provider operation " + index);
    };
  }
}
