package channels;

/**
 * The engine's side of the message channels, handed in by the caller. A channel's handler is
 * taken under the channel's name, with the task queue it runs on.
 */
public interface Messenger {

  queues.TaskQueue makeTaskQueue();

  /**
   * Takes the handler for the named channel; a null handler clears it. The handler gets the
   * message's bytes and returns the reply's bytes.
   */
  void setMessageHandler(String channel, java.util.function.UnaryOperator<byte[]> handler,
      queues.TaskQueue taskQueue);
}
