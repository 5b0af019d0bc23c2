/*
 * Receives the metadata load result for an EmojiHolder whose listeners field holds an EmojiConfig,
 * and passes failures straight to that config.
 */
package app.emoji;

import android.os.Build;

import app.ui.common.ComposeHelpers;
import app.host.BottomSheetHost;
import app.metadata.EmojiTextProcessor;
import app.metadata.MetadataRepository;

public final class LoadCallbackAdapter extends BottomSheetHost {
    public final EmojiHolder holder;

    public LoadCallbackAdapter(EmojiHolder emojiHolder) {
        this.holder = emojiHolder;
    }

    @Override
    public final void onFailed(Throwable throwable) {
        EmojiHolder emojiHolder = this.holder;
        ((EmojiConfig) emojiHolder.listeners).onFailed(throwable);
    }

    @Override
    public final void onLoaded(MetadataRepository repository) {
        EmojiHolder emojiHolder = this.holder;
        emojiHolder.loader = repository;
        EmojiConfig emojiConfig = (EmojiConfig) emojiHolder.listeners;
        // loader is set first because the processor is built from it, and results is assigned
        // before onMetadataLoaded so notified code sees the new processor. On API 34 and above the
        // platform emoji set is used.
        emojiHolder.results = new EmojiTextProcessor((MetadataRepository) emojiHolder.loader, emojiConfig.spanFactory, emojiConfig.glyphChecker, Build.VERSION.SDK_INT >= 34 ? PlatformEmojiSet.get() : ComposeHelpers.getEmojiConsistencySet());
        ((EmojiConfig) emojiHolder.listeners).onMetadataLoaded();
    }
}
