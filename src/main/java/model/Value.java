/*
 * Element with a text form; toString calls render, so both always match.
 */
package model;

public abstract class Value extends Element {
    public abstract String render();

    @Override
    public String toString() {
        return render();
    }
}
