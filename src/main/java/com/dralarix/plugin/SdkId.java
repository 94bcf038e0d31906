/*
 * Runtime-retained field annotation that pairs each SdkFlags bit field with its numeric sdkType,
 * so reflection can map a flag to its network.
 */
package com.dralarix.plugin;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** The sdkType of an SdkFlags flag. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface SdkId {
    int value();
}
