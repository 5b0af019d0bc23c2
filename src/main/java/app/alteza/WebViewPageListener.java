/*
 * WebView client that forwards page start and finish events to the screen's callbacks after the
 * base class has handled them.
 */
package app.alteza;

import android.graphics.Bitmap;
import android.webkit.WebView;

import com.google.accompanist.web.AccompanistWebViewClient;

public final class WebViewPageListener extends AccompanistWebViewClient {
    public final ScreenInteractions callbacks;

    public WebViewPageListener(ScreenInteractions callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        this.callbacks.onPageFinished.invoke();
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // A null URL skips the start callback, which takes the URL as its argument.
        if (url != null) {
            this.callbacks.onPageStarted.invoke(url);
        }
    }
}
