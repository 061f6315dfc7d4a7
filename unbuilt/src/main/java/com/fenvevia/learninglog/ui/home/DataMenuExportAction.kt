/*
 * Clears the data-menu flag at once, then, in a coroutine on scope, loads the SOP templates from
 * viewModel and sets up the export dialog's states.
 */
package com.fenvevia.learninglog.ui.home

import E.i0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class DataMenuExportAction(
    private val showDataMenu: i0_2<Boolean>,
    private val scope: CoroutineScope,
    private val viewModel: HomeViewModel,
    private val showExportDialog: i0_2<Boolean>,
    private val exportCandidates: i0_2<List<SopTemplateEntity>>,
    private val selectedExportIds: i0_2<Set<String>>
) : Function0<Unit> {
    override fun invoke() {
        setShowDataMenu(showDataMenu, false)
        scope.launch {
            val templates = viewModel.getSopTemplates()
            setExportCandidates(exportCandidates, templates)
            setSelectedExportIds(selectedExportIds, emptySet())
            // The dialog flag is set last, after the list and the emptied selection are in place.
            // If getSopTemplates throws, none of these three steps run.
            setShowExportDialog(showExportDialog, true)
        }
    }
}
