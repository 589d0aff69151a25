package com.kwad.components.ad.splashscreen.monitor;

/**
 * Stands in for the Kwad ad SDK's splash monitoring record (unserved): the status it reports.
 */
public class SplashMonitorInfo {
    public int status;

    public SplashMonitorInfo setStatus(int status) {
        this.status = status;
        return this;
    }
}
