/*
 * Empty abstract base class; Request is a subclass of it.
 */
package model;

public abstract class Element {
}
