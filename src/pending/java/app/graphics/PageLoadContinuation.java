/*
 * Continuation object for PageLoader.loadPage. When resumed, it stores the result in value, sets
 * the sign bit of label as the resumption marker, and calls loadPage again with this continuation
 * and with null and 0.0F as the other arguments.
 */
package app.graphics;

import androidx.compose.ui.graphics.layer.GraphicsLayer;

public final class PageLoadContinuation extends w8.ContinuationImpl {
    public GraphicsLayer layer;
    public String baseUrl;
    public int bytesRead;
    public int connectTimeout;
    public int contentLength;
    public int index;
    public String key;
    public int label;
    public float radius;
    public int permilleFilled;
    public BlurTarget target;
    public final PageLoader this$0;
    public Object value;

    public PageLoadContinuation(PageLoader pageLoader, w8.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = pageLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return PageLoader.loadPage(this.this$0, null, 0.0F, this);
    }
}
