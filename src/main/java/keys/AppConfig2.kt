package keys

/** The name some screens give the app's feature flags. */
typealias AppConfig2 = AppConfig
