package pathprovider;

/** The shared message codec, as the pathprovider channels use it. */
public final class PathProviderCodec extends shared.MessageCodec {
  public static final PathProviderCodec INSTANCE = new PathProviderCodec();

  private PathProviderCodec() {
  }
}
