/*
 * Pins the behaviour of the static helpers in PluginBridgeUtils by calling each one directly and
 * asserting its result or the exception it throws. The helpers fall into name lookups by ordinal
 * and their reverse parsers, a network check, billing and string builders, service loading and
 * registration, field encoding, and cast guards. Each test builds its own inputs, so none depends
 * on another or on order.
 */
package flutter.plugins.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.android.billingclient.api.BillingResult;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import org.junit.Test;

public class PluginBridgeUtilsTest {

  @Test
  public void namesFromOrdinals() {
    assertEquals("INVALID_PAYLOAD", PluginBridgeUtils.billingResponseName(4));
    // A missing entry comes back as the four-letter string "null", not as a Java null, for the
    // billing, backoff, network and work-state lookups.
    assertEquals("null", PluginBridgeUtils.billingResponseName(0));
    assertEquals("QUEUED", PluginBridgeUtils.backoffStateName(3));
    assertEquals("null", PluginBridgeUtils.backoffStateName(5));
    assertEquals("METERED", PluginBridgeUtils.networkTypeName(5));
    assertEquals("null", PluginBridgeUtils.networkTypeName(7));
    assertEquals("CANCELLED", PluginBridgeUtils.workStateName(6));
    assertEquals("null", PluginBridgeUtils.workStateName(7));
    assertEquals("BLOCKED", PluginBridgeUtils.workStateNameOrThrow(5));
    // Unlike workStateName, the OrThrow variant and the orientation and brightness lookups fail
    // with NullPointerException on an ordinal they do not map.
    assertThrows(NullPointerException.class, () -> PluginBridgeUtils.workStateNameOrThrow(7));
    assertEquals("DeviceOrientation.portraitDown", PluginBridgeUtils.orientationName(2));
    assertThrows(NullPointerException.class, () -> PluginBridgeUtils.orientationName(0));
    assertEquals("SystemUiMode.edgeToEdge", PluginBridgeUtils.systemUiModeName(4));
    assertEquals("TextCapitalization.words", PluginBridgeUtils.textCapitalizationName(2));
    assertEquals("dark", PluginBridgeUtils.brightnessName(2));
    assertThrows(NullPointerException.class, () -> PluginBridgeUtils.brightnessName(3));
  }

  @Test
  public void parsesNamesBackToOrdinals() throws Exception {
    assertEquals(2, PluginBridgeUtils.parseBackgroundMode("transparent"));
    assertThrows(NullPointerException.class, () -> PluginBridgeUtils.parseBackgroundMode(null));
    // Parsing is case-sensitive: "transparent" gives 2 but "Opaque" is rejected.
    assertThrows(IllegalArgumentException.class, () -> PluginBridgeUtils.parseBackgroundMode("Opaque"));

    assertNull(PluginBridgeUtils.hapticFeedbackName(1));
    // A null name parses to 1, the same ordinal whose name lookup above gives null, so the two
    // round-trip.
    assertEquals(1, PluginBridgeUtils.parseHapticFeedbackType(null));
    assertEquals(5, PluginBridgeUtils.parseHapticFeedbackType("HapticFeedbackType.selectionClick"));
    // Only the full "HapticFeedbackType." form parses; the bare constant name does not.
    assertThrows(NoSuchFieldException.class, () -> PluginBridgeUtils.parseHapticFeedbackType("lightImpact"));

    assertEquals(2, PluginBridgeUtils.parseSoundType("SystemSoundType.alert"));
    assertThrows(NoSuchFieldException.class, () -> PluginBridgeUtils.parseSoundType("click"));
    assertThrows(NoSuchFieldException.class, () -> PluginBridgeUtils.parseSoundType(null));

    assertEquals(180, PluginBridgeUtils.rotationDegrees(3));
    // Index and degrees map both ways: index 3 gives 180 and 180 gives back 3, while 0 degrees
    // gives index 1.
    assertEquals(3, PluginBridgeUtils.indexFromRotationDegrees(180));
    assertEquals(1, PluginBridgeUtils.indexFromRotationDegrees(0));
    IllegalArgumentException invalid = assertThrows(IllegalArgumentException.class,
        () -> PluginBridgeUtils.indexFromRotationDegrees(360));
    // The message carries the rejected value itself, here 360.
    assertEquals("Invalid rotation degrees specified: 360", invalid.getMessage());
    assertThrows(NullPointerException.class, () -> PluginBridgeUtils.rotationDegrees(5));
  }

  @Test
  public void unmeteredNetworkTypes() {
    List<Integer> unmetered = new ArrayList<>();
    // Sweeps ordinals 0 through 7 so the test fixes the full set of unmetered types, not just one
    // member.
    for (int type = 0; type <= 7; type++) {
      if (PluginBridgeUtils.isNetworkUnmetered(type)) {
        unmetered.add(type);
      }
    }
    assertEquals(List.of(3, 4, 6), unmetered);
  }

  @Test
  public void buildsBillingResult() {
    BillingResult result = PluginBridgeUtils.buildBillingResult(7, "Item already owned");
    assertEquals(7, result.getResponseCode());
    assertEquals("Item already owned", result.getDebugMessage());
  }

  @Test
  public void stringHelpers() {
    assertEquals("id=5;", PluginBridgeUtils.concatWithInt("id=", 5, ";"));
    assertThrows(NullPointerException.class, () -> PluginBridgeUtils.concatWithInt(null, 5, ";"));
    assertEquals("size 3x4", PluginBridgeUtils.concatWithInts("size ", 3, "x", 4));
    // A null middle argument is written as "null", as Java string concatenation does.
    assertEquals("anull!", PluginBridgeUtils.concatStrings("a", null, "!"));
    StringBuilder builder = new StringBuilder("v");
    assertEquals("v7;", PluginBridgeUtils.appendIntAndChar(builder, 7, ';'));
    // The helper appends to the caller's builder in place as well as returning its contents.
    assertEquals("v7;", builder.toString());
  }

  @Test
  public void loadsDefaultProviderAndExtension() {
    Iterator<?> providers = PluginBridgeUtils.loadDefaultProviders();
    assertTrue(providers.next() instanceof platform.DefaultProvider);
    // Each loader must yield exactly one instance, the default one.
    assertTrue(!providers.hasNext());
    Iterator<?> extensions = PluginBridgeUtils.loadDefaultExtensions();
    assertTrue(extensions.next() instanceof platform.DefaultExtension);
    assertTrue(!extensions.hasNext());
  }

  @Test
  public void registersProviderPairsInOrder() {
    registry.ServiceRegistry registry = new registry.ServiceRegistry();
    // Arguments come as alternating interface and implementation classes; the registry must record
    // them as pairs in the order given.
    PluginBridgeUtils.registerProviders(registry, services.Provider.class,
        platform.DefaultProvider.class, extensions.Extension.class, platform.DefaultExtension.class);
    assertEquals(List.of(Map.entry(services.Provider.class, platform.DefaultProvider.class),
        Map.entry(extensions.Extension.class, platform.DefaultExtension.class)), registry.pairs);
  }

  @Test
  public void encodesIntFieldAtIndexWithTypeZero() {
    values.FieldValue value = new values.FieldValue() {};
    List<Object> written = new ArrayList<>();
    PluginBridgeUtils.encodeIntField((index, type, fieldValue) -> {
      written.add(index);
      written.add(type);
      written.add(fieldValue);
    }, value, 9);
    // The callback gets the index passed last (9), a type of 0, and the same value object.
    assertEquals(List.of(9, 0, value), written);
  }

  @Test
  public void guards() {
    PluginBridgeUtils.requireNull(null);
    // requireNull accepts only null; any other object raises ClassCastException.
    assertThrows(ClassCastException.class, () -> PluginBridgeUtils.requireNull("x"));
    // throwClassCast raises even when given null.
    assertThrows(ClassCastException.class, () -> PluginBridgeUtils.throwClassCast(null));
  }
}
