package app.ui2

import kotlinx.serialization.Serializable

/** A plan PlanCatalog lists: its length in months, its price in cents, its id ("1_month") and title. */
@Serializable
data class Plan(@JvmField val months: Int, @JvmField val priceCents: Int, @JvmField val id: String, @JvmField val title: String)
