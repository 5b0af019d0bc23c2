/*
 * Builds one Koin module at class load, using ModuleSetup with code 13 as its declaration block.
 */
package app.state;

import app.causes.ModuleSetup;

import kotlin.jvm.functions.Function1;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public abstract class SharedStates {
    @SuppressWarnings("unchecked")
    public static final Module sharedState = ModuleDSLKt.module(false, (Function1) new ModuleSetup(13));
}
