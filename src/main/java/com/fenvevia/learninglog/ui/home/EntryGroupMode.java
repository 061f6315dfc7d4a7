/*
 * Lists the two entry grouping modes, each with a display label, and exposes them in declaration
 * order through getEntries.
 */
package com.fenvevia.learninglog.ui.home;

/**
 * Grouping modes for entries: by day or by month.
 */
enum EntryGroupMode {
    Day("按日"),
    Month("按月");

    private static final kotlin.enums.EnumEntries<EntryGroupMode> $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String label;

    // Declaration order: Day → Month
    EntryGroupMode(String label) {
        this.label = label;
    }

    public static kotlin.enums.EnumEntries<EntryGroupMode> getEntries() {
        return $ENTRIES;
    }

    public final String getLabel() {
        return label;
    }
}
