package preferences;

/** The shared message codec, as the preferences channels use it. */
public final class PreferencesCodec extends shared.MessageCodec {
  public static final PreferencesCodec INSTANCE = new PreferencesCodec();

  private PreferencesCodec() {
  }
}
