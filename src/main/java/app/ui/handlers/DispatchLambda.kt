/*
 * Implements one callable object that is built from an integer kind and a captured value and then
 * invoked with one argument. invoke switches on kind and casts the captured value and the argument
 * to whatever types that branch expects. The branches cover semantics properties, font resolution,
 * layout transforms, scroll and drag deltas, fragment removal, graphics-layer properties,
 * state-read recording, deep-link argument checks, border drawing and frame-callback removal. The
 * object keeps no state beyond its two constructor fields, so every change lands in the captured
 * object or in the argument. If kind does not match the runtime types, a cast throws
 * ClassCastException.
 */
package app.ui.handlers

import accessibility.AccessibilityProps
import accessibility.AccessibilityValue
import android.graphics.ColorFilter
import android.graphics.PorterDuffColorFilter
import android.graphics.RectF
import android.os.Build
import android.view.Choreographer
import androidx.compose.foundation.I0_2
import androidx.compose.foundation.Q_2
import androidx.compose.foundation.T_2
import androidx.compose.foundation.gestures.D0_2
import androidx.compose.foundation.h_2
import androidx.compose.material.f2_2
import androidx.compose.material.r1_2
import androidx.compose.runtime.A_2
import androidx.compose.runtime.i0_2
import androidx.constraintlayout.core.state.p_2
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import animation.TransitionScope
import borderdraw.ImageBorderDraw
import cachedraw.CacheScope
import coroutines.AwaitingContinuation
import diskcache.JournaledCache
import drawing.CanvasScope
import drawing.DrawCalls
import drawing.FillStyle
import drawing.PaintStyle
import drawing.StrokeStyle
import drawresults.DrawOutcome
import effects.EffectHost
import fonts.FontRequest
import fonts.FontResolver
import fonts.OutlineDrawer
import geometry.Box
import geometry.Point
import geometry.RoundedBox
import geometry.Sizes
import graphics.BitmapConfig
import graphics.BlendFilters
import graphics.Colors
import graphics.GraphicsKit
import graphics.LayerModifier
import graphics.LayerScope
import graphics.Matrix4
import graphics.NativePath
import graphics.PathOutline
import graphics.RectOutline
import graphics.RoundedOutline
import graphics.SolidFill
import graphics.TintFilter
import interaction.TapReceiver
import kotlin.jvm.internal.Intrinsics
import kotlin.math.ceil
import kotlin.math.min
import kotlin.math.sin
import lambdas.Holder
import layout.LayoutNodes
import layout.NodeCoordinates
import locking.Permits
import modifierlocal.ModifierLocals
import navhost.EntryRegistry
import navhost.EntryTask
import navigation.DeepLinkPattern
import navigation.QueryParam
import navigation.StackEntry
import observation.StateObserver
import saving.SaveableHolder
import screens.ScreenTransitions
import semantics.SemanticKeys
import semantics.SemanticsReceiver
import shapes.RoundRects
import shapes.SizePacking
import textinput.DisposeHandle
import textinput.TextScrollPosition
import toggle.ToggleValue
import units.DpValue
import units.PixelSize
import units.ScreenDensity
import app.cache2.SizeMath
import visuals.VisualEffect

/**
 * Single-argument function whose behaviour is selected by [kind];
 * [captured] is the value the selected branch works on.
 */
class DispatchLambda(
    @JvmField val kind: Int,
    @JvmField val captured: Any?
) : (Any?) -> Any? {
    /**
     * Branches run only for their effect return Unit, and the others return a Float, Boolean, draw
     * result or newly built object. Any kind outside 0..28, including a negative one, falls
     * through to the last branch, which treats captured as a Choreographer.FrameCallback and
     * ignores p.
     */
    override fun invoke(p: Any?): Any? = when (kind) {
            0 -> {
                // Writes the captured toggle value onto the receiver under the toggleState key,
                // replacing whatever value that key held before.
                SemanticKeys.toggleState.set(
                    p as SemanticsReceiver,
                    captured as ToggleValue
                );
                Unit
            }
            1 -> {
                // Only weight, synthesis, cacheKey and style are copied into the new request, and
                // the resolver's value is returned unchanged as this branch's result.
                val request = p as FontRequest;
                val weight = request.weight;
                val synthesis = request.synthesis;
                val cacheKey = request.cacheKey;
                val style = request.style;
                // resolve the same request without a font family
                (captured as FontResolver)
                    .resolve(
                        FontRequest(null, weight, style, synthesis, cacheKey)
                    )
                    .value
            }
            2 -> {
                // The values array of p is handed to the root's transformFrom call as is, not
                // copied here, and the branch returns Unit instead of a matrix.
                val matrix = (p as Matrix4).values;
                val coordinates = captured as NodeCoordinates;
                LayoutNodes.rootOf(coordinates)
                    .transformFrom(coordinates, matrix);
                Unit
            }
            3 -> {
                // Moves the offset by value while keeping it inside 0..maximum and returns the
                // amount actually applied. For example, with offset 80, maximum 100 and value 30,
                // total is 110, so coerced is 20, the offset becomes 100 and 20 is returned. With
                // value -90, total is -10, so coerced is -80 and the offset becomes 0.
                val value = (p as Number).toFloat();
                val scrollScope: TextScrollPosition = captured as TextScrollPosition;
                val total = scrollScope.offset.g() + value;
                val coerced =
                    if (total > scrollScope.maximum.g()) {
                        scrollScope.maximum.g() - scrollScope.offset.g()
                    } else if (total < 0.0f) {
                        -scrollScope.offset.g()
                    } else {
                        value
                    };
                scrollScope.offset.h(scrollScope.offset.g() + coerced);
                java.lang.Float.valueOf(coerced)
            }
            4 -> {
                val view = p as FragmentContainerView;
                // A null manager leaves fragment null, so nothing is removed. Removal is also
                // skipped once state is saved, because a FragmentManager rejects commitNow after
                // its state has been saved.
                val childFragmentManager = captured as FragmentManager?;
                val fragment =
                    if (childFragmentManager == null) null else childFragmentManager.findFragmentById(view.id);
                if (fragment != null && !childFragmentManager!!.isStateSaved) {
                    childFragmentManager.beginTransaction().remove(fragment).commitNow();
                }
                Unit
            }
            5 -> {
                val density = p as ScreenDensity;
                (captured as androidx.compose.ui.node.a_2).U(
                    density
                );
                Unit
            }
            6 -> {
                val scope = p as LayerScope;
                // A NaN field means leave that property as the scope already has it. The two
                // origin fields go in as a pair, with a NaN half replaced by 0.5: f NaN and g 0.2
                // give origin (0.5, 0.2). The scale pair works the same way but defaults a NaN
                // half to 1.
                val frame = captured as p_2;
                if (!frame.f.isNaN() || !frame.g.isNaN()) {
                    scope.transformOrigin = GraphicsKit.transformOrigin(
                        if (frame.f.isNaN()) 0.5f else frame.f,
                        if (!frame.g.isNaN()) frame.g else 0.5f
                    );
                }
                if (!frame.h.isNaN()) {
                    scope.rotationX = frame.h;
                }
                if (!frame.i_2.isNaN()) {
                    scope.rotationY = frame.i_2;
                }
                if (!frame.j.isNaN()) {
                    scope.rotationZ = frame.j;
                }
                if (!frame.k.isNaN()) {
                    scope.translationX = frame.k;
                }
                if (!frame.l.isNaN()) {
                    scope.translationY = frame.l;
                }
                if (!frame.m.isNaN()) {
                    scope.shadowElevation = frame.m;
                }
                if (!frame.n.isNaN() || !frame.o.isNaN()) {
                    scope.scaleX = if (frame.n.isNaN()) 1.0f else frame.n;
                    scope.scaleY = if (!frame.o.isNaN()) frame.o else 1.0f;
                }
                if (!frame.p.isNaN()) {
                    scope.alpha = frame.p;
                }
                Unit
            }
            7 -> {
                (captured as TapReceiver).handle();
                Unit
            }
            8 -> {
                // Same pattern as kind 0, but under the AccessibilityProps key with the captured
                // accessibility value.
                AccessibilityProps.key.set(
                    p as SemanticsReceiver,
                    captured as AccessibilityValue
                );
                Unit
            }
            9 -> {
                (captured as JournaledCache).hasJournalErrors = true;
                Unit
            }
            10 ->
                (captured as SaveableHolder).parentRegistry?.canBeSaved(p) ?: true
            11 -> {
                // Records p as a read in the observer's current scope, and does nothing while the
                // observer is paused. The record happens under node.lock. The !! casts require a
                // current map and scope to be set, and throw NullPointerException if they are not.
                val node = captured as StateObserver;
                if (!node.isPaused) {
                    synchronized(node.lock) {
                        val scopeMap = node.currentMap!!;
                        val scope = scopeMap.currentScope!!;
                        val token = scopeMap.currentToken;
                        var reads = scopeMap.currentScopeReads;
                        // The first read in a scope creates the reads collection and stores it in
                        // two places: as the current reads and under the scope in scopeToValues.
                        // Later reads in the same scope reuse it.
                        if (reads == null) {
                            reads = androidx.collection.q_2();
                            scopeMap.currentScopeReads = reads;
                            scopeMap.scopeToValues.j(scope, reads);
                        }
                        scopeMap.recordRead(p, token, scope, reads);
                    }
                }
                Unit
            }
            12 -> {
                // Returns true only when key names none of the pattern's arguments. For example,
                // with path args [id], query names [q] and no fragment args, "page" gives true and
                // "id" gives false.
                val key = p as String;
                val pattern = captured as DeepLinkPattern;
                val pathArgs = pattern.pathArgs;
                val queryParams = (pattern.queryArgs.value as Map<*, *>).values;
                val queryArgNames = ArrayList<Any?>();
                // Each query parameter can carry several argument names, so all of them are
                // flattened into one list before the membership test.
                for (param in queryParams) {
                    queryArgNames.addAll((param as QueryParam).argumentNames);
                }
                !(pathArgs + queryArgNames + (pattern.fragmentArgs.value as List<*>)).contains(key)
            }
            13 -> {
                (captured as AwaitingContinuation).resumeWith(Result.success(Unit));
                Unit
            }
            14 -> {
                (p as EffectHost).applyEffect(captured as VisualEffect);
                true
            }
            15 -> {
                val entry = p as StackEntry;
                // Only builds an EntryTask from kind 0, the registry and the entry, and returns
                // it. Nothing in this branch runs it.
                EntryTask(0, captured as EntryRegistry, entry)
            }
            16 ->
                (captured as ScreenTransitions).enter(p as TransitionScope)
            17 ->
                (captured as ScreenTransitions).exit(p as TransitionScope)
            18 -> {
                // Copies every layer property from the captured modifier into the scope. Only
                // camera distance, clip and compositing strategy are compared first. When one of
                // them differs, its bit is ORed into mutatedFields (0x800, 0x4000 and 0x8000
                // respectively). All other properties are assigned directly without a comparison
                // here.
                val graphicsLayerScope = p as LayerScope;
                val modifier = captured as LayerModifier;
                graphicsLayerScope.scaleX = modifier.scaleX;
                graphicsLayerScope.scaleY = modifier.scaleY;
                graphicsLayerScope.alpha = modifier.alpha;
                graphicsLayerScope.translationX = modifier.translationX;
                graphicsLayerScope.translationY = modifier.translationY;
                graphicsLayerScope.shadowElevation = modifier.shadowElevation;
                graphicsLayerScope.rotationX = modifier.rotationX;
                graphicsLayerScope.rotationY = modifier.rotationY;
                graphicsLayerScope.rotationZ = modifier.rotationZ;
                val cameraDistance = modifier.cameraDistance;
                if (graphicsLayerScope.cameraDistance != cameraDistance) {
                    graphicsLayerScope.mutatedFields = graphicsLayerScope.mutatedFields or 0x800;
                    graphicsLayerScope.cameraDistance = cameraDistance;
                }
                graphicsLayerScope.transformOrigin = modifier.transformOrigin;
                graphicsLayerScope.shape = modifier.shape;
                val clip = modifier.clip;
                if (graphicsLayerScope.clip != clip) {
                    graphicsLayerScope.mutatedFields = graphicsLayerScope.mutatedFields or 0x4000;
                    graphicsLayerScope.clip = clip;
                }
                // the render effect is always cleared, so this flag is never set
                if (!Intrinsics.areEqual(null, null)) {
                    graphicsLayerScope.mutatedFields = graphicsLayerScope.mutatedFields or 0x20000;
                }
                graphicsLayerScope.ambientShadowColor = modifier.ambientShadowColor;
                graphicsLayerScope.spotShadowColor = modifier.spotShadowColor;
                val compositingStrategy = modifier.compositingStrategy;
                if (!GraphicsKit.isSameStrategy(graphicsLayerScope.compositingStrategy, compositingStrategy)) {
                    graphicsLayerScope.mutatedFields = graphicsLayerScope.mutatedFields or 0x8000;
                    graphicsLayerScope.compositingStrategy = compositingStrategy;
                }
                Unit
            }
            19 -> {
                (captured as Permits).release();
                Unit
            }
            20 -> {
                // The packed size holds width in the upper 32 bits and height in the lower 32. For
                // example, 0x00000064000000C8 unpacks to width 100 and height 200. The stored size
                // p is overwritten on every call, but the objects below are resized only when it
                // changed.
                val packedValue = (p as PixelSize).packed;
                val newSize = SizeMath.toSize(packedValue);
                val overscroll = captured as h_2;
                val sizeChanged = !Sizes.isEqual(newSize, overscroll.p);
                overscroll.p = SizeMath.toSize(packedValue);
                if (sizeChanged) {
                    val width = (packedValue shr 32).toInt();
                    val height = (packedValue and 0xffffffffL).toInt();
                    // c, d, h and i are sized (width, height), while e, f, j and k are sized the
                    // other way round, (height, width).
                    overscroll.c.setSize(width, height);
                    overscroll.d.setSize(width, height);
                    overscroll.e.setSize(height, width);
                    overscroll.f.setSize(height, width);
                    overscroll.h.setSize(width, height);
                    overscroll.i.setSize(width, height);
                    overscroll.j.setSize(height, width);
                    overscroll.k.setSize(height, width);
                }
                if (sizeChanged) {
                    // Runs only on a size change and after every resize above, so both calls see
                    // the new sizes.
                    overscroll.i();
                    overscroll.e();
                }
                Unit
            }
            21 -> {
                val scope = p as CacheScope;
                val node = captured as androidx.compose.foundation.s_2;
                // The width stays 1 pixel when node.t equals zero, and otherwise becomes density
                // times t rounded up. For example, density 2.5 and t 1.5 give 3.75, then 4. In a
                // 6-pixel-wide area it is capped at ceil(6/2) = 3, which gives halfStroke 1.5 and
                // a borderSize 3 smaller per axis. A negative width or an empty size skips all
                // drawing and uses the fallback result at the end.
                var strokeWidthPx = 1.0f;
                val drawResult: DrawOutcome;
                if (scope.density * node.t >= 0.0f && Sizes.minDimension(scope.params.size) > 0.0f) {
                    if (!DpValue.isEqual(node.t, 0.0f)) {
                        strokeWidthPx = ceil(scope.density * node.t);
                    }
                    val minDimension = Sizes.minDimension(scope.params.size);
                    val strokeWidth = min(strokeWidthPx, ceil(minDimension / 2f));
                    val halfStroke = strokeWidth / 2f;
                    val topLeft = com.google.common.util.concurrent.b_2.k(halfStroke, halfStroke);
                    val borderSize = SizePacking.pack(
                        Sizes.width(scope.params.size) - strokeWidth,
                        Sizes.height(scope.params.size) - strokeWidth
                    );
                    // With strokeWidth 3 in a 6-pixel area, doubledStroke is 6, which is not
                    // greater than 6, so the border is still stroked rather than filled.
                    val doubledStroke = strokeWidth * 2f;
                    // the stroke covers the whole area, so the shape is simply filled
                    val fillArea = doubledStroke > Sizes.minDimension(scope.params.size);
                    val outline = node.v.createOutline(scope.params.size, scope.params.layoutDirection, scope);
                    // Outline type selects the strategy. A path is rendered into a cached bitmap,
                    // a rounded rectangle is drawn directly or as a combined path, and a plain
                    // rectangle is drawn directly.
                    if (outline is PathOutline) {
                        val brush = node.u;
                        if (fillArea) {
                            drawResult = scope.drawWith(OutlineDrawer(25, outline, brush));
                        } else {
                            // bitmap config: 1 for a solid colour brush, 0 otherwise
                            val config: Int;
                            val colorFilter: TintFilter?;
                            if (brush is SolidFill) {
                                val color = brush.color;
                                val filter: ColorFilter;
                                if (Build.VERSION.SDK_INT >= 29) {
                                    filter = BlendFilters.create(color, 5);
                                } else {
                                    val argb = GraphicsKit.toArgb(color);
                                    val mode = GraphicsKit.toPorterDuffMode(5);
                                    filter = PorterDuffColorFilter(argb, mode);
                                }
                                colorFilter = TintFilter(color, 5, filter);
                                config = 1;
                            } else {
                                config = 0;
                                colorFilter = null;
                            }
                            val outlinePath = outline.path;
                            // Bounds are computed into a RectF that is stored on the path and
                            // reused, so later calls allocate no new rect.
                            val nativeOutline = outlinePath as NativePath;
                            if (nativeOutline.bounds == null) {
                                nativeOutline.bounds = RectF();
                            }
                            val bounds = nativeOutline.bounds!!;
                            nativeOutline.androidPath.computeBounds(bounds, true);
                            val left = bounds.left;
                            val top = bounds.top;
                            val right = bounds.right;
                            val bottom = bounds.bottom;
                            val pathBounds = Box(left, top, right, bottom);
                            // node.s caches the mask path (d), bitmap (a), canvas (b) and draw
                            // scope (c) across calls. Each is created only when it is missing.
                            if (node.s == null) {
                                node.s = androidx.compose.foundation.o_2();
                            }
                            val pathCache = node.s!!;
                            var borderPath = pathCache.d;
                            if (borderPath == null) {
                                borderPath = GraphicsKit.newPath();
                                pathCache.d = borderPath;
                            }
                            val maskPath = borderPath as NativePath;
                            maskPath.reset();
                            // The mask starts as the path's bounding rectangle and is then
                            // combined with the outline using op code 0.
                            maskPath.addRect(pathBounds);
                            maskPath.op(maskPath, outlinePath, 0);
                            val imageRef = Holder(0);
                            val imageSize = SizeMath.intSize(
                                ceil(pathBounds.width).toInt(),
                                ceil(pathBounds.height).toInt()
                            );
                            val borderCache = node.s!!;
                            var image = borderCache.a;
                            var canvas = borderCache.b;
                            val currentConfig = if (image != null) BitmapConfig(image.config) else null;
                            // A cached bitmap whose config matches 0 counts as compatible with
                            // either requested config. Any other cached config must equal the
                            // requested one.
                            val configCompatible =
                                if (currentConfig == null || !BitmapConfig.isSame(currentConfig.value, 0)) {
                                    val sameConfig = if (image != null) BitmapConfig(image.config) else null;
                                    sameConfig != null && config == sameConfig.value
                                } else {
                                    true
                                };
                            // The cached bitmap is replaced when it is missing, has no canvas, is
                            // smaller than the layout size on either axis, or has an incompatible
                            // config. A larger cached bitmap is kept.
                            if (image == null || canvas == null
                                || Sizes.width(scope.params.size) > image.bitmap.width
                                || Sizes.height(scope.params.size) > image.bitmap.height
                                || !configCompatible
                            ) {
                                image = GraphicsKit.newImage(
                                    (imageSize shr 32).toInt(),
                                    (imageSize and 0xffffffffL).toInt(),
                                    config
                                );
                                borderCache.a = image;
                                canvas = GraphicsKit.canvasFor(image);
                                borderCache.b = canvas;
                            }
                            var drawScope = borderCache.c;
                            if (drawScope == null) {
                                drawScope = CanvasScope();
                                borderCache.c = drawScope;
                            }
                            val drawSize = SizeMath.toSize(imageSize);
                            val layoutDirection = scope.params.layoutDirection;
                            // The shared draw scope's density, direction, canvas and size are
                            // saved here and restored after drawing, so the next user of the scope
                            // sees its earlier parameters.
                            val params = drawScope.drawParams;
                            val previousDensity = params.density;
                            val previousLayoutDirection = params.layoutDirection;
                            val previousCanvas = params.canvas;
                            val previousSize = params.size;
                            params.density = scope;
                            params.layoutDirection = layoutDirection;
                            params.canvas = canvas;
                            params.size = drawSize;
                            canvas.save();
                            DrawCalls.drawRect(drawScope, Colors.BLACK, 0L, drawSize, 0.0f, null, null, 58);
                            // Translating by the negated bounds origin maps the path's top-left to
                            // pixel (0,0) of the bitmap. The matching translate back comes after
                            // the inner restore.
                            val dx = -left;
                            val dy = -top;
                            val context = drawScope.drawContext;
                            (context.transform as i0_2).G(dx, dy);
                            // The outline is stroked at twice the border width. A stroke is
                            // centered on its path, so half of that width, the requested border,
                            // falls on each side.
                            val stroke = StrokeStyle(doubledStroke, 0.0f, 0, 0, null, 30);
                            DrawCalls.drawPath(drawScope, outline.path, brush, 0.0f, stroke, 52);
                            // The mask is drawn enlarged about the center by one pixel per axis.
                            // For example, a 100-pixel width gives scaleX 101/100 = 1.01.
                            val scaleX = (Sizes.width(drawScope.size) + 1f) / Sizes.width(drawScope.size);
                            val scaleY = (Sizes.height(drawScope.size) + 1f) / Sizes.height(drawScope.size);
                            val pivot = drawScope.center;
                            val savedSize = context.size;
                            context.canvas.save();
                            (context.transform as i0_2).E(scaleX, scaleY, pivot);
                            DrawCalls.drawPath(drawScope, borderPath, brush, 0.0f, null, 28);
                            context.canvas.restore();
                            context.size = savedSize;
                            (context.transform as i0_2).G(-dx, -dy);
                            canvas.restore();
                            params.density = previousDensity;
                            params.layoutDirection = previousLayoutDirection;
                            params.canvas = previousCanvas;
                            params.size = previousSize;
                            // The bitmap is prepared before it is handed to ImageBorderDraw with
                            // the path bounds and the filter. The filter is non-null only for a
                            // solid brush.
                            image.bitmap.prepareToDraw();
                            imageRef.value = image;
                            drawResult = scope.drawWith(ImageBorderDraw(1, imageSize, pathBounds, imageRef, colorFilter));
                        }
                    } else if (outline is RoundedOutline) {
                        val brush = node.u;
                        val roundRect = outline.roundRect;
                        // A simple rounded rectangle uses its top-left radius for every corner and
                        // is drawn with a plain stroke or fill. Other shapes go through a path.
                        if (RoundRects.isSimple(roundRect)) {
                            val cornerRadius = roundRect.topLeftRadius;
                            val stroke = StrokeStyle(strokeWidth, 0.0f, 0, 0, null, 30);
                            drawResult = scope.drawWith(
                                androidx.compose.foundation.r(
                                    fillArea, brush, cornerRadius, halfStroke, strokeWidth, topLeft, borderSize, stroke
                                )
                            );
                        } else {
                            if (node.s == null) {
                                node.s = androidx.compose.foundation.o_2();
                            }
                            val pathCache = node.s!!;
                            var path = pathCache.d;
                            if (path == null) {
                                path = GraphicsKit.newPath();
                                pathCache.d = path;
                            }
                            val roundedPath = path as NativePath;
                            roundedPath.reset();
                            roundedPath.addRoundRect(roundRect);
                            // Unless the stroke fills the area, the inner rectangle spans
                            // strokeWidth..width-strokeWidth on each axis. Its corner radii come
                            // from m_2.o, and it is combined into the outer path with op code 0
                            // before drawing.
                            if (!fillArea) {
                                val innerPath = GraphicsKit.newPath();
                                val innerRight = roundRect.width - strokeWidth;
                                val innerBottom = roundRect.height - strokeWidth;
                                val topLeftRadius = androidx.compose.foundation.m_2.o(strokeWidth, roundRect.topLeftRadius);
                                val topRightRadius = androidx.compose.foundation.m_2.o(strokeWidth, roundRect.topRightRadius);
                                val bottomLeftRadius = androidx.compose.foundation.m_2.o(strokeWidth, roundRect.bottomLeftRadius);
                                val bottomRightRadius = androidx.compose.foundation.m_2.o(strokeWidth, roundRect.bottomRightRadius);
                                innerPath.addRoundRect(
                                    RoundedBox(
                                        strokeWidth, strokeWidth, innerRight, innerBottom,
                                        topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius
                                    )
                                );
                                roundedPath.op(roundedPath, innerPath, 0);
                            }
                            drawResult = scope.drawWith(OutlineDrawer(26, roundedPath, brush));
                        }
                    } else {
                        // Any outline other than a path, rounded or plain rectangle throws here.
                        if (outline !is RectOutline) {
                            throw NoWhenBranchMatchedException();
                        }
                        val brush = node.u;
                        // When stroking, the rectangle is inset by half the width so its outer
                        // edge lands on the bounds. For example, width 100 with stroke 4 gives a
                        // rectangle from 2 to 98, and the stroke covers 0 to 100.
                        val rectTopLeft = if (fillArea) Point.ZERO else topLeft;
                        val rectSize = if (fillArea) scope.params.size else borderSize;
                        val style: PaintStyle = if (fillArea) FillStyle else StrokeStyle(strokeWidth, 0.0f, 0, 0, null, 30);
                        drawResult = scope.drawWith(
                            androidx.compose.foundation.q_2(brush, rectTopLeft, rectSize, style, 0)
                        );
                    }
                } else {
                    drawResult = scope.drawWith(androidx.compose.foundation.p_2.e);
                }
                drawResult
            }
            22 -> {
                val clickable = captured as androidx.compose.foundation.z_2;
                if (clickable.s) {
                    // Invokes the captured object's u callback only while its s flag is true, and
                    // ignores p.
                    clickable.u.invoke();
                }
                Unit
            }
            23 -> {
                val coordinates = p as NodeCoordinates;
                val boundsNode = captured as T_2;
                // q receives the coordinates first. p is then read again, so the modifier-local
                // lookup of Q_2.a is skipped if p turned false during that call. A missing local
                // value is ignored.
                if (boundsNode.p) {
                    boundsNode.q.invoke(
                        coordinates
                    );
                    val observer =
                        if (boundsNode.p) {
                            ModifierLocals.current(boundsNode, Q_2.a) as Function1<Any?, Any?>?
                        } else {
                            null
                        };
                    if (observer != null) {
                        observer.invoke(coordinates);
                    }
                }
                Unit
            }
            24 -> {
                val delta = (p as Number).toFloat();
                val scrollState = captured as I0_2;
                // e carries the fraction left over from earlier rounding. For example, with value
                // 10, delta 2.3 and e 0.4, absolute is 12.7, the value becomes 13 and e becomes
                // -0.3. Because nothing was clamped, delta 2.3 is returned.
                val absolute = scrollState.a.g() + delta + scrollState.e;
                val newValue = absolute.coerceIn(0.0f, scrollState.d.g().toFloat());
                val changed = absolute != newValue;
                val valueState = scrollState.a;
                val consumed = newValue - valueState.g();
                val consumedInt = consumed.roundToInt();
                valueState.h(valueState.g() + consumedInt);
                scrollState.e = consumed - consumedInt.toFloat();
                // The consumed amount is returned only when clamping happened. For example, with
                // value 18, delta 5 and a limit of 20, the consumed amount is 2 and 2 is returned.
                java.lang.Float.valueOf(if (changed) {
                    consumed
                } else {
                    delta
                })
            }
            25 -> {
                (captured as D0_2).D.w = p as NodeCoordinates;
                Unit
            }
            26 -> {
                // Returns a new DisposeHandle of kind 6 around the captured object, and p is
                // ignored.
                DisposeHandle(6, captured as androidx.compose.foundation.lazy.layout.m_2)
            }
            27 -> {
                // Same as kind 26, but with kind 7 and the other captured type.
                DisposeHandle(7, captured as androidx.compose.foundation.lazy.layout.r)
            }
            28 -> {
                // Adds the drag to the running total in g, clamps the total to k..l and keeps the
                // part beyond the limits as leftover. The total, leftover and displayed distance
                // are all written back at the end.
                val rawDragDistance = (p as Number).toFloat();
                val horizontalScrollState = captured as f2_2;
                val newTotalDistance = horizontalScrollState.g.g() + rawDragDistance;
                val finalDistance = newTotalDistance.coerceIn(
                    horizontalScrollState.k,
                    horizontalScrollState.l
                )
                val leftoverDistance = newTotalDistance - finalDistance;
                var resistanceOffset = 0.0f;
                val resistance = horizontalScrollState.o.value as r1_2?;
                if (resistance != null) {
                    // The offset is a/factor times sin(clamp(leftover/a, -1, 1) times pi/2). For
                    // example, a 100, factor 2 and leftover 50 give 50 × sin(pi/4), about 35.36.
                    // The offset never exceeds a/factor in size, and a zero factor adds nothing.
                    val factor = if (leftoverDistance < 0.0f) resistance.b else resistance.c;
                    if (factor != 0.0f) {
                        val basis = resistance.a;
                        resistanceOffset = basis / factor * sin((leftoverDistance / basis).coerceIn(-1.0f, 1.0f) * 3.1415927f / 2);
                    }
                }
                val distanceWithOverscroll = finalDistance + resistanceOffset;
                (horizontalScrollState.e).h(distanceWithOverscroll);
                (horizontalScrollState.f).h(leftoverDistance);
                (horizontalScrollState.g).h(newTotalDistance);
                Unit
            }
            else -> {
                // Removes the captured callback from the Choreographer in A_2.e. Any result of
                // that call becomes the return value.
                A_2.e.removeFrameCallback(captured as Choreographer.FrameCallback)
            }
        }
}
