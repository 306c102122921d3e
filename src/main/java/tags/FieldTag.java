package tags;

/** A field's tag number. The encoders set tag, and build() gives the property a FieldSpec carries. */
public final class FieldTag {
  public int tag;

  public static FieldTag create() {
    return new FieldTag();
  }

  /** A copy, so that later changes to this one leave the built property as it was. */
  public FieldTag build() {
    FieldTag built = new FieldTag();
    built.tag = tag;
    return built;
  }
}
