/*
 * Holds one shared DefaultHolder, created once from the byte 25.
 */
package unnamed;

public interface Constants {
    public static final DefaultHolder defaultInstance = new DefaultHolder((byte) 25);
}
