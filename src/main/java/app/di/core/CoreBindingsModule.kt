package app.di.core

import app.causes.ModuleSetup
import org.koin.core.module.Module
import org.koin.dsl.module

/** App-wide services: messaging, cookies, dispatchers, analytics state and remote config. */
val coreBindingsModule: Module = module { ModuleSetup(22).invoke(this) }
