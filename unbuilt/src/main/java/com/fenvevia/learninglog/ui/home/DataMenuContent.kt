/*
 * Emits the data menu's four entries in a fixed order: zip export, zip import, an x0_2.f call,
 * JSON import, then template export. Each entry pairs two lambdas from
 * ComposableSingletons$HomeScreenKt with a newly built action object, and every action first
 * clears showDataMenu. The launchers, scope, viewModel and export-dialog states are only passed on
 * to those actions.
 */
package com.fenvevia.learninglog.ui.home

import C.x0_2
import E.i0_2
import E.m_2
import E.s_2
import c.i_2
import kotlinx.coroutines.CoroutineScope
import r.q_2

internal class DataMenuContent(
    private val showDataMenu: i0_2<Boolean>,
    private val exportZipLauncher: i_2<String>,
    private val importZipLauncher: i_2<Array<String>>,
    private val importLauncher: i_2<Array<String>>,
    private val scope: CoroutineScope,
    private val viewModel: HomeViewModel,
    private val showExportDialog: i0_2<Boolean>,
    private val exportCandidates: i0_2<List<SopTemplateEntity>>,
    private val selectedExportIds: i0_2<Set<String>>
) : Function3<q_2, m_2, Int, Unit> {
    override fun invoke(columnScope: q_2, composer: m_2, changed: Int) {
        // Same skip test as ThemeModeMenuContent: when it matches, only U() runs.
        if ((changed and 81) == 16 && (composer as s_2).G()) {
            (composer as s_2).U()
            return
        }
        val singletons = `ComposableSingletons$HomeScreenKt`
        // Action objects are built anew on every pass, unlike the remembered handler in
        // ThemeModeMenuContent. The lambdas go in pairs: 2 and 3 for this entry, on up to 8 and 9
        // for the last.
        x0_2.d(
            singletons.`lambda-2`,
            ExportZipAction(exportZipLauncher, showDataMenu),
            null,
            singletons.`lambda-3`,
            null,
            false,
            null,
            null,
            null,
            composer,
            3078,
            500
        )
        x0_2.d(
            singletons.`lambda-4`,
            ImportZipAction(importZipLauncher, showDataMenu),
            null,
            singletons.`lambda-5`,
            null,
            false,
            null,
            null,
            null,
            composer,
            3078,
            500
        )
        // Placed between the two zip entries and the JSON and export entries.
        x0_2.f(null, 0.0f, 0L, composer, 0, 7)
        x0_2.d(
            singletons.`lambda-6`,
            ImportJsonAction(importLauncher, showDataMenu),
            null,
            singletons.`lambda-7`,
            null,
            false,
            null,
            null,
            null,
            composer,
            3078,
            500
        )
        // Only this action reaches viewModel and the export-dialog states; the other three only
        // start a launcher.
        x0_2.d(
            singletons.`lambda-8`,
            DataMenuExportAction(
                showDataMenu,
                scope,
                viewModel,
                showExportDialog,
                exportCandidates,
                selectedExportIds
            ),
            null,
            singletons.`lambda-9`,
            null,
            false,
            null,
            null,
            null,
            composer,
            3078,
            500
        )
    }
}
