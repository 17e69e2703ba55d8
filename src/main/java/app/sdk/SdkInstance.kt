/*
 * Gives any Target access to the shared SdkHandle instance.
 */
package app.sdk

import services.SdkHandle

fun Target.sdkInstance(): SdkHandle = SdkHandle.getInstance()
