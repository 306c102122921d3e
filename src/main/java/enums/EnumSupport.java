package enums;

/** Enum-like values are 1-based ordinals; switches on them work on 0-based indices. */
public final class EnumSupport {

  private EnumSupport() {
  }

  /** The ordinals 1 to count, in order. */
  public static int[] values(int count) {
    int[] values = new int[count];
    for (int i = 0; i < count; i++) {
      values[i] = i + 1;
    }
    return values;
  }

  /** The 0-based index of a 1-based value. */
  public static int ordinal(int value) {
    return value - 1;
  }
}
