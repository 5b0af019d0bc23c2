package keys

/** The name the stamp use cases give the app's feature flags (Koin hands them the AppConfig). */
typealias FeatureManager = AppConfig
