/*
 * Request subclass that adds nothing and passes both arguments to Request.
 */
package model;

import app.shape.ShapeModule;

public final class RequestB extends Request {
    public RequestB(Configuration input, ShapeModule shape) {
        super(input, shape);
    }
}
