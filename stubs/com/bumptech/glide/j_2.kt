// Adapter under a shrinker name for Glide's RequestBuilder (a public type the decompiled Kotlin names by its
// short name): the default request-builder transforms take one.
package com.bumptech.glide

typealias j_2 = RequestBuilder<*>
