/*
 * Checks whether the installed com.android.vending package has at least a fixed version code. It
 * returns false, with an error logged, when no client is available or the lookup throws.
 */
package app.ads2;

import client.ClientConnection;
import app.context.holder.SharedClientHolder;

public final class PlayStoreVersionChecker {
    public final MeasurementRuntime app;

    public PlayStoreVersionChecker(RuntimeProvider applicationContext) {
        this.app = applicationContext.runtime;
    }

    public final boolean isPlayStoreCompatible() {
        int versionCode;
        try {
            ClientConnection packageManager = SharedClientHolder.getClient(this.app.context);
            if (packageManager == null) {
                MeasurementLogger logger = this.app.logger;
                MeasurementRuntime.checkInitialized(logger);
                logger.error.log("Failed to get PackageManager for Install Referrer Play Store compatibility check");
                return false;
            }
            // The lookup passes a flags value of 128 with the package name. Any exception, such as
            // the package being absent, is caught below and gives false.
            versionCode = packageManager.getPackageInfo(128, "com.android.vending").versionCode;
        } catch (Exception e) {
            MeasurementLogger logger = this.app.logger;
            MeasurementRuntime.checkInitialized(logger);
            logger.error.logWith(e, "Failed to retrieve Play Store version for Install Referrer");
            return false;
        }
        // 80837299 gives false, while 80837300 and above give true.
        return versionCode >= 80837300;
    }
}
