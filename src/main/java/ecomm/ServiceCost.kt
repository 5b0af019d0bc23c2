/*
 * Models a service's cost in three cases. AmountCharge holds whole pence as an Int, and
 * RoundedAmountCharge holds pounds as a Double.
 */
package ecomm

/**
 * What a service costs from, as the services available sheet shows it: free, an amount in pence
 * (under a pound), or an amount in pounds (shown without ".00").
 */
sealed class ServiceCost

object NoAmountCharge : ServiceCost()

data class AmountCharge(val amount: Int) : ServiceCost()

data class RoundedAmountCharge(val amount: Double) : ServiceCost()
