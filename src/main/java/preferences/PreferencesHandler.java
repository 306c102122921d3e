package preferences;

import java.util.List;

/**
 * Serves one preferences channel through the api. The index picks the operation as
 * PluginBridgeUtils pairs them: 0 remove through 8 getAll. A message is the list of arguments.
 */
public final class PreferencesHandler implements shared.MessageChannel.Handler {
  private final PreferencesHost api;
  private final int index;

  public PreferencesHandler(PreferencesHost api, int index) {
    this.api = api;
    this.index = index;
  }

  @Override
  @SuppressWarnings("unchecked")
  public Object onMessage(Object message) {
    List<Object> args = (List<Object>) message;
    return switch (index) {
      case 0 -> api.remove((String) args.get(0));
      case 1 -> api.setBool((String) args.get(0), (Boolean) args.get(1));
      case 2 -> api.setString((String) args.get(0), (String) args.get(1));
      case 3 -> api.setInt((String) args.get(0), (Long) args.get(1));
      case 4 -> api.setDouble((String) args.get(0), (Double) args.get(1));
      case 5 -> api.setEncodedStringList((String) args.get(0), (String) args.get(1));
      case 6 -> api.setDeprecatedStringList((String) args.get(0), (List<String>) args.get(1));
      case 7 -> api.clear((String) args.get(0));
      case 8 -> api.getAll((String) args.get(0));
      default -> throw new IllegalArgumentException("No preferences operation " + index);
    };
  }
}
