/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.nokia.ebts.eem.batchupload.ui.datamodel;

class BatchUploadTableModel$1 {}
