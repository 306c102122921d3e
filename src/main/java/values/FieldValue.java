package values;

/** A value that a FieldWriter writes; the caller's own. */
public interface FieldValue {
}
