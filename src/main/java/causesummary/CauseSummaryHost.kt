package causesummary

/** A screen holding the CARD page of the tabbed offers (app.offers3.CauseSummaryViewModel). */
interface CauseSummaryHost
