package videoplayer;

/** The shared message codec, as the videoplayer channels use it. */
public final class VideoPlayerCodec extends shared.MessageCodec {
  public static final VideoPlayerCodec INSTANCE = new VideoPlayerCodec();

  private VideoPlayerCodec() {
  }
}
