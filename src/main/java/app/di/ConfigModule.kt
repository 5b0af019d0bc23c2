package app.di

import app.causes.ModuleSetup
import org.koin.core.module.Module
import org.koin.dsl.module

/** Feature toggles: the default and the remote source. */
val configModule: Module = module { ModuleSetup(21).invoke(this) }
