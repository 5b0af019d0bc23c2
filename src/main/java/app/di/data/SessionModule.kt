package app.di.data

import app.di.DiModuleBlock
import org.koin.core.module.Module
import org.koin.dsl.module

/** The member's data: customer, offers, config, tracking, causes, streaks, games and review repositories. */
val sessionModule: Module = module { DiModuleBlock(3).invoke(this) }
