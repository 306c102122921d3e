package urllauncher;

import java.util.List;

/**
 * Serves one URL launcher channel through the api. The index picks the operation as
 * PluginBridgeUtils pairs them: 0 canLaunchUrl through 4 closeWebView. A message is the list of
 * arguments.
 */
public final class UrlLauncherHandler implements shared.MessageChannel.Handler {
  private final UrlLauncherHost api;
  private final int index;

  public UrlLauncherHandler(UrlLauncherHost api, int index) {
    this.api = api;
    this.index = index;
  }

  @Override
  public Object onMessage(Object message) {
    List<?> args = (List<?>) message;
    return switch (index) {
      case 0 -> api.canLaunchUrl((String) args.get(0));
      case 1 -> api.launchUrl((String) args.get(0));
      case 2 -> api.openUrlInApp((String) args.get(0));
      case 3 -> api.supportsCustomTabs();
      case 4 -> {
        api.closeWebView();
        yield null;
      }
      default -> throw new IllegalArgumentException("No URL launcher operation " + index);
    };
  }
}
