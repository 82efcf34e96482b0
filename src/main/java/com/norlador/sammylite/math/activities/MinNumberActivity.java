package com.norlador.sammylite.math.activities;

/**
 * Compares the given numbers by selecting the smallest one.
 *
 */
public class MinNumberActivity extends CompareActivity {

    /**
     * Simple constructor for the min number selection.
     */
    public MinNumberActivity() {
        // true makes CompareActivity use the smallest shown number as the answer.
        super(true);
    }

}
