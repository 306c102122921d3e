/*
 * Holds the global metrics; GlobalMetricsEncoder writes storageMetrics as tag 1, passing its value
 * through unchanged.
 */
package metrics;

public final class GlobalMetricsData {
  public Object storageMetrics;
}
