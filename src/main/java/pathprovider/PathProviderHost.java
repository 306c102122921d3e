package pathprovider;

import java.util.List;

/** The path provider operations, one per channel. The caller implements it and hands it in. */
public interface PathProviderHost {

  String getTemporaryPath();

  String getApplicationSupportPath();

  String getApplicationDocumentsPath();

  String getApplicationCachePath();

  String getExternalStoragePath();

  List<String> getExternalCachePaths();

  List<String> getExternalStoragePaths(String type);
}
