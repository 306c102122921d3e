package shared;

import java.util.ArrayList;
import java.util.List;

/** Collects a field's properties; build() makes the FieldSpec that carries them. */
public final class DescriptorBuilder {
  private final String name;
  private final List<Object> properties = new ArrayList<>();

  public DescriptorBuilder(String name) {
    this.name = name;
  }

  public DescriptorBuilder withProperty(Object property) {
    properties.add(property);
    return this;
  }

  public encoding.FieldSpec build() {
    return new encoding.FieldSpec(name, List.copyOf(properties));
  }
}
