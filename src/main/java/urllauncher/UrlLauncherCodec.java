package urllauncher;

/** The shared message codec, as the urllauncher channels use it. */
public final class UrlLauncherCodec extends shared.MessageCodec {
  public static final UrlLauncherCodec INSTANCE = new UrlLauncherCodec();

  private UrlLauncherCodec() {
  }
}
