/* Stand-in for Firebase's Kotlin entry point (see analytics.ktx): the object the extensions hang on. */
package com.google.firebase.ktx

object Firebase
