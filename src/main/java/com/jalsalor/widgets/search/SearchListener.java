package com.jalsalor.widgets.search;

import java.util.EventListener;

/**
 * Informed when a search starts and when it has found its matches.
 */
public interface SearchListener extends EventListener {

    /** A search started. */
    void searchStarted(SearchEvent event);

    /** A search finished. */
    void searchFinished(SearchEvent event);
}
