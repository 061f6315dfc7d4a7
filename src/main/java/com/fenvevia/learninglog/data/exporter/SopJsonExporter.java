/*
 * Serialises learning entries into one pretty-printed JSON document tagged with the v2 SOP schema,
 * which SopJsonImporter accepts. build walks each entry and copies its plain fields. It turns the
 * newline-separated steps text into an array of trimmed, non-blank lines and asks parseBranches
 * whether the branch rules are structured JSON. Each record is forced to entryType "sop", with
 * checkedSteps emptied and sourceEntryId set to 0, so step progress and source links are not
 * exported.
 */
package com.fenvevia.learninglog.data.exporter;

import kotlin.collections.CollectionsKt;

import com.fenvevia.learninglog.data.db.entity.LearningEntry;

import kotlin.text.StringsKt;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SopJsonExporter {
    public static final SopJsonExporter INSTANCE = new SopJsonExporter();

    private SopJsonExporter() {
    }

    public static String build(List<LearningEntry> records) throws JSONException {
        JSONArray array = new JSONArray();
        for (LearningEntry entry : records) {
            JSONObject json = new JSONObject().put("title", entry.getTitle()).put("content", entry.getContent())
                    .put("category", entry.getCategory()).put("entryType", "sop").put("status", entry.getStatus())
                    .put("priority", entry.getPriority()).put("tags", entry.getTags());
            // Example: steps "  a \n\n b" become the trimmed lines "a", "", "b", and the blank
            // filter leaves ["a","b"].
            List<String> lines = StringsKt.lines(entry.getSteps());
            ArrayList<String> trimmedLines = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lines, 10));
            for (String line : lines) {
                trimmedLines.add(StringsKt.trim(line).toString());
            }
            ArrayList<String> steps = new ArrayList<>();
            for (String line : trimmedLines) {
                if (!StringsKt.isBlank(line)) {
                    steps.add(line);
                }
            }
            // The output always carries an empty checkedSteps value and a 0 sourceEntryId,
            // whatever the stored entry held.
            JSONObject record = json.put("steps", new JSONArray(steps)).put("checkedSteps", "")
                    .put("symptom", entry.getSymptom()).put("solution", entry.getSolution())
                    .put("templateFields", entry.getTemplateFields()).put("followUp", entry.getFollowUp())
                    .put("pinned", entry.getPinned()).put("sourceEntryId", 0);
            // A non-null result is written as the structured "branches" key. A null result writes
            // the original text under "branchRules", which the importer also reads.
            JSONArray branches = parseBranches(entry.getBranchRules());
            if (branches != null) {
                record.put("branches", branches);
            } else {
                // Branch rules that are not JSON are exported as raw text
                record.put("branchRules", entry.getBranchRules());
            }
            array.put(record);
        }
        // The timestamp is local time with no zone offset, and toString(2) indents the output by
        // two spaces.
        return new JSONObject().put("schema", "byd-learninglog-sop-v2")
                .put("generatedAt", LocalDateTime.now().format(DateTimeFormatter.ISO_LOCAL_DATE_TIME))
                .put("records", array).toString(2);
    }

    // Returns null when the rules are neither a JSON array nor an object holding "branches"
    private static JSONArray parseBranches(String raw) {
        String trimmed = StringsKt.trim(raw).toString();
        if (StringsKt.isBlank(trimmed)) {
            // Blank rules become an empty array, so the record gets "branches": [] rather than an
            // empty branchRules string.
            return new JSONArray();
        }
        JSONArray branches = null;
        try {
            // Text that starts with neither bracket skips parsing and leaves branches null.
            if (StringsKt.startsWith(trimmed, "[", false)) {
                branches = new JSONArray(trimmed);
            } else if (StringsKt.startsWith(trimmed, "{", false)) {
                // An object without a "branches" array also yields null, so that object is
                // exported as raw text.
                branches = new JSONObject(trimmed).optJSONArray("branches");
            }
        } catch (Exception e) {
            // Invalid JSON falls back to plain text
        }
        return branches;
    }
}
