package preferences;

import java.util.List;
import java.util.Map;

/** The preferences operations, one per channel. The caller implements it and hands it in. */
public interface PreferencesHost {

  boolean remove(String key);

  boolean setBool(String key, boolean value);

  boolean setString(String key, String value);

  boolean setInt(String key, long value);

  boolean setDouble(String key, double value);

  boolean setEncodedStringList(String key, String value);

  boolean setDeprecatedStringList(String key, List<String> value);

  boolean clear(String prefix);

  Map<String, Object> getAll(String prefix);
}
