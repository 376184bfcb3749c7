/*
 * Annotation kept at runtime that carries alternative names for reflective lookup.
 */
package model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface NamedAlias {
    String[] names();
}
