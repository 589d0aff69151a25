// Stand-in for the SensorsData analytics SDK's marker annotation (SensorsAnalyticsSDK; no registry serves it):
// marks a method that the SDK's build plugin instrumented. It has no effect.
package com.sensorsdata.analytics.android.sdk;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface SensorsDataInstrumented {
}
