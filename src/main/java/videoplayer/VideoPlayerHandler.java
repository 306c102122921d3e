/*
 * Routes a decoded argument list to the one VideoPlayerHost operation picked by the fixed index.
 * Void operations reply null, while create and position reply the host's Long.
 */
package videoplayer;

import java.util.List;

/**
 * Serves one video player channel through the api. The index picks the operation as
 * PluginBridgeUtils pairs them: 0 initialize, 1 setMixWithOthers, 2 create through 10 pause. A
 * message is the list of arguments.
 */
public final class VideoPlayerHandler implements shared.MessageChannel.Handler {
  private final VideoPlayerHost api;
  private final int index;

  public VideoPlayerHandler(VideoPlayerHost api, int index) {
    this.api = api;
    this.index = index;
  }

  @Override
  public Object onMessage(Object message) {
    // The cast comes before the switch, so even initialize, which reads no arguments, throws
    // ClassCastException for a message that is not a list; a null message passes the cast.
    List<?> args = (List<?>) message;
    switch (index) {
      case 0:
        api.initialize();
        return null;
      case 1:
        api.setMixWithOthers((Boolean) args.get(0));
        return null;
      case 2:
        return api.create((String) args.get(0));
      case 3:
        // Player ids arrive as Long because the codec reads every whole number back as Long;
        // unboxing a null argument throws NullPointerException.
        api.dispose((Long) args.get(0));
        return null;
      case 4:
        api.setLooping((Long) args.get(0), (Boolean) args.get(1));
        return null;
      case 5:
        api.setVolume((Long) args.get(0), (Double) args.get(1));
        return null;
      case 6:
        api.setPlaybackSpeed((Long) args.get(0), (Double) args.get(1));
        return null;
      case 7:
        api.play((Long) args.get(0));
        return null;
      case 8:
        return api.position((Long) args.get(0));
      case 9:
        api.seekTo((Long) args.get(0), (Long) args.get(1));
        return null;
      case 10:
        api.pause((Long) args.get(0));
        return null;
      default:
        // Every message for an index outside 0 to 10 throws; MessageChannel turns the exception
        // into an error reply.
        throw new IllegalArgumentException("No video player operation " + index);
    }
  }
}
