/*
 * Empty class; a Request holds one as its input.
 */
package model;

public final class Configuration {
}
