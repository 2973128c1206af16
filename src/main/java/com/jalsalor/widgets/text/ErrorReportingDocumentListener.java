package com.jalsalor.widgets.text;

import javax.swing.event.DocumentListener;

/**
 * A document listener also told when the document refuses an insertion.
 */
public interface ErrorReportingDocumentListener extends DocumentListener {

    /** The document refused an insertion. */
    void notifyUpdateError();
}
