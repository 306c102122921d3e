package encoding;

import java.util.List;

/** A field's name and properties, such as its tags.FieldTag. */
public final class FieldSpec {
  public final String name;
  public final List<Object> properties;

  public FieldSpec(String name, List<Object> properties) {
    this.name = name;
    this.properties = properties;
  }

  public static shared.DescriptorBuilder builder(String name) {
    return new shared.DescriptorBuilder(name);
  }

  /** A spec with no properties. */
  public static FieldSpec named(String name) {
    return new FieldSpec(name, List.of());
  }
}
