/*
 * Abstract Element that fixes a Configuration input and a ShapeModule at construction.
 */
package model;

import app.shape.ShapeModule;

public abstract class Request extends Element {
    public final Configuration input;
    public final ShapeModule shape;

    protected Request(Configuration input, ShapeModule shape) {
        this.input = input;
        this.shape = shape;
    }
}
