/*
 * Tests how each channel group is set up, using a LoopbackMessenger. Each test registers a
 * recording proxy api and sends encoded argument lists on the full channel names. It then checks
 * the decoded reply, the calls the api saw, and which task queue each channel got. A reply is a
 * one-item list of the result, or a two-item list of the error's class and message. The last test
 * round-trips every codec value type.
 */
package flutter.plugins.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import channels.LoopbackMessenger;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.junit.Test;
import shared.MessageCodec;

public class ChannelSetUpTest {
  /**
   * One codec serves every group here, since each codec subclass uses MessageCodec's format
   * unchanged.
   */
  private static final MessageCodec CODEC = preferences.PreferencesCodec.INSTANCE;
  private static final String PREFERENCES =
      "dev.flutter.pigeon.shared_preferences_android.SharedPreferencesApi.";
  private static final String URL_LAUNCHER = "dev.flutter.pigeon.url_launcher_android.UrlLauncherApi.";
  private static final String VIDEO_PLAYER =
      "dev.flutter.pigeon.video_player_android.AndroidVideoPlayerApi.";
  private static final String PATH_PROVIDER = "dev.flutter.pigeon.path_provider_android.PathProviderApi.";
  /**
   * Operation names are listed in handler index order; each channel name is the prefix plus one of
   * them.
   */
  private static final List<String> PREFERENCE_OPERATIONS = List.of("remove", "setBool", "setString",
      "setInt", "setDouble", "setEncodedStringList", "setDeprecatedStringList", "clear", "getAll");
  private static final List<String> PATH_OPERATIONS = List.of("getTemporaryPath",
      "getApplicationSupportPath", "getApplicationDocumentsPath", "getApplicationCachePath",
      "getExternalStoragePath", "getExternalCachePaths", "getExternalStoragePaths");

  private final LoopbackMessenger messenger = new LoopbackMessenger();
  /**
   * The recording proxy fills this list; each test starts with a new, empty one because JUnit
   * builds a fresh instance per test.
   */
  private final List<String> calls = new ArrayList<>();

  /** An api that records each call and answers with result, or throws it when it is an exception. */
  @SuppressWarnings("unchecked")
  private <T> T recording(Class<T> type, Object result) {
    return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
        (proxy, method, args) -> {
          // A call with no arguments gets null args from the proxy and is recorded as []; other
          // calls are recorded like setBool[flutter.dark, false].
          calls.add(method.getName() + (args == null ? "[]" : Arrays.toString(args)));
          // The same result serves every method. For void methods it is ignored, and for a
          // primitive return type it must be the matching wrapper.
          if (result instanceof RuntimeException) {
            throw (RuntimeException) result;
          }
          return result;
        });
  }

  private Object send(String channel, Object... args) {
    // The arguments go as one list, matching how the handlers read them by position.
    return CODEC.decode(messenger.send(channel, CODEC.encode(Arrays.asList(args))));
  }

  @Test
  public void preferencesCallReachesTheApi() {
    PluginBridgeUtils.setUpSharedPreferencesApi(messenger, recording(preferences.PreferencesHost.class, true));
    // The proxy's true comes back wrapped in a one-item list.
    assertEquals(List.of(true), send(PREFERENCES + "setBool", "flutter.dark", false));
    assertEquals(List.of("setBool[flutter.dark, false]"), calls);
  }

  @Test
  public void preferenceChannelsShareOneTaskQueue() {
    PluginBridgeUtils.setUpSharedPreferencesApi(messenger, recording(preferences.PreferencesHost.class, true));
    Set<Object> queues = new HashSet<>();
    for (String operation : PREFERENCE_OPERATIONS) {
      queues.add(messenger.taskQueue(PREFERENCES + operation));
    }
    // All nine preference channels get one shared, non-null queue.
    assertEquals(1, queues.size());
    assertNotNull(queues.iterator().next());
  }

  @Test
  public void nullApiClearsEveryHandler() {
    PluginBridgeUtils.setUpSharedPreferencesApi(messenger, recording(preferences.PreferencesHost.class, true));
    PluginBridgeUtils.setUpSharedPreferencesApi(messenger, null);
    for (String operation : PREFERENCE_OPERATIONS) {
      // Once the handlers are cleared, the test expects a null reply rather than an encoded error.
      assertNull(messenger.send(PREFERENCES + operation, CODEC.encode(List.of("key"))));
    }
  }

  @Test
  public void throwingApiGivesTheErrorReply() {
    PluginBridgeUtils.setUpSharedPreferencesApi(messenger,
        recording(preferences.PreferencesHost.class, new IllegalStateException("disk full")));
    // The exception's class name and message replace the result; the call was recorded before it
    // threw.
    assertEquals(List.of("java.lang.IllegalStateException", "disk full"),
        send(PREFERENCES + "remove", "flutter.name"));
    assertEquals(List.of("remove[flutter.name]"), calls);
  }

  @Test
  public void urlLauncherCallReachesTheApiWithoutTaskQueue() {
    PluginBridgeUtils.setUpUrlLauncherApi(messenger, recording(urllauncher.UrlLauncherHost.class, true));
    assertEquals(List.of(true), send(URL_LAUNCHER + "openUrlInApp", "https://example.com"));
    assertEquals(List.of("openUrlInApp[https://example.com]"), calls);
    // A null message decodes to null; closeWebView reads no arguments, so it still succeeds and
    // returns an encoded reply.
    assertNotNull(messenger.send(URL_LAUNCHER + "closeWebView", null));
    // URL launcher channels are registered with a null task queue.
    assertNull(messenger.taskQueue(URL_LAUNCHER + "closeWebView"));
  }

  @Test
  public void videoPlayerCallsReachTheirOperations() {
    PluginBridgeUtils.setUpVideoPlayerApi(messenger, recording(videoplayer.VideoPlayerHost.class, 7L));
    // A void operation replies with a one-item list holding null; Arrays.asList is used because
    // List.of rejects null.
    assertEquals(Arrays.asList((Object) null), send(VIDEO_PLAYER + "setMixWithOthers", true));
    // 3L is sent as a Long, and the proxy's 7L comes back as the position.
    assertEquals(List.of(7L), send(VIDEO_PLAYER + "position", 3L));
    assertEquals(List.of("setMixWithOthers[true]", "position[3]"), calls);
    assertNull(messenger.taskQueue(VIDEO_PLAYER + "setMixWithOthers"));
  }

  @Test
  public void pathProviderCallReachesTheApiAndEachChannelHasItsOwnQueue() {
    PluginBridgeUtils.setUpPathProviderApi(messenger,
        recording(pathprovider.PathProviderHost.class, List.of("/sdcard/Music")));
    // The list result is nested inside the reply list.
    assertEquals(List.of(List.of("/sdcard/Music")), send(PATH_PROVIDER + "getExternalStoragePaths", "music"));
    assertEquals(List.of("getExternalStoragePaths[music]"), calls);
    Set<Object> queues = new HashSet<>();
    for (String operation : PATH_OPERATIONS) {
      queues.add(messenger.taskQueue(PATH_PROVIDER + operation));
    }
    // TaskQueue does not override equals, so seven entries mean seven distinct queues, one per
    // path channel.
    assertEquals(PATH_OPERATIONS.size(), queues.size());
  }

  @Test
  public void codecRoundTripsEveryValueType() {
    Map<Object, Object> map = new LinkedHashMap<>();
    map.put("text", "héllo");
    map.put(2L, Arrays.asList(null, false));
    // Covers every type byte: null, both booleans, an Integer, a Long above int range, a double,
    // an empty string, and a map with a non-ASCII string, a Long key and a nested list.
    List<Object> value = Arrays.asList(null, true, false, 5, 1L << 40, 2.5, "", map);
    // Only the Integer 5 changes, coming back as 5L.
    List<Object> expected = Arrays.asList(null, true, false, 5L, 1L << 40, 2.5, "", map);
    // List equality checks both order and element type, so 5 and 5L would not match.
    assertEquals(expected, CODEC.decode(CODEC.encode(value)));
  }
}
