/*
 * Shows a bottom sheet that explains stamps, built from the StreakAdditionalInfo passed as a
 * navigation argument and drawn with Compose inside a ComposeView. onCreateDialog makes the sheet
 * open fully expanded, and onViewCreated makes the Compose view's parent transparent so the
 * sheet's look comes from the Compose content. StreakInfoContent puts the title and intro in the
 * HeaderSheet header. Below it, a height-capped LazyColumn shows the exclusions when there are
 * any, then the fixed how-it-works steps, then the qualification rules when there are requirements
 * or limitations.
 */
package uk.co.meldenia.app.ui.screens.main.stamps

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import androidx.navigation.fragment.navArgs

import layouts.HeaderSheet

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import uk.co.meldenia.app.R
import uk.co.meldenia.app.engine.models.streaks.StreakAdditionalInfo

 class StampsInfoModalFragment : BottomSheetDialogFragment() {
 
     /**
      * Read lazily from the fragment's arguments the first time it is used, which happens during
      * composition in onCreateView.
      */
     private val args: StampsInfoModalFragmentArgs by navArgs()

     /**
      * Draws one Row per string, with the bullet resource padded 8.dp on each side before the
      * text. An empty collection draws nothing.
      */
     @Composable
     fun BulletList(stringList: Collection<String>) {
         stringList.forEach {
             Row {
                 Text(stringResource(id = R.string.common_bullet, ), modifier = Modifier.padding(horizontal = 8.dp))
                 Text(
                     text = it
                 )
             }
         }
     }
 
     @Composable
     fun NumberedList(stringList: Collection<String>) {
         // The index starts at zero, so one is added. Three items are labelled "1.", "2." and "3."
         // in the collection's order.
         stringList.forEachIndexed { index, item ->
             Row {
                 Text("${index + 1}.", modifier = Modifier.padding(horizontal = 8.dp))
                 Text(
                    text = item
                 )
             }
         }
     }

     override fun onCreateView(
         inflater: LayoutInflater,
         container: ViewGroup?,
         savedInstanceState: Bundle?
     ): View {
         return ComposeView(requireContext()).apply {
             // The composition is disposed when the view tree's lifecycle is destroyed, so it
             // follows the fragment's view rather than window attachment.
             setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
             setContent {
                 StreakInfoContent(args.streakAdditionalInfo)
             }
         }
     }
 
     @Composable
     private fun StreakInfoContent(info: StreakAdditionalInfo) {
         // The sheet shows the intro as its header and the remaining sections as its content
         HeaderSheet(header = { AboutStampsContent() }) {
             val streakAllExclusionList = info.exclusions

             BoxWithConstraints{
                 // Works out 90% of the height available to the sheet, in dp, and only
                 // recomputes when the constraints change.
                 val maxModalHeight = remember(constraints) {
                     // maxHeight is in dp, so 800.dp of available height gives a 720.dp cap.
                     // Content shorter than the cap keeps its own height.
                     maxHeight * 0.9f
                 }
 
                 // The modifier order matters here. The clip comes before the background, so the
                 // onPrimary fill gets the rounded top corners. The navigation bar padding comes
                 // after the background, so the inset is filled with that colour.
                 LazyColumn(
                     modifier = Modifier
                         .fillMaxWidth()
                         .heightIn(max = maxModalHeight)
                         .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
                         .background(
                             MaterialTheme.colorScheme.onPrimary
                         )
                         .navigationBarsPadding()
                 ) {
 
                     // The exclusions item is added only when the list has entries, so an empty
                     // list leaves no title or intro behind.
                     if (streakAllExclusionList.isEmpty().not()) {
                         item {
                             ExclusionsContent(streakAllExclusionList)
                         }
                     }
 
                     item {
                         // This section does not depend on info and is always added.
                         WorksContent()
                     }
 
                     // What qualifies (the requirements) and what does not (the limitations); hidden
                     // when both are empty.
                     if (info.requirements.isNotEmpty() || info.limitations.isNotEmpty()) {
                         item {
                             QualifyContent(info.requirements, info.limitations)
                         }
                     }
                 }
             }
         }
     }
 
     /**
      * Makes the parent of the Compose view transparent, so the only colour behind the sheet is
      * what the content draws itself.
      */
     override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
         super.onViewCreated(view, savedInstanceState)
 
         (view.parent as View).setBackgroundColor(Color.Transparent.toArgb())
     }
 
     /**
      * The sheet opens expanded, and skipCollapsed means that dragging it down hides it instead of
      * stopping at a peek height.
      */
     override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
         return BottomSheetDialog(requireContext()).apply {
             behavior.apply {
                 state = BottomSheetBehavior.STATE_EXPANDED
                 skipCollapsed = true
                 isDraggable = true
             }
         }
     }
 
     @Composable
     private fun AboutStampsContent() {
         // This is the header content. Its title uses displayLarge, which sets it above the
         // section titles that use displayMedium.
         Column(
             verticalArrangement = Arrangement.spacedBy(16.dp)
         ) {
             Text(
                 text = stringResource(id = R.string.about_stamps_title),
                 style = MaterialTheme.typography.displayLarge
             )
 
             Text(
                 text = stringResource(id = R.string.about_stamps_intro)
             )
         }
     }
 
     @Composable
     private fun ExclusionsContent(
         streakExclusionList : List<String>
     ) {
         // The title sits 16.dp above a block in which the intro and the bullets are spaced 8.dp
         // apart.
         Column(
             verticalArrangement = Arrangement.spacedBy(16.dp)
         ) {
             Text(
                 text = stringResource(id = R.string.about_stamps_exclusions_title),
                 style = MaterialTheme.typography.displayMedium
             )
 
             Column(
                 verticalArrangement = Arrangement.spacedBy(8.dp)
             ) {
                 Text(
                     text = stringResource(id = R.string.about_stamps_exclusions_intro)
                 )
 
                 BulletList(streakExclusionList)
             }
         }
     }
 
     @Composable
     private fun WorksContent() {
         Column(
             verticalArrangement = Arrangement.spacedBy(16.dp)
         ) {
             Text(
                 text = stringResource(id = R.string.about_stamps_work_title),
                 style = MaterialTheme.typography.displayMedium
             )
 
             Column(
                 verticalArrangement = Arrangement.spacedBy(8.dp)
             ) {
                 Text(
                     text = stringResource(id = R.string.about_stamps_work_intro)
                 )
 
                 // The steps come from a string array resource, not from info, so they are the
                 // same for every streak and are numbered in array order.
                 val howItWorksList =
                     stringArrayResource(id = R.array.about_stamps_works_list).toList()
 
                 NumberedList(howItWorksList)
             }
         }
     }
 
     /**
      * The requirements are bulleted under the intro. The limitations follow in a separate column
      * 16.dp lower, as plain lines with no bullet. If only limitations exist, the title and intro
      * still appear with no bullets under them.
      */
     @Composable
     private fun QualifyContent(
         streakQualifyPositiveList: List<String>,
         streakQualifyNegativeList: List<String>
     ) {
         Column(
             verticalArrangement = Arrangement.spacedBy(16.dp)
         ) {
             Text(
                 text = stringResource(id = R.string.about_stamps_qualify_title),
                 style = MaterialTheme.typography.displayMedium
             )
 
             Column(
                 verticalArrangement = Arrangement.spacedBy(8.dp)
             ) {
                 Text(
                     text = stringResource(id = R.string.about_stamps_qualify_intro)
                 )
 
                 BulletList(streakQualifyPositiveList)
             }
 
             Column(
                 verticalArrangement = Arrangement.spacedBy(8.dp)
             ) {
                 // Each limitation becomes its own Text, spaced 8.dp from the next.
                 streakQualifyNegativeList.forEach {
                     Text(
                         text = it
                     )
                 }
             }
         }
     }
 }
