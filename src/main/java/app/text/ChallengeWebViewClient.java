/*
 * A WebViewClient that keeps the WebView from fetching anything itself. Both
 * shouldInterceptRequest overloads answer with an empty body through buildResponse.
 * shouldOverrideUrlLoading returns true, so navigation never proceeds. A navigation matching
 * isChallengeUri with a non-empty query passes that query to the listener, which must be a
 * ChallengeActivity. Other navigations are only logged.
 */
package app.text;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.nsoftware.ipworks3ds.sdk.core.ClientWebChallengeListener;

import java.io.ByteArrayInputStream;

public class ChallengeWebViewClient extends WebViewClient {
    public ClientWebChallengeListener listener;

    public ChallengeWebViewClient(final ClientWebChallengeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPageFinished(final WebView webView, final String s) {
        super.onPageFinished(webView, s);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(final WebView webView, final String s) {
        // For a null URL, returning null lets the WebView load the request normally.
        if (s == null) {
            return null;
        }
        return this.buildResponse(Uri.parse(s));
    }

    @Override
    public boolean shouldOverrideUrlLoading(final WebView webView, final String s) {
        if (s != null && s.length() != 0) {
            final Uri parse = Uri.parse(s);
            final String query = parse.getQuery();
            if (!this.isChallengeUri(parse)) {
                ThreeDsSdkWrapper.INSTANCE.logInfo(SdkUtils.unscrambleString("", 160, 34, 67) + s);
            } else if (query != null && query.length() > 0) {
                // The cast throws ClassCastException if the listener is not a ChallengeActivity.
                final ChallengeActivity challengeActivity = (ChallengeActivity)this.listener;
                challengeActivity.submitAnswer(query, challengeActivity, false);
            }
        }
        // Returned for empty and unmatched URLs too, so every navigation is cancelled.
        return true;
    }

    public final boolean isEmptyPath(final Uri uri) {
        // A null path counts as empty, as does a path equal to the fixed comparison string.
        return uri.getPath() == null || uri.getPath().equals(SdkUtils.unscrambleString("", 148, 12, 29));
    }

    // Logs unexpected loads and answers every request with an empty response.
    public final WebResourceResponse buildResponse(final Uri uri) {
        // Only requests that are unmatched and have a non-empty path are logged; the response is
        // identical either way.
        if (!this.isChallengeUri(uri) && !this.isEmptyPath(uri)) {
            ThreeDsSdkWrapper.INSTANCE.logInfo(SdkUtils.unscrambleString("", 69, 34, 44) + uri.toString());
        }
        return new WebResourceResponse(SdkUtils.unscrambleString("", 103, 24, 114), ThreeDsSdkWrapper.UTF8.toString(), new ByteArrayInputStream(new byte[0]));
    }

    public boolean isChallengeUri(final Uri uri) {
        // Host, scheme and path are each compared case-insensitively. A null host, scheme or path
        // yields false.
        if (SdkUtils.unscrambleString("", 127, 6, 35).equalsIgnoreCase(uri.getHost()) && SdkUtils.unscrambleString("", 133, 5, 1).equalsIgnoreCase(uri.getScheme()) && SdkUtils.unscrambleString("", 138, 10, 26).equalsIgnoreCase(uri.getPath())) {
            return true;
        }
        return false;
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(final WebView webView, final WebResourceRequest webResourceRequest) {
        return this.buildResponse(webResourceRequest.getUrl());
    }
}
