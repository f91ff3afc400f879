/*
 * Decides whether an ad click is sent, and where: to the web view if one exists, otherwise to URL
 * templates held in clickConfig. The constructor builds clickConfig with an empty list and a false
 * flag. canHandleClick mirrors the early-exit test in handleClick and also reports the clicked
 * flag.
 */
package app.ads;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.er;
import com.google.android.gms.internal.ads.et;
import com.google.android.gms.internal.ads.gt;

import h6.k0_2;

import java.util.Collections;
import java.util.List;

public final class AdClickHandler {
    public final Context context;
    public final er clickConfig;
    public boolean clicked;
    public final gt webView;
    public AdClickHandler(Context context, gt webView) {
        this.context = context;
        this.webView = webView;
        // As built here, flag b is false and list c is empty, so the template path in handleClick
        // sends nothing.
        this.clickConfig = new er(Collections.emptyList(), false);
    }
    public final void handleClick(String str) {
        // Returns without action unless the web view's g.h flag is set or clickConfig.b is true.
        if ((this.webView == null || !((et) this.webView).g.h) && !this.clickConfig.b) {
            return;
        }
        // A null URL becomes empty, so the web-view call and Uri.encode always get a non-null
        // string.
        if (str == null) {
            str = "";
        }
        // A present web view takes precedence, so the templates are skipped even when b is true.
        if (this.webView != null) {
            ((et) this.webView).a(str, null, 3);
            return;
        }
        if (this.clickConfig.b && this.clickConfig.c != null) {
            for (String str2 : (List<String>) this.clickConfig.c) {
                if (!TextUtils.isEmpty(str2)) {
                    // Empty templates are skipped, and every "{NAVIGATION_URL}" is replaced by the
                    // percent-encoded URL; e.g. "t?u={NAVIGATION_URL}" with "a b" gives
                    // "t?u=a%20b".
                    k0_2.j(this.context, "", str2.replace("{NAVIGATION_URL}", Uri.encode(str)));
                }
            }
        }
    }
    public final boolean canHandleClick() {
        // True exactly when handleClick would return at its first check, or when clicked has been
        // set.
        return ((this.webView == null || !((et) this.webView).g.h) && !this.clickConfig.b) || this.clicked;
    }
}
