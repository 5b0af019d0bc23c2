package nav.compose

/** A navigation graph of destinations (app.navigation.NavGraph); its route [b] is the graph's route. */
interface f_2 : i
