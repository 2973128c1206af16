package com.jalsalor.widgets.text;

/**
 * TODO
 */
public interface ErrorReportingDocumentListener extends javax.swing.event.DocumentListener {
}
