package app.di

import org.koin.core.module.Module
import org.koin.dsl.module

/** Marketing Cloud push: the subscriber manager, its wrapper, topics and the notification prompt. */
val serviceModule: Module = module { DiModuleBlock(2).invoke(this) }
