/*
 * Supplies per-index item content for three lazy lists, chosen by kind: cause filter chips, page
 * items drawn by their runtime type, and page sections. Each branch first works out dirty flags
 * for the scope and index and may skip. Otherwise it reads items[index], opens replaceable groups,
 * remembers a click handler built from its inputs, and draws the view. The primary and secondary
 * fields change type with kind, so each branch casts them itself.
 */
package app.causes

import androidx.compose.material.Divider
import androidx.compose.runtime.Composer
import com.google.common.util.concurrent.a_2
import components.CauseFilterChip
import composables.CoopLiveCardView
import quadetra.BannerItem
import quadetra.BodyTextItem
import quadetra.ButtonItem
import quadetra.CaptionItem
import quadetra.CardItem
import quadetra.CarouselItem
import app.quadetra.BraveZoItem
import app.quadetra.CoopLiveCard
import quadetra.DividerItem
import quadetra.FormItem
import quadetra.ImageItem
import quadetra.PageSection
import quadetra.PromoItem
import quadetra.TileItem
import quadetra.TitleItem
import pageactions.ItemActionHandler
import pageitems.BannerItemView
import pageitems.BodyTextItemView
import pageitems.ButtonItemView
import pageitems.CaptionItemView
import pageitems.CardItemView
import pageitems.CarouselItemView
import pageitems.FormItemView
import pageitems.ImageItemView
import pageitems.PromoItemView
import pageitems.TileItemView
import pageitems.TitleItemView
import uk.co.meldenia.app.engine.models.CauseFilterCategory
import viewmodels.PageViewModel

class CauseListContent(
  val items: List<*>,
  val primary: Any,
  val secondary: Any,
  val kind: Int,
) : Function4<Any?, Int, Composer, Int, Unit> {
  override operator fun invoke(scope: Any?, index: Int, composer: Composer, changed: Int) {
    when (kind) {
      0 -> {
        // Bits 0x0e track the scope and bits 0x70 track the index. When the caller left a slot at
        // zero, the composer decides: 0x04 or 0x20 means changed, and 0x02 or 0x10 means
        // unchanged.
        var dirty = changed
        if ((changed and 0x0e) == 0) dirty = (if (composer.changed(scope)) 0x04 else 0x02) or changed
        if ((changed and 0x70) == 0) dirty = dirty or (if (composer.changed(index)) 0x20 else 0x10)
        // Skipping needs the masked flags to equal 0x92, which includes bit 0x80, and only the
        // incoming changed can supply that bit. For example, changed 0x80 with scope and index
        // unchanged gives 0x92 and skips, while changed 0 gives 0x12 and redraws.
        if ((dirty and 0x2db) == 0x92 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          val category = items[index] as CauseFilterCategory
          composer.startReplaceableGroup(1160147385)
          // Selection compares the category by equality with the loaded state's selected category.
          val selected = category == (primary as CauseCategoriesLoaded).selected
          composer.startReplaceableGroup(1007259388)
          val interactions = secondary as CausesListInteractions
          val invalid = composer.changed(interactions) or composer.changed(category)
          var onClick = composer.rememberedValue()
          // The handler is rebuilt on first composition or when the interactions or category
          // changed; otherwise the remembered instance is reused.
          if (invalid || onClick === Composer.Empty) {
            onClick = CauseActionInvoker(0, interactions, category)
            composer.updateRememberedValue(onClick)
          }
          composer.endReplaceableGroup()
          CauseFilterChip(category, selected, onClick as () -> Unit, composer, 0)
          // Closes the group opened before the selection check; starts and ends must stay paired.
          composer.endReplaceableGroup()
        }
      }

      1 -> {
        var dirty = changed
        if ((changed and 0x0e) == 0) dirty = (if (composer.changed(scope)) 0x04 else 0x02) or changed
        if ((changed and 0x70) == 0) dirty = dirty or (if (composer.changed(index)) 0x20 else 0x10)
        if ((dirty and 0x2db) == 0x92 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          // Here primary is the action callback shared by most item views, and secondary is used
          // only for form items.
          val item = items[index] as BraveZoItem
          composer.startReplaceableGroup(52567856)
          val onAction = primary as (Any?) -> Unit
          // Each item type is wrapped in a group with its own key.
          if (item is BannerItem) {
            composer.startReplaceableGroup(1941358257)
            BannerItemView(item, onAction, composer, 0)
            composer.endReplaceableGroup()
          } else if (item is CoopLiveCard) {
            composer.startReplaceableGroup(1941364407)
            composer.startReplaceableGroup(1941365585)
            val invalid = composer.changed(item) or composer.changed(onAction)
            var onClick = composer.rememberedValue()
            if (invalid || onClick === Composer.Empty) {
              onClick = CauseActionInvoker(1, item, onAction)
              composer.updateRememberedValue(onClick)
            }
            composer.endReplaceableGroup()
            CoopLiveCardView(item, onClick as () -> Unit, composer, 0)
            composer.endReplaceableGroup()
          } else if (item is CarouselItem) {
            composer.startReplaceableGroup(1941381033)
            CarouselItemView(item, onAction, composer, 0)
            composer.endReplaceableGroup()
          } else if (item is TitleItem) {
            composer.startReplaceableGroup(1941386295)
            // Title, body text, image and caption items pass only their content and get no action
            // callback.
            TitleItemView(item.content, composer, 0)
            composer.endReplaceableGroup()
          } else if (item is BodyTextItem) {
            composer.startReplaceableGroup(1941389163)
            BodyTextItemView(item.content, composer, 0)
            composer.endReplaceableGroup()
          } else if (item is ImageItem) {
            composer.startReplaceableGroup(1941392446)
            ImageItemView(item.content, composer, 0)
            composer.endReplaceableGroup()
          } else if (item is CaptionItem) {
            composer.startReplaceableGroup(1941395462)
            CaptionItemView(item.content, composer, 0)
            composer.endReplaceableGroup()
          } else if (item is ButtonItem) {
            composer.startReplaceableGroup(1941398799)
            ButtonItemView(item, onAction, composer, 8)
            composer.endReplaceableGroup()
          } else if (item is CardItem) {
            composer.startReplaceableGroup(1941405756)
            CardItemView(item, onAction, composer, 0)
            composer.endReplaceableGroup()
          } else if (item is DividerItem) {
            composer.startReplaceableGroup(1941412931)
            // Divider items draw a plain Divider that uses no item data.
            Divider(null, 0L, 0.0f, 0.0f, composer, 0, 15)
            composer.endReplaceableGroup()
          } else if (item is TileItem) {
            composer.startReplaceableGroup(1941415346)
            TileItemView(item, onAction, composer, 0)
            composer.endReplaceableGroup()
          } else if (item is PromoItem) {
            composer.startReplaceableGroup(1941422292)
            PromoItemView(item, onAction, composer, 0)
            composer.endReplaceableGroup()
          } else if (item is FormItem) {
            composer.startReplaceableGroup(1941429033)
            composer.startReplaceableGroup(1941431451)
            val actionChanged = composer.changed(onAction)
            val secondaryAction = secondary as (Any?) -> Unit
            // The non-short-circuit or runs all three changed checks every time.
            val invalid = actionChanged or composer.changed(secondaryAction) or composer.changed(item)
            var onFormAction = composer.rememberedValue()
            if (invalid || onFormAction === Composer.Empty) {
              // The form handler combines the shared action, the secondary callback and the item.
              onFormAction = ItemActionHandler(onAction, secondaryAction, item)
              composer.updateRememberedValue(onFormAction)
            }
            composer.endReplaceableGroup()
            FormItemView(item, onFormAction as (Any?) -> Unit, composer, 0)
            composer.endReplaceableGroup()
          } else {
            // Unknown item types draw nothing but still open and close a group.
            composer.startReplaceableGroup(54989017)
            composer.endReplaceableGroup()
          }
          composer.endReplaceableGroup()
        }
      }

      else -> {
        var dirty = changed
        if ((changed and 0x0e) == 0) dirty = (if (composer.changed(scope)) 0x04 else 0x02) or changed
        if ((changed and 0x70) == 0) dirty = dirty or (if (composer.changed(index)) 0x20 else 0x10)
        if ((dirty and 0x2db) == 0x92 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          // Here primary is the page view model and secondary is the action callback.
          val section = items[index] as PageSection
          composer.startReplaceableGroup(-259961726)
          composer.startReplaceableGroup(-839666959)
          val viewModel = primary as PageViewModel
          val sectionChanged = composer.changed(viewModel) or composer.changed(section)
          val onAction = secondary as (Any?) -> Unit
          val invalid = sectionChanged or composer.changed(onAction)
          var onSectionAction = composer.rememberedValue()
          if (invalid || onSectionAction === Composer.Empty) {
            // Rebuilt on first composition or when the view model, section or callback changed;
            // the result goes to a_2.m together with the section.
            onSectionAction = ItemActionHandler(viewModel, section, onAction)
            composer.updateRememberedValue(onSectionAction)
          }
          composer.endReplaceableGroup()
          a_2.m(section, onSectionAction as (Any?) -> Unit, composer, 0)
          composer.endReplaceableGroup()
        }
      }
    }
  }
}
