package metrics;

/** The time window of a ClientMetricsData; the encoders read none of its fields. */
public final class TimeWindowData {
}
