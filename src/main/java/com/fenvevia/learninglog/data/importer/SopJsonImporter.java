/*
 * Turns an SOP JSON document back into new LearningEntry objects ready to insert. parse first
 * checks that the schema is v1 or v2 and that the records array exists. It then skips elements
 * that are not objects and requires a title and at least one step in each record. Each record's
 * fields are trimmed and normalised through the private helpers. The entries are built with type
 * "sop", fresh timestamps and empty checkedSteps, and an import that produces no entries throws.
 */
package com.fenvevia.learninglog.data.importer;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.fenvevia.learninglog.data.db.entity.LearningEntry;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.ranges.RangesKt;

public final class SopJsonImporter {
    public static final SopJsonImporter INSTANCE = new SopJsonImporter();
    private static final String SCHEMA_V1 = "byd-learninglog-sop-v1";
    private static final String SCHEMA_V2 = "byd-learninglog-sop-v2";

    private SopJsonImporter() {
    }

    public static List<LearningEntry> parse(String jsonText) throws JSONException {
        JSONObject root = new JSONObject(jsonText);
        String schema = root.optString("schema");
        // A missing schema key fails this check as well, because it matches neither accepted
        // value.
        if (!Intrinsics.areEqual(schema, SCHEMA_V1) && !Intrinsics.areEqual(schema, SCHEMA_V2)) {
            throw new IllegalArgumentException("\u4e0d\u652f\u6301\u7684SOP\u6587\u4ef6\u683c\u5f0f");
        }
        JSONArray records = root.optJSONArray("records");
        if (records == null) {
            throw new IllegalStateException("SOP\u6587\u4ef6\u7f3a\u5c11records");
        }
        ArrayList<LearningEntry> entries = new ArrayList<>();
        int length = records.length();
        // Errors report i + 1, so record numbers in the messages are 1-based. Skipped non-object
        // elements still count in that numbering.
        for (int i = 0; i < length; i++) {
            JSONObject json = records.optJSONObject(i);
            if (json == null) {
                continue;
            }
            String title = StringsKt.trim(json.optString("title")).toString();
            if (StringsKt.isBlank(title)) {
                throw new IllegalArgumentException(
                        "\u7b2c" + (i + 1) + "\u6761SOP\u7f3a\u5c11\u6807\u9898");
            }
            String steps = readSteps(json);
            if (StringsKt.isBlank(steps)) {
                throw new IllegalArgumentException(
                        "\u7b2c" + (i + 1) + "\u6761SOP\u7f3a\u5c11\u6b65\u9aa4");
            }
            String category = normalizeCategory(json.optString("category", "accounting"));
            String content = StringsKt.trim(json.optString("content")).toString();
            String tags = StringsKt.trim(json.optString("tags")).toString();
            // Both timestamps are import time, because the exported records carry no dates. They
            // come from two separate clock reads.
            long learnDate = System.currentTimeMillis();
            long updatedAt = System.currentTimeMillis();
            String status = normalizeStatus(json.optString("status", "confirmed"));
            // Clamps priority into 0..3: 5 becomes 3, -1 becomes 0, and a missing value becomes 1.
            int priority = RangesKt.coerceIn(json.optInt("priority", 1), 0, 3);
            String symptom = StringsKt.trim(json.optString("symptom")).toString();
            String solution = StringsKt.trim(json.optString("solution")).toString();
            String templateFields = StringsKt.trim(json.optString("templateFields")).toString();
            String followUp = StringsKt.trim(json.optString("followUp")).toString();
            boolean pinned = json.optBoolean("pinned", false);
            String branchRules = readBranchRules(json);
            // id 0 lets the table choose the key; no audio, no images, no step operated yet
            entries.add(new LearningEntry(0L, title, content, category, 3, tags, null, null, learnDate, updatedAt,
                    "sop", status, priority, steps, "", symptom, solution, templateFields, followUp, pinned, 0L,
                    branchRules, 0));
        }
        // This also fires when every element was skipped for not being an object.
        if (entries.isEmpty()) {
            throw new IllegalArgumentException("SOP\u6587\u4ef6\u4e2d\u6ca1\u6709\u53ef\u5bfc\u5165\u8bb0\u5f55");
        }
        return entries;
    }

    // Unknown categories fall back to "accounting"
    private static String normalizeCategory(String raw) {
        String trimmed = StringsKt.trim(raw).toString();
        // The match is case-sensitive, so "Material" falls back to "accounting" while
        // "custom:Tools" is kept as-is.
        return !Intrinsics.areEqual(trimmed, "accounting") && !Intrinsics.areEqual(trimmed, "material")
                && !Intrinsics.areEqual(trimmed, "other") && !StringsKt.startsWith(trimmed, "custom:", false)
                ? "accounting" : trimmed;
    }

    private static String normalizeStatus(String raw) {
        // Also case-sensitive: "Active" becomes "confirmed".
        return !Intrinsics.areEqual(StringsKt.trim(raw).toString(), "active") ? "confirmed" : "active";
    }

    private static String readSteps(JSONObject json) {
        JSONArray array = json.optJSONArray("steps");
        if (array != null) {
            // Array steps pass through toStringList and are joined with newlines, so ["a", " ", "b
            // "] becomes "a\nb", the same layout the exporter splits.
            return CollectionsKt.joinToString(toStringList(array), "\n", "", "", -1, "...", null);
        }
        // Steps given as one string are only trimmed, so their internal blank lines stay.
        return StringsKt.trim(json.optString("steps")).toString();
    }

    private static String readBranchRules(JSONObject json) throws JSONException {
        JSONArray array = json.optJSONArray("branches");
        if (array != null) {
            // A structured branches array is re-stored as indented JSON text, which the exporter's
            // parseBranches can parse again.
            return array.toString(2);
        }
        return StringsKt.trim(json.optString("branchRules")).toString();
    }

    private static List<String> toStringList(JSONArray array) {
        ArrayList<String> items = new ArrayList<>();
        int length = array.length();
        for (int i = 0; i < length; i++) {
            String item = StringsKt.trim(array.optString(i)).toString();
            if (!StringsKt.isBlank(item)) {
                items.add(item);
            }
        }
        return items;
    }
}
