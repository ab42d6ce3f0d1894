/*
 * Turns blob column values into byte arrays and back with Java object serialization: serialize
 * writes one object, deserialize reads one back. Each method wraps a stream failure in an
 * IllegalArgumentException that keeps the cause.
 */
package util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/** The blob columns: a value is stored as its Java serialization. */
public final class Helpers {
    private Helpers() {
    }

    /**
     * A value that is not Serializable makes writeObject throw an IOException, which surfaces here
     * as IllegalArgumentException.
     */
    public static byte[] serialize(Object value) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(value);
        } catch (IOException e) {
            throw new IllegalArgumentException("Can't serialize " + value, e);
        }
        return bytes.toByteArray();
    }

    /**
     * A stored class that can no longer be loaded gives ClassNotFoundException, reported the same
     * way as corrupt bytes.
     */
    public static Object deserialize(byte[] bytes) {
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalArgumentException("Can't deserialize a stored value", e);
        }
    }
}
