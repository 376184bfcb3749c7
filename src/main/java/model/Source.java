/*
 * Input that exposes a primary Request and a secondary Element.
 */
package model;

import streams.CompositeInput;
import streams.Input;

public interface Source extends Input, CompositeInput {
    Request getPrimary();
    Element getSecondary();
}
