package urllauncher;

/** The URL launcher operations, one per channel. The caller implements it and hands it in. */
public interface UrlLauncherHost {

  boolean canLaunchUrl(String url);

  boolean launchUrl(String url);

  boolean openUrlInApp(String url);

  boolean supportsCustomTabs();

  void closeWebView();
}
