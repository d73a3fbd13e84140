// Stand-in for the AdMob SDK's initialization status (an ad service, not served here).
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
