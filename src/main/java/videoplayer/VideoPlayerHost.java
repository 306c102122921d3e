package videoplayer;

/** The video player operations, one per channel. The caller implements it and hands it in. */
public interface VideoPlayerHost {

  void initialize();

  void setMixWithOthers(boolean mixWithOthers);

  /** Returns the new player's id. */
  Long create(String uri);

  void dispose(long playerId);

  void setLooping(long playerId, boolean looping);

  void setVolume(long playerId, double volume);

  void setPlaybackSpeed(long playerId, double speed);

  void play(long playerId);

  Long position(long playerId);

  void seekTo(long playerId, long position);

  void pause(long playerId);
}
