package shared;

import java.util.Arrays;
import java.util.Collections;

/**
 * One named channel on a messenger. Messages are decoded with the channel's codec and handed to
 * the handler. The reply is a list: the handler's result alone, or the error's type and message
 * when the handler throws.
 */
public final class MessageChannel {

  /** Serves one decoded message and returns the result. */
  public interface Handler {
    Object onMessage(Object message);
  }

  private final channels.Messenger messenger;
  private final String name;
  private final MessageCodec codec;
  private final queues.TaskQueue taskQueue;

  public MessageChannel(channels.Messenger messenger, String name, MessageCodec codec,
      queues.TaskQueue taskQueue) {
    this.messenger = messenger;
    this.name = name;
    this.codec = codec;
    this.taskQueue = taskQueue;
  }

  /** Registers the handler with the messenger under this channel's name; null clears it. */
  public void setMessageHandler(Handler handler) {
    if (handler == null) {
      messenger.setMessageHandler(name, null, taskQueue);
      return;
    }
    messenger.setMessageHandler(name, message -> {
      Object reply;
      try {
        reply = Collections.singletonList(handler.onMessage(codec.decode(message)));
      } catch (RuntimeException e) {
        reply = Arrays.asList(e.getClass().getName(), e.getMessage());
      }
      return codec.encode(reply);
    }, taskQueue);
  }
}
