/*
 * Bundles the cart repository and the analytics state into one dependency holder.
 */
package app.ecomm

import app.api.ecomm.CartRepository
import app.analytics.AnalyticsState

class EcommDependencies(val ecommRepository: CartRepository, val analytics: AnalyticsState)
