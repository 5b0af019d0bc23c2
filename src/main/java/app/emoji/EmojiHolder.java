/*
 * Holds emoji state. The source constructor starts loader and results as a listener set and a
 * value store, then registers an init callback. The config constructor stores only the config;
 * LoadCallbackAdapter later assigns loader and results.
 */
package app.emoji;

import app.init.InitCallback;
import app.listeners.ListenerSet;
import app.source.Source;
import app.store.ValueStore;

import java.util.ArrayList;

public final class EmojiHolder {
    public volatile Object loader;
    public final Object listeners;
    public volatile Object results;

    public EmojiHolder(Source source) {
        ListenerSet listenerSet = new ListenerSet();
        ValueStore valueStore = new ValueStore(10);
        this.loader = listenerSet;
        this.listeners = new ArrayList();
        this.results = valueStore;
        source.addCallback(new InitCallback(this));
    }

    public EmojiHolder(EmojiConfig config) {
        this.listeners = config;
    }
}
