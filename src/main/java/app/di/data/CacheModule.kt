package app.di.data

import app.di.DiModuleBlock
import org.koin.core.module.Module
import org.koin.dsl.module

/** Storage: the repositories and settings kept on the device, the shared preferences and the data store. */
val cacheModule: Module = module { DiModuleBlock(4).invoke(this) }
