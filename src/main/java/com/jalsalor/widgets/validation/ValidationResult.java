package com.jalsalor.widgets.validation;

/**
 * Die ValidationResult speichert das Ergebnis der Validierung als erhaltene Anzahl der Fehler und fehlenden Werte
 */
public class ValidationResult {
    private int myMissingValueCount; /* Anzahl der fehlenden Werte */
    private int myErrorCount; /* Anzahl der Fehler */

    /**
     * Erzeugt ein Objekt der Klasse ValidationResult als einen Fehlerfall
     *
     * @return das Objekt der Klasse ValidationResult
     */
    public static ValidationResult createDefaultErrorResult() {
        // The constructor takes the missing-value count first, so (0, 1) means no missing values
        // and one error.
        return new ValidationResult(0, 1);
    }

    /**
     * Erzeugt ein Objekt der Klasse ValidationResult als fehlenden Wert
     */
    public static ValidationResult createDefaultMissingValueResult() {
        // Each call returns a new instance, so calling add on it does not change any other result.
        return new ValidationResult(1, 0);
    }

    /**
     * Erzeugt ein Objekt der Klasse ValidationResult ohne Fehler und fehlenden Werte
     *
     * @return das Objekt der Klasse ValidationResult
     */
    public static ValidationResult createOkResult() {
        return new ValidationResult(0, 0);
    }

    /**
     * Der Konstruktor, der alle Parameter auf null setzt
     */
    public ValidationResult() {
        this(0, 0);
    }

    /**
     * Der Konstruktor, der Anzahl der Fehler und fehlenden Werte übernimmt
     *
     * @param missingValueCount Anzahl der fehlenden Werte
     * @param errorCount        Anzahl der Fehler
     */
    public ValidationResult(int missingValueCount, int errorCount) {
        myMissingValueCount = missingValueCount;
        myErrorCount = errorCount;
    }

    /**
     * Diese Methode fügt die übergebene Objekt der Klasse ValidationResult zu den akteullen Werten hinzu
     *
     * @param result das Objekt der Klasse ValidationResult
     * @return das Objekt der Klasse ValidationResult
     */
    public ValidationResult add(ValidationResult result) {
        // Mutates and returns this object rather than a copy, so calls can be chained. For
        // example, createOkResult().add(err).add(missing) yields 1 error and 1 missing value. A
        // null argument throws NullPointerException before either count changes.
        addErrors(result.getErrorCount());
        addMissingValues(result.getMissingValueCount());
        return this;
    }

    /**
     * Diese Methode fügt die übergebene Anzahl der Fehler zu den akteullen Wert hinzu
     *
     * @param errorCount die Anzahl der Fehler
     */
    public void addErrors(int errorCount) {
        // There is no bounds check: a negative count lowers the total, and sums past
        // Integer.MAX_VALUE wrap around to negative values.
        this.myErrorCount += errorCount;
    }

    /**
     * Diese Methode fügt die übergebene Anzahl der fehlenden Werte zu den akteullen Wert hinzu
     *
     * @param missingValueCount die Anzahl der fehlenden Werte
     */
    public void addMissingValues(int missingValueCount) {
        this.myMissingValueCount += missingValueCount;
    }

    /**
     * Diese Methode gibt Anzahl der Fehler zurück
     *
     * @return die Anzahl der Fehler
     */
    public int getErrorCount() {
        return myErrorCount;
    }

    /**
     * Diese Methode gibt Anzahl der fehlenden Werte zurück
     *
     * @return die Anzahl der fehlenden Werte
     */
    public int getMissingValueCount() {
        return myMissingValueCount;
    }

    /**
     * Diese Methode gibt zurück, ob sind Fehler da oder nicht
     *
     * @return ist true, wenn sind Fehler da
     */
    public boolean hasErrors() {
        // Only a positive count is an error; zero or a negative count is not.
        return getErrorCount() > 0;
    }

    /**
     * Diese Methode gibt zurück, ob sind die fehlenden Werte da oder nicht
     *
     * @return ist true, wenn sind die fehlenden Werte da
     */
    public boolean hasMissingValues() {
        return getMissingValueCount() > 0;
    }

    /**
     * Diese Methode gibt zurück, ob die Validierung korrekt ist (keine Fehler und fehlenden Werte sind dabei)
     *
     * @return ist true, wenn sind keine Fehler und fehlenden Werte da
     */
    public boolean isOk() {
        // Both counts must be zero or below; a result with only missing values is not ok.
        return !hasErrors() && !hasMissingValues();
    }

    /**
     * Diese Methode setzt die übergebene Anzahl der Fehler
     *
     * @param errorCount die Anzahl der Fehler
     */
    public void setErrorCount(int errorCount) {
        this.myErrorCount = errorCount;
    }

    /**
     * Diese Methode setzt die übergebene Anzahl der fehlenden Werte
     *
     * @param missingValueCount die Anzahl der fehlenden Werte
     */
    public void setMissingValueCount(int missingValueCount) {
        this.myMissingValueCount = missingValueCount;
    }

}
