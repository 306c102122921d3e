/*
 * Holds a client metrics record; ClientMetricsEncoder writes its four fields as tags 1 to 4, in
 * that order.
 */
package metrics;

import java.util.List;

public final class ClientMetricsData {
  public TimeWindowData window;
  public List<LogSourceMetricsData> logSourceMetrics;
  public GlobalMetricsData globalMetrics;
  public String appNamespace;
}
