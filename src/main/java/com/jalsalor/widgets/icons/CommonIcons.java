package com.jalsalor.widgets.icons;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.swing.ImageIcon;

/**
 * The icons shared by the widgets and the programs, loaded once from the images beside this
 * class.
 */
public final class CommonIcons {

    private static final Map<String, ImageIcon> CACHE = new HashMap<String, ImageIcon>();

    private CommonIcons() {
    }

    private static synchronized ImageIcon load(String file) {
        ImageIcon icon = CACHE.get(file);
        if (icon == null) {
            URL url = CommonIcons.class.getResource("images/" + file);
            if (url == null) {
                throw new IllegalStateException("Missing icon images/" + file);
            }
            icon = new ImageIcon(url);
            CACHE.put(file, icon);
        }
        return icon;
    }

    /** @return the cancel icon */
    public static ImageIcon getCancelIcon() {
        return load("cancel.png");
    }

    /** @return the collapse all icon */
    public static ImageIcon getCollapseAllIcon() {
        return load("collapse_all.png");
    }

    /** @return the copy icon */
    public static ImageIcon getCopyIcon() {
        return load("copy.png");
    }

    /** @return the critical alarm icon */
    public static ImageIcon getCriticalAlarmIcon() {
        return load("critical_alarm.png");
    }

    /** @return the delete icon */
    public static ImageIcon getDeleteIcon() {
        return load("delete.png");
    }

    /** @return the edit icon */
    public static ImageIcon getEditIcon() {
        return load("edit.png");
    }

    /** @return the error icon */
    public static ImageIcon getErrorIcon() {
        return load("error.png");
    }

    /** @return the expand all icon */
    public static ImageIcon getExpandAllIcon() {
        return load("expand_all.png");
    }

    /** @return the filter icon */
    public static ImageIcon getFilterIcon() {
        return load("filter.png");
    }

    /** @return the folder open icon */
    public static ImageIcon getFolderOpenIcon() {
        return load("folder_open.png");
    }

    /** @return the info icon */
    public static ImageIcon getInfoIcon() {
        return load("info.png");
    }

    /** @return the major alarm icon */
    public static ImageIcon getMajorAlarmIcon() {
        return load("major_alarm.png");
    }

    /** @return the minor alarm icon */
    public static ImageIcon getMinorAlarmIcon() {
        return load("minor_alarm.png");
    }

    /** @return the move down icon */
    public static ImageIcon getMoveDownIcon() {
        return load("move_down.png");
    }

    /** @return the move up icon */
    public static ImageIcon getMoveUpIcon() {
        return load("move_up.png");
    }

    /** @return the print portrait icon */
    public static ImageIcon getPrintPortraitIcon() {
        return load("print_portrait.png");
    }

    /** @return the print landscape icon */
    public static ImageIcon getPrintLandscapeIcon() {
        return load("print_landscape.png");
    }

    /** @return the progress completed with errors icon */
    public static ImageIcon getProgressCompletedWithErrorsIcon() {
        return load("progress_completed_with_errors.png");
    }

    /** @return the progress failed icon */
    public static ImageIcon getProgressFailedIcon() {
        return load("progress_failed.png");
    }

    /** @return the progress ongoing icon */
    public static ImageIcon getProgressOngoingIcon() {
        return load("progress_ongoing.png");
    }

    /** @return the progress skipped icon */
    public static ImageIcon getProgressSkippedIcon() {
        return load("progress_skipped.png");
    }

    /** @return the progress success icon */
    public static ImageIcon getProgressSuccessIcon() {
        return load("progress_success.png");
    }

    /** @return the progress upcoming icon */
    public static ImageIcon getProgressUpcomingIcon() {
        return load("progress_upcoming.png");
    }

    /** @return the refresh icon */
    public static ImageIcon getRefreshIcon() {
        return load("refresh.png");
    }

    /** @return the unknown alarm icon */
    public static ImageIcon getUnknownAlarmIcon() {
        return load("unknown_alarm.png");
    }

    /** @return the warning alarm icon */
    public static ImageIcon getWarningAlarmIcon() {
        return load("warning_alarm.png");
    }

    /** @return the warning icon */
    public static ImageIcon getWarningIcon() {
        return load("warning.png");
    }
}
