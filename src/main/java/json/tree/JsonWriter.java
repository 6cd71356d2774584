/*
 * Sink interface for writing JSON names, single characters, strings and long values.
 */
package json.tree;

public interface JsonWriter {
    public void writeName(String name);

    void writeChar(char c);

    void writeString(String value);

    void writeLong(long value);
}
