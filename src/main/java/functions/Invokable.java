/*
 * A no-argument call returning an Object; Lazies takes one as its initializer.
 */
package functions;

public interface Invokable {
    Object invoke();
}
