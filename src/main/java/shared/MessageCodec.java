/*
 * Turns values into bytes and back with DataOutputStream and DataInputStream, so numbers and
 * lengths are big-endian. encode and decode wrap the private recursive write and read, and rethrow
 * IOException as UncheckedIOException. Lists and maps nest by recursion: each item, and each key
 * and value, is written as its own tagged value.
 */
package shared;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The codec that the channels share. Each value is a type byte and its content: null, booleans,
 * whole numbers (Integer or Long, read back as Long), doubles, strings, and lists and maps of them.
 */
public class MessageCodec {
  /**
   * These are type bytes; read must map each one back exactly as write emits it, or encoded
   * messages decode wrongly.
   */
  private static final int NULL = 0;
  private static final int TRUE = 1;
  private static final int FALSE = 2;
  private static final int LONG = 3;
  private static final int DOUBLE = 4;
  private static final int STRING = 5;
  private static final int LIST = 6;
  private static final int MAP = 7;

  public byte[] encode(Object value) {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    try {
      write(new DataOutputStream(bytes), value);
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
    return bytes.toByteArray();
  }

  /** A null message decodes to null. */
  public Object decode(byte[] message) {
    if (message == null) {
      return null;
    }
    try {
      return read(new DataInputStream(new ByteArrayInputStream(message)));
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  private static void write(DataOutputStream out, Object value) throws IOException {
    if (value == null) {
      out.writeByte(NULL);
    } else if (value instanceof Boolean flag) {
      out.writeByte(flag ? TRUE : FALSE);
    } else if (value instanceof Integer || value instanceof Long) {
      out.writeByte(LONG);
      out.writeLong(((Number) value).longValue());
    } else if (value instanceof Double number) {
      out.writeByte(DOUBLE);
      out.writeDouble(number);
    } else if (value instanceof String text) {
      // The length written is the UTF-8 byte count, not the char count: "é" is 1 char but 2 bytes.
      byte[] utf8 = text.getBytes(StandardCharsets.UTF_8);
      out.writeByte(STRING);
      out.writeInt(utf8.length);
      out.write(utf8);
    } else if (value instanceof List<?> list) {
      out.writeByte(LIST);
      // Counts are written ahead of the items so that read can size its loop; a map counts its
      // entries, and each entry is written as key then value.
      out.writeInt(list.size());
      for (Object item : list) {
        write(out, item);
      }
    } else if (value instanceof Map<?, ?> map) {
      out.writeByte(MAP);
      out.writeInt(map.size());
      for (Map.Entry<?, ?> entry : map.entrySet()) {
        write(out, entry.getKey());
        write(out, entry.getValue());
      }
    } else {
      // Arrays, sets and other unlisted types also end here.
      throw new IllegalArgumentException("Unsupported value: " + value.getClass().getName());
    }
  }

  private static Object read(DataInputStream in) throws IOException {
    // The byte is read unsigned, so the error message shows 0 to 255. Input that runs short raises
    // EOFException, which decode rethrows unchecked.
    int type = in.readUnsignedByte();
    switch (type) {
      case NULL:
        return null;
      case TRUE:
        return true;
      case FALSE:
        return false;
      case LONG:
        return in.readLong();
      case DOUBLE:
        return in.readDouble();
      case STRING:
        byte[] utf8 = new byte[in.readInt()];
        in.readFully(utf8);
        return new String(utf8, StandardCharsets.UTF_8);
      case LIST:
        int size = in.readInt();
        List<Object> list = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
          list.add(read(in));
        }
        return list;
      case MAP:
        int entries = in.readInt();
        // LinkedHashMap keeps the encoded entry order; a repeated key keeps its last value.
        Map<Object, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < entries; i++) {
          // The key is read before the value because Java evaluates arguments left to right.
          map.put(read(in), read(in));
        }
        return map;
      default:
        throw new IllegalArgumentException("Unknown type byte: " + type);
    }
  }
}
