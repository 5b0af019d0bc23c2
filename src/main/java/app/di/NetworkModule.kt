package app.di

import org.koin.core.module.Module
import org.koin.dsl.module

/** Network: the API services, links, the auth interceptor, Moshi, remote config and bot protection. */
val networkModule: Module = module { DiModuleBlock(1).invoke(this) }
