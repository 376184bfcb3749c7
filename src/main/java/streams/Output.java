/*
 * Marker interface with no methods; it adds only a type.
 */
package streams;

public interface Output {
}
