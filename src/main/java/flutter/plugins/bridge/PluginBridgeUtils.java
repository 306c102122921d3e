/*
 * Static helpers for a plugin bridge. Four setUp methods bind Flutter pigeon message channels for
 * shared preferences, URL launcher, video player and path provider to a host API object, or clear
 * their handlers when that object is null. Lookup methods turn small ordinals into names and parse
 * some names back. Other helpers apply a fragment view's visibility, build encoder field
 * descriptors and billing results, join strings, return single-provider iterators, and throw on
 * unwanted values. No method keeps state between calls.
 */
package flutter.plugins.bridge;

import output.FieldWriter;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.android.billingclient.api.BillingResult;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import services.Provider;

/**
 * Declared abstract and holds only static members, so it is used without creating instances.
 */
public abstract class PluginBridgeUtils {

  /**
   * Creates nine channels on the messenger, one for each SharedPreferencesApi call. Each gets a
   * PreferencesHandler carrying the api and an index from 0 (remove) to 8 (getAll), in the order
   * the channels are created here. A null api sets a null handler on all nine instead.
   */
  public static void setUpSharedPreferencesApi(channels.Messenger messenger, preferences.PreferencesHost api) {
    // One task queue is made before any channel, and all nine channels share it. path provider
    // setup makes a separate queue for each channel instead.
    final queues.TaskQueue taskQueue = messenger.makeTaskQueue();
    shared.MessageChannel removeChannel = new shared.MessageChannel(messenger, "dev.flutter.pigeon.shared_preferences_android.SharedPreferencesApi.remove", preferences.PreferencesCodec.INSTANCE, taskQueue);
    if (api != null) {
      removeChannel.setMessageHandler(new preferences.PreferencesHandler(api, 0));
    } else {
      removeChannel.setMessageHandler(null);
    }
    shared.MessageChannel setBoolChannel = new shared.MessageChannel(messenger, "dev.flutter.pigeon.shared_preferences_android.SharedPreferencesApi.setBool", preferences.PreferencesCodec.INSTANCE, taskQueue);
    if (api != null) {
      setBoolChannel.setMessageHandler(new preferences.PreferencesHandler(api, 1));
    } else {
      setBoolChannel.setMessageHandler(null);
    }
    shared.MessageChannel setStringChannel = new shared.MessageChannel(messenger, "dev.flutter.pigeon.shared_preferences_android.SharedPreferencesApi.setString", preferences.PreferencesCodec.INSTANCE, taskQueue);
    if (api != null) {
      setStringChannel.setMessageHandler(new preferences.PreferencesHandler(api, 2));
    } else {
      setStringChannel.setMessageHandler(null);
    }
    shared.MessageChannel setIntChannel = new shared.MessageChannel(messenger, "dev.flutter.pigeon.shared_preferences_android.SharedPreferencesApi.setInt", preferences.PreferencesCodec.INSTANCE, taskQueue);
    if (api != null) {
      setIntChannel.setMessageHandler(new preferences.PreferencesHandler(api, 3));
    } else {
      setIntChannel.setMessageHandler(null);
    }
    shared.MessageChannel setDoubleChannel = new shared.MessageChannel(messenger, "dev.flutter.pigeon.shared_preferences_android.SharedPreferencesApi.setDouble", preferences.PreferencesCodec.INSTANCE, taskQueue);
    if (api != null) {
      setDoubleChannel.setMessageHandler(new preferences.PreferencesHandler(api, 4));
    } else {
      setDoubleChannel.setMessageHandler(null);
    }
    shared.MessageChannel setEncodedStringListChannel = new shared.MessageChannel(messenger, "dev.flutter.pigeon.shared_preferences_android.SharedPreferencesApi.setEncodedStringList", preferences.PreferencesCodec.INSTANCE, taskQueue);
    if (api != null) {
      setEncodedStringListChannel.setMessageHandler(new preferences.PreferencesHandler(api, 5));
    } else {
      setEncodedStringListChannel.setMessageHandler(null);
    }
    shared.MessageChannel setDeprecatedStringListChannel = new shared.MessageChannel(messenger, "dev.flutter.pigeon.shared_preferences_android.SharedPreferencesApi.setDeprecatedStringList", preferences.PreferencesCodec.INSTANCE, taskQueue);
    if (api != null) {
      setDeprecatedStringListChannel.setMessageHandler(new preferences.PreferencesHandler(api, 6));
    } else {
      setDeprecatedStringListChannel.setMessageHandler(null);
    }
    shared.MessageChannel clearChannel = new shared.MessageChannel(messenger, "dev.flutter.pigeon.shared_preferences_android.SharedPreferencesApi.clear", preferences.PreferencesCodec.INSTANCE, taskQueue);
    if (api != null) {
      clearChannel.setMessageHandler(new preferences.PreferencesHandler(api, 7));
    } else {
      clearChannel.setMessageHandler(null);
    }
    shared.MessageChannel getAllChannel = new shared.MessageChannel(messenger, "dev.flutter.pigeon.shared_preferences_android.SharedPreferencesApi.getAll", preferences.PreferencesCodec.INSTANCE, taskQueue);
    if (api != null) {
      getAllChannel.setMessageHandler(new preferences.PreferencesHandler(api, 8));
    } else {
      getAllChannel.setMessageHandler(null);
    }
  }

  /**
   * Same pattern for five UrlLauncherApi channels, with handler indices 0 to 4 in creation order.
   * It passes null as the task queue instead of making one.
   */
  public static void setUpUrlLauncherApi(channels.Messenger messenger, urllauncher.UrlLauncherHost api) {
    shared.MessageChannel canLaunchUrlChannel = new shared.MessageChannel(messenger, "dev.flutter.pigeon.url_launcher_android.UrlLauncherApi.canLaunchUrl", urllauncher.UrlLauncherCodec.INSTANCE, null);
    if (api != null) {
      canLaunchUrlChannel.setMessageHandler(new urllauncher.UrlLauncherHandler(api, 0));
    } else {
      canLaunchUrlChannel.setMessageHandler(null);
    }
    shared.MessageChannel launchUrlChannel = new shared.MessageChannel(messenger, "dev.flutter.pigeon.url_launcher_android.UrlLauncherApi.launchUrl", urllauncher.UrlLauncherCodec.INSTANCE, null);
    if (api != null) {
      launchUrlChannel.setMessageHandler(new urllauncher.UrlLauncherHandler(api, 1));
    } else {
      launchUrlChannel.setMessageHandler(null);
    }
    shared.MessageChannel openUrlInAppChannel = new shared.MessageChannel(messenger, "dev.flutter.pigeon.url_launcher_android.UrlLauncherApi.openUrlInApp", urllauncher.UrlLauncherCodec.INSTANCE, null);
    if (api != null) {
      openUrlInAppChannel.setMessageHandler(new urllauncher.UrlLauncherHandler(api, 2));
    } else {
      openUrlInAppChannel.setMessageHandler(null);
    }
    shared.MessageChannel supportsCustomTabsChannel = new shared.MessageChannel(messenger, "dev.flutter.pigeon.url_launcher_android.UrlLauncherApi.supportsCustomTabs", urllauncher.UrlLauncherCodec.INSTANCE, null);
    if (api != null) {
      supportsCustomTabsChannel.setMessageHandler(new urllauncher.UrlLauncherHandler(api, 3));
    } else {
      supportsCustomTabsChannel.setMessageHandler(null);
    }
    shared.MessageChannel closeWebViewChannel = new shared.MessageChannel(messenger, "dev.flutter.pigeon.url_launcher_android.UrlLauncherApi.closeWebView", urllauncher.UrlLauncherCodec.INSTANCE, null);
    if (api != null) {
      closeWebViewChannel.setMessageHandler(new urllauncher.UrlLauncherHandler(api, 4));
    } else {
      closeWebViewChannel.setMessageHandler(null);
    }
  }

  /**
   * Binds eleven AndroidVideoPlayerApi channels with null task queues. The handler indices do not
   * follow registration order: initialize takes 0, create through pause take 2 to 10, and
   * setMixWithOthers, registered last, takes 1.
   */
  public static void setUpVideoPlayerApi(channels.Messenger messenger, videoplayer.VideoPlayerHost api) {
    shared.MessageChannel initializeChannel = new shared.MessageChannel(messenger, "dev.flutter.pigeon.video_player_android.AndroidVideoPlayerApi.initialize", videoplayer.VideoPlayerCodec.INSTANCE, null);
    if (api != null) {
      initializeChannel.setMessageHandler(new videoplayer.VideoPlayerHandler(api, 0));
    } else {
      initializeChannel.setMessageHandler(null);
    }
    shared.MessageChannel createChannel = new shared.MessageChannel(messenger, "dev.flutter.pigeon.video_player_android.AndroidVideoPlayerApi.create", videoplayer.VideoPlayerCodec.INSTANCE, null);
    if (api != null) {
      createChannel.setMessageHandler(new videoplayer.VideoPlayerHandler(api, 2));
    } else {
      createChannel.setMessageHandler(null);
    }
    shared.MessageChannel disposeChannel = new shared.MessageChannel(messenger, "dev.flutter.pigeon.video_player_android.AndroidVideoPlayerApi.dispose", videoplayer.VideoPlayerCodec.INSTANCE, null);
    if (api != null) {
      disposeChannel.setMessageHandler(new videoplayer.VideoPlayerHandler(api, 3));
    } else {
      disposeChannel.setMessageHandler(null);
    }
    shared.MessageChannel setLoopingChannel = new shared.MessageChannel(messenger, "dev.flutter.pigeon.video_player_android.AndroidVideoPlayerApi.setLooping", videoplayer.VideoPlayerCodec.INSTANCE, null);
    if (api != null) {
      setLoopingChannel.setMessageHandler(new videoplayer.VideoPlayerHandler(api, 4));
    } else {
      setLoopingChannel.setMessageHandler(null);
    }
    shared.MessageChannel setVolumeChannel = new shared.MessageChannel(messenger, "dev.flutter.pigeon.video_player_android.AndroidVideoPlayerApi.setVolume", videoplayer.VideoPlayerCodec.INSTANCE, null);
    if (api != null) {
      setVolumeChannel.setMessageHandler(new videoplayer.VideoPlayerHandler(api, 5));
    } else {
      setVolumeChannel.setMessageHandler(null);
    }
    shared.MessageChannel setPlaybackSpeedChannel = new shared.MessageChannel(messenger, "dev.flutter.pigeon.video_player_android.AndroidVideoPlayerApi.setPlaybackSpeed", videoplayer.VideoPlayerCodec.INSTANCE, null);
    if (api != null) {
      setPlaybackSpeedChannel.setMessageHandler(new videoplayer.VideoPlayerHandler(api, 6));
    } else {
      setPlaybackSpeedChannel.setMessageHandler(null);
    }
    shared.MessageChannel playChannel = new shared.MessageChannel(messenger, "dev.flutter.pigeon.video_player_android.AndroidVideoPlayerApi.play", videoplayer.VideoPlayerCodec.INSTANCE, null);
    if (api != null) {
      playChannel.setMessageHandler(new videoplayer.VideoPlayerHandler(api, 7));
    } else {
      playChannel.setMessageHandler(null);
    }
    shared.MessageChannel positionChannel = new shared.MessageChannel(messenger, "dev.flutter.pigeon.video_player_android.AndroidVideoPlayerApi.position", videoplayer.VideoPlayerCodec.INSTANCE, null);
    if (api != null) {
      positionChannel.setMessageHandler(new videoplayer.VideoPlayerHandler(api, 8));
    } else {
      positionChannel.setMessageHandler(null);
    }
    shared.MessageChannel seekToChannel = new shared.MessageChannel(messenger, "dev.flutter.pigeon.video_player_android.AndroidVideoPlayerApi.seekTo", videoplayer.VideoPlayerCodec.INSTANCE, null);
    if (api != null) {
      seekToChannel.setMessageHandler(new videoplayer.VideoPlayerHandler(api, 9));
    } else {
      seekToChannel.setMessageHandler(null);
    }
    shared.MessageChannel pauseChannel = new shared.MessageChannel(messenger, "dev.flutter.pigeon.video_player_android.AndroidVideoPlayerApi.pause", videoplayer.VideoPlayerCodec.INSTANCE, null);
    if (api != null) {
      pauseChannel.setMessageHandler(new videoplayer.VideoPlayerHandler(api, 10));
    } else {
      pauseChannel.setMessageHandler(null);
    }
    shared.MessageChannel setMixWithOthersChannel = new shared.MessageChannel(messenger, "dev.flutter.pigeon.video_player_android.AndroidVideoPlayerApi.setMixWithOthers", videoplayer.VideoPlayerCodec.INSTANCE, null);
    if (api != null) {
      // Gets index 1, which was skipped above, even though this channel is registered after pause
      // at 10.
      setMixWithOthersChannel.setMessageHandler(new videoplayer.VideoPlayerHandler(api, 1));
    } else {
      setMixWithOthersChannel.setMessageHandler(null);
    }
  }

  /**
   * Maps ordinals 1 to 4 to response names, for example 3 to FATAL_ERROR. Any other value,
   * including 0, returns the four-letter string "null", not a null reference.
   */
  public static String billingResponseName(int billingResponse) {
    switch (billingResponse) {
      case 1:
        return "OK";
      case 2:
        return "TRANSIENT_ERROR";
      case 3:
        return "FATAL_ERROR";
      case 4:
        return "INVALID_PAYLOAD";
      default:
        return "null";
    }
  }

  /**
   * Ordinals 1 to 4 map to IDLE, QUEUING, QUEUED and RUNNING. Any other value returns the string
   * "null".
   */
  public static String backoffStateName(int backoffState) {
    return switch (backoffState) {
      case 1 -> "IDLE";
      case 2 -> "QUEUING";
      case 3 -> "QUEUED";
      case 4 -> "RUNNING";
      default -> "null";
    };
  }

  /**
   * Ordinals 1 to 6 map to network type names. Values outside that range return the string "null".
   * isNetworkUnmetered reads the same ordinals.
   */
  public static String networkTypeName(int networkType) {
    return switch (networkType) {
      case 1 -> "NOT_REQUIRED";
      case 2 -> "CONNECTED";
      case 3 -> "UNMETERED";
      case 4 -> "NOT_ROAMING";
      case 5 -> "METERED";
      case 6 -> "TEMPORARILY_UNMETERED";
      default -> "null";
    };
  }

  /**
   * Returns the string "null" for values outside 1 to 6. workStateNameOrThrow has the same mapping
   * but throws instead.
   */
  public static String workStateName(int state) {
    return switch (state) {
      case 1 -> "ENQUEUED";
      case 2 -> "RUNNING";
      case 3 -> "SUCCEEDED";
      case 4 -> "FAILED";
      case 5 -> "BLOCKED";
      case 6 -> "CANCELLED";
      default -> "null";
    };

  }

  /**
   * Matching is exact and case-sensitive: "opaque" gives 1 and "transparent" gives 2. "Opaque" or
   * any other text throws IllegalArgumentException naming the input. A null input throws
   * NullPointerException before the switch runs.
   */
  public static int parseBackgroundMode(String str) {
    if (str == null) {
      throw new NullPointerException("Name is null");
    }
    switch (str) {
      case "opaque":
        return 1;
      case "transparent":
        return 2;
      default:
        throw new IllegalArgumentException("No enum constant io.flutter.embedding.android.FlutterActivityLaunchConfigs.BackgroundMode." + str);
    }
  }

  /**
   * Forwards the index and the value to writer.write, with a constant 0 as the middle argument.
   */
  public static void encodeIntField(FieldWriter writer, values.FieldValue fieldValue, int index) {
    writer.write(index, 0, fieldValue);
  }

  /**
   * visibility is first converted by EnumSupport.ordinal, and the switch then acts on the result.
   */
  public static final void applyVisibility(int visibility, View fragmentView,
                                           ViewGroup container) {
    int targetState = enums.EnumSupport.ordinal(visibility);
    // 0 removes the view, 1 shows it, 2 hides it as GONE, 3 as INVISIBLE
    switch (targetState) {
      case 1:
        // The message is built only when VERBOSE logging is enabled for the FragmentManager tag,
        // so the string concatenation is skipped otherwise.
        if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
          Log.v("FragmentManager", "SpecialEffectsController: Setting view " + fragmentView + " to VISIBLE");
        }
        // A view whose parent is not a ViewGroup, including one with no parent, is added to
        // container before it is shown. A view already inside some ViewGroup stays there, even if
        // that group is not container.
        if (!(fragmentView.getParent() instanceof ViewGroup)) {
          if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
            Log.v("FragmentManager", "SpecialEffectsController: Adding view " + fragmentView + " to Container " + container);
          }
          container.addView(fragmentView);
        }
        fragmentView.setVisibility(View.VISIBLE);
        break;
      case 2:
        if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
          Log.v("FragmentManager", "SpecialEffectsController: Setting view " + fragmentView + " to GONE");
        }
        fragmentView.setVisibility(View.GONE);
        break;
      case 3:
        if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
          Log.v("FragmentManager", "SpecialEffectsController: Setting view " + fragmentView + " to INVISIBLE");
        }
        fragmentView.setVisibility(View.INVISIBLE);
        break;
      case 0:
        // Removal uses the view's actual parent, not container. If the parent is not a ViewGroup,
        // or is null, the view is left as it is.
        ViewParent parent = fragmentView.getParent();
        ViewGroup parentViewGroup = null;
        if (parent instanceof ViewGroup) {
          parentViewGroup = (ViewGroup) parent;
        }
        if (parentViewGroup != null) {
          if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
            Log.v("FragmentManager", "SpecialEffectsController: Removing view " + fragmentView
                + " from container "
                + parentViewGroup);
          }
          parentViewGroup.removeView(fragmentView);
        }
        break;
      // Any other ordinal leaves the view unchanged.
      default:
        break;
    }
  }

  /**
   * Searches the ordinals from EnumSupport.values(4) for the one whose rotationDegrees equals
   * degrees. For example, 90 matches ordinal 2. Only 0, 90, 180 and 270 can match, so -90 or 360
   * throws IllegalArgumentException. An ordinal outside 1 to 4 would throw inside rotationDegrees.
   */
  public static int indexFromRotationDegrees(int degrees) {
    for (int result : enums.EnumSupport.values(4)) {
      if (rotationDegrees(result) == degrees) {
        return result;
      }
    }
    throw new IllegalArgumentException("Invalid rotation degrees specified: " + degrees);
  }

  /**
   * Ordinals 1 to 4 map to 0, 90, 180 and 270 degrees, in steps of 90. Any other ordinal throws
   * NullPointerException through throw null.
   */
  public static int rotationDegrees(int rotationDegreesOrdinal) {
    switch (rotationDegreesOrdinal) {
      case 1:
        return 0;
      case 2:
        return 90;
      case 3:
        return 180;
      case 4:
        return 270;
      default:
        throw null;
    }
  }

  /**
   * Ordinals 1 to 4 map to the four DeviceOrientation names. Other values throw
   * NullPointerException.
   */
  public static String orientationName(int orientationOrdinal) {
    switch (orientationOrdinal) {
      case 1:
        return "DeviceOrientation.portraitUp";
      case 2:
        return "DeviceOrientation.portraitDown";
      case 3:
        return "DeviceOrientation.landscapeLeft";
      case 4:
        return "DeviceOrientation.landscapeRight";
      default:
        throw null;
    }
  }

  /**
   * Ordinal 1 maps to a null reference, not a string, and 2 to 5 map to HapticFeedbackType names.
   * Other values throw NullPointerException.
   */
  public static String hapticFeedbackName(int type) {
    switch (type) {
      case 1:
        return null;
      case 2:
        return "HapticFeedbackType.lightImpact";
      case 3:
        return "HapticFeedbackType.mediumImpact";
      case 4:
        return "HapticFeedbackType.heavyImpact";
      case 5:
        return "HapticFeedbackType.selectionClick";
      default:
        throw null;
    }
  }

  /**
   * Returns the first ordinal whose name matches type. For example,
   * "HapticFeedbackType.heavyImpact" gives 4, and a null type matches the ordinal whose name is
   * null. No match throws NoSuchFieldException.
   */
  public static int parseHapticFeedbackType(String type)
      throws NoSuchFieldException {
    for (int value : enums.EnumSupport.values(5)) {
      final String name = hapticFeedbackName(value);
      // The both-null test comes first and equals is called only on a non-null name, so the null
      // name for ordinal 1 never causes a NullPointerException.
      if ((name == null && type == null) || (name != null && name.equals(type))) {
        return value;
      }
    }
    throw new NoSuchFieldException("No such HapticFeedbackType: " + type);
  }

  /**
   * Ordinals 1 and 2 map to click and alert. Other values throw NullPointerException.
   */
  public static String soundTypeName(int soundType) {
    switch (soundType) {
      case 1:
        return "SystemSoundType.click";
      case 2:
        return "SystemSoundType.alert";
      default:
        throw null;
    }
  }

  /**
   * soundTypeName never returns null for ordinals 1 and 2, so equals is called on the name. A null
   * type matches nothing and ends in NoSuchFieldException.
   */
  public static int parseSoundType(String type)
      throws NoSuchFieldException {
    for (int value : enums.EnumSupport.values(2)) {
      if (soundTypeName(value).equals(type)) {
        return value;
      }
    }
    throw new NoSuchFieldException("No such SoundType: " + type);
  }

  /**
   * Ordinals 1 to 4 map to SystemUiMode names. Other values throw NullPointerException.
   */
  public static String systemUiModeName(int systemUiMode) {
    switch (systemUiMode) {
      case 1:
        return "SystemUiMode.leanBack";
      case 2:
        return "SystemUiMode.immersive";
      case 3:
        return "SystemUiMode.immersiveSticky";
      case 4:
        return "SystemUiMode.edgeToEdge";
      default:
        throw null;
    }
  }

  /**
   * Ordinals 1 to 4 map to TextCapitalization names, with none last at 4. Other values throw
   * NullPointerException.
   */
  public static String textCapitalizationName(int textCapitalization) {
    switch (textCapitalization) {
      case 1:
        return "TextCapitalization.characters";
      case 2:
        return "TextCapitalization.words";
      case 3:
        return "TextCapitalization.sentences";
      case 4:
        return "TextCapitalization.none";
      default:
        throw null;
    }
  }

  /**
   * Returns bare "light" or "dark" with no type prefix, unlike the other name lookups. Other
   * values throw NullPointerException.
   */
  public static String brightnessName(int brightness) {
    switch (brightness) {
      case 1:
        return "light";
      case 2:
        return "dark";
      default:
        throw null;
    }
  }


  /**
   * Uses the ordinals of networkTypeName. It returns true for 3, 4 and 6 (UNMETERED, NOT_ROAMING
   * and TEMPORARILY_UNMETERED) and false for 1, 2, 5 and any other value.
   */
  public static final boolean isNetworkUnmetered(int networkType) {
    switch (networkType) {
      case 4:
      case 3:
      case 6:
        return true;
      case 1:
      case 2:
      case 5:
      default:
        return false;
    }
  }

  /**
   * Adds the built tag to the given builder as a property and then builds the spec. The builder is
   * changed by this call, so each descriptor needs its own builder, as the encoders' static
   * initializers do.
   */
  public static encoding.FieldSpec buildFieldDescriptor(tags.FieldTag fieldTag, shared.DescriptorBuilder builder) {
    builder.withProperty(fieldTag.build());
    return builder.build();
  }

  /**
   * Builds a BillingResult from a response code and a debug message through the billing library's
   * builder.
   */
  public static BillingResult buildBillingResult(int responseCode, String debugMessage) {
    return BillingResult.newBuilder()
        .setResponseCode(responseCode)
        .setDebugMessage(debugMessage)
        .build();
  }

  /**
   * For example, ("id=", 5, ";") gives "id=5;". A null prefix makes the StringBuilder constructor
   * throw NullPointerException.
   */
  public static String concatWithInt(String prefix, int value, String suffix) {
    StringBuilder buffer = new StringBuilder(prefix);
    buffer.append(value);
    buffer.append(suffix);
    return buffer.toString();
  }

  /**
   * For example, ("size ", 3, "x", 4) gives "size 3x4".
   */
  public static String concatWithInts(String prefix, int value1, String separator, int value2) {
    StringBuilder buffer = new StringBuilder(prefix);
    buffer.append(value1);
    buffer.append(separator);
    buffer.append(value2);
    return buffer.toString();
  }

  /**
   * A null a throws NullPointerException in the StringBuilder constructor, while a null b or c is
   * appended as the text "null".
   */
  public static String concatStrings(String a, String b, String c) {
    return new StringBuilder(a).append(b).append(c).toString();
  }

  /**
   * Appends to the caller's builder and returns its whole contents, not just the added part. For
   * example, a builder holding "id" with 7 and ':' returns "id7:" and keeps that text.
   */
  public static String appendIntAndChar(StringBuilder stringBuilder, int value, char suffix) {
    stringBuilder.append(value);
    stringBuilder.append(suffix);
    return stringBuilder.toString();
  }

  /**
   * Returns an iterator over a single newly created platform.DefaultProvider. Any Throwable raised
   * while building it is rethrown as ServiceConfigurationError, keeping its message and cause.
   */
  public static Iterator loadDefaultProviders() {
    try {
      return Arrays.asList(new Provider[]{new platform.DefaultProvider()}).iterator();
    } catch (Throwable th) {
      throw new ServiceConfigurationError(th.getMessage(), th);
    }
  }

  /**
   * Registers two service classes, each mapped to its provider class, with A registered before B.
   */
  public static void registerProviders(registry.ServiceRegistry serviceRegistry, Class serviceClassA, Class providerA, Class serviceClassB, Class providerB) {
    serviceRegistry
        .register(serviceClassA)
        .provides(providerA);
        
    serviceRegistry
        .register(serviceClassB)
        .provides(providerB);
  }

  // Throws unless the value is null.
  public static void requireNull(Object value) {
    // ClientMetricsRootEncoder.encode relies on this check to accept only null.
    if (value != null) {
      throw new ClassCastException();
    }
  }

  /**
   * Returns an iterator over a single newly created platform.DefaultExtension. Failures are
   * wrapped in ServiceConfigurationError in the same way as loadDefaultProviders.
   */
  public static Iterator loadDefaultExtensions() {
    try {
      return Arrays.asList(new extensions.Extension[]{new platform.DefaultExtension()}).iterator();
    } catch (Throwable th) {
      throw new ServiceConfigurationError(th.getMessage(), th);
    }
  }

  /**
   * Ignores its argument and always throws a ClassCastException with no message.
   */
  public static void throwClassCast(Object value) {
    throw new ClassCastException();
  }

  /**
   * Same ordinal-to-name mapping as workStateName, but a value outside 1 to 6 throws
   * NullPointerException instead of returning "null".
   */
  public static String workStateNameOrThrow(int state) {
    return switch (state) {
      case 1 -> "ENQUEUED";
      case 2 -> "RUNNING";
      case 3 -> "SUCCEEDED";
      case 4 -> "FAILED";
      case 5 -> "BLOCKED";
      case 6 -> "CANCELLED";
      default -> throw null;
    };
  }

  /**
   * Binds seven PathProviderApi channels with handler indices 0 to 6 in creation order. Each
   * channel gets its own task queue from the messenger. A null api clears every handler.
   */
  public static void setUpPathProviderApi(channels.Messenger messenger,
      pathprovider.PathProviderHost api) {
    queues.TaskQueue temporaryPathQueue = messenger.makeTaskQueue();
    shared.MessageChannel temporaryPathChannel = new shared.MessageChannel(messenger,
        "dev.flutter.pigeon.path_provider_android.PathProviderApi.getTemporaryPath",
        pathprovider.PathProviderCodec.INSTANCE, temporaryPathQueue);
    if (api != null) {
      temporaryPathChannel.setMessageHandler(new pathprovider.PathProviderHandler(
          api, 0));
    } else {
      temporaryPathChannel.setMessageHandler(null);
    }
    queues.TaskQueue applicationSupportPathQueue = messenger.makeTaskQueue();
    shared.MessageChannel applicationSupportPathChannel = new shared.MessageChannel(messenger,
        "dev.flutter.pigeon.path_provider_android.PathProviderApi.getApplicationSupportPath",
        pathprovider.PathProviderCodec.INSTANCE, applicationSupportPathQueue);
    if (api != null) {
      applicationSupportPathChannel.setMessageHandler(
          new pathprovider.PathProviderHandler(api, 1));
    } else {
      applicationSupportPathChannel.setMessageHandler(null);
    }
    queues.TaskQueue applicationDocumentsPathQueue = messenger.makeTaskQueue();
    shared.MessageChannel applicationDocumentsPathChannel = new shared.MessageChannel(messenger,
        "dev.flutter.pigeon.path_provider_android.PathProviderApi.getApplicationDocumentsPath",
        pathprovider.PathProviderCodec.INSTANCE, applicationDocumentsPathQueue);
    if (api != null) {
      applicationDocumentsPathChannel.setMessageHandler(
          new pathprovider.PathProviderHandler(api, 2));
    } else {
      applicationDocumentsPathChannel.setMessageHandler(null);
    }
    queues.TaskQueue applicationCachePathQueue = messenger.makeTaskQueue();
    shared.MessageChannel applicationCachePathChannel = new shared.MessageChannel(messenger,
        "dev.flutter.pigeon.path_provider_android.PathProviderApi.getApplicationCachePath",
        pathprovider.PathProviderCodec.INSTANCE, applicationCachePathQueue);
    if (api != null) {
      applicationCachePathChannel.setMessageHandler(
          new pathprovider.PathProviderHandler(api, 3));
    } else {
      applicationCachePathChannel.setMessageHandler(null);
    }
    queues.TaskQueue externalStoragePathQueue = messenger.makeTaskQueue();
    shared.MessageChannel externalStoragePathChannel = new shared.MessageChannel(messenger,
        "dev.flutter.pigeon.path_provider_android.PathProviderApi.getExternalStoragePath",
        pathprovider.PathProviderCodec.INSTANCE, externalStoragePathQueue);
    if (api != null) {
      externalStoragePathChannel.setMessageHandler(
          new pathprovider.PathProviderHandler(api, 4));
    } else {
      externalStoragePathChannel.setMessageHandler(null);
    }
    queues.TaskQueue externalCachePathsQueue = messenger.makeTaskQueue();
    shared.MessageChannel externalCachePathsChannel = new shared.MessageChannel(messenger,
        "dev.flutter.pigeon.path_provider_android.PathProviderApi.getExternalCachePaths",
        pathprovider.PathProviderCodec.INSTANCE, externalCachePathsQueue);
    if (api != null) {
      externalCachePathsChannel.setMessageHandler(
          new pathprovider.PathProviderHandler(api, 5));
    } else {
      externalCachePathsChannel.setMessageHandler(null);
    }
    queues.TaskQueue externalStoragePathsQueue = messenger.makeTaskQueue();
    shared.MessageChannel externalStoragePathsChannel = new shared.MessageChannel(messenger,
        "dev.flutter.pigeon.path_provider_android.PathProviderApi.getExternalStoragePaths",
        pathprovider.PathProviderCodec.INSTANCE, externalStoragePathsQueue);
    if (api != null) {
      externalStoragePathsChannel.setMessageHandler(
          new pathprovider.PathProviderHandler(api, 6));
    } else {
      externalStoragePathsChannel.setMessageHandler(null);
    }
  }

}
