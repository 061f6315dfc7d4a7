/*
 * Holds the shared column list for lightweight entry list rows, which trims long text fields to
 * previews.
 */
package com.fenvevia.learninglog.data.db.dao;

public final class LearningEntryDaoKt {
    /**
     * stepCount counts the lines in the trimmed steps text, and blank steps count as 0; for "a\nb"
     * the trimmed length 3 minus length 2 without newlines, plus 1, gives 2.
     */
    private static final String LIST_ITEM_SELECT = "SELECT id, title, substr(content, 1, 180) AS contentPreview, category, tags, audioPath, imagePaths, learnDate, entryType, status, priority, CASE WHEN length(trim(steps)) = 0 THEN 0 ELSE length(trim(steps)) - length(replace(trim(steps), char(10), \'\')) + 1 END AS stepCount, checkedSteps, substr(symptom, 1, 180) AS symptomPreview, substr(templateFields, 1, 180) AS templateFieldsPreview, substr(followUp, 1, 180) AS followUpPreview, pinned FROM learning_entries ";
}
