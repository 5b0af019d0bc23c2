package app.state;

import app.causes.ModuleSetup;

import app.util.compat.AbstractDecoderUtils;

import di.KoinModule;

public abstract class SharedStates {
    /**
     * Built once when the class loads and shared by every user of this field.
     */
    public static final KoinModule sharedState = AbstractDecoderUtils.createModuleConfig(new ModuleSetup(13));
}
