package app.di

import org.koin.core.module.Module
import org.koin.dsl.module

/** Analytics: the trackers, global parameters and the event mapper. */
val analyticsModule: Module = module { DiModuleBlock(0).invoke(this) }
