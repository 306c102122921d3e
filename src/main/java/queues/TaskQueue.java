package queues;

/** A task queue's token, made by Messenger.makeTaskQueue and handed back with a channel's handler. */
public final class TaskQueue {
}
