/*
 * Extends WebView with a thin progress bar along the top, rounded-corner clipping, and callbacks
 * for page finish and scroll changes. Each constructor first adds the progress bar as a child,
 * then applies the web settings, then installs the inner WebViewClient and WebChromeClient, which
 * read the outer progressbar and loadInterface fields. onMeasure stores the size that onDraw
 * combines with the scroll offset and the radii from setRadius to clip the page. The chrome
 * client's progress reports show, advance and hide the bar.
 */
package com.evvelin.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.http.SslError;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

public class XWebView extends WebView {

    public XWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initProgressBar(context);
        openJavaScript();
        setWebViewClient(new WebViewClient());
        setWebChromeClient(new WebChromeClient());
        init(context, attrs);
    }


    public XWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initProgressBar(context);
        openJavaScript();
        setWebViewClient(new WebViewClient());
        setWebChromeClient(new WebChromeClient());
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {

        paint1 = new Paint();
        paint1.setColor(Color.WHITE);
        paint1.setAntiAlias(true);
        paint1.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));

        paint2 = new Paint();
        paint2.setXfermode(null);
    }

    /**
     * Fills radiusArray with an x and y radius per corner in the order Path.addRoundRect expects:
     * top-left, top-right, bottom-right, bottom-left. The new radii are used at the next onDraw.
     */
    public void setRadius(float topLeftRadius, float topRightRadius, float bottomRightRadius, float bottomLeftRadius) {
        radiusArray[0] = topLeftRadius;
        radiusArray[1] = topLeftRadius;
        radiusArray[2] = topRightRadius;
        radiusArray[3] = topRightRadius;
        radiusArray[4] = bottomRightRadius;
        radiusArray[5] = bottomRightRadius;
        radiusArray[6] = bottomLeftRadius;
        radiusArray[7] = bottomLeftRadius;
    }

    /**
     * Eight values, two per corner; all zero gives square corners.
     */
    private float[] radiusArray = new float[]{0, 0, 0, 0, 0, 0, 0, 0};
    private Paint paint1;
    private Paint paint2;
    private int x;
    private int y;
    private int vWidth;
    private int vHeight;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Cached for onDraw, which needs the view's visible size to build the clip rectangle.
        vWidth = getMeasuredWidth();
        vHeight = getMeasuredHeight();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The canvas passed to onDraw is offset by the scroll position, so the clip rectangle is
        // moved by scrollX and scrollY to stay over the visible area; after scrolling 500px down
        // in a 1000px tall view it spans y 500 to 1500.
        x = this.getScrollX();
        y = this.getScrollY();

        Path path = new Path();
        path.addRoundRect(new RectF(x, y, x + vWidth, y + vHeight), radiusArray, Path.Direction.CW);
        canvas.clipPath(path);
        super.onDraw(canvas);
    }

    public void setLoadInterface(LoadInterface loadInterface) {
        this.loadInterface = loadInterface;
    }

    private LoadInterface loadInterface;

    public interface LoadInterface {
        void onFinished(WebView view, String url);
    }

    private ProgressBar progressbar;
    private Context context;

    private void initProgressBar(Context context) {
        this.context = context;
        progressbar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // WebView is an AbsoluteLayout, so the bar sits at (0,0) over the page. It spans the full
        // width and is 3dp high.
        progressbar.setLayoutParams(new AbsoluteLayout.LayoutParams(LayoutParams.MATCH_PARENT, dp2px(context, 3f), 0, 0));
        // A horizontal ClipDrawable, so the bar fills from one side as the progress level rises.
        progressbar.setProgressDrawable(
                new ClipDrawable(new ColorDrawable(getResources().getColor(R.color.teal_200)),
                        Gravity.LEFT, ClipDrawable.HORIZONTAL)
        );
        // Added in the constructor before the clients are set, so the bar exists before any
        // progress is reported.
        addView(progressbar);
    }

    /**
     * Sets the bar INVISIBLE rather than GONE; onProgressChanged only re-shows a bar that is GONE,
     * so after this call it stays hidden for later loads.
     */
    public void hideProgressbar() {
        progressbar.setVisibility(INVISIBLE);
    }

    public class WebViewClient extends android.webkit.WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {//重写此方法表明点击网页里面的链接还是在当前的webview里跳转，不跳到浏览器那边
            //在webview里加载协议链接
            if (url.startsWith("http")) {
                view.loadUrl(url);
            }
            // Returning true means WebView does not handle the URL itself; http and https URLs are
            // loaded into this view, and URLs with other schemes are not opened.
            return true;
        }

        //证书校验失败时取消加载
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            handler.cancel();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The listener is optional; with none set, page finish is ignored.
            if (loadInterface != null) {
                loadInterface.onFinished(view, url);
            }
        }


        // 报告错误信息
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            Log.e("webview", "errorCode:" + errorCode);
        }

    }


    //控制网页加载进度
    public class WebChromeClient extends android.webkit.WebChromeClient {
        @Override
        public void onProgressChanged(WebView webView, int progress) {
            // At 100 the bar is removed from layout with GONE, and the next report below 100 shows
            // it again. The bar's default maximum of 100 matches the 0 to 100 range reported here.
            if (progress == 100) {
                progressbar.setVisibility(View.GONE);
            } else {
                if (progressbar.getVisibility() == View.GONE)
                    progressbar.setVisibility(View.VISIBLE);
                progressbar.setProgress(progress);
            }
            super.onProgressChanged(webView, progress);
        }
    }

    private void openJavaScript() {
        //开启JavaScript支持
        WebSettings webSettings = getSettings();
        webSettings.setSupportZoom(true);

        //允许使用JavaScript
        webSettings.setJavaScriptEnabled(true);

        //5.0上webview默认不允许加载http与https混合内容，需要设置webview以兼容模式加载混合网络协议内容
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        //代表不使用缓存，只从网络获取数据
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);
    }

    public int dp2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: 3dp at density 2.75 gives
        // 8.25 + 0.5 = 8.75, so 8px; at density 3 it gives 9.5, so 9px.
        return (int) (dp * density + 0.5f);
    }

    ScrollInterface web;

    public void setOnCustomScroolChangeListener(ScrollInterface web) {
        this.web = web;
    }

    public interface ScrollInterface {

        public void onSChanged(int l, int t, int oldl, int oldt);

    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Forwards the new and previous scroll offsets to the listener after WebView has handled
        // the change.
        if (web != null) {
            web.onSChanged(l, t, oldl, oldt);
        }
    }

}
