/*
 * Holds a log source's name and its dropped-event records, which are encoded as tags 1 and 2.
 */
package metrics;

import java.util.List;

public final class LogSourceMetricsData {
  public String logSource;
  public List<LogEventDroppedData> logEventDropped;
}
