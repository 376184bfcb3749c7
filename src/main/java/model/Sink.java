/*
 * Output that exposes a primary Request and accepts a secondary Element.
 */
package model;

import streams.CompositeOutput;
import streams.Output;

public interface Sink extends Output, CompositeOutput {
    Request getPrimary();
    void setSecondary(Element secondary);
}
