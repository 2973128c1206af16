/*
 * Builds a file filter for a snapshot file type, with a localized description made from a
 * base-bundle pattern filled with a display name and the lower-case extension.
 */
package com.nokia.em.poseidon.gui.snapshot;

import com.nokia.em.poseidon.frameworks.i18n.I18n;
import com.nokia.em.poseidon.util.file.PFileFilter;

import java.text.MessageFormat;

public final class PSnapshotViewUtils {

    private PSnapshotViewUtils() {
        // NOP
    }

    public static PFileFilter createFileFilter(String fileType) {
        String finalFileType;
        // xml is shown in upper case; other types get an initial capital, e.g. ZIP gives Zip and
        // zip. The type must be non-empty, since its first character is taken.
        if ("xml".equalsIgnoreCase(fileType)) {
            finalFileType = fileType.toUpperCase();
        } else {
            String lovercase = fileType.toLowerCase();
            finalFileType = lovercase.substring(0, 1).toUpperCase() + lovercase.substring(1);
        }
        Object[] param = { finalFileType, fileType.toLowerCase() };
        String description = MessageFormat.format(I18n.getI18n().getBaseBundle().getString(
                "PSnapshotViewUtils_File_Description"), param);

        return new PFileFilter(fileType, description);
    }
}
