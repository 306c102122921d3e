/*
 * Holds a dropped-event count and reason, which LogEventDroppedEncoder writes as tags 1 and 3.
 */
package metrics;

public final class LogEventDroppedData {
  public long eventsDroppedCount;
  public String reason;
}
