package com.jalsalor.widgets.progress;

/**
 * TODO
 */
public class ProgressDialogController extends ProgressController {
}
