/*
 * Turns a ShapeAppearanceModel into an android.graphics.Path for a given rectangle. Each corner
 * shape is built in a local frame and moved to its corner of the rectangle by a
 * translate-then-rotate matrix. The corners are joined in the order top-right, bottom-right,
 * bottom-left, top-left by straight edges that run from one corner's end to the next corner's
 * start. When a listener is passed, the shadow operations for every corner and edge are recorded
 * into its drawable along the way. The matrices, scratch arrays and paths are fields reused on
 * every call, so one instance must not run getPath from two threads at once.
 */
package app.shape;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;

public final class ShapeAppearancePathProvider {
    /**
     * Indexed 0 top-right, 1 bottom-right, 2 bottom-left, 3 top-left. Edge j runs from corner j to
     * corner (j + 1) % 4, so edge 0 is the right edge and edge 3 the top edge.
     */
    public final ShapePath[] cornerPaths = new ShapePath[4];
    public final Matrix[] cornerTransforms = new Matrix[4];
    public final Matrix[] edgeTransforms = new Matrix[4];
    /**
     * Scratch storage that each mapping step overwrites; no value carries over from one step to
     * the next.
     */
    public final PointF scratchPoint = new PointF();
    public final Path overlappedEdgePath = new Path();
    public final Path overlayPath = new Path();
    public final ShapePath edgeShapePath = new ShapePath();
    public final float[] scratchPoints = new float[2];
    public final float[] nextScratchPoints = new float[2];
    public final Path edgePath = new Path();
    /**
     * Used only by pathOverlapsCorner, which rebuilds it on each call.
     */
    public final Path intersectPath = new Path();
    public final boolean shouldIntersectEdges;

    public ShapeAppearancePathProvider()
    {
        // This is always true, so an edge that overlaps a corner always takes the separate
        // overlappedEdgePath branch.
        this.shouldIntersectEdges = true;
        // Each of the four corners gets its own ShapePath and two matrices, which getPath reuses
        // on every call.
        for (int i = 0; i < 4; i++) {
            this.cornerPaths[i] = new ShapePath();
            this.cornerTransforms[i] = new Matrix();
            this.edgeTransforms[i] = new Matrix();
        }
    }

    // Builds the outline of the model inside rectF into path.
    public final void getPath(final ShapeAppearanceModel shapeAppearanceModel, final float interpolation, final RectF rectF, final PathListener listener, final Path path) {
        // rewind empties the caller's path too, so afterwards it holds only this shape.
        // overlayPath is refilled with the whole rectangle.
        path.rewind();
        overlappedEdgePath.rewind();
        overlayPath.rewind();
        overlayPath.addRect(rectF, Path.Direction.CW);
        for (int i = 0; i < 4; ++i) {
            CornerSize cornerSize;
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        cornerSize = shapeAppearanceModel.topRightCornerSize;
                    }
                    else {
                        cornerSize = shapeAppearanceModel.topLeftCornerSize;
                    }
                }
                else {
                    cornerSize = shapeAppearanceModel.bottomLeftCornerSize;
                }
            }
            else {
                cornerSize = shapeAppearanceModel.bottomRightCornerSize;
            }

            CornerTreatment corner;
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        corner = shapeAppearanceModel.topRightCorner;
                    }
                    else {
                        corner = shapeAppearanceModel.topLeftCorner;
                    }
                }
                else {
                    corner = shapeAppearanceModel.bottomLeftCorner;
                }
            }
            else {
                corner = shapeAppearanceModel.bottomRightCorner;
            }

            final ShapePath cornerShape = this.cornerPaths[i];
            corner.getClass();
            // The corner shape is built in its local frame with the size resolved against rectF.
            corner.getCornerPath(interpolation, cornerSize.getCornerSize(rectF), cornerShape);
            // (i + 1) % 4 * 90 gives 90, 180, 270 and 0 degrees for i = 0 to 3. The bottom-left
            // corner (i = 2), for example, is rotated 270 degrees about its local origin and then
            // translated to (left, bottom).
            final float rotation = ((i + 1) % 4 * 90);
            this.cornerTransforms[i].reset();
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        scratchPoint.set(rectF.right, rectF.top);
                    }
                    else {
                        scratchPoint.set(rectF.left, rectF.top);
                    }
                }
                else {
                    scratchPoint.set(rectF.left, rectF.bottom);
                }
            }
            else {
                scratchPoint.set(rectF.right, rectF.bottom);
            }

            // setTranslate followed by preRotate means a point is rotated first and translated
            // second.
            this.cornerTransforms[i].setTranslate(scratchPoint.x, scratchPoint.y);
            this.cornerTransforms[i].preRotate(rotation);
            final ShapePath currentCorner = this.cornerPaths[i];
            scratchPoints[0] = currentCorner.endX;
            scratchPoints[1] = currentCorner.endY;
            // The edge frame starts at this corner's mapped end point and shares its rotation. For
            // i = 0, the 90-degree turn points the local x axis down the right side, toward
            // bottom-right.
            this.cornerTransforms[i].mapPoints(scratchPoints);
            this.edgeTransforms[i].reset();
            this.edgeTransforms[i].setTranslate(scratchPoints[0], scratchPoints[1]);
            this.edgeTransforms[i].preRotate(rotation);
        }

        for (int j = 0; j < 4; ++j) {
            final ShapePath startCorner = this.cornerPaths[j];
            scratchPoints[0] = startCorner.startX;
            scratchPoints[1] = startCorner.startY;
            this.cornerTransforms[j].mapPoints(scratchPoints);
            if (j == 0) {
                // The first corner opens the contour. Each later corner is reached by a straight
                // lineTo from the end of the previous edge to this corner's start.
                path.moveTo(this.scratchPoints[0], this.scratchPoints[1]);
            }
            else {
                path.lineTo(this.scratchPoints[0], this.scratchPoints[1]);
            }

            this.cornerPaths[j].applyToPath(this.cornerTransforms[j], path);
            if (listener != null) {
                final ShapePath cornerShape = this.cornerPaths[j];
                final Matrix transform = this.cornerTransforms[j];
                cornerShape.getClass();
                // Corner j uses flag index j; the edges below use j + 4.
                listener.drawable.containsIncompatibleShadowOp.set(j, false);
                cornerShape.addConnectingShadowIfNecessary(cornerShape.endShadowAngle);
                // The matrix and the operation list are copied, so the next getPath call, which
                // resets these reused objects, does not change what was recorded.
                final Matrix transformCopy = new Matrix(transform);
                final ArrayList operations = new ArrayList<>(cornerShape.shadowCompatOperations);
                listener.drawable.cornerShadowOperation[j] = new RecordedShadowOperation(operations, transformCopy);
            }

            final int next = j + 1;
            final int nextIndex = next % 4;
            final ShapePath endCorner = this.cornerPaths[j];
            scratchPoints[0] = endCorner.endX;
            scratchPoints[1] = endCorner.endY;
            this.cornerTransforms[j].mapPoints(scratchPoints);
            final ShapePath nextCorner = this.cornerPaths[nextIndex];
            nextScratchPoints[0] = nextCorner.startX;
            nextScratchPoints[1] = nextCorner.startY;
            this.cornerTransforms[nextIndex].mapPoints(nextScratchPoints);
            // The edge length is the gap between this corner's mapped end and the next corner's
            // mapped start, minus 0.001 and clamped at 0. Points 60 apart give 59.999; corners
            // that touch or overlap give 0.
            final float distance = (float)Math.hypot(scratchPoints[0] - nextScratchPoints[0], scratchPoints[1] - nextScratchPoints[1]) - 0.001f;
            final float max = Math.max(distance, 0.0f);
            final ShapePath currentCorner = this.cornerPaths[j];
            this.scratchPoints[0] = currentCorner.endX;
            this.scratchPoints[1] = currentCorner.endY;
            this.cornerTransforms[j].mapPoints(this.scratchPoints);
            if (j != 1 && j != 3) {
                Math.abs(rectF.centerY() - this.scratchPoints[1]);
            }
            else {
                Math.abs(rectF.centerX() - this.scratchPoints[0]);
            }

            this.edgeShapePath.reset(0.0f, 270.0f, 0.0f);
            EdgeTreatment edge;
            if (j != 1) {
                if (j != 2) {
                    if (j != 3) {
                        edge = shapeAppearanceModel.rightEdge;
                    }
                    else {
                        edge = shapeAppearanceModel.topEdge;
                    }
                }
                else {
                    edge = shapeAppearanceModel.leftEdge;
                }
            }
            else {
                edge = shapeAppearanceModel.bottomEdge;
            }

            edge.getClass();
            // The edge is a straight segment of length max along the local x axis;
            // edgeTransforms[j] places it in the rectangle.
            this.edgeShapePath.lineTo(max, 0.0f);
            edgePath.reset();
            final Path edgeShape = this.edgePath;
            // The edge is first drawn alone into edgePath so it can be tested against the two
            // corners it joins.
            this.edgeShapePath.applyToPath(this.edgeTransforms[j], edgeShape);
            // An edge that overlaps either neighbouring corner is drawn into overlappedEdgePath and
            // merged by union at the end. Otherwise it joins the main contour directly.
            if (this.shouldIntersectEdges && (this.pathOverlapsCorner(edgeShape, j) || this.pathOverlapsCorner(edgeShape, nextIndex))) {
                edgeShape.op(edgeShape, overlayPath, Path.Op.DIFFERENCE);
                this.scratchPoints[0] = this.edgeShapePath.startX;
                this.scratchPoints[1] = this.edgeShapePath.startY;
                this.edgeTransforms[j].mapPoints(this.scratchPoints);
                // In overlappedEdgePath the edge starts with its own moveTo, so it becomes a
                // separate contour there instead of joining the main outline.
                overlappedEdgePath.moveTo(this.scratchPoints[0], this.scratchPoints[1]);
                this.edgeShapePath.applyToPath(this.edgeTransforms[j], overlappedEdgePath);
            }
            else {
                // Appended to path, continuing from this corner's end point.
                this.edgeShapePath.applyToPath(this.edgeTransforms[j], path);
            }

            if (listener != null) {
                final Matrix edgeTransform = this.edgeTransforms[j];
                // Edge flags sit at j + 4, after the four corner flags.
                listener.drawable.containsIncompatibleShadowOp.set(j + 4, false);
                this.edgeShapePath.addConnectingShadowIfNecessary(this.edgeShapePath.endShadowAngle);
                final Matrix edgeTransformCopy = new Matrix(edgeTransform);
                final ArrayList edgeOperations = new ArrayList<>(this.edgeShapePath.shadowCompatOperations);
                listener.drawable.edgeShadowOperation[j] = new RecordedShadowOperation(edgeOperations, edgeTransformCopy);
            }
        }
        // close joins the end of the last edge back to the first corner's moveTo point.
        path.close();
        overlappedEdgePath.close();
        // The union runs only when some edge took the separate branch; an empty overlappedEdgePath leaves
        // path as built.
        if (!overlappedEdgePath.isEmpty()) {
            // The union runs only if at least one edge took the overlapped branch; otherwise path
            // stays as built.
            path.op(overlappedEdgePath, Path.Op.UNION);
        }
    }

    // Whether the given path overlaps the corner shape at the given index.
    public final boolean pathOverlapsCorner(final Path edgePath, final int index) {
        this.intersectPath.reset();
        // The corner is built into intersectPath in rectangle coordinates, using the matrices
        // getPath filled earlier, so this must run after getPath's first loop.
        this.cornerPaths[index].applyToPath(this.cornerTransforms[index], intersectPath);
        final RectF rectF = new RectF();
        edgePath.computeBounds(rectF, true);
        intersectPath.computeBounds(rectF, true);
        // The intersection is done in place: after this call, edgePath holds only the part that
        // overlaps the corner.
        edgePath.op(intersectPath, Path.Op.INTERSECT);
        edgePath.computeBounds(rectF, true);
        // Returns true when the intersection's bounds have positive width and height.
        return !rectF.isEmpty() || (rectF.width() > 1.0f && rectF.height() > 1.0f);
    }
}
