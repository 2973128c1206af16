package com.jalsalor.widgets.text;

/**
 * A text field that documents can ask to signal a refused keystroke.
 */
public interface PTextComponent {

    /** Flashes the field to show an entry was refused. */
    void flashField();
}
