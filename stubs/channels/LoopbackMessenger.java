/*
 * Stand-in for the engine's messenger, which no registry serves. It keeps each channel's handler
 * and task queue, and send() plays the engine's part: it hands a message to the handler under the
 * channel's name and gives back the reply's bytes.
 */
package channels;

import java.util.HashMap;
import java.util.Map;
import java.util.function.UnaryOperator;

public final class LoopbackMessenger implements Messenger {
  private final Map<String, UnaryOperator<byte[]>> handlers = new HashMap<>();
  private final Map<String, queues.TaskQueue> taskQueues = new HashMap<>();

  @Override
  public queues.TaskQueue makeTaskQueue() {
    return new queues.TaskQueue();
  }

  @Override
  public void setMessageHandler(String channel, UnaryOperator<byte[]> handler,
      queues.TaskQueue taskQueue) {
    if (handler == null) {
      handlers.remove(channel);
      taskQueues.remove(channel);
    } else {
      handlers.put(channel, handler);
      taskQueues.put(channel, taskQueue);
    }
  }

  /** The reply's bytes, or null when no handler is registered under the channel. */
  public byte[] send(String channel, byte[] message) {
    UnaryOperator<byte[]> handler = handlers.get(channel);
    return handler == null ? null : handler.apply(message);
  }

  /** The task queue registered with the channel's handler, or null. */
  public queues.TaskQueue taskQueue(String channel) {
    return taskQueues.get(channel);
  }
}
