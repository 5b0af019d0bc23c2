package app.di.core

import app.causes.ModuleSetup
import org.koin.core.module.Module
import org.koin.dsl.module

/** The shared repositories, APIs, data sources and use cases. */
val coreModule: Module = module { ModuleSetup(11).invoke(this) }
